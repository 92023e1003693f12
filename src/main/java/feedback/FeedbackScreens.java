package feedback;

import android.content.Context;

/** The screens that the feedback flow opens (FeedbackNavigator): a web page, and the flow itself. */
public interface FeedbackScreens {
    void openUrl(Context context, String url, String title);

    void openFeedback(Context context);
}
