package preferences

import android.content.SharedPreferences

/** A migration's view of the legacy SharedPreferences file that values move out of. */
class PreferenceReader(private val legacy: SharedPreferences) {
    fun has(name: String): Boolean = legacy.contains(name)

    /** The stored value, whatever its type; null when absent. */
    fun get(name: String): Any? = legacy.all[name]

    /** The stored string, or "" when absent or not a string. */
    fun getString(name: String): String = get(name) as? String ?: ""

    fun remove(name: String) {
        legacy.edit().remove(name).commit()
    }
}
