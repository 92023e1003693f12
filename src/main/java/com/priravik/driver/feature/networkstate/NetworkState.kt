package com.priravik.driver.feature.networkstate

/** Whether the phone has a network that reaches the internet. */
enum class NetworkState { Connected, Disconnected }
