/*
 * Drives a countdown on the order status panel from ringer mode changes, driver state and current
 * order state, only while the panel feature flag is on. onDriverStateChanged cancels earlier work
 * and launches a collection that combines the driver and order flows. Each emission either
 * restarts the countdown through onOrderTimesChanged or stops it and falls back to the order's
 * progress panel in handleOrderState. While the timer is Running and the order enables timer
 * updates, a second job runs an UpdateTimer action once a minute. Both paths share stateJob,
 * timerJob and the stored end and pickup times.
 */
package app.orderstatus.panel

import javax.inject.Provider
import delegates.getValue
import flows.repeatEvery
import app.session.RingerModeListener
import orders.CurrentOrder
import orderstate.GetCurrentOrderState
import app.model.currentorder.ObserveCurrentOrderState
import app.model.driverstate.ObserveDriverState
import app.model.driverstate.isConfirmedTimerStatus
import app.model.driverstate.isOtherConfirmedTimerStatus
import app.model.driverstate.isTimerStatus
import servertime.GetTimeRelativeServerTime
import app.orderstatus.panel.background.OrderActionsRunner
import app.settings.StatusPanelFlag as NewZenraVanPanelFeatureFlag
import app.orderstatus.panel.model.OrderAction
import app.orderstatus.panel.model.SetInPlaceText
import app.session.RingerState
import common.TimeSpan
import app.timer.BaseTimer
import android.content.Context
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest

class OrderStatusPanelUpdater(
	private val appScope: CoroutineScope,
	observeDriverStateLazy: dagger.Lazy<ObserveDriverState>,
	observeCurrentOrderStateLazy: dagger.Lazy<ObserveCurrentOrderState>,
	getCurrentOrderStateLazy: dagger.Lazy<GetCurrentOrderState>,
	timerLazy: dagger.Lazy<StatusBlockTimer>,
	newZenraVanPanelFeatureFlagLazy: dagger.Lazy<NewZenraVanPanelFeatureFlag>,
	getTimeRelativeServerTimeLazy: dagger.Lazy<GetTimeRelativeServerTime>,
	orderActionsRunnerProvider: Provider<OrderActionsRunner>,
	setInPlaceTextLazy: dagger.Lazy<SetInPlaceText>,
) : RingerModeListener {
	private val observeDriverState by observeDriverStateLazy
	private val observeCurrentOrderState by observeCurrentOrderStateLazy
	private val getCurrentOrderState by getCurrentOrderStateLazy
	private val timer by timerLazy
	private val newZenraVanPanelFeatureFlag by newZenraVanPanelFeatureFlagLazy
	private val getTimeRelativeServerTime by getTimeRelativeServerTimeLazy
	private val orderActionsRunner by orderActionsRunnerProvider
	private val setInPlaceText by setInPlaceTextLazy

	/**
	 * Each job is cancelled before it is reassigned, so only one combined collection and one
	 * minute ticker are kept at a time.
	 */
	private var stateJob: Job? = null
	private var timerJob: Job? = null

	// Times of the running countdown, so it is not restarted for the same values
	private var lastEndTime: Long? = null
	private var lastPickupTime: Long? = null

	override suspend fun onDriverStateChanged(context: Context, state: RingerState) {
		if (!newZenraVanPanelFeatureFlag.isEnabled()) return

		// In silent mode all panel work stops: the collection is cancelled, the timer is stopped,
		// and the in-place text is cleared. stopTimer also resets the stored times.
		if (state.isSilent()) {
			stateJob?.cancel()
			stopTimer()
			setInPlaceText.set(null)
			return
		}

		// The stored times are cleared so that the first emission of the new collection always
		// restarts the countdown, even if its times match the ones from before.
		timerJob?.cancel()
		stateJob?.cancel()
		lastEndTime = null
		lastPickupTime = null
		stateJob = combine(
			observeDriverState.observe(),
			observeCurrentOrderState.observe(),
		) { driverStatus, currentOrder ->
			val status = driverStatus?.status()
			// With no status or no order, the countdown stops but the in-place text and the
			// progress panel are left as they are.
			if (status == null || currentOrder == null) {
				stopTimer()
				return@combine
			}

			val endTime = currentOrder.times().endTime()
			val pickupTime = currentOrder.times().pickupTime()

			// Without both order times the countdown cannot run, so the progress panel decides
			// what is shown.
			if (endTime == null || pickupTime == null) {
				stopTimer()
				setInPlaceText.set(null)
				handleOrderState(currentOrder)
				return@combine
			}

			// Statuses that show the countdown; two of them only for confirmed orders
			when {
				status.isTimerStatus() -> {
					onOrderTimesChanged(endTime, pickupTime)
				}
				currentOrder.settings().isConfirmed() && status.isConfirmedTimerStatus() -> {
					onOrderTimesChanged(endTime, pickupTime)
				}
				currentOrder.settings().isConfirmed() && status.isOtherConfirmedTimerStatus() -> {
					onOrderTimesChanged(endTime, pickupTime)
				}
				else -> {
					stopTimer()
					setInPlaceText.set(null)
					handleOrderState(currentOrder)
				}
			}
		}.launchIn(appScope)
	}

	/**
	 * transformLatest cancels the running ticker whenever the timer emits a new state. The ticker
	 * keeps running only for a Running state, a non-null current order and isTimerUpdateEnabled
	 * set to true.
	 */
	private fun restartTimerCollection() {
		timerJob?.cancel()
		timerJob = timer.states()
			.transformLatest {
				if (it !is BaseTimer.State.Running) return@transformLatest
				val currentOrder = getCurrentOrderState.get()
				val shouldTickMinutesTimer = currentOrder?.settings()?.isTimerUpdateEnabled() ?: return@transformLatest
				if (shouldTickMinutesTimer.not()) {
					return@transformLatest
				}

				// Asks for a timer update once a minute while the countdown runs
				emitAll(
					flow<Unit> { orderActionsRunner.run(OrderAction.UpdateTimer) }.repeatEvery(TimeUnit.MINUTES.toMillis(1)),
				)
			}
			.launchIn(appScope)
	}

	/**
	 * This does nothing if the timer is already running, so callers that need new times must stop
	 * it first. The current elapsed-realtime clock is converted to server-relative time and passed
	 * as "now".
	 */
	private fun startTimer(endTime: TimeSpan, pickupTime: TimeSpan) {
		if (timer.isRunning()) return
		val timestamp = TimeSpan(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS)
		val timeRelativeServerTime = getTimeRelativeServerTime(timestamp)
		timer.start(
			endTime.millis(),
			pickupTime.millis(),
			timeRelativeServerTime.millis(),
		)
	}

	private fun stopTimer() {
		timer.stop()
		timerJob?.cancel()
		lastEndTime = null
		lastPickupTime = null
	}

	/**
	 * A countdown starts only when the panel has non-blank text and a CountdownTimer, using the
	 * panel's own times. Every other case stops the timer.
	 */
	private fun handleOrderState(currentOrder: CurrentOrder) {
		val playPanel = currentOrder.progressPanel()
		if (!playPanel.text().isNullOrBlank()) {
			when (val progressTimer = playPanel.timer()) {
				is CurrentOrder.ProgressPanel.ProgressTimer.CountdownTimer -> {
					startTimer(
						endTime = progressTimer.endTime(),
						pickupTime = progressTimer.pickupTime(),
					)
				}
				else -> {
					timer.stop()
				}
			}
		} else {
			timer.stop()
		}
	}

	private fun onOrderTimesChanged(endTime: TimeSpan, pickupTime: TimeSpan) {
		val newEndTime = endTime.millis()
		val newPickupTime = pickupTime.millis()

		// For example, two emissions that both carry endTime 600000 ms and pickupTime 300000 ms
		// reach this point. The second one returns here, so the running countdown is not reset.
		if (lastEndTime == newEndTime && lastPickupTime == newPickupTime) return

		// Update stored times
		lastEndTime = newEndTime
		lastPickupTime = newPickupTime

		setInPlaceText.set(null)
		// The timer must be stopped first, because startTimer returns early while it is still
		// running.
		timer.stop()
		startTimer(endTime, pickupTime)
		// The minute ticker is restarted after the timer starts, so it collects the states of the
		// new countdown.
		restartTimerCollection()
	}
}
