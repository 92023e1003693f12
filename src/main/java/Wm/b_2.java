/*
 * Holds one Json instance and forwards to it. a returns its serializers module, and d calls
 * decodeFromString, so both parse a JSON string with the given deserializer and give the same
 * result.
 */
package Wm;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

// kotlinx.serialization.json.Json (a = getSerializersModule, d = decodeFromString)
public final class b_2 {
    private final Json json;

    public b_2(Json json) {
        this.json = json;
    }

    public SerializersModule a() {
        return json.getSerializersModule();
    }

    public <T> T d(DeserializationStrategy<? extends T> deserializer, String string) {
        return decodeFromString(deserializer, string);
    }

    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }
}
