package H1;

import android.graphics.drawable.Drawable;

import coil.request.SuccessResult;

/** Stands for coil.request.SuccessResult. */
public final class q_2 {
    private final SuccessResult result;

    q_2(SuccessResult result) {
        this.result = result;
    }

    public Drawable a() {
        return result.getDrawable();
    }
}
