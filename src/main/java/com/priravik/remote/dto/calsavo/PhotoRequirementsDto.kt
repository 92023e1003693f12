package com.priravik.remote.dto.calsavo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A photo the server asks the driver for, and which camera takes it (calsavo.entity.PhotoRequirementsEntity reads it). */
@Serializable
data class PhotoRequirementsDto(@SerialName("Camera") val camera: CameraDto = CameraDto.MAIN) {
    @Serializable
    enum class CameraDto { MAIN, FRONT }
}
