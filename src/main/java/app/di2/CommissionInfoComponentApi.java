package app.di2;

import androidx.fragment.app.Fragment;

import app.routes.Injector;

/** The commission info screen's component: it fills the fragment that it is handed. */
public interface CommissionInfoComponentApi extends Injector<Fragment> {
}
