package Em

import kotlinx.coroutines.flow.StateFlow

// kotlinx.coroutines.flow.StateFlow
interface Q_2<T> : StateFlow<T>
