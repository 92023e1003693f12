package app.di2;

import androidx.fragment.app.Fragment;

import app.routes.Injector;

/** The change-tariff screen's component: it fills the fragment that it is handed. */
public interface ChangeTariffComponentApi extends Injector<Fragment> {
}
