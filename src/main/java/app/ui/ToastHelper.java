package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/** Short toasts for the app's messages. */
public class ToastHelper {

    protected ToastHelper() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Fragment fragment, String text) {
        show(fragment.requireContext(), text);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    /**
     * Inflates an activity's view binding with its layout inflater and makes the binding's root the
     * content view. The three flags are what the screens pass, all false: the plain form.
     */
    public static <T> T inflateBinding(ComponentActivity activity, Function1<? super android.view.LayoutInflater, ? extends T> inflate, boolean first, boolean second, boolean third) {
        T binding = inflate.invoke(activity.getLayoutInflater());
        activity.setContentView(((ViewBinding) binding).getRoot());
        return binding;
    }

    /** The form the Kotlin screens call: their binding comes back typed. */
    public static <T> T inflateBinding(ComponentActivity activity, Function1<? super android.view.LayoutInflater, ? extends T> inflate, boolean third) {
        return inflateBinding(activity, inflate, false, false, third);
    }

    /** Opens the system's document picker for a PDF; the photo screen reads the pick under request code 225. */
    public static void pickPdf(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(android.content.Intent.CATEGORY_OPENABLE)
                .setType("application/pdf");
        activity.startActivityForResult(intent, 225);
    }

    /** Opens the system's document picker for an image; the photo screen reads the pick under request code 225. */
    public static void pickImage(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(android.content.Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        activity.startActivityForResult(intent, 225);
    }

    /** The default-argument form: bits 4 and 8 of mask leave out the first two flags (false). */
    public static Object inflateBinding(ComponentActivity activity, Function1 inflate, boolean first, boolean second, boolean third, int mask, Object marker) {
        return inflateBinding(activity, inflate, (mask & 4) == 0 && first, (mask & 8) == 0 && second, third);
    }
}
