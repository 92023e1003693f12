/*
 * Hosts the self-employment pages in one container and switches between them on
 * TalbeNexViewModel's navigation events. onCreate sets up the layout, builds the view model from
 * the injected factory and observes its events. The page fragments cast their activity to this
 * class and call open, openDetails, openLink and showError on it. The factory must be set before
 * onCreate reaches the ViewModelProvider line.
 */
package com.priravik.screen.self_employment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priravik.driver.R;
import com.priravik.screen.self_employment.accept_request.AcceptRequestActions;
import com.priravik.screen.self_employment.accept_request.TalbeNexAcceptRequestFragment;
import com.priravik.screen.self_employment.connected.TalbeNexConnectedFragment;
import com.priravik.screen.self_employment.details.TalbeNexDetailsFragment;
import com.priravik.screen.self_employment.enter_inn.TalbeNexEnterInnFragment;
import com.priravik.screen.self_employment.register.TalbeNexRegisterFragment;

import app.base.BaseActivity;
import app.ui.ErrorHelper;
import common.Link;

/**
 * The self-employment screen: it follows the driver's status with the tax service (TalbeNexViewModel)
 * and shows the page for it: the taxpayer-number entry, a wait notice, registration, accepting the
 * request in the tax service's app, or the connected page.
 */
public final class TalbeNexActivity extends BaseActivity {
    /**
     * Lets callers open this screen with Companion.start(context) instead of building the intent
     * themselves.
     */
    public static final Companion Companion = new Companion();

    private ViewModelProvider.Factory viewModelFactory;

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops early when the activity is already finishing or inflateContent reports failure. In
        // that case no view model is made and no events are observed.
        if (isFinishing() || !inflateContent(R.layout.activity_talbenex, false, true)) {
            return;
        }
        setTitle(R.string.talbenex_title);
        // The provider keeps the view model in this activity's store, so the same instance and its
        // events outlive a configuration change.
        TalbeNexViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(TalbeNexViewModel.class);
        viewModel.getEvents().observe(this, this::open);
    }

    /** Shows the page of a status; the pages call it too when they move the driver on. */
    public final void open(TalbeNexViewModel.NavigationEvent event) {
        // page stays null for any event that is not one of the four page types, and that case
        // shows the wait notice.
        Fragment page = null;
        if (event instanceof TalbeNexViewModel.NavigationEvent.OpenEnterInnScreen) {
            TalbeNexViewModel.NavigationEvent.OpenEnterInnScreen enterInn = (TalbeNexViewModel.NavigationEvent.OpenEnterInnScreen) event;
            page = new TalbeNexEnterInnFragment();
            // The number-entry page takes its arguments from
            // AcceptRequestActions.createEditInnAction, built from the event's cancelled-request
            // and invalid-number flags.
            page.setArguments(AcceptRequestActions.Companion.createEditInnAction(enterInn.isRequestCancelled(), enterInn.isInvalidInn()).getArguments());
        } else if (event instanceof TalbeNexViewModel.NavigationEvent.OpenRegisterScreen) {
            page = new TalbeNexRegisterFragment();
        } else if (event instanceof TalbeNexViewModel.NavigationEvent.OpenAcceptRequestScreen) {
            page = new TalbeNexAcceptRequestFragment();
        } else if (event instanceof TalbeNexViewModel.NavigationEvent.OpenConnectedScreen) {
            page = new TalbeNexConnectedFragment();
        }
        // The wait notice is visible exactly when no page was chosen, and hidden whenever a page
        // is shown.
        findViewById(R.id.talbenex_wait).setVisibility(page == null ? View.VISIBLE : View.GONE);
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.talbenex_container);
        if (page != null) {
            // replace is not added to the back stack, so back does not step through earlier
            // statuses. commitAllowingStateLoss lets the commit run even after the state is saved,
            // but the change is lost if the activity is rebuilt from that state.
            getSupportFragmentManager().beginTransaction().replace(R.id.talbenex_container, page).commitAllowingStateLoss();
        } else if (shown != null) {
            // In the wait state, the current page is removed, so it does not stay under the
            // notice.
            getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
        }
    }

    /** Opens the page about self-employment over the current one; back returns to it. */
    public final void openDetails() {
        // addToBackStack(null) lets back undo this replace and bring back the page that was shown
        // before.
        getSupportFragmentManager().beginTransaction().replace(R.id.talbenex_container, new TalbeNexDetailsFragment())
                .addToBackStack(null).commitAllowingStateLoss();
    }

    public final void openLink(Link link) {
        // The link's URL goes to whatever app handles ACTION_VIEW. startActivity throws
        // ActivityNotFoundException when no app does.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
    }

    public final void showError(Throwable error) {
        // ErrorHelper turns the error into a message for this context, which is shown as a long
        // toast.
        Toast.makeText(this, ErrorHelper.getErrorMessage(this, error), Toast.LENGTH_LONG).show();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, TalbeNexActivity.class));
        }
    }
}
