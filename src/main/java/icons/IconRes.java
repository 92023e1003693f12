package icons;

import com.priravik.driver.R;

/** Icons of the main settings rows. */
public abstract class IconRes {
    public static int nickname = R.drawable.ic_settings_nickname;
    public static int tariff = R.drawable.ic_settings_tariff;
    public static int navigator = R.drawable.ic_settings_navigator;
}
