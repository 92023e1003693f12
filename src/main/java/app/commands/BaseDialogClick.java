/*
 * Base for order-screen click listeners that ask for confirmation before acting. Subclasses call
 * showSimpleDialog, showDialogWithResources, showDialog or showDialogWithTitle from onClick, and
 * the chain narrows to one dialog build: showSimpleDialog fills in the confirm button and calls
 * showDialogWithResources, which turns a message resource into text and calls showDialog. Both
 * dialog builders take the context through ErrorHelper.unwrap and insist it is a DialogHost. They
 * then replace a missing title, message or negative button with defaults and show an AlertDialogs
 * dialog. The positive action runs only when the user confirms.
 */
package app.commands;

import app.host.DialogHost;
import dialogs.AlertDialogs;
import app.ui.ErrorHelper;
import app.resources2.AppResourceIds;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public abstract class BaseDialogClick implements View.OnClickListener {

    protected void showDialogWithResources(@NonNull Context context,
                                           @StringRes int stringResourceID,
                                           @StringRes int positiveButton,
                                           @StringRes int negativeButton,
                                           @NonNull Function0 onPositive) {
        // Title resource 0 means no title. A message resource of 0 gives a null message, which
        // showDialog swaps for the default message. For example, showDialogWithResources(ctx, 0,
        // ok, 0, a) shows no title, the default message, the ok button and the default negative
        // button.
        showDialog(
                context, 0, stringResourceID == 0 ? null : context.getString(stringResourceID),
                positiveButton, negativeButton, onPositive, null
        );
    }

    protected void showDialog(@NonNull Context context,
                              @StringRes int titleResourceID,
                              @Nullable String message,
                              @StringRes int positiveButton,
                              @StringRes int negativeButton,
                              @NonNull Function0 onPositive,
                              @Nullable Function0 onNegative) {
        // Strings and the builder all use the unwrapped context, not the one passed in.
        Context unwrap = ErrorHelper.unwrap(context);
        // Fails fast with a RuntimeException before anything is built if the unwrapped context is
        // not a DialogHost, and that includes a null one.
        if (!(unwrap instanceof DialogHost)) {
            final String canonical = DialogHost.class.getCanonicalName();
            throw new RuntimeException("Context doesn't implement " + canonical);
        }
        // A title id of 0 leaves the dialog without a title.
        String title = titleResourceID != 0 ? unwrap.getString(titleResourceID) : null;
        // TextUtils.isEmpty is true for both null and "", so either falls back to the default
        // message text.
        String dialogMessage = TextUtils.isEmpty(message) ? unwrap.getString(AppResourceIds.defaultDialogMessage) : message;

        // A negative id of 0 does not hide the button; it uses the default negative label, so
        // these dialogs always show two buttons.
        int negativeText = negativeButton == 0 ? AppResourceIds.defaultNegativeButton : negativeButton;

        new AlertDialogs.Builder(unwrap)
                .setTitle(title)
                .setMessage(dialogMessage)
                .setPositiveText(positiveButton)
                .setPositiveAction(onPositive)
                .setNegativeText(negativeText)
                .setNegativeAction(onNegative)
                .show();
    }

    /**
     * Same steps as showDialog, but the positive label is a ready string, such as a title that
     * came with a status. InPlaceClick uses it this way.
     */
    protected void showDialogWithTitle(@NonNull Context context,
                                       @StringRes int titleResourceID,
                                       @Nullable String message,
                                       @NonNull String positiveButton,
                                       @StringRes int negativeButton,
                                       @NonNull Function0 onPositive,
                                       @Nullable Function0 onNegative) {
        Context unwrap = ErrorHelper.unwrap(context);
        if (!(unwrap instanceof DialogHost)) {
            final String canonical = DialogHost.class.getCanonicalName();
            throw new RuntimeException("Context doesn't implement " + canonical);
        }
        String title = titleResourceID != 0 ? unwrap.getString(titleResourceID) : null;
        String dialogMessage = TextUtils.isEmpty(message) ? unwrap.getString(AppResourceIds.defaultDialogMessage) : message;
        int negativeText = negativeButton == 0 ? AppResourceIds.defaultNegativeButton : negativeButton;

        new AlertDialogs.Builder(unwrap)
                .setTitle(title)
                .setMessage(dialogMessage)
                .setPositiveText(positiveButton)
                .setPositiveAction(onPositive)
                .setNegativeText(negativeText)
                .setNegativeAction(onNegative)
                .show();
    }

    /**
     * Uses the confirm label and passes 0 for the negative button, so the dialog gets the default
     * negative label. A message id of 0 ends up as the default message.
     */
    protected void showSimpleDialog(@NonNull Context context,
                                    @StringRes int stringResourceID,
                                    @NonNull Function0 onPositive) {
        showDialogWithResources(context, stringResourceID, AppResourceIds.confirmButton, 0, onPositive);
    }
}
