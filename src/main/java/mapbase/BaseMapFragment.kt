package mapbase

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.routes.EventProcessor
import com.priravik.R
import com.priravik.databinding.LayoutMapBinding
import com.priravik.map.element.PointMarker
import mapview.MapStyle
import mapview.withMap

/**
 * Base of a screen with the map (NavigatorFragment): its layout holds the map part (the include
 * map_layout, mapBinding) whose map view is the stand-in mapview.MapView (README, "Stand-ins"); the
 * driver's marker on it follows the view model's driver position. The screen gets its fields from
 * the app graph when attached, as the app.ui.base fragments do, and names the view that its
 * snackbars sit over.
 */
abstract class BaseMapFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: MapViewModel

    abstract val snackbarAnchor: View

    val mapBinding: LayoutMapBinding
        get() = LayoutMapBinding.bind(requireView().findViewById(R.id.map_layout))

    lateinit var driverMarker: PointMarker
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventProcessor.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        driverMarker = PointMarker(requireContext(), R.drawable.ic_driver, 1f)
        viewLifecycleOwner.lifecycle.addObserver(driverMarker)
        mapBinding.vMap.withMap { map, _ -> driverMarker.attach(map) }
        viewModel.driverPosition.observe(viewLifecycleOwner) { driverMarker.update(it) }
    }
}

/** Puts the layers above all others on the map, in the order given (the last on top). */
fun bringLayersToFront(style: MapStyle, layerIds: List<String>) = style.bringToFront(layerIds)
