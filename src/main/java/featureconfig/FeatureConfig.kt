package featureconfig

import android.content.res.Configuration

/**
 * The configuration that the app's features start under, applied once by the Application at the
 * end of its start; null before that.
 */
object FeatureConfig {

    @Volatile
    var configuration: Configuration? = null
        private set

    fun apply(configuration: Configuration) {
        this.configuration = Configuration(configuration)
    }
}
