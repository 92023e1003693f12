package handlers

import com.priravik.remote.dto.update_ex.EventDto

/** Takes the server events of one kind (EventDispatcher): handle answers whether it took the event. */
interface EventHandler {
    fun handle(event: EventDto): Boolean
}
