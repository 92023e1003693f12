package com.quararo.shared_intercity.form.pickers;

import app.ui.base.BaseBottomSheetFragment;

/**
 * A bottom sheet that FragmentRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class CarPickerFragment extends BaseBottomSheetFragment {
}
