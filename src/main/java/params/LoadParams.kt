package params

/** What a fetch of the server's settings asks for (app.config.ConfigRepository): the setting's name. */
class LoadParams(val name: String)
