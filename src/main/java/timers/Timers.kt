package timers

import repository.TimerRepository

/** The timer store under the name that the zenravan panel providers inject: the one TimerRepository. */
class Timers : TimerRepository()
