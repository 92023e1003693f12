package app.orderstatus;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Shows the order screen's confirm dialogs (ButtonsBlock) as alert dialogs: the title when there
 * is one, the message, the positive button, and the negative one when it has a title.
 */
public final class AlertDialogShower implements DialogShower {
    @Override
    public void show(Context context, String title, String message, String positiveTitle, Function0 positiveAction,
                     String negativeTitle, Function0 negativeAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveTitle, (dialog, which) -> positiveAction.invoke());
        if (title != null) {
            builder.setTitle(title);
        }
        if (negativeTitle != null) {
            builder.setNegativeButton(negativeTitle, (dialog, which) -> negativeAction.invoke());
        }
        builder.show();
    }
}
