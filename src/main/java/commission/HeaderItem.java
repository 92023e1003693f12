/*
 * Keyed list entry whose key is always the literal "header".
 */
package commission;

public final class HeaderItem extends KeyedItem {
    public HeaderItem() {
        super("header");
    }
}
