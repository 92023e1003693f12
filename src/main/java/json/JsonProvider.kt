package json

import kotlinx.serialization.json.Json

/** JsonFactory's Json under the name the photo screen reads it by. */
object JsonProvider {
    @JvmStatic
    fun json(): Json = JsonFactory.json
}
