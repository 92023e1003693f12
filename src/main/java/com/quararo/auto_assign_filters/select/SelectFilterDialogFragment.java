package com.quararo.auto_assign_filters.select;

import app.ui.base.BaseDialogFragment;

/**
 * A dialog that FragmentRoutes lists, in its plainest working form: it holds the members that the
 * program's callers use. The screen's own content comes with its job.
 */
public final class SelectFilterDialogFragment extends BaseDialogFragment {
}
