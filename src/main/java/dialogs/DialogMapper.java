package dialogs;

import com.priravik.remote.dto.push.PushMessage;

/**
 * Turns a dialog of the update reply into the message that the order controller shows. The reply
 * already holds messages, so each one is handed on as a copy of its own: what the service sets on
 * it (an offer's title and ttl) does not change the reply.
 */
public class DialogMapper {

    public PushMessage map(PushMessage dialog) {
        return dialog.copy(dialog.getId(), dialog.getServerMessageId(), dialog.getType(), dialog.getOrderId(),
                dialog.getTitle(), dialog.getMessage(), dialog.getShowType(), dialog.isPlaySoundDisabled(),
                dialog.getDurationMs(), dialog.getParams(), dialog.getPositiveButton(), dialog.getNegativeButton(),
                dialog.getNeutralButton(), dialog.getAnalyticsEvents());
    }
}
