/*
 * Draws a single order position on a MapLibre map as a pin with an order icon over it, ringed by a
 * pulsing circle. The constructor builds a circle layer and a symbol layer that read the same
 * GeoJSON source. The layers are exposed in layers but are not added to a style here. attachToMap
 * adds the source and the combined marker image once the style is loaded. show puts the position
 * in the source and starts the pulse animator, clearMarker empties the source, and the lifecycle
 * callbacks pause, resume and cancel the animator.
 */
package app.main

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.R
import app.common.toGeoJson
import app.graphics.applyTint
import app.icons.R as IconR
import app.util.px
import com.priravik.models.Position
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource

class AlongWayOrderOverlay(val context: Context) : DefaultLifecycleObserver {

    /**
     * The canvas matches the pin bitmap size, so the pin drawn at 0,0 fills it exactly.
     */
    private val bitmapWidth = context.px(20)
    private val bitmapHeight = context.px(24)

    private val markerSource: GeoJsonSource by lazy { GeoJsonSource(ORDER_MARKER_SOURCE_ID) }

    val layers: List<Layer>
    /**
     * Both icons are built on first use, inside createMarkerBitmap; the !! throws if the drawable
     * resource cannot be loaded.
     */
    private val orderIconBitmap by lazy {
        val drawable = ContextCompat.getDrawable(context, IconR.drawable.ic_order)!!
        val carBodyColor = ColorStateList.valueOf(context.getColor(R.color.marker_primary))
        applyTint(drawable, carBodyColor)

        drawable.toBitmap(
            context.px(24),
            context.px(24)
        )
    }
    private val pinIconBitmap by lazy {
        val drawable = ContextCompat.getDrawable(context, IconR.drawable.ic_pin)!!
        val carBodyColor = ColorStateList.valueOf(context.getColor(R.color.marker_pin))
        applyTint(drawable, carBodyColor)

        drawable.toBitmap(
            context.px(20),
            context.px(24)
        )
    }

    /**
     * Resting radius of the ring; each pulse grows it by 40, up to pulseRadius + 40.
     */
    private val pulseRadius = context.px(12).toFloat()

    init {
        markerSource.setVolatile(true)

        // A fill color of 0 is fully transparent, so only the stroke shows, as a ring.
        val circleLayer = CircleLayer(
            ORDER_CIRCLE_LAYER_ID,
            ORDER_MARKER_SOURCE_ID
        ).withProperties(
            PropertyFactory.circleRadius(pulseRadius),
            PropertyFactory.circleColor(0),
            PropertyFactory.circleStrokeColor(context.getColor(R.color.marker_primary)),
            PropertyFactory.circleStrokeWidth(2f)
        )

        val symbolLayer = SymbolLayer(
            ORDER_ICON_LAYER_ID,
            ORDER_MARKER_SOURCE_ID
        ).withProperties(
            PropertyFactory.iconImage(ORDER_MARKER_IMAGE_ID),
            PropertyFactory.iconAllowOverlap(true)
        )

        // Order matters: updatePulse takes layers.first() as the circle layer.
        layers = listOf(circleLayer, symbolLayer)
    }

    // Endless pulse of the circle layer around the marker
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        // Each 3 s cycle restarts from 0, and the decelerating curve makes the ring expand fast,
        // then slow.
        duration = 3000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = DecelerateInterpolator(2f)
        addUpdateListener { updatePulse(it) }
    }

    private fun updatePulse(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        val circleLayer = layers.first()

        // For example, at fraction 0.5 the radius is pulseRadius + 20 and the stroke is half
        // opaque; at 1 the ring is largest and invisible.
        circleLayer.setProperties(
            PropertyFactory.circleRadius(pulseRadius + 40 * fraction),
            PropertyFactory.circleStrokeOpacity(1 - fraction)
        )
    }

    // Draws the pin and centers the order icon over it
    private fun createMarkerBitmap(): Bitmap {
        val bmp = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)

        val x = (bitmapWidth - orderIconBitmap.width) / 2f
        // Both heights come from px(24), so y is 0 and only x centers the icon.
        val y = (bitmapHeight - orderIconBitmap.height) / 2f

        canvas.drawBitmap(pinIconBitmap, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG))
        canvas.drawBitmap(orderIconBitmap, x, y, Paint(Paint.ANTI_ALIAS_FLAG))

        return bmp
    }

    private fun addImagesToStyle(style: Style) {
        style.addSource(markerSource)
        // false marks the image as not SDF, so its own colors are drawn.
        style.addImage(
            ORDER_MARKER_IMAGE_ID,
            createMarkerBitmap(),
            false
        )
    }

    fun attachToMap(map: MapLibreMap) {
        map.getStyle { addImagesToStyle(it) }
    }

    fun clearMarker() {
        // The cast selects the FeatureCollection overload; null leaves the source without
        // features.
        markerSource.setGeoJson(null as org.maplibre.geojson.FeatureCollection?)
    }

    fun show(data: Position) {
        markerSource.setGeoJson(data.toGeoJson())
        animator.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        animator.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        animator.resume()
    }

    companion object {
        private const val ORDER_MARKER_SOURCE_ID = "along_way_order_marker_source"
        private const val ORDER_CIRCLE_LAYER_ID = "along_way_order_circle_layer"
        private const val ORDER_ICON_LAYER_ID = "along_way_order_icon_layer"
        private const val ORDER_MARKER_IMAGE_ID = "along_way_order_marker-img"
    }
}
