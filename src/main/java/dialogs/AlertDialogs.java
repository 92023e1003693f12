package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import analytics.Analytics;
import analytics.Params;

import app.host.DialogHost;

import kotlin.jvm.functions.Function0;

/**
 * A shown dialog (AppCompat's AlertDialog), made by AlertDialogs.Builder. The builder takes texts
 * as string resources or as text, an action for each button and for cancelling, and analytics
 * events that a button click logs; its several method names are the names callers use.
 */
public class AlertDialogs {

    private final AlertDialog dialog;

    AlertDialogs(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence header;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence closeText;
        private Function0<?> positiveAction;
        private Function0<?> negativeAction;
        private Function0<?> cancelAction;
        private String positiveEvent;
        private Params positiveParams;
        private String negativeEvent;
        private Params negativeParams;
        private boolean cancelable = true;
        private android.view.View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            return setTitle(context.getString(resId));
        }

        public Builder setTitle(CharSequence text) {
            title = text;
            return this;
        }

        public Builder setTitleRes(int resId) {
            return setTitle(resId);
        }

        public Builder title(int resId) {
            return setTitle(resId);
        }

        /** A heading shown as the title when no title is set. */
        public Builder setHeader(int resId) {
            return setHeader(context.getString(resId));
        }

        public Builder setHeader(CharSequence text) {
            header = text;
            return this;
        }

        public Builder setMessage(int resId) {
            return setMessage(context.getString(resId));
        }

        public Builder setMessage(CharSequence text) {
            message = text;
            return this;
        }

        public Builder setMessageRes(int resId) {
            return setMessage(resId);
        }

        public Builder setMessageText(CharSequence text) {
            return setMessage(text);
        }

        public Builder message(int resId) {
            return setMessage(resId);
        }

        public Builder setPositiveText(int resId) {
            return setPositiveText(context.getString(resId));
        }

        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder setPositiveButton(int resId) {
            return setPositiveText(resId);
        }

        public Builder setPositiveButton(CharSequence text) {
            return setPositiveText(text);
        }

        public Builder positiveButton(int resId) {
            return setPositiveText(resId);
        }

        public Builder setNegativeText(int resId) {
            return setNegativeText(context.getString(resId));
        }

        public Builder setNegativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder setNegativeButton(int resId) {
            return setNegativeText(resId);
        }

        public Builder setNegativeButton(CharSequence text) {
            return setNegativeText(text);
        }

        /** A third button that only closes the dialog. */
        public Builder setCloseButton(int resId) {
            closeText = context.getString(resId);
            return this;
        }

        public Builder setPositiveAction(Function0<?> action) {
            positiveAction = action;
            return this;
        }

        public Builder setOnPositiveClick(Function0<?> action) {
            return setPositiveAction(action);
        }

        public Builder onPositive(Function0<?> action) {
            return setPositiveAction(action);
        }

        public Builder onPositiveClick(Function0<?> action) {
            return setPositiveAction(action);
        }

        public Builder onConfirm(Function0<?> action) {
            return setPositiveAction(action);
        }

        public Builder setNegativeAction(Function0<?> action) {
            negativeAction = action;
            return this;
        }

        public Builder setOnNegativeClick(Function0<?> action) {
            return setNegativeAction(action);
        }

        public Builder onNegative(Function0<?> action) {
            return setNegativeAction(action);
        }

        /** Runs when the dialog is cancelled (back, or a touch outside it). */
        public Builder setCancelAction(Function0<?> action) {
            cancelAction = action;
            return this;
        }

        /** A view shown in the dialog's body (a list of choices, say); padding is left to the view. */
        public Builder setCustomView(android.view.View view, boolean noPadding) {
            this.customView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The analytics event that a click on the positive button logs. */
        public Builder setPositiveEvent(String name) {
            return setPositiveEvent(name, null);
        }

        public Builder setPositiveEvent(String name, Params params) {
            positiveEvent = name;
            positiveParams = params;
            return this;
        }

        public Builder setNegativeEvent(String name) {
            return setNegativeEvent(name, null);
        }

        public Builder setNegativeEvent(String name, Params params) {
            negativeEvent = name;
            negativeParams = params;
            return this;
        }

        /**
         * Shows the dialog. A positive action with no text gets "OK", and a negative action with
         * no text gets "Cancel"; a button with neither is left out.
         */
        public AlertDialogs show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title != null ? title : header)
                    .setMessage(message)
                    .setCancelable(cancelable);
            if (customView != null) {
                builder.setView(customView);
            }
            if (positiveText != null || positiveAction != null) {
                builder.setPositiveButton(
                        positiveText != null ? positiveText : context.getString(android.R.string.ok),
                        (d, which) -> click(positiveEvent, positiveParams, positiveAction));
            }
            if (negativeText != null || negativeAction != null) {
                builder.setNegativeButton(
                        negativeText != null ? negativeText : context.getString(android.R.string.cancel),
                        (d, which) -> click(negativeEvent, negativeParams, negativeAction));
            }
            if (closeText != null) {
                builder.setNeutralButton(closeText, (d, which) -> d.dismiss());
            }
            if (cancelAction != null) {
                builder.setOnCancelListener((DialogInterface d) -> cancelAction.invoke());
            }
            return new AlertDialogs(builder.show());
        }

        public AlertDialogs show(DialogHost host) {
            return show();
        }

        /** Kotlin's default-argument form of show(host), as compiled callers call it. */
        public static AlertDialogs show$default(Builder builder, DialogHost host, int mask, Object marker) {
            return builder.show();
        }

        public AlertDialogs showDialog() {
            return show();
        }

        /** Shows the dialog so that only its buttons close it. */
        public AlertDialogs showLocked() {
            cancelable = false;
            return show();
        }

        private void click(String event, Params params, Function0<?> action) {
            if (event != null) {
                new Analytics().logEvent(event, params != null ? params : new Params());
            }
            if (action != null) {
                action.invoke();
            }
        }
    }
}
