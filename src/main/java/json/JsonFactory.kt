package json

import Wm.b_2
import kotlinx.serialization.json.Json

/** The app's one JSON format: replies may hold keys that a DTO does not read. */
object JsonFactory {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun create(): b_2 = b_2(json)
}
