package com.priravik.feature.change_car.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.cars.CarAction
import app.cars.CarAction.TrackingEvent
import app.cars.CarDependencies
import app.ui.ErrorHelper
import com.priravik.driver.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import vehicle.Car

/**
 * The driver's cars (ProfileNavigator.openChangeCar): a car is picked as the one the driver is on,
 * added (model and plate) or removed, each as a CarAction that the component's CarsUseCase runs at
 * the server, with its tracking events. An action equal to one still running (a second tap) is not
 * sent again. Its component (app.profile.ChangeCarActivityInjector) sets dependencies.
 */
class ChangeCarActivity : BaseActivity() {
    lateinit var dependencies: CarDependencies

    private val running = mutableSetOf<CarAction>()
    private lateinit var list: LinearLayout
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing || !inflateContent(R.layout.activity_change_car, false, true)) return
        setTitle(R.string.change_car_title)
        list = findViewById(R.id.change_car_list)!!
        status = findViewById(R.id.change_car_status)!!
        val title: EditText = findViewById(R.id.change_car_new_title)!!
        val plate: EditText = findViewById(R.id.change_car_new_plate)!!
        run(CarAction.GetCarsAction.INSTANCE) { cars -> run(TrackingEvent.TrackScreenOpened(cars)) }
        findViewById<TextView>(R.id.change_car_add)!!.setOnClickListener {
            run(TrackingEvent.TrackAddCarClicked.INSTANCE)
            run(CarAction.SaveCarAction(Car(null, title.text.toString().trim(), plate.text.toString().trim(), false))) { cars ->
                title.text.clear()
                plate.text.clear()
                run(TrackingEvent.TrackCarSaved(cars.size, cars.firstOrNull { it.isActive }?.id))
            }
        }
    }

    private fun show(cars: List<Car>) {
        list.removeAllViews()
        for (car in cars) {
            val row = LayoutInflater.from(this).inflate(R.layout.item_car, list, false)
            val title: TextView = row.requireViewById(R.id.car_item_title)
            title.text = getString(if (car.isActive) R.string.change_car_active else R.string.change_car_item, car.title, car.plate)
            title.setOnClickListener {
                if (car.isActive) return@setOnClickListener
                run(TrackingEvent.TrackSelectedCar.INSTANCE)
                run(CarAction.SaveCarAction(car.copy(isActive = true))) { saved ->
                    run(TrackingEvent.TrackCarSaved(saved.size, saved.firstOrNull { it.isActive }?.id))
                }
            }
            row.requireViewById<TextView>(R.id.car_item_remove).setOnClickListener {
                run(TrackingEvent.TrackDeleteCarClicked(cars.size, car.id))
                run(CarAction.RemoveCarAction(car)) { left -> run(TrackingEvent.TrackCarDeleted(left.size, car.id)) }
            }
            list.addView(row)
        }
    }

    /** Runs the action unless an equal one still runs; its cars are shown, then handed to done. */
    private fun run(action: CarAction, done: (List<Car>) -> Unit = {}) {
        if (!running.add(action)) return
        status.text = null
        lifecycleScope.launch {
            try {
                dependencies.carsUseCase.execute(action)?.let { cars ->
                    show(cars)
                    done(cars)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.text = ErrorHelper.getErrorMessage(this@ChangeCarActivity, e)
            } finally {
                running.remove(action)
            }
        }
    }
}
