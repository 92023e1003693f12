package app.orderstatus;

/**
 * The three actions passed to ActionListener.onAction.
 */
public enum OrderAction {
    ORDER_ACCEPT,
    IN_PLACE,
    DRIVE;

    private static final hm.a_2 entries = hm.b_2.a(values());
}
