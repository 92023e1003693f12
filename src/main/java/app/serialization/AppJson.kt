package app.serialization

import json.JsonFactory
import kotlinx.serialization.json.Json

/** The app's JSON format (JsonFactory.json) under the name the repositories call. */
fun appJson(): Json = JsonFactory.json
