/*
 * Declares how a dialog is shown on a given Context: a title, a message, and two labelled buttons,
 * each with a Function0 click action. The nested defaults class fills in omitted negative-button
 * arguments, as marked by a bit mask, and then calls the interface method.
 */
package app.orderstatus;

import android.content.Context;

public interface DialogShower {
    void show(
            Context context, String title, String message,
            String positiveTitle, kotlin.jvm.functions.Function0 positiveAction,
            String negativeTitle, kotlin.jvm.functions.Function0 negativeAction
    );

    abstract class DialogShowerDefaults {
        // Bits 0x20 and 0x40 of the mask mark the negative title and action as omitted.
        public static void show(
                DialogShower dialogShower, Context context, String title, String message,
                String positiveTitle, kotlin.jvm.functions.Function0 positiveAction, String negativeTitle,
                kotlin.jvm.functions.Function0 negativeAction, int mask, Object marker
        ) {
            // Any non-null marker is refused with UnsupportedOperationException, so only a null
            // marker reaches the delegation.
            if (marker == null) {
                // For example, mask 0x60 sets both bits, which gives a null negative title and the
                // shared DialogShowerDefaultsNoOp action; mask 0 keeps both as passed.
                if ((mask & 0x20) != 0) {
                    negativeTitle = null;
                }
                if ((mask & 0x40) != 0) {
                    negativeAction = DialogShowerDefaultsNoOp.instance;
                }
                dialogShower.show(context, title, message, positiveTitle, positiveAction, negativeTitle, negativeAction);
            } else {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: invoke"
                );
            }
        }
    }

    /** DialogShowerDefaults under the name ButtonsBlock calls it by. */
    abstract class DefaultImpls extends DialogShowerDefaults {
    }
}
