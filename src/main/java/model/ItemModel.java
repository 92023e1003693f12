package model;

import android.location.Location;

/**
 * One row of app.ui.list.ItemAdapter (an order's address): its texts, how it is shown, and the
 * place a tap opens in a navigator (null for none). The adapter sets the row's place in the list
 * and the list-wide highlight on each bind.
 */
public class ItemModel {
    private final String title;
    private final String subtitle;
    private final String footer;
    private final boolean compact;
    private final boolean expanded;
    private final boolean blocked;
    private final Location navigationTarget;
    private boolean first;
    private boolean last;
    private boolean highlighted;

    public ItemModel(String title, String subtitle, String footer, boolean compact, boolean expanded, boolean blocked, Location navigationTarget) {
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.compact = compact;
        this.expanded = expanded;
        this.blocked = blocked;
        this.navigationTarget = navigationTarget;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public boolean isCompact() {
        return compact;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public Location getNavigationTarget() {
        return navigationTarget;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
