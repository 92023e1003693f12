package app.sync

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import repository.TimerRepository as TimersRepository
import timer.TimerRequest.TimerCode as TimersParams

class TimersUseCase(private val timers: TimersRepository) {
    /**
     * Forwards every value of the repository flow; observe runs again on each new collection.
     */
    fun loadTimers(params: TimersParams) = flow {
        emitAll(timers.observe(params))
    }
}
