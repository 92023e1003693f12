package com.quararo.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a web page in WebViewActivity: the page's url, its title (or page code) and the two flags
 * that the callers pass. The for-result form answers under request code 221, the code that
 * MainActivity consumes without action.
 */
public final class WebActivityFactory {
    private WebActivityFactory() {
    }

    public static Intent getStartIntent(Context context, String url, String title, boolean isInternal, boolean sendSession) {
        return new Intent(context, WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("is_internal", isInternal)
                .putExtra("send_session", sendSession);
    }

    public static void start(Context context, String url, String title, boolean isInternal, boolean sendSession) {
        context.startActivity(getStartIntent(context, url, title, isInternal, sendSession));
    }

    public static void startWebActivity(Context context, String url, String title, boolean isInternal, boolean sendSession) {
        start(context, url, title, isInternal, sendSession);
    }

    public static void startWebActivityForResult(Activity activity, String url, String title, boolean posting, boolean parseQuery) {
        Intent intent = new Intent(activity, WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("posting", posting)
                .putExtra("parse_query", parseQuery);
        activity.startActivityForResult(intent, 221);
    }
}
