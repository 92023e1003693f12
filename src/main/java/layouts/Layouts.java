package layouts;

import com.priravik.driver.R;

/** AppLayouts with the photo sources sheet's names: the sheet and its row are the slide menu's. */
public final class Layouts extends AppLayouts {
    public static int photoSources = R.layout.fragment_slide_menu;
    public static int photoSourceItem = R.layout.order_action_item_layout;
}
