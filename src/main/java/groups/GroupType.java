package groups;

/** The two groups of the order list (the GROUPS tab): the order groups and the zones. */
public enum GroupType {
    ORDERS,
    ZONES
}
