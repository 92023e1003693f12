// Part of the map renderer's stand-in (MapView, README "Stand-ins"): what the screens do with a map, done on its MapModel.
package mapview

import android.location.Location
import com.priravik.map.element.OrderRoute
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import orderinfo.OrderAddress
import kotlin.math.log2
import kotlin.math.min

private const val MAX_ZOOM = 18.0

/** Runs block with the map and its style once the map is ready (at once on the stand-in MapView). */
fun MapView.withMap(block: (MapModel, MapStyle) -> Unit) = getMapAsync { block(it, it.style) }

/** Draws the route's line and its client points (the order's addresses) on the route element. */
fun OrderRoute.showRoute(route: List<Location>, clients: List<OrderAddress>?) = update(
    route.map { LatLng(it.latitude, it.longitude) },
    clients.orEmpty().map { LatLng(it.latitude, it.longitude) }
)

/**
 * Moves the camera so that the route and the client points fit in the view less the paddings (in
 * pixels), as close as MAX_ZOOM allows. Nothing to fit leaves the camera as it is.
 */
fun MapView.fitRoute(route: List<Location>, clients: List<OrderAddress>?, top: Int, left: Int, right: Int, bottom: Int) {
    val points = route.map { LatLng(it.latitude, it.longitude) } + clients.orEmpty().map { LatLng(it.latitude, it.longitude) }
    if (points.isEmpty()) return
    val xs = points.map { MapProjection.worldX(it.longitude) }
    val ys = points.map { MapProjection.worldY(it.latitude) }
    val frameWidth = width - left - right
    val frameHeight = height - top - bottom
    val unit = MapProjection.TILE_SIZE * resources.displayMetrics.density
    val zoom = if (frameWidth <= 0 || frameHeight <= 0) {
        map.cameraPosition.zoom
    } else {
        val scale = min(frameWidth / (xs.max() - xs.min()), frameHeight / (ys.max() - ys.min()))
        log2(scale / unit).coerceIn(0.0, MAX_ZOOM)
    }
    val worldSize = unit * Math.pow(2.0, zoom)
    // The points' centre goes to the centre of the frame that the paddings leave.
    val x = (xs.max() + xs.min()) / 2 - (left - right) / 2.0 / worldSize
    val y = (ys.max() + ys.min()) / 2 - (top - bottom) / 2.0 / worldSize
    map.moveCamera(
        CameraPosition.Builder(map.cameraPosition)
            .target(LatLng(MapProjection.latitude(y), MapProjection.longitude(x)))
            .zoom(zoom)
            .build()
    )
}
