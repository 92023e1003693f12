package com.priravik.driver.feature.commandinvoker.command.common.request

import commands.Command

/** A command whose request gives a T: afterRequest gets it (null on failure) with how the request ended. */
abstract class RCommand<T> : Command() {
    open fun afterRequest(data: T?, args: EventArgs) {
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onResult(result: Any?, args: EventArgs) = afterRequest(result as T?, args)
}
