package Em

import kotlinx.coroutines.flow.Flow

// kotlinx.coroutines.flow.distinctUntilChanged, as an extension
fun <T> Flow<T>.B(): g_2<T> = i_2.B(this)
