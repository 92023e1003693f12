package design;

import com.priravik.R;

/** Colours of the map's order markers (OrderMarkersController): a cluster's fill and its border and count. */
public final class Colors {
    public static final int clusterFill = R.color.map_cluster_fill;
    public static final int clusterContent = R.color.map_cluster_content;

    private Colors() {
    }
}
