/*
 * Creates the clustered GeoJSON source that the order-marker and cluster layers read; the marker
 * controller uses it as a lazy initializer.
 */
package com.priravik.driver.feature.main;

import kotlin.jvm.functions.Function0;

import org.maplibre.android.style.sources.GeoJsonOptions;
import org.maplibre.android.style.sources.GeoJsonSource;

import kotlin.jvm.internal.Lambda;

final class OrdersSourceProvider extends Lambda implements Function0 {
	public static final OrdersSourceProvider instance = new OrdersSourceProvider();

	OrdersSourceProvider() {
		super(0);
	}

	@Override
	public final GeoJsonSource invoke() {
		// Points within 50 pixels cluster up to zoom 17; above that, each order shows on its own.
		return new GeoJsonSource("order-markers-source", new GeoJsonOptions().withCluster(true).withClusterMaxZoom(17).withClusterRadius(50));
	}
}
