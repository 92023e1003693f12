package menu;

import com.priravik.driver.R;

/** The main screen's tab items (res/menu/main_tabs.xml), one per MainActivity.MainTab. */
public final class MenuIds {
    private MenuIds() {
    }

    public static final int info = R.id.tab_info;
    public static final int navigator = R.id.tab_navigator;
    public static final int groups = R.id.tab_groups;
    public static final int other = R.id.tab_other;
    public static final int menu = R.id.tab_menu;
}
