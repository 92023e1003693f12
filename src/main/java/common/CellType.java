/*
 * Each kind of settings row carries the layout resource it is inflated from, so a row's type alone
 * tells the list which view to build.
 */
package common;

import com.priravik.driver.R;

/** The row layouts of the settings lists. */
public enum CellType {
    HEADER(R.layout.item_section),
    NAVIGATOR(R.layout.item_navigator),
    TOGGLE(R.layout.item_toggle),
    SLIDER(R.layout.item_slider),
    CHOICE(R.layout.item_option);

    private final int layoutRes;

    CellType(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
