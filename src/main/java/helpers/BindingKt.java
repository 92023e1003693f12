package helpers;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/** Sets a screen's content from its view binding. */
public final class BindingKt {
    private BindingKt() {
    }

    /**
     * The default-argument form (the three flags left to their defaults): inflates the binding and
     * makes its root the screen's content; null when the screen is already finishing (the screen
     * base closed it), as then it shows nothing.
     */
    public static ViewBinding bind$default(Activity activity, Function1 inflater, boolean flag1, boolean flag2, boolean flag3, int mask, Object marker) {
        if (activity.isFinishing()) {
            return null;
        }
        ViewBinding binding = (ViewBinding) inflater.invoke(LayoutInflater.from(activity));
        activity.setContentView(binding.getRoot());
        return binding;
    }
}
