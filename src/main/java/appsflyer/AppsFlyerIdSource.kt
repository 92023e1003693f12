package appsflyer

/** The install's attribution id (an attribution service that this build does not hold), as app.wiring.AppStateProvider is handed it. */
class AppsFlyerIdSource
