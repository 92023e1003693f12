package com.priravik.feature.zone_groups.zone_groups_sort.ui;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class SortZonesActivity extends BaseActivity {
}
