/*
 * Asks the fragment to report its analytics event when invoked. The work is done in the open
 * invokeReportAnalytics.
 */
package com.priravik.driver.feature.main

internal open class ReportAnalyticsAction(private val fragment: NavigatorFragment) : () -> Unit {
    override operator fun invoke() {
        invokeReportAnalytics()
    }

    open fun invokeReportAnalytics() {
        fragment.reportAnalyticEvent()
    }
}
