package com.quararo.calsavo.activatepremium;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class CalsavoPhotoCameraLandActivity extends BaseActivity {
}
