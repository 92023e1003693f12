package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** doOnApplyWindowInsets (WindowInsets.kt) for callers that take the padding and margins as ViewSpacing. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void doOnApplyWindowInsets(View view, Function4<View, WindowInsetsCompat, ViewSpacing, ViewSpacing, Unit> block) {
        WindowInsetsKt.doOnApplyWindowInsets(view, (v, insets, padding, margin) ->
                block.invoke(v, insets, new ViewSpacing(padding), new ViewSpacing(margin)));
    }
}
