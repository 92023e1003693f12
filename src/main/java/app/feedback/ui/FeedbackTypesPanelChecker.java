/*
 * Decides whether the feedback types panel is required: always when the configuration reports
 * isApk, and otherwise only when the named system parameter holds exactly 1.
 */
package app.feedback.ui;

import config.ConfigurationApk;

import kotlin.jvm.internal.Intrinsics;

import parameters.SystemParameter2;
import parameters.SystemParameters;

/**
 * Checks whether the feedback types panel must be shown before a ticket is created.
 */
public final class FeedbackTypesPanelChecker {
    private final ConfigurationApk configuration;
    private final SystemParameters systemParameter;

    public FeedbackTypesPanelChecker(SystemParameters getSystemParameter, ConfigurationApk configurationApk) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        this.systemParameter = getSystemParameter;
        this.configuration = configurationApk;
    }

    public final boolean isTypesPanelRequired() {
        // The configuration check comes first, so the system parameter is not read at all when
        // isApk is true.
        if (configuration.isApk()) {
            return true;
        }
        SystemParameters systemParameters = systemParameter;
        SystemParameter2 parameter = systemParameters.getParameter("NEED_OPEN_FEEDBACK_TYPES_PANEL_BEFORE_CREATE_TICKET");
        // areEqual is null-safe, so a missing parameter, a null value or any other text such as
        // true or 01 gives false.
        return Intrinsics.areEqual(parameter != null ? parameter.getValue() : null, "1");
    }
}
