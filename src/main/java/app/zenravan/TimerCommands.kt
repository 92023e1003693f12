package app.zenravan

import repository.TimerRepository
import timer.TimerRequest

// The names the deadline timers send their countdowns under: the TimerRepository and its request.
typealias TimerCommandSender = TimerRepository
typealias TimerType = TimerRequest.TimerCode
typealias CountdownConfig = TimerRequest.Config.TimerSpec

fun TimerCommand(type: TimerType, data: CountdownConfig) = TimerRequest(type, data)
