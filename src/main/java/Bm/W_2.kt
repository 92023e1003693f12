package Bm

import kotlinx.coroutines.delay

// kotlinx.coroutines.DelayKt
object W_2 {
    // delay
    suspend fun b(timeMillis: Long) = delay(timeMillis)
}
