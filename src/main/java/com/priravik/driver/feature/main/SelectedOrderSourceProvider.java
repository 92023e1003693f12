/*
 * Creates the unclustered GeoJSON source for the selected order's marker, used as a lazy
 * initializer by the marker controller.
 */
package com.priravik.driver.feature.main;

import kotlin.jvm.functions.Function0;

import org.maplibre.android.style.sources.GeoJsonSource;

import kotlin.jvm.internal.Lambda;

final class SelectedOrderSourceProvider extends Lambda implements Function0 {
	public static final SelectedOrderSourceProvider instance = new SelectedOrderSourceProvider();

	SelectedOrderSourceProvider() {
		super(0);
	}

	@Override
	public final GeoJsonSource invoke() {
		// No options are given, so the selected marker never joins a cluster.
		return new GeoJsonSource("selected-order-markers-source");
	}
}
