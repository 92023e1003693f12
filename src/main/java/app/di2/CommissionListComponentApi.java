package app.di2;

import androidx.fragment.app.Fragment;

import app.routes.Injector;

/** The commission list screen's component: it fills the fragment that it is handed. */
public interface CommissionListComponentApi extends Injector<Fragment> {
}
