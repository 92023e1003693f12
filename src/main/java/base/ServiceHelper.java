package base;

import android.content.Context;

import app.core.DriverApplication;
import app.websocket.WebSocketController;

/**
 * Keeps the order WebSocket (WebSocketService) that runs beside DriverService: start connects it
 * when a screen attaches to DriverService, refresh restarts it when the server did not answer a
 * forced poll.
 */
public class ServiceHelper {

    public void start(Context context) {
        new WebSocketController(context).connect();
    }

    public void refresh(Context context, boolean restart) {
        if (restart) {
            DriverApplication.stopWebSocket(context);
        }
        start(context);
    }
}
