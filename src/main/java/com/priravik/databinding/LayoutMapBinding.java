/*
 * Typed references for layout_map, the map block inside fragment_navigator. bind resolves the map
 * view, the action button and the side panel itself and passes them in, so the constructor only
 * assigns them. Arguments are evaluated left to right: the root is cast first, then each id is
 * required in order, and the first missing one throws.
 */
package com.priravik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.priravik.R;

import mapview.MapView;

/** Binding of layout_map: the map view, the map's action button and its side panel. */
public final class LayoutMapBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final MapView vMap;
    public final ImageButton btnAction;
    public final LinearLayout sidePanel;

    private LayoutMapBinding(FrameLayout rootView, MapView vMap, ImageButton btnAction, LinearLayout sidePanel) {
        this.rootView = rootView;
        this.vMap = vMap;
        this.btnAction = btnAction;
        this.sidePanel = sidePanel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutMapBinding bind(View rootView) {
        return new LayoutMapBinding((FrameLayout) rootView,
                FragmentNavigatorBinding.require(rootView, R.id.vMap),
                FragmentNavigatorBinding.require(rootView, R.id.btnAction),
                FragmentNavigatorBinding.require(rootView, R.id.sidePanel));
    }
}
