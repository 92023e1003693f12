/*
 * A callback contract for incoming push messages and newly received tokens, each delivered with an
 * Android Context.
 */
package app.push;

import android.content.Context;

import com.priravik.remote.dto.push.PushMessage;

public interface PushHandler {
    void onMessageReceived(Context context, PushMessage message);

    void onTokenReceived(Context context, String token);
}
