package app.analytics.di

import Em.Q_2
import com.priravik.analytics.data.models.PriravikAnalyticsConfig

interface SessionEventSource {
    /**
     * A suspend call: no event value is passed in; the session's config comes back (null when there
     * is none).
     */
    suspend fun emitEvent(): PriravikAnalyticsConfig?

    fun observeState(): Q_2<*>
}
