package providers

import kotlinx.coroutines.flow.Flow

/** Hands out a flow of values on each call. */
interface FlowProvider<T> {
    operator fun invoke(): Flow<T>
}
