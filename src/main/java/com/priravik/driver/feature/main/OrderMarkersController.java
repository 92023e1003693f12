/*
 * Draws order markers on a MapLibre map and turns taps on them into order-id callbacks or cluster
 * zooms. attachMap stores the map, adds the two GeoJSON sources once the style is ready and
 * registers the click listener; setConfig then rebuilds the marker images and the sources' data
 * from a Config, and detach clears them again. createLayers returns the layers that read those
 * sources and images, which are tied together by shared ids: source names, and image names formed
 * from a prefix plus the order id. The addedImageIds set and the markersAdded and
 * selectedMarkerShown flags record what is on the style, so the next update or detach removes
 * exactly that. onDestroy drops the map reference, after which setConfig does nothing.
 */
package com.priravik.driver.feature.main;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.priravik.remote.dto.OrderShortInformation;
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto;

import design.Colors;

import org.maplibre.android.style.expressions.Expression;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import icons.IconFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Of the lifecycle callbacks, only onDestroy is overridden.
 */
public final class OrderMarkersController implements DefaultLifecycleObserver {

	public static final Companion companion = new Companion(null);

	private final Context context;
	/**
	 * Receives the tapped order's id as a Long parsed from the feature's order-id property.
	 */
	private final Function1 onMarkerClick;
	/**
	 * Created on first access, but the constructor touches it at once to mark it volatile, so in
	 * practice it exists from construction.
	 */
	private final Lazy ordersSource;
	private final Lazy selectedOrderSource;
	/**
	 * Names of every marker image currently added to the style; emptied each time those images are
	 * removed.
	 */
	private final Set addedImageIds;
	/**
	 * Built on the first marker-image build, from the context.
	 */
	private final Lazy iconFactory;
	/**
	 * Null until attachMap and again after onDestroy; setConfig returns early and detach skips
	 * image removal while it is null.
	 */
	private MapLibreMap mapView;
	/**
	 * True once updateStyle has added images and set the orders data; detach uses it to undo that
	 * only once.
	 */
	private boolean markersAdded;
	/**
	 * Tracks whether the selected-order source holds a feature, so it is cleared only when there
	 * is something to clear.
	 */
	private boolean selectedMarkerShown;

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public OrderMarkersController(Context context, Function1 onMarkerClick) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(onMarkerClick, "onMarkerClick");
		this.context = context;
		this.onMarkerClick = onMarkerClick;
		this.ordersSource = LazyKt.lazy(OrdersSourceProvider.instance);
		this.selectedOrderSource = LazyKt.lazy(SelectedOrderSourceProvider.instance);
		// Initializer for the icon-factory lazy; it reads the context through the static accessor
		// when first invoked.
		final class IconFactoryProvider extends Lambda implements Function0 {
			IconFactoryProvider() {
				super(0);
			}

			@Override
			public final IconFactory invoke() {
				return new IconFactory(OrderMarkersController.getContext(OrderMarkersController.this));
			}
		}
		this.iconFactory = LazyKt.lazy(new IconFactoryProvider());
		// Both calls force the lazy sources into existence here, so the volatile flag is set
		// before attachMap adds either source to a style.
		getOrdersSource().setVolatile(Boolean.TRUE);
		getSelectedOrderSource().setVolatile(Boolean.TRUE);
		this.addedImageIds = new LinkedHashSet();
	}

	/**
	 * Static accessor used by the local icon-factory lambda.
	 */
	public static final Context getContext(OrderMarkersController controller) {
		return controller.context;
	}

	/**
	 * A missing longitude or latitude falls back to 0.0, so such an order is placed at 0,0 rather
	 * than dropped. The id goes in as the string property order-id, which the marker layer's icon
	 * name and the click handler both read; id 42 becomes "42".
	 */
	private final Feature toFeature(OrderShortInformation information) {
		Double trueLongitude = information.getLongitude();
		double longitude = trueLongitude != null ? trueLongitude.doubleValue() : 0.0;
		Double trueLatitude = information.getLatitude();
		double latitude = trueLatitude != null ? trueLatitude.doubleValue() : 0.0;
		Feature feature = Feature.fromGeometry(Point.fromLngLat(longitude, latitude));
		feature.addStringProperty("order-id", String.valueOf(information.getId()));
		Intrinsics.checkNotNull(feature);
		return feature;
	}

	private final FeatureCollection toFeatureCollection(Config config) {
		List orders = config.getOrders();
		// Presizes the list to the order count; collectionSizeOrDefault gives 10 only for an
		// Iterable that is not a Collection.
		List featureList = new ArrayList(CollectionsKt.collectionSizeOrDefault(orders, 10));
		for (Object order : orders) {
			featureList.add(toFeature((OrderShortInformation) order));
		}
		FeatureCollection featureCollection = FeatureCollection.fromFeatures(featureList);
		Intrinsics.checkNotNullExpressionValue(featureCollection, "fromFeatures(...)");
		return featureCollection;
	}

	/**
	 * Builds one image per order named order-marker-img- plus its id, and, when there is a
	 * selected order, one more named selected-order-marker-img- plus its id, drawn with the
	 * selected flag. Order 42 priced "150" yields key order-marker-img-42; if it is also selected,
	 * selected-order-marker-img-42 is added too. A missing price becomes an empty string. Orders
	 * sharing an id share a key, so the map keeps only the last one's image.
	 */
	private final HashMap buildMarkerImages(Config config) {
		List markerImages = new ArrayList();
		List orders = config.getOrders();
		List entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(orders, 10));
		for (Object order : orders) {
			OrderShortInformation orderInfo = (OrderShortInformation) order;
			StructInfoDto.PriceInfoDto priceInfo = orderInfo.getPriceInfo();
			String price = priceInfo != null ? priceInfo.getPriceString() : null;
			entries.add(TuplesKt.to("order-marker-img-" + orderInfo.getId(), this.getIconFactory().createMarker(price != null ? price : "", false, orderInfo.getIcons())));
		}
		CollectionsKt.addAll(markerImages, entries);
		if (config.getSelectedOrder() != null) {
			StructInfoDto.PriceInfoDto priceInfo = config.getSelectedOrder().getPriceInfo();
			String price = priceInfo != null ? priceInfo.getPriceString() : null;
			markerImages.add(TuplesKt.to("selected-order-marker-img-" + config.getSelectedOrder().getId(), this.getIconFactory().createMarker(price != null ? price : "", true, config.getSelectedOrder().getIcons())));
		}
		return MapsKt.hashMapOf((Pair[]) markerImages.toArray(new Pair[0]));
	}

	private final IconFactory getIconFactory() {
		return (IconFactory) this.iconFactory.getValue();
	}

	private final GeoJsonSource getSelectedOrderSource() {
		return (GeoJsonSource) this.selectedOrderSource.getValue();
	}

	private final GeoJsonSource getOrdersSource() {
		return (GeoJsonSource) this.ordersSource.getValue();
	}

	/**
	 * Removes every image this controller added, then empties the record so a later removal does
	 * not repeat it.
	 */
	private static final void removeImages(OrderMarkersController controller, Style style) {
		Intrinsics.checkNotNullParameter(style, "style");
		Iterator iterator = controller.addedImageIds.iterator();
		while (iterator.hasNext()) {
			style.removeImage((String) iterator.next());
		}
		controller.addedImageIds.clear();
	}

	/**
	 * Adds both sources to the style; the layers from createLayers find them by these sources'
	 * ids.
	 */
	private static final void addSources(OrderMarkersController controller, Style style) {
		Intrinsics.checkNotNullParameter(style, "style");
		style.addSource(controller.getOrdersSource());
		style.addSource(controller.getSelectedOrderSource());
	}

	/**
	 * Hit-tests only the marker and cluster-background layers. A feature with "point_count" zooms
	 * the camera toward the tap by one step, capped at map.getMaxZoomLevel(); for example, 15.3 becomes 16.3.
	 * Otherwise the feature's "order-id" goes to onMarkerClick, and a non-numeric value there
	 * would throw NumberFormatException. Returns false only when nothing was hit.
	 */
	private static final boolean onMapClick(MapLibreMap map, OrderMarkersController controller, LatLng position) {
		Intrinsics.checkNotNullParameter(position, "position");
		Feature feature = (Feature) CollectionsKt.firstOrNull(map.queryRenderedFeatures(map.getProjection().toScreenLocation(position), "order-markers-layer", "cluster-background-layer"));
		if (feature == null) {
			return false;
		}
		if (feature.hasProperty("point_count")) {
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, Math.min(map.getCameraPosition().zoom + 1, map.getMaxZoomLevel())));
		} else if (feature.hasProperty("order-id")) {
			Function1 function1 = controller.onMarkerClick;
			String stringProperty = feature.getStringProperty("order-id");
			Intrinsics.checkNotNullExpressionValue(stringProperty, "getStringProperty(...)");
			function1.invoke(Long.parseLong(stringProperty));
		}
		// Returning true marks the click as handled by this listener.
		return true;
	}

	/**
	 * Old images go first, so images of orders no longer in the config leave the style; the new
	 * names are recorded before the images are added. The selected source is cleared only when it
	 * was showing something, so a config without a selection leaves an already empty source alone.
	 */
	private static final void updateStyle(OrderMarkersController controller, Config config, Style style) {
		Intrinsics.checkNotNullParameter(style, "style");
		Iterator iterator = controller.addedImageIds.iterator();
		while (iterator.hasNext()) {
			style.removeImage((String) iterator.next());
		}
		controller.addedImageIds.clear();
		HashMap imageMap = controller.buildMarkerImages(config);
		controller.addedImageIds.addAll(imageMap.keySet());
		// False here means the images are added as ordinary bitmaps, not signed-distance-field
		// icons.
		style.addImages(imageMap, false);
		controller.markersAdded = true;
		// Replaces all features in the clustered orders source with those of the new config.
		controller.getOrdersSource().setGeoJson(controller.toFeatureCollection(config));
		if (config.getSelectedOrder() != null) {
			controller.selectedMarkerShown = true;
			controller.getSelectedOrderSource().setGeoJson(controller.toFeature(config.getSelectedOrder()));
		} else if (controller.selectedMarkerShown) {
			controller.selectedMarkerShown = false;
			controller.getSelectedOrderSource().setGeoJson((FeatureCollection) null);
		}
	}

	/**
	 * The cluster filter needs point_count present and at least 2, while the markers layer takes
	 * only features without point_count, so plain orders and clusters never draw in the same
	 * layer. Icon names are a prefix plus the feature's order-id, which matches the keys from
	 * buildMarkerImages, so order 42 shows image order-marker-img-42. Only order-markers-layer and
	 * cluster-background-layer are hit-tested by onMapClick.
	 */
	public List createLayers() {
		Expression clusterFilter = Expression.all(new Expression[]{Expression.has("point_count"), Expression.gte(Expression.toNumber(Expression.get("point_count")), 2)});
		SymbolLayer layer = new SymbolLayer("order-markers-layer", "order-markers-source").withFilter(Expression.not(Expression.has("point_count")));
		PropertyValue[] properties = new PropertyValue[3];
		properties[0] = PropertyFactory.iconImage(Expression.concat(Expression.literal("order-marker-img-"), Expression.get("order-id")));
		properties[1] = PropertyFactory.iconAllowOverlap(Boolean.TRUE);
		properties[2] = PropertyFactory.iconAnchor("bottom");
		SymbolLayer markersLayer = layer.withProperties(properties);
		Intrinsics.checkNotNullExpressionValue(markersLayer, "withProperties(...)");

		// Fill and stroke colors are resolved from the context each time createLayers runs.
		CircleLayer clusterBackgroundLayer = new CircleLayer("cluster-background-layer", "order-markers-source").withFilter(clusterFilter).withProperties(PropertyFactory.circleRadius(20.0f), PropertyFactory.circleColor(Expression.color(this.context.getColor(Colors.clusterFill))), PropertyFactory.circleStrokeWidth(2.0f), PropertyFactory.circleStrokeColor(Expression.color(this.context.getColor(Colors.clusterContent))));
		Intrinsics.checkNotNullExpressionValue(clusterBackgroundLayer, "withProperties(...)");

		// Shows the cluster size as text; overlap and placement checks are off, so the count is
		// not hidden by collisions with other labels.
		SymbolLayer clusterTextLayer = new SymbolLayer("cluster-text-layer", "order-markers-source").withFilter(clusterFilter).withProperties(PropertyFactory.textField(Expression.get("point_count")), PropertyFactory.textSize(16.0f), PropertyFactory.textColor(Expression.color(this.context.getColor(Colors.clusterContent))), PropertyFactory.textFont(new String[]{"all_fonts"}), PropertyFactory.textAllowOverlap(Boolean.TRUE), PropertyFactory.textIgnorePlacement(Boolean.TRUE));
		Intrinsics.checkNotNullExpressionValue(clusterTextLayer, "withProperties(...)");

		// Reads the separate, unfiltered selected-order source and uses the
		// selected-order-marker-img- prefix.
		SymbolLayer selectedOrderLayer = new SymbolLayer("selected-order-markers-layer", "selected-order-markers-source").withProperties(PropertyFactory.iconImage(Expression.concat(Expression.literal("selected-order-marker-img-"), Expression.get("order-id"))), PropertyFactory.iconAllowOverlap(Boolean.TRUE), PropertyFactory.iconAnchor("bottom"));
		Intrinsics.checkNotNullExpressionValue(selectedOrderLayer, "withProperties(...)");

		return CollectionsKt.listOf(new Layer[]{markersLayer, clusterBackgroundLayer, clusterTextLayer, selectedOrderLayer});
	}

	/**
	 * Undoes setConfig: removes the added images while a map is still held, then empties both
	 * sources. Each part runs only if its flag is set, so a second detach does nothing.
	 */
	public void detach() {
		if (this.markersAdded) {
			this.markersAdded = false;
			MapLibreMap map = this.mapView;
			if (map != null) {
				// Image removal waits for the style callback, while the flags and the source data
				// change right away.
				map.getStyle(style -> removeImages(this, style));
			}
			getOrdersSource().setGeoJson((FeatureCollection) null);
		}
		if (this.selectedMarkerShown) {
			// Always becomes false here, since this branch only runs when it was true.
			this.selectedMarkerShown = !this.selectedMarkerShown;
			getSelectedOrderSource().setGeoJson((FeatureCollection) null);
		}
	}

	@Override
	public void onDestroy(LifecycleOwner owner) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		DefaultLifecycleObserver.super.onDestroy(owner);
		this.mapView = null;
	}

	/**
	 * Must come before setConfig, which does nothing without a map. Sources are added in the style
	 * callback, and the click listener runs onMapClick with this map.
	 */
	public void attachMap(MapLibreMap map) {
		Intrinsics.checkNotNullParameter(map, "map");
		this.mapView = map;
		map.getStyle(style -> addSources(this, style));
		map.addOnMapClickListener(position -> onMapClick(map, this, position));
	}

	/**
	 * Returns without effect when no map is attached; otherwise the rebuild runs in the style
	 * callback.
	 */
	public void setConfig(Config data) {
		Intrinsics.checkNotNullParameter(data, "data");
		MapLibreMap map = this.mapView;
		if (map == null) {
			return;
		}
		map.getStyle(style -> updateStyle(this, data, style));
	}

	/**
	 * Input for setConfig: the non-null list of orders to show and an optional selected order,
	 * which may be null. Two configs are equal when their order lists and selected orders are
	 * equal.
	 */
	public static final class Config {
		private final List orders;
		private final OrderShortInformation selectedOrder;

		public Config(List orders, OrderShortInformation selectedOrder) {
			Intrinsics.checkNotNullParameter(orders, "orders");
			this.orders = orders;
			this.selectedOrder = selectedOrder;
		}

		public final List getOrders() {
			return this.orders;
		}

		public final OrderShortInformation getSelectedOrder() {
			return this.selectedOrder;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Config)) return false;
			Config config = (Config) other;
			if (!Intrinsics.areEqual(this.orders, config.orders)) return false;
			if (!Intrinsics.areEqual(this.selectedOrder, config.selectedOrder)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Combines as 31 times the list hash plus the selected order's hash, or plus 0 when
			// there is none.
			return this.orders.hashCode() * 31 + (this.selectedOrder == null ? 0 : this.selectedOrder.hashCode());
		}

		@Override
		public String toString() {
			return "Config(orders=" + this.orders + ", selectedOrder=" + this.selectedOrder + ")";
		}
	}
}
