package ids;

import com.priravik.driver.R;

/** View ids the main settings screen looks up. */
public abstract class ViewIds {
    public static int toolbar = R.id.toolbar;
    public static int progress = R.id.progress;
}
