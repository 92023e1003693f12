package com.priravik.screen.self_employment.details;

import app.ui.base.BaseFragment;

/**
 * A fragment that FragmentRoutes lists, in its plainest working form: it holds the members that the
 * program's callers use. The screen's own content comes with its job.
 */
public final class TalbeNexDetailsFragment extends BaseFragment {
}
