package app.tiles

/** The source of the map's offline tiles, as the settings' presenter (app.driver.SettingsPresenter) is handed it. */
class OfflineTileSource
