package com.priravik.remote.dto

import kotlinx.serialization.Serializable

/** The driver's photo record that the session keeps (SessionState.driverPhoto); nothing reads into it yet. */
@Serializable
class DriverPhoto
