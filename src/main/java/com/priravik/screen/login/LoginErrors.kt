package com.priravik.screen.login

import android.content.Context
import api.ApiException
import com.priravik.driver.R
import network.NetworkException

/** What a login screen tells the driver of a failed try: the server's own words, or what went wrong on the way. */
fun loginErrorText(context: Context, e: Throwable): String = when {
    e is ApiException && e.details.isNotBlank() -> e.details
    e is NetworkException -> context.getString(R.string.connection_error)
    else -> context.getString(R.string.couldnt_imagine)
}
