package app.config

import parameters.SystemParameters
import params.LoadParams

/** The server's settings (its system parameters), read by name; null for one it has not sent. */
class ConfigRepository(private val systemParameters: SystemParameters) {
    fun fetch(params: LoadParams): String? = systemParameters.find(params.name)?.value
}
