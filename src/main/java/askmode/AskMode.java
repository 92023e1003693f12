package askmode;

/**
 * How a client's chat message gives the driver's address: not at all, on asking, with the driver's
 * nickname or with the callsign (the chat contact method setting).
 */
public enum AskMode {
    DISABLE,
    ASK,
    NICKNAME,
    CALLSIGN
}
