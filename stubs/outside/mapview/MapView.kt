package mapview

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.geometry.VisibleRegion
import org.maplibre.android.style.layers.TransitionOptions
import org.maplibre.geojson.FeatureCollection
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Stand-in for the map renderer (README, "Stand-ins"): MapLibre's MapView draws through its native
 * renderer, which can't run here (the JVM under Robolectric). This view draws nothing. Its map
 * keeps what the screens set on a map: the camera (moved at once, then idle), the projection of the
 * camera onto the view, taps, and the style's sources (GeoJSON) and layer order, so that the
 * screens' own logic runs on it.
 */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val map = MapModel(this)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var down: PointF? = null

    /** Calls back with the map at once: with nothing to load, the map is always ready. */
    fun getMapAsync(callback: (MapModel) -> Unit) = callback(map)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        map.notifyIdle()
    }

    /** A touch that ends where it began is a tap on the map at that point. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> down = PointF(event.x, event.y)
            MotionEvent.ACTION_UP -> down?.let {
                if (abs(event.x - it.x) < touchSlop && abs(event.y - it.y) < touchSlop) {
                    map.click(map.projection.fromScreenLocation(PointF(event.x, event.y)))
                }
                down = null
            }
        }
        return true
    }
}

/** The map of the stand-in MapView: its camera, projection, listeners and style. */
class MapModel internal constructor(private val view: MapView) {

    /** Setting the camera moves it at once, as moveCamera does. */
    var cameraPosition: CameraPosition = CameraPosition.Builder().zoom(DEFAULT_ZOOM).build()
        set(value) {
            field = value
            notifyIdle()
        }

    val style = MapStyle()

    val projection get() = MapProjection(view, cameraPosition)

    private val idleListeners = mutableListOf<() -> Unit>()
    private val clickListeners = mutableListOf<(LatLng) -> Boolean>()

    fun addOnCameraIdleListener(listener: () -> Unit) {
        idleListeners += listener
    }

    /** Listeners are asked in the order they were added until one takes the tap (returns true). */
    fun addOnMapClickListener(listener: (LatLng) -> Boolean) {
        clickListeners += listener
    }

    /** The camera moves at once and comes to rest: the idle listeners hear of it. */
    fun moveCamera(position: CameraPosition) {
        cameraPosition = position
    }

    internal fun notifyIdle() = idleListeners.toList().forEach { it() }

    internal fun click(point: LatLng) {
        clickListeners.toList().any { it(point) }
    }

    companion object {
        const val DEFAULT_ZOOM = 14.0
    }
}

/**
 * The camera's view of the map, in Web Mercator: the world is TILE_SIZE dp wide at zoom 0 and
 * twice as wide at each zoom level up; the camera's target is at the view's centre.
 */
class MapProjection internal constructor(private val view: MapView, private val camera: CameraPosition) {

    private val density = view.resources.displayMetrics.density
    private val worldSize = TILE_SIZE * density * 2.0.pow(camera.zoom)
    private val center = camera.target ?: LatLng()

    val visibleRegion: VisibleRegion
        get() {
            val w = view.width.toFloat()
            val h = view.height.toFloat()
            val farLeft = fromScreenLocation(PointF(0f, 0f))
            val farRight = fromScreenLocation(PointF(w, 0f))
            val nearLeft = fromScreenLocation(PointF(0f, h))
            val nearRight = fromScreenLocation(PointF(w, h))
            val bounds = LatLngBounds.from(farLeft.latitude, farRight.longitude, nearLeft.latitude, farLeft.longitude)
            return VisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds)
        }

    fun toScreenLocation(point: LatLng): PointF = PointF(
        (view.width / 2.0 + (worldX(point.longitude) - worldX(center.longitude)) * worldSize).toFloat(),
        (view.height / 2.0 + (worldY(point.latitude) - worldY(center.latitude)) * worldSize).toFloat()
    )

    fun fromScreenLocation(point: PointF): LatLng = LatLng(
        latitude((worldY(center.latitude) + (point.y - view.height / 2.0) / worldSize)),
        longitude(worldX(center.longitude) + (point.x - view.width / 2.0) / worldSize)
    )

    companion object {
        const val TILE_SIZE = 512.0

        /** The point's place across the world at zoom 0, from 0 (west) to 1 (east). */
        fun worldX(longitude: Double) = (longitude + 180.0) / 360.0

        /** The point's place down the world at zoom 0, from 0 (north) to 1 (south). */
        fun worldY(latitude: Double): Double {
            val phi = Math.toRadians(latitude.coerceIn(-85.0511, 85.0511))
            return (1.0 - ln(tan(phi) + 1.0 / kotlin.math.cos(phi)) / PI) / 2.0
        }

        fun longitude(worldX: Double) = worldX * 360.0 - 180.0

        fun latitude(worldY: Double) = Math.toDegrees(2.0 * atan(exp(PI * (1.0 - 2.0 * worldY))) - PI / 2.0)
    }
}

/** The map's style: its sources' GeoJSON by source id and its layers' drawing order (last on top). */
class MapStyle internal constructor() {

    var transition: TransitionOptions? = null
        private set

    private val sources = mutableMapOf<String, FeatureCollection?>()
    private val layerIds = mutableListOf<String>()

    val layers: List<String> get() = layerIds.toList()

    fun setTransition(options: TransitionOptions) {
        transition = options
    }

    fun setGeoJson(sourceId: String, features: FeatureCollection?) {
        sources[sourceId] = features
    }

    fun getGeoJson(sourceId: String): FeatureCollection? = sources[sourceId]

    fun addLayer(layerId: String) {
        if (layerId !in layerIds) layerIds += layerId
    }

    /** The layers move above all others, in the given order. */
    fun bringToFront(layerIds: List<String>) {
        this.layerIds.removeAll(layerIds.toSet())
        this.layerIds += layerIds
    }
}
