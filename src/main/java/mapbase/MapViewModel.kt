package mapbase

import androidx.lifecycle.LiveData
import app.ui.base.BaseViewModel
import com.priravik.models.Position

/** The view model of a screen on BaseMapFragment: the driver's position, which the driver's marker shows. */
abstract class MapViewModel : BaseViewModel() {
    abstract val driverPosition: LiveData<Position?>
}
