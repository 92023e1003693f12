package app.signin

/** How long, in seconds, the driver waits before another code may be asked for (CodeInfo). */
data class Timeout(val seconds: Int)
