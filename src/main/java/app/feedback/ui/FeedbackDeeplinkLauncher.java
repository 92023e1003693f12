/*
 * Gives a FeedbackFlowActivity its deeplink parser. The static open forwards to the single
 * Companion, which null-checks both arguments and then calls the activity's setter.
 */
package app.feedback.ui;

import com.priravik.feature.feedback.FeedbackFlowActivity;
import com.priravik.feature.feedback.feedback_deeplink.FeedbackDeeplinkParser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the deeplink parser to {@link FeedbackFlowActivity}.
 */
public abstract class FeedbackDeeplinkLauncher {
    /**
     * Built at class load through the marker constructor, which is passed null and only delegates
     * to the private one.
     */
    public static final Companion companion = new Companion(null);

    public FeedbackDeeplinkLauncher() {
    }

    public static final void open(FeedbackFlowActivity activity, FeedbackDeeplinkParser feedbackDeeplinkParser) {
        companion.handleDeeplink(activity, feedbackDeeplinkParser);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void handleDeeplink(FeedbackFlowActivity instance, FeedbackDeeplinkParser feedbackDeeplinkParser) {
            // If either argument is null, this throws before the activity is touched.
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(feedbackDeeplinkParser, "feedbackDeeplinkParser");
            instance.setFeedbackDeeplinkParser(feedbackDeeplinkParser);
        }
    }
}
