package tracking

/**
 * The name LocationApplication gives the server-time converter that DriverApplication publishes
 * as SessionState.relativeServerTime.
 */
typealias LocationTracker = servertime.GetTimeRelativeServerTime
