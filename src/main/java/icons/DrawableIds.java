package icons;

import com.priravik.driver.R;

/** The icons of the shared intercity order's actions (SharedIntercityOrderActionsFragment). */
public final class DrawableIds {
    public static final int iconStructAddresses = R.drawable.ic_struct_addresses;
    public static final int iconSkip = R.drawable.ic_skip;

    private DrawableIds() {
    }
}
