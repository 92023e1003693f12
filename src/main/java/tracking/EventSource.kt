package tracking

/** Where an analytics event comes from, as its "source" parameter. */
enum class EventSource(val value: String) {
    SHARED_INTERCITY("shared_intercity"),
}
