/*
 * Info list entry with the fixed key "header" and no other data.
 */
package commission;

public final class InfoHeaderItem extends InfoItem {
    public InfoHeaderItem() {
        super("header");
    }
}
