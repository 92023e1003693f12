package app.analytics.di

import parameters.GetSystemParameter

/** The server's system parameters as analytics reads them: the request tracker's TRACK_REQUEST_ACTION_LIST (net.pelrira.AnalyticsEventListener). */
class SystemParameterSource(getSystemParameter: GetSystemParameter) : GetSystemParameter by getSystemParameter
