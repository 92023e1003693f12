package app.telephony;

/** The phone's SIMs: 1 or more, 0 for none, -1 when they can't be counted (SimCounterFactory makes one). */
public interface SimManager {
    int getSimCount();
}
