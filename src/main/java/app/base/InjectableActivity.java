/*
 * Keeps injected collaborators in public fields on a base activity, each filled through a setter
 * that rejects null. The getters that exist throw an uninitialized-property exception naming the
 * field while it is still null, instead of handing back null. onCreate reads toastController
 * through its getter, so injection has to finish before this onCreate runs. It then registers two
 * callbacks that turn posted texts, and string resource ids, into toasts.
 */
package app.base;

import javax.inject.Provider;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.events.EventChannels;
import app.shell.LocationAccess;
import app.ui.ToastHelper;

import cache.CacheStore;

import kotlin.jvm.internal.Intrinsics;

import network.HttpClient;

import screens.ScreenChecker;

public abstract class InjectableActivity extends AppCompatActivity {
    /**
     * These three hold concrete objects rather than Providers. cacheStore has no getter in this
     * class, so reading it before setCacheStore yields plain null.
     */
    public CacheStore cacheStore;
    public HttpClient httpClient;
    public EventChannels toastController;

    /**
     * Returns the client, or throws naming httpClient when setHttpClient has not run yet. Every
     * getter below follows this same pattern with its own field name.
     */
    public final HttpClient getHttpClient() {
        HttpClient httpClient = this.httpClient;
        if (httpClient != null) {
            return httpClient;
        }
        // The call always throws, so the return after it is never reached; it exists only because
        // Java requires a return value on this path.
        Intrinsics.throwUninitializedPropertyAccessException("httpClient");
        return null;
    }

    public final void setHttpClient(HttpClient httpClient) {
        // Rejects null with a message that uses the placeholder name "<set-?>". The field is
        // public, so a direct assignment skips this check.
        Intrinsics.checkNotNullParameter(httpClient, "<set-?>");
        this.httpClient = httpClient;
    }

    /**
     * Shows what is posted on the toast channel while this screen is shown: texts, and string
     * resources by id. BaseActivity injects the fields before this runs (initActivity).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getToastController throws on an activity that has not been injected, which aborts
        // onCreate. It runs after super.onCreate, so the superclass setup is already done.
        getToastController().getMessages().j(this, message -> ToastHelper.show(this, message));
        // The ints are resource ids, resolved through getString on this activity before showing.
        // An id with no string resource makes getString throw Resources.NotFoundException.
        getToastController().getInts().j(this, resId -> ToastHelper.show(this, getString(resId)));
    }

    /**
     * screenChecker, locationAccess and the fields from applicationHolderProvider to
     * driveActionControllerProvider, plus userInfoAnalyticsProvider, have setters but no getters
     * here. They get no uninitialized check, so a read before injection sees null.
     */
    public ScreenChecker screenChecker;
    public LocationAccess locationAccess;
    public Provider applicationHolderProvider;
    public Provider userActivityProvider;
    public Provider commandInvokerProvider;
    public Provider countDownControllerProvider;
    public Provider mainScreenRouterProvider;
    public Provider currentScreenRepositoryProvider;
    public Provider driveActionControllerProvider;
    public Provider<events.AppEvent> appEventProvider;
    public Provider userInfoAnalyticsProvider;
    public Provider analyticsProvider;
    public Provider inAppReviewDelegate;
    public Provider configurationApkProvider;
    public Provider voiceControllerProvider;

    public final Provider getAnalyticsProvider() {
        Provider provider = this.analyticsProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException( "analyticsProvider" );
        return null;
    }

    public final void setAnalyticsProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.analyticsProvider = provider;
    }

    public final Provider<events.AppEvent> getAppEventProvider() {
        Provider provider = this.appEventProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException( "appEventProvider" );
        return null;
    }

    /**
     * Takes a raw Provider and stores it in a field typed Provider<events.AppEvent>, so its type
     * is not verified here. A mismatch shows up only as a ClassCastException where a get() result
     * is used as an AppEvent.
     */
    public final void setAppEventProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.appEventProvider = provider;
    }

    public final Provider getConfigurationApkProvider() {
        Provider provider = this.configurationApkProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException( "configurationApkProvider" );
        return null;
    }

    public final void setConfigurationApkProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.configurationApkProvider = provider;
    }

    public final Provider getCountDownControllerProvider() {
        Provider provider = this.countDownControllerProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException( "countDownControllerProvider" );
        return null;
    }

    public final void setCountDownControllerProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.countDownControllerProvider = provider;
    }

    public final Provider getInAppReviewDelegate() {
        Provider provider = this.inAppReviewDelegate;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException( "inAppReviewDelegate" );
        return null;
    }

    public final void setInAppReviewDelegate(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.inAppReviewDelegate = provider;
    }

    public final EventChannels getToastController() {
        EventChannels eventChannels = this.toastController;
        if (eventChannels != null) {
            return eventChannels;
        }
        Intrinsics.throwUninitializedPropertyAccessException( "toastController" );
        return null;
    }

    public final void setToastController(EventChannels eventChannels) {
        Intrinsics.checkNotNullParameter( eventChannels, "<set-?>" );
        this.toastController = eventChannels;
    }

    public final Provider getVoiceControllerProvider() {
        Provider provider = this.voiceControllerProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException( "voiceControllerProvider" );
        return null;
    }

    public final void setVoiceControllerProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.voiceControllerProvider = provider;
    }

    public final void setApplicationHolderProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.applicationHolderProvider = provider;
    }

    public final void setCacheStore(CacheStore cacheStore) {
        Intrinsics.checkNotNullParameter( cacheStore, "<set-?>" );
        this.cacheStore = cacheStore;
    }

    public final void setCommandInvokerProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.commandInvokerProvider = provider;
    }

    public final void setCurrentScreenRepositoryProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.currentScreenRepositoryProvider = provider;
    }

    public final void setDriveActionControllerProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.driveActionControllerProvider = provider;
    }

    public final void setLocationAccess(LocationAccess locationAccess) {
        Intrinsics.checkNotNullParameter( locationAccess, "<set-?>" );
        this.locationAccess = locationAccess;
    }

    public final void setMainScreenRouterProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.mainScreenRouterProvider = provider;
    }

    public final void setScreenChecker(ScreenChecker screenChecker) {
        Intrinsics.checkNotNullParameter( screenChecker, "<set-?>" );
        this.screenChecker = screenChecker;
    }

    public final void setUserActivityProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.userActivityProvider = provider;
    }

    public final void setUserInfoAnalyticsProvider(Provider provider) {
        Intrinsics.checkNotNullParameter( provider, "<set-?>" );
        this.userInfoAnalyticsProvider = provider;
    }
}
