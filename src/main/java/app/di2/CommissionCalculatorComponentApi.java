package app.di2;

import androidx.fragment.app.Fragment;

import app.routes.Injector;

/** The commission calculator screen's component: it fills the fragment that it is handed. */
public interface CommissionCalculatorComponentApi extends Injector<Fragment> {
}
