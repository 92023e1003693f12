/*
 * Three photo source choices, each a final class with a private constructor, so its static
 * instance is its only object. Callers tell them apart with instanceof when binding a row.
 */
package com.quararo.photo_review;

public interface PhotoSource {

    final class PhotoSourceFirst
    implements PhotoSource {
        public static final PhotoSourceFirst instance = new PhotoSourceFirst();

        private PhotoSourceFirst() {}
    }

    final class PhotoSourceSecond
    implements PhotoSource {
        public static final PhotoSourceSecond instance = new PhotoSourceSecond();

        private PhotoSourceSecond() {}
    }

    final class PhotoSourceThird
    implements PhotoSource {
        public static final PhotoSourceThird instance = new PhotoSourceThird();

        private PhotoSourceThird() {}
    }
}
