/*
 * Holds one OkHttp WebSocket for the app and keeps it connected. Bound clients call connect(),
 * send() and disconnect() through ServiceBinder. connect() opens a socket only when none is set,
 * the address and token are non-empty and the static attempt counter allows it. SocketListener
 * receives callbacks, passes text to the component's handler and rebroadcasts it within the app's
 * own package. Each listener step that touches the socket locks the service and compares the
 * callback's socket with the current one, so callbacks from a replaced socket cannot clear or
 * reopen the live one.
 */
package com.priravik.driver.service;

import core.AppComponent;
import core.AuthHelper;

import session.UserSession;

import connection.ConnectionCallback;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import app.core.DriverApplication;
import app.core.SessionState;
import app.routes.ServiceLocator;

import logging.Logger;

import java.util.concurrent.TimeUnit;

import net.pelrira.ToolingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketService extends Service {
    private WebSocket socket;
    private volatile boolean destroyed;

    /**
     * Static, so the count and its timestamp are shared by every instance of the service in the
     * process.
     */
    private static int attemptCount = 0;
    private static long lastAttemptTime = 0L;

    /**
     * Runs after each socket is created, not after it opens, so attempts that fail still count
     * against the limit.
     */
    private synchronized void recordAttempt() {
        attemptCount++;
        lastAttemptTime = SystemClock.elapsedRealtime();
    }

    /**
     * The broadcast is limited to this app's package. The extra carries either received text or
     * one of the markers "websocket_closes" and "update".
     */
    private void broadcast(String message) {
        Intent intent = new Intent(getPackageName() + ".action_websocket");
        intent.setPackage(getPackageName());
        intent.putExtra("websocket_message", message);
        sendBroadcast(intent);
    }

    // Forget earlier connection attempts once a minute has passed since the last one
    private synchronized void resetAttemptsIfStale() {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the window. Example:
        // last attempt at 10,000 ms and now 70,001 ms gives 60,001 > 60,000, so the counter
        // resets; exactly 60,000 does not.
        if (SystemClock.elapsedRealtime() - lastAttemptTime > TimeUnit.MINUTES.toMillis(1)) {
            attemptCount = 0;
        }
    }

    /**
     * Does nothing when no socket is set. Clearing the field is what lets a later connect() build
     * a new socket.
     */
    public synchronized void disconnect() {
        final WebSocket current = socket;
        if (current != null) {
            current.close(1000, "disconnect");
            socket = null;
            resetAttemptsIfStale();
        }
    }

    public synchronized void connect() {
        if (socket == null) {
            resetAttemptsIfStale();
            final String token = AuthHelper.getToken(this);
            final String address = SessionState.vehicleNumber;
            // At most three attempts are made until the attempt counter is reset
            if (!TextUtils.isEmpty(address) && attemptCount <= 2 && !TextUtils.isEmpty(token)) {
                Logger.d("ws create connection");
                final UserSession session = AuthHelper.getSession(this);
                // The address comes from SessionState.vehicleNumber. The session token is appended
                // as query parameter "t" and also sent as the "token" header below.
                final String url = address + "?t=" + session.getCredentials().getToken();
                final AppComponent component = (AppComponent) ServiceLocator.get(this);
                // A read timeout of 0 disables it, so an idle socket is not dropped. The ping
                // interval keeps the link checked instead.
                final OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(0L, TimeUnit.MILLISECONDS)
                        .pingInterval(SessionState.getRetryIntervalMs(), TimeUnit.MILLISECONDS)
                        .dns(component.dnsProvider().getDns())
                        .build();
                // newWebSocket returns at once and connects in the background. The outcome arrives
                // through SocketListener.
                socket = client.newWebSocket(
                    new Request.Builder()
                            .url(url)
                            .addHeader("token", session.getCredentials().getToken())
                            .build(),
                    new SocketListener(
                            component.webSocketTracker(),
                            component.connectionCallback()
                    )
                );
                recordAttempt();
                // A new client is built for each connect and used only once. Per ExecutorService,
                // shutdown still runs tasks that were already submitted.
                client.dispatcher().executorService().shutdown();
            }
        }
    }

    /**
     * The message is dropped without notice when no socket is set. The tracker sees it before it
     * is sent.
     */
    public synchronized void send(String message) {
        if (socket != null) {
            ((AppComponent) ServiceLocator.get(this)).webSocketTracker().onSend(message);
            socket.send(message);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The service stops itself right after creation unless playServicesChecked is set.
        if (!DriverApplication.playServicesChecked) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        Logger.d("ws service destroy");
        super.onDestroy();
        // Set before disconnect() so that a failure callback arriving later does not call
        // connect() again.
        destroyed = true;
        disconnect();
    }

    /**
     * Callbacks run on OkHttp's threads, which is why the socket field is only touched while
     * holding the service lock.
     */
    private class SocketListener extends WebSocketListener {
        private final ToolingInterceptor messageHandler;
        private final ConnectionCallback statusCallback;

        private SocketListener(ToolingInterceptor messageHandler, ConnectionCallback statusCallback) {
            this.messageHandler = messageHandler;
            this.statusCallback = statusCallback;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            Logger.d("ws received message: %s", text);
            messageHandler.onMessage(text);
            broadcast(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Binary frames are logged only. Nothing is forwarded or broadcast.
            super.onMessage(webSocket, bytes);
            Logger.d("ws received data: %s", bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            synchronized (WebSocketService.this) {
                if (webSocket == socket) {
                    disconnect();
                } else {
                    webSocket.close(1000, "disconnect");
                }
            }
            broadcast("websocket_closes");
            Logger.d("ws closing");
            statusCallback.onConnectionChanged(false);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            Logger.e(t, "ws failure. Exception message");
            statusCallback.onConnectionChanged(false);
            messageHandler.onFailure(t);
            // Cleared first because connect() returns early while a socket is set. Retries stop
            // once the third attempt within the one-minute window has been used. The failure of a
            // socket already replaced leaves the current one alone.
            synchronized (WebSocketService.this) {
                if (webSocket == socket) {
                    socket = null;
                    if (!destroyed) {
                        connect();
                    }
                }
            }
            // Sent whether or not a reconnect was started.
            broadcast("update");
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            Logger.d("ws is open");
            statusCallback.onConnectionChanged(true);
            messageHandler.onOpen(response);
            // A successful open does not clear the counter directly. It resets only if a minute
            // has passed since the last attempt.
            resetAttemptsIfStale();
        }
    }

    /**
     * Gives bound clients this service instance. setService lets the held reference be replaced.
     */
    public static class ServiceBinder extends Binder {
        private WebSocketService service;

        public ServiceBinder(WebSocketService service) {
            this.service = service;
        }

        public WebSocketService getService() {
            return service;
        }

        public void setService(WebSocketService service) {
            this.service = service;
        }
    }
}
