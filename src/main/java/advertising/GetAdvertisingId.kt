package advertising

/** The device's advertising id, as ServiceInfo (app.user.UserStateProvider) is handed it. */
class GetAdvertisingId
