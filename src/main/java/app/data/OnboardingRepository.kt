package app.data

import android.content.SharedPreferences
import com.priravik.remote.dto.OnboardingData
import json.JsonFactory
import parameters.SystemParameters

/**
 * The shared-intercity onboarding's data: the page that the system parameter of the given name
 * holds (an OnboardingData JSON object), and the onboarding types the driver has already seen,
 * kept in the given preferences.
 */
class OnboardingRepository(
    private val systemParameters: SystemParameters,
    private val preferences: SharedPreferences,
) {
    /** Null when there is no such parameter or its value can't be read. */
    fun getOnboarding(key: String?): OnboardingData? {
        val value = key?.let { systemParameters.find(it) }?.value ?: return null
        return runCatching { JsonFactory.json.decodeFromString(OnboardingData.serializer(), value) }.getOrNull()
    }

    fun isShown(type: String?): Boolean = preferences.getBoolean(SHOWN_PREFIX + type, false)

    fun markShown(type: String?) {
        preferences.edit().putBoolean(SHOWN_PREFIX + type, true).apply()
    }

    private companion object {
        const val SHOWN_PREFIX = "onboarding_shown_"
    }
}
