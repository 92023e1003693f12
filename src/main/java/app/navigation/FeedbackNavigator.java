/*
 * Opens feedback screens: either an arbitrary URL through WebActivityFactory, or the feedback flow
 * activity through an explicit intent.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.quararo.web.WebActivityFactory;
import com.priravik.feature.feedback.FeedbackFlowActivity;

import feedback.FeedbackScreens;

import intent.util.IntentExtensionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackNavigator implements FeedbackScreens {
    @Override
    public void openUrl(Context context, String url, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        WebActivityFactory.start(context, url, str, false, true);
    }

    @Override
    public void openFeedback(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The intent is built from an empty pair array and then made explicit with setClass toward
        // FeedbackFlowActivity. It is started from whatever context is passed, and no flags are
        // added here.
        context.startActivity(IntentExtensionsKt.createIntent(new Pair[0]).setClass(context, FeedbackFlowActivity.class));
    }
}
