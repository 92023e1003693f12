/*
 * Supplies the PushHandler that receives incoming messages and tokens.
 */
package app.push;

public interface PushHandlerProvider {
    PushHandler getPushHandler();
}
