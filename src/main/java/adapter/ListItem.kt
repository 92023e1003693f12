package adapter

/** An item of a list that a row shows (com.quararo.notifications.PushItem): its id names the thing it shows. */
abstract class ListItem(val id: String)
