package com.priravik.analytics.data.entity

/** The analytics pipeline's own events: StartSession starts its initialization (AnalyticsManager). */
enum class SystemEvent {
    StartSession,
}
