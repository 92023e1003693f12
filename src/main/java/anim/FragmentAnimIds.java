package anim;

/** The animations of a fragment shown or removed over a screen (the call screen's dialpad). */
public final class FragmentAnimIds {
    public static final int enter = android.R.anim.fade_in;
    public static final int exit = android.R.anim.fade_out;

    private FragmentAnimIds() {
    }
}
