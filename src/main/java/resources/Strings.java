package resources;

import com.priravik.driver.R;

/** String resource ids. */
public abstract class Strings {
    public static int numberFormat = R.string.numberFormat;
}
