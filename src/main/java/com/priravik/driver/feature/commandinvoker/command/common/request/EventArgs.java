package com.priravik.driver.feature.commandinvoker.command.common.request;

import android.content.Context;

import app.ui.ErrorHelper;

/** How a command's request ended (commands.CommandInvoker): Success, or the failure it threw. */
public class EventArgs {
    public final boolean Success;
    private final Throwable error;

    public EventArgs(boolean success, Throwable error) {
        this.Success = success;
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    /** The failure as a text for the user. */
    public String getErrorMessage(Context context) {
        return ErrorHelper.getErrorMessage(context, error);
    }
}
