package tracking

/**
 * The name LocationApplication gives the login server time that DriverApplication publishes as
 * SessionState.loginServerTime.
 */
typealias PositionSetter = servertime.GetLoginServerTime
