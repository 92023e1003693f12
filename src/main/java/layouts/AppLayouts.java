package layouts;

import com.priravik.driver.R;

/** Layouts of the list sheets (order actions, photo sources) by the names that their screens read. */
public class AppLayouts {
    public static int fragmentSlideMenu = R.layout.fragment_slide_menu;
    public static int orderActionItem = R.layout.order_action_item_layout;
}
