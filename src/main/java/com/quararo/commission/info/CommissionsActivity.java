package com.quararo.commission.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.di2.ParentComponent;

import com.priravik.driver.R;
import com.quararo.web.WebActivityFactory;

import common.Link;

/**
 * The commissions screen (the menu opens it, MenuNavigator.openCommissions): the commission list,
 * and one at a time the screens that it opens (change car, change tariff, the calculator and what
 * the calculator's choice brings); back returns to the one before. Its component
 * (app.di2.CommissionsActivityInjector) holds the list of the driver's cars that they share.
 */
public final class CommissionsActivity extends BaseActivity {
    private ParentComponent parentComponent;

    public final void setParentComponent(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    /** What the fragments' components take from this screen's component. */
    public final ParentComponent getParentComponent() {
        return parentComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        setTitle(R.string.commissions_title);
        if (setContentLayout(R.layout.commissions_activity) && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.commissions_container, new CommissionListFragment())
                    .commit();
        }
    }

    /** Shows the screen in place of the current one; back returns to it. */
    public final void open(Fragment screen) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.commissions_container, screen)
                .addToBackStack(null)
                .commit();
    }

    /** The app's own and other apps' links go out as a view intent, web pages to the web screen. */
    public final void openLink(Link link) {
        if (link.isDeeplink() || link.getKind() == Link.Kind.External.INSTANCE) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
        } else {
            WebActivityFactory.start(this, link.getUrl(), null, link.getKind() == Link.Kind.Contract.INSTANCE, true);
        }
    }
}
