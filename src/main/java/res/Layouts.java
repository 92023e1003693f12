package res;

import com.priravik.driver.R;

/** Layouts that the screen base (app.base.BaseActivity) inflates. */
public abstract class Layouts {
    public static int activity_with_errors = R.layout.activity_with_errors;
}
