/*
 * Abstract OrderController that fixes the first superclass flag to false and forwards the HTTP
 * client and event channels unchanged.
 */
package app.panel;

import androidx.annotation.NonNull;

import app.events.EventChannels;
import network.HttpClient;

public abstract class ManualOrderController extends OrderController {

    public ManualOrderController(@NonNull HttpClient httpClient, @NonNull EventChannels toastController) {
        super(false, httpClient, toastController);
    }

}
