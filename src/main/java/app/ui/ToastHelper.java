package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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
}
