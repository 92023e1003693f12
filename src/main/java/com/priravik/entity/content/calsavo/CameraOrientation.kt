package com.priravik.entity.content.calsavo

/** How the phone is held for a wallet photo (calsavo.entity.PhotoRequirementsEntity): upright, sideways, or either. */
enum class CameraOrientation { PORT, LAND, ALL }
