package ids;

import com.priravik.driver.R;

/** Ids of the photo preview's turn buttons. */
public abstract class ButtonIds {
    public static int rotateLeft = R.id.btn_rotate_left;
    public static int rotateRight = R.id.btn_rotate_right;
}
