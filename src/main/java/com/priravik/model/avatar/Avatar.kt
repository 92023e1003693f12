package com.priravik.model.avatar

/** The driver's photo as the profile shows it (ProfileRouter.showAvatarPhoto): where to get it. */
data class Avatar(val url: String?) : java.io.Serializable
