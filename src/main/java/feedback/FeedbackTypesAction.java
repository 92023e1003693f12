/*
 * Lists the actions a FeedbackTypesStore can be given, each an immutable value object: a
 * payload-free screen-tracking marker, a check of a FeedbackAction screen, and a load request for
 * an entry and source id. FeedbackTypesStoreFactory queues TrackScreenOpened and then
 * GetFeedbackTypes as a new store's starting actions.
 */
package feedback;

import androidx.annotation.NonNull;

import com.priravik.model.feedbacks.FeedbackEntry;

import app.feedback.ui.FeedbackAction;

public interface FeedbackTypesAction {

    /**
     * The sub-interface lets tracking actions be matched as one group by their type, apart from
     * the other actions.
     */
    interface TrackScreen extends FeedbackTypesAction {

        final class TrackScreenOpened implements TrackScreen {

            /**
             * Carries no data, so one shared instance serves; the private constructor keeps it the
             * only one.
             */
            public static final TrackScreenOpened INSTANCE = new TrackScreenOpened();

            private TrackScreenOpened() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Any TrackScreenOpened equals any other, and the fixed hashCode below keeps equal
                // values hashing alike.
                if (!(o instanceof TrackScreenOpened)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return 1569867933;
            }

            @NonNull
            @Override
            public String toString() {
                return "TrackScreenOpened";
            }
        }
    }

    final class ValidateOpenScreen implements FeedbackTypesAction {

        /**
         * The screen to be checked; ValidateOpenScreenSucceeded later carries the same
         * FeedbackAction type.
         */
        private final FeedbackAction screen;

        public ValidateOpenScreen(@NonNull FeedbackAction screen) {
            this.screen = screen;
        }

        @NonNull
        public FeedbackAction getScreen() {
            return screen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ValidateOpenScreen)) return false;

            ValidateOpenScreen that = (ValidateOpenScreen) o;
            return screen.equals(that.screen);
        }

        @Override
        public int hashCode() {
            return screen.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "ValidateOpenScreen(screen=" + screen + ")";
        }
    }

    final class GetFeedbackTypes implements FeedbackTypesAction {

        /**
         * Filled from createStore's arguments when a store starts; RetryClicked carries the same
         * pair of values.
         */
        private final FeedbackEntry entry;

        private final long sourceId;

        public GetFeedbackTypes(@NonNull FeedbackEntry entry, long sourceId) {
            this.entry = entry;
            this.sourceId = sourceId;
        }

        @NonNull
        public FeedbackEntry getEntry() {
            return entry;
        }

        public long getSourceId() {
            return sourceId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetFeedbackTypes)) return false;

            GetFeedbackTypes that = (GetFeedbackTypes) o;

            if (!entry.equals(that.entry)) return false;
            return sourceId == that.sourceId;
        }

        @Override
        public int hashCode() {
            int result = entry.hashCode();
            result = 31 * result + Long.hashCode(sourceId);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "GetFeedbackTypes(entry=" + entry + ", sourceId=" + sourceId + ")";
        }
    }
}
