package app.update

/** Brings the app's state up to date with the server at once, after a change that the server made. */
fun interface IForceUpdateController {
    fun forceUpdate()
}
