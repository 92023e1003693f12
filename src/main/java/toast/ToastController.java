package toast;

import app.events.EventChannels;

/** EventChannels under the name the VoIP component gives it. */
public class ToastController extends EventChannels {
}
