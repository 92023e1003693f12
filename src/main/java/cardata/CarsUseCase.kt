package cardata

import analytics.AnalyticsTracker
import analytics.Params
import app.cars.CarAction
import events.AppEvent
import vehicle.Car

/**
 * Runs the change-car screen's actions (CarAction): the cars are read, saved or removed at the server
 * (a saved car may change the one the driver is on, so the driver's status is asked for again); a
 * tracking event is logged.
 */
class CarsUseCase(private val repository: CarRepository, private val tracker: AnalyticsTracker, private val appEvent: AppEvent) {

    /** The driver's cars after the action; null for a tracking event. */
    suspend fun execute(action: CarAction): List<Car>? = when (action) {
        is CarAction.TrackingEvent -> {
            track(action)
            null
        }
        is CarAction.SaveCarAction -> repository.saveCar(action.car).also { appEvent.notifyChanged() }
        is CarAction.RemoveCarAction -> repository.removeCar(action.car)
        else -> repository.getCars()
    }

    private fun track(event: CarAction.TrackingEvent) {
        when (event) {
            is CarAction.TrackingEvent.TrackScreenOpened -> tracker.logEvent("cars_opened", "count", event.carItems.size)
            is CarAction.TrackingEvent.TrackCarSaved -> tracker.logEvent("car_saved",
                Params().put("count", event.carsCount).put("active_car", event.activeCarId))
            is CarAction.TrackingEvent.TrackCarDeleted -> tracker.logEvent("car_deleted",
                Params().put("count", event.carsCount).put("car", event.removeCarId))
            is CarAction.TrackingEvent.TrackDeleteCarClicked -> tracker.logEvent("car_delete_clicked",
                Params().put("count", event.carsCount).put("car", event.removeCarId))
            is CarAction.TrackingEvent.TrackSelectedCar -> tracker.logEvent("car_selected")
            else -> tracker.logEvent("car_add_clicked")
        }
    }
}
