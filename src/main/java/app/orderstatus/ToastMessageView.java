package app.orderstatus;

import android.content.Context;

import app.ui.ToastHelper;

/**
 * The order screen's messages (ButtonsBlock) as toasts: a text, an error's message, and the
 * progress state, whose value is a string resource id.
 */
public final class ToastMessageView implements MessageView {
    private final Context context;

    public ToastMessageView(Context context) {
        this.context = context;
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.show(context, message);
    }

    @Override
    public void showError(Throwable error) {
        ToastHelper.show(context, error.getMessage() != null ? error.getMessage() : error.toString());
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showProgress(int state) {
        ToastHelper.show(context, context.getString(state));
    }
}
