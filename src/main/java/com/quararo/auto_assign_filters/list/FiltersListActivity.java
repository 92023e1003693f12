package com.quararo.auto_assign_filters.list;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class FiltersListActivity extends BaseActivity {
}
