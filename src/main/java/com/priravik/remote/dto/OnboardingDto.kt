package com.priravik.remote.dto

import com.priravik.model.onboardings.OnboardingPreview
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One onboarding page as the "calsavoOnboarding" system parameter lists it (a JSON array of these):
 * the onboarding's code (AUTO, ALONG_WAY_ORDER, SELF_EMPLOYMENT), the page's type and its texts.
 */
@Serializable
data class OnboardingDto(
    @SerialName("Code") val code: String? = null,
    @SerialName("Type") val type: String? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("Description") val description: String? = null,
) {
    // An unknown code fails the reading of the whole list, so none of its pages is shown.
    init {
        OnboardingPreview.OnboardingCode.of(code)
    }

    /** The page the wizard shows. */
    fun toEntity(): OnboardingPreview =
        OnboardingPreview(OnboardingPreview.OnboardingCode.of(code), type.orEmpty(), title.orEmpty(), description.orEmpty())
}
