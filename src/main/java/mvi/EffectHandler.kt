package mvi

import kotlinx.coroutines.flow.Flow

/** Runs the effects it knows (others give an empty flow) and sends back the events they lead to. */
fun interface EffectHandler {
    fun handle(effect: Any): Flow<Any>
}
