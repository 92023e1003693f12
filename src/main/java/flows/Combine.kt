package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of both flows, as a pair, each time either of them emits. */
fun <A, B> Flow<A>.combineWith(other: Flow<B>): Flow<Pair<A, B>> = combine(this, other) { a, b -> a to b }
