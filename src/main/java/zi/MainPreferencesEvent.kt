@file:JvmName("MainPreferencesEvent")

package zi

/** The button shows while the client may be told of the arrival. */
fun ItemDetails.isArrivalNotificationVisible(): Boolean = notifying
