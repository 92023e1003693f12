package device

/** The device's id, as ServiceInfo (app.user.UserStateProvider) is handed it. */
class GetDeviceId
