package res;

import com.priravik.driver.R;

/** View ids that the screen base (app.base.BaseActivity) looks up. */
public abstract class Ids {
    public static int content_frame = R.id.content_frame;
    public static int progress_indicator = R.id.progress_indicator;
}
