package app.common

import com.priravik.models.Position
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

/** The position as a map source's data: one point. */
fun Position.toGeoJson(): FeatureCollection = FeatureCollection.fromFeature(Feature.fromGeometry(Point.fromLngLat(longitude, latitude)))
