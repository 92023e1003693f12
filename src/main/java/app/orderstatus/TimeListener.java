/*
 * Declares a callback that receives a time value in milliseconds as a long.
 */
package app.orderstatus;

public interface TimeListener {
    void onTime(long millis);
}
