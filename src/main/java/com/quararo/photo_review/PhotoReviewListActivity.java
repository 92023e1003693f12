package com.quararo.photo_review;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class PhotoReviewListActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String name, String photoType, boolean flag) {
            return new Intent(context, PhotoReviewListActivity.class)
                    .putExtra("name", name)
                    .putExtra("photo_type", photoType)
                    .putExtra("flag", flag);
        }
    }
}
