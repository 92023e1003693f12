package com.priravik.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A navigation app the driver may hand a route to (DriverState's "Navigators"): its package, and
 * the template of the URI or text (String.format with latitude as %1$f, longitude as %2$f) and its
 * MIME type for apps that take the route as shared text.
 */
@Serializable
data class Navigator(
    @SerialName("Code") val code: String,
    @SerialName("Name") val name: String,
    @SerialName("PackageName") val packageName: String? = null,
    @SerialName("TemplateUri") val templateUri: String? = null,
    @SerialName("TemplateType") val templateType: String? = null,
)
