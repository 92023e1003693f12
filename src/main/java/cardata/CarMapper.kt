/*
 * Converts cars between the server's JSON and Car: map reads one entry of the "Cars" array, and
 * toJson writes the body that is posted to save a car.
 */
package cardata

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import vehicle.Car

/** The driver's cars as the dispatch server writes them: {"Id", "Title", "Plate", "IsActive"}. */
class CarMapper {
    /**
     * A missing Id, Title or Plate throws, while a missing IsActive reads as false.
     */
    fun map(json: JsonObject) = Car(json.getValue("Id").jsonPrimitive.content, json.getValue("Title").jsonPrimitive.content,
        json.getValue("Plate").jsonPrimitive.content, json["IsActive"]?.jsonPrimitive?.boolean == true)

    fun toJson(car: Car): String = buildJsonObject {
        put("Id", car.id)
        put("Title", car.title)
        put("Plate", car.plate)
        put("IsActive", car.isActive)
    }.toString()
}
