/*
 * Abstract OrderController that fixes the first superclass flag to true and forwards the HTTP
 * client and event channels unchanged.
 */
package app.panel;

import androidx.annotation.NonNull;

import app.events.EventChannels;
import network.HttpClient;

public abstract class AutoRefreshOrderController extends OrderController {

    public AutoRefreshOrderController(@NonNull HttpClient httpClient, @NonNull EventChannels toastController) {
        super(true, httpClient, toastController);
    }
}
