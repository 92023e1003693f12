package res;

import com.priravik.driver.R;

/** View ids that the ui.binding classes look up. */
public abstract class BindingIds {
    public static int primaryText = R.id.primaryText;
    public static int secondaryText = R.id.secondaryText;
    public static int radioButton = R.id.radioButton;
    public static int recyclerView = R.id.recyclerView;
    public static int slider = R.id.slider;
}
