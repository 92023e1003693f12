/*
 * Builds and shows AppCompat alert dialogs from a mutable builder. Callers set texts, button
 * actions, analytics events and flags in any order, then build() reads the fields once to
 * configure an AlertDialog.Builder and wraps the created dialog; the builder's show() builds and
 * shows in one step. Button clicks go through click, which logs the event before running the
 * action. A header picture, icon or colour swaps the plain title for a view made by headerView,
 * whose images load asynchronously through Coil.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import coil.ImageLoader;
import coil.request.ImageRequest;

import analytics.Analytics;
import analytics.Params;

import app.host.DialogHost;

import colors.ColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A shown dialog (AppCompat's AlertDialog), made by AlertDialogs.Builder. The builder takes texts
 * as string resources or as text, an action for each button and for cancelling, and analytics
 * events that a button click logs; its several method names are the names callers use.
 */
public class AlertDialogs {

    /**
     * The dialog that show and dismiss act on; each wrapper holds one.
     */
    private final AlertDialog dialog;

    AlertDialogs(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismissing also runs the builder's close action, since build() registers it as the dismiss
     * listener.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /** Shows a dialog that the builder's build() made. */
    public AlertDialogs show() {
        dialog.show();
        // Returning this lets a caller chain show() and keep the handle for a later dismiss().
        return this;
    }

    /**
     * Every setter only stores into a field and returns this; nothing reaches the AlertDialog
     * until build(), so the last value set before it wins.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        /**
         * Used only when title is null, both for the plain title and for the custom header's
         * heading.
         */
        private CharSequence header;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence closeText;
        /**
         * Actions may return any type; the result is discarded after invoke().
         */
        private Function0<?> positiveAction;
        private Function0<?> negativeAction;
        private Function0<?> cancelAction;
        /**
         * Event name logged on a positive click; null logs nothing. Its params go with it, or an
         * empty Params when null.
         */
        private String positiveEvent;
        private Params positiveParams;
        private String negativeEvent;
        private Params negativeParams;
        /**
         * Defaults to true, so back cancels the dialog unless setCancelable(false) or showLocked()
         * clears it.
         */
        private boolean cancelable = true;
        private android.view.View customView;
        // What a server message's dialog adds (app.push.dialog.DialogPushHandler).
        private String imageUrl;
        private String iconUrl;
        private String headerBackground;
        /**
         * Already parsed from HTML by setHtmlContent; null when none was given or it was empty.
         */
        private CharSequence htmlContent;
        private CharSequence neutralText;
        private Function0<Unit> neutralAction;
        /**
         * These three flags are applied only once the dialog shows, in build()'s show listener.
         */
        private boolean positiveDisabled;
        private boolean negativeDisabled;
        private boolean neutralDisabled;
        private Function0<Unit> closeAction;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            // Looks the string up now through the context and stores the text, so the resource and
            // text forms end in the same field.
            return setTitle(context.getString(resId));
        }

        public Builder setTitle(CharSequence text) {
            title = text;
            return this;
        }

        /**
         * setTitleRes and title are further names for setTitle(int).
         */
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

        /**
         * setMessageRes, setMessageText and message forward to the two setMessage forms.
         */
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

        /**
         * setPositiveButton and positiveButton only set the label; the click action comes from
         * setPositiveAction or its other names.
         */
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

        /**
         * Like the positive forms, these set only the label, not the action.
         */
        public Builder setNegativeButton(int resId) {
            return setNegativeText(resId);
        }

        public Builder setNegativeButton(CharSequence text) {
            return setNegativeText(text);
        }

        /** A third button that only closes the dialog. */
        public Builder setCloseButton(int resId) {
            // The close button takes the neutral slot, so once it is set, setNeutralButton's text
            // and action are not used.
            closeText = context.getString(resId);
            return this;
        }

        public Builder setPositiveAction(Function0<?> action) {
            // setOnPositiveClick, onPositive, onPositiveClick, onConfirm and
            // setPositiveButtonListener all store into this field, so the last one called wins.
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
            // setOnNegativeClick, onNegative and setNegativeButtonListener store here too; the
            // action runs after the negative event, if any, is logged.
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
            // Cancelling also dismisses the dialog, so a close action set with setOnCloseListener
            // runs as well.
            cancelAction = action;
            return this;
        }

        /** A view shown in the dialog's body (a list of choices, say); padding is left to the view. */
        public Builder setCustomView(android.view.View view, boolean noPadding) {
            // Kept until build(), which passes it to AlertDialog.Builder.setView; null leaves the
            // body to the message.
            this.customView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The analytics event that a click on the positive button logs. */
        public Builder setPositiveEvent(String name) {
            // Logs with empty params, since click() substitutes a new Params for null.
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
         * Makes the dialog, not shown yet. A positive action with no text gets "OK", and a negative
         * action with no text gets "Cancel"; a button with neither is left out.
         */
        public AlertDialogs build() {
            // Message choice: neither text gives no message; only HTML gives the HTML; both give
            // the message, a blank line, then the HTML, so "Hi" and parsed "<b>x</b>" become
            // "Hi\n\nx" with x bold.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title != null ? title : header)
                    .setMessage(htmlContent == null ? message : message == null ? htmlContent : TextUtils.concat(message, "\n\n", htmlContent))
                    .setCancelable(cancelable);
            if (customView != null) {
                builder.setView(customView);
            }
            // Any of picture, icon or colour replaces the plain title with headerView's layout,
            // which shows the same heading; all three blank keep the plain title.
            if (!TextUtils.isEmpty(imageUrl) || !TextUtils.isEmpty(iconUrl) || !TextUtils.isEmpty(headerBackground)) {
                builder.setCustomTitle(headerView(title != null ? title : header));
            }
            // Each click logs its event first and then runs the action; AlertDialog dismisses the
            // dialog once the click listener returns.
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
            // closeText wins the neutral slot; a neutral text with no action still gives a button
            // that only closes, as click() skips a null action and logs no event here.
            if (closeText != null) {
                builder.setNeutralButton(closeText, (d, which) -> d.dismiss());
            } else if (neutralText != null) {
                builder.setNeutralButton(neutralText, (d, which) -> click(null, null, neutralAction));
            }
            if (cancelAction != null) {
                builder.setOnCancelListener((DialogInterface d) -> cancelAction.invoke());
            }
            if (closeAction != null) {
                builder.setOnDismissListener(d -> closeAction.invoke());
            }
            AlertDialog dialog = builder.create();
            // An AlertDialog's buttons can be fetched only once it has been shown, so the disabled
            // flags are applied here, and again on each later show.
            dialog.setOnShowListener(d -> {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(!positiveDisabled);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(!negativeDisabled);
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setEnabled(!neutralDisabled);
            });
            return new AlertDialogs(dialog);
        }

        public AlertDialogs show() {
            // Builds a new dialog on each call, so showing twice from one builder gives two
            // dialogs.
            return build().show();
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
            // Clears the builder's own flag before building, so later builds from this builder
            // stay non-cancelable too.
            cancelable = false;
            return show();
        }

        // ---- a server message's dialog: a header with a picture, an icon and a colour, an HTML
        // body, a third button, buttons shown disabled, and an action whenever the dialog closes

        public Builder setImageUrl(String url) {
            imageUrl = url;
            return this;
        }

        public Builder setIconUrl(String url) {
            iconUrl = url;
            return this;
        }

        /** The header's colour, "#RRGGBB" or "#AARRGGBB"; blank leaves the default. */
        public Builder setHeaderBackground(String color) {
            headerBackground = color;
            return this;
        }

        /** HTML shown below the message. */
        public Builder setHtmlContent(String html) {
            // Empty or null input stores null, so build() shows the message alone; compact mode
            // separates block elements with single line breaks.
            htmlContent = TextUtils.isEmpty(html) ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT);
            return this;
        }

        public Builder setNeutralButton(CharSequence text) {
            // Used only when no close button is set; its click logs no analytics event.
            neutralText = text;
            return this;
        }

        public Builder setPositiveButtonListener(Function0<Unit> listener) {
            return setPositiveAction(listener);
        }

        public Builder setNegativeButtonListener(Function0<Unit> listener) {
            return setNegativeAction(listener);
        }

        public Builder setNeutralButtonListener(Function0<Unit> listener) {
            // Runs through click() with no event; without a neutral text no button carries it.
            neutralAction = listener;
            return this;
        }

        public Builder setPositiveButtonDisabled(boolean disabled) {
            // Takes effect only when the dialog shows; a disabled button still appears, greyed and
            // inert.
            positiveDisabled = disabled;
            return this;
        }

        public Builder setNegativeButtonDisabled(boolean disabled) {
            negativeDisabled = disabled;
            return this;
        }

        public Builder setNeutralButtonDisabled(boolean disabled) {
            neutralDisabled = disabled;
            return this;
        }

        /** Runs whenever the dialog closes: a button, back, a touch outside it, or dismiss(). */
        public Builder setOnCloseListener(Function0<Unit> listener) {
            closeAction = listener;
            return this;
        }

        /** The header: the picture on top, then the icon beside the heading, on the header's colour. */
        private View headerView(CharSequence heading) {
            // 16 dp in pixels, 32 px at density 2; the icon is three times this (96 px there) and
            // the heading's left gap half of it (16 px).
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.VERTICAL);
            if (!TextUtils.isEmpty(headerBackground)) {
                try {
                    header.setBackgroundColor(ColorsKt.parseHexColor(headerBackground));
                } catch (IllegalArgumentException e) {
                    // An unreadable colour leaves the default.
                }
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView image = new ImageView(context);
                // With bounds adjusted, the picture keeps its aspect ratio at full width, so its
                // height follows the loaded image.
                image.setAdjustViewBounds(true);
                header.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Loading is asynchronous; the view stays empty until Coil delivers the image,
                // possibly after the dialog has shown.
                load(imageUrl, image);
            }
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Padding on top and sides only; the row meets whatever follows it with no bottom gap.
            row.setPadding(padding, padding, padding, 0);
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageView icon = new ImageView(context);
                row.addView(icon, new LinearLayout.LayoutParams(padding * 3, padding * 3));
                load(iconUrl, icon);
            }
            TextView text = new TextView(context);
            text.setText(heading);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            text.setPadding(padding / 2, 0, 0, 0);
            row.addView(text);
            header.addView(row);
            return header;
        }

        private void load(String url, ImageView view) {
            // A new Coil loader is built for each image; the request targets its view, so the
            // picture appears there when loaded.
            ImageLoader loader = new ImageLoader.Builder(context).build();
            loader.enqueue(new ImageRequest.Builder(context).data(url).target(view).build());
        }

        private void click(String event, Params params, Function0<?> action) {
            // The event is logged before the action, so it is recorded even if the action throws.
            if (event != null) {
                // Null params become an empty Params, so an event set without params still logs.
                new Analytics().logEvent(event, params != null ? params : new Params());
            }
            if (action != null) {
                action.invoke();
            }
        }
    }
}
