/*
 * Shows a full-screen advertisement built from store state and sends its buttons and the back key
 * to the store as intents. onCreate inflates the binding, installs a top-inset listener and a back
 * callback, then binds the store so states go to render and news to handleNews. render turns the
 * loaded AdvertisingData into AdvertisingContent for AdvertisingBinder, and on a load error shows
 * a toast and asks once for a retry. handleNews shows a dialog or calls Navigation to open the
 * store or a link. The store is created lazily from the injected factory, which must be set before
 * onCreate.
 */
package com.priravik.feature.order_list.advertising.ui;

import advertising.UniversalAdvertisingIntent;
import advertising.UniversalAdvertisingNews;
import advertising.UniversalAdvertisingState;
import advertising.UniversalAdvertisingStoreFactory;

import advertisingbinding.ActivityUniversalAdvertisingOnboardingBinding;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.base.BaseActivity;

import com.google.android.material.button.MaterialButton;

import content.AdvertisingData;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import app.ui.ErrorHelper;
import app.ui.ToastHelper;

import insets.ViewInsets;
import insets.ViewSpacing;

import navigation.Navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import promo.AdvertisingBinder;
import promo.AdvertisingContent;

import promobinding.AdvertisingView;

import app.resources2.AppResourceIds;

import kotlin.properties.ReadOnlyProperty;

import tea.AsyncHelper;
import tea.Store;
import tea.StoreBinder;
import tea.StoreDelegates;

import kotlin.reflect.KProperty;

public final class UniversalAdvertisingOnboardingActivity extends BaseActivity {
    /**
     * A single-entry property array that getStore passes to the store delegate on each read.
     */
    static final KProperty[] storeProperties = {Reflection.property1(new PropertyReference1Impl(UniversalAdvertisingOnboardingActivity.class, "store", "getStore()Lcom/priravik/tea/Store;", 0))};
    private ActivityUniversalAdvertisingOnboardingBinding binding;
    /**
     * Becomes true at the first Retry dispatch and is never reset, so each activity instance
     * retries automatically at most once.
     */
    private boolean retried;
    /**
     * The store is built on first read by StoreInitializer, using storeFactory.
     */
    private final ReadOnlyProperty store = StoreDelegates.storeDelegate$default(null, null, new StoreInitializer(), 3, null);
    /**
     * Must be set before onCreate reads the store; getStoreFactory throws while it is null.
     */
    public UniversalAdvertisingStoreFactory storeFactory;

    public final UniversalAdvertisingStoreFactory getStoreFactory() {
        UniversalAdvertisingStoreFactory universalAdvertisingStoreFactory = this.storeFactory;
        if (universalAdvertisingStoreFactory != null) {
            return universalAdvertisingStoreFactory;
        }
        // This call always throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("storeFactory");
        return null;
    }

    public final void setStoreFactory(UniversalAdvertisingStoreFactory universalAdvertisingStoreFactory) {
        Intrinsics.checkNotNullParameter(universalAdvertisingStoreFactory, "<set-?>");
        this.storeFactory = universalAdvertisingStoreFactory;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null binding stops onCreate before insets, back handling or the store are set up. Any
        // later read of binding would then throw.
        ActivityUniversalAdvertisingOnboardingBinding viewBinding = (ActivityUniversalAdvertisingOnboardingBinding) ToastHelper.inflateBinding(this, InflateFunction.x, false, false, false, 12, null);
        if (viewBinding == null) {
            return;
        }
        this.binding = viewBinding;
        setupInsets();
        // Back presses are routed to the store as Dismiss instead of finishing the activity
        // directly.
        setupBackHandler();
        // The store is bound last, once the binding exists, because render writes into it.
        StoreBinder.bind(getStore(), this, new RenderFunction(this), new HandleNewsFunction(this));
    }

    @Override
    public View getSnackbarAnchor() {
        ActivityUniversalAdvertisingOnboardingBinding universalAdvertisingBinding = this.binding;
        if (universalAdvertisingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            universalAdvertisingBinding = null;
        }
        MaterialButton materialButton = universalAdvertisingBinding.advertising.btnAction;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAction");
        return materialButton;
    }

    private final Store getStore() {
        return (Store) this.store.getValue(this, storeProperties[0]);
    }

    public static final void forwardNews(UniversalAdvertisingOnboardingActivity activity, UniversalAdvertisingNews news) {
        activity.handleNews(news);
    }

    public static final void forwardState(UniversalAdvertisingOnboardingActivity activity, UniversalAdvertisingState state) {
        activity.render(state);
    }

    private final void handleNews(UniversalAdvertisingNews news) {
        if (news instanceof UniversalAdvertisingNews.ShowDialog) {
            // ShowDialog shows the message of the dialog it carries through ErrorHelper. OpenStore
            // and OpenLink call Navigation with only the activity. Any other news is ignored.
            ErrorHelper.showDialog$default(this, ((UniversalAdvertisingNews.ShowDialog) news).getDialog().getMessage(), null, 2, null);
        } else if (news instanceof UniversalAdvertisingNews.OpenStore) {
            Navigation.openStore(this);
        } else if (news instanceof UniversalAdvertisingNews.OpenLink) {
            Navigation.openLink(this);
        }
    }

    private final void render(UniversalAdvertisingState state) {
        // An error shows a toast; only the first one dispatches Retry, so a lasting failure does not
        // reload without end. Rendering then continues, so data already present still binds.
        Exception error = AsyncHelper.errorOf(state.getContent());
        if (error != null) {
            ToastHelper.showToast(this, ErrorHelper.getErrorMessage(this, error));
            if (!this.retried) {
                this.retried = true;
                getStore().dispatch(UniversalAdvertisingIntent.Action.Retry.INSTANCE);
            }
        }
        // With no loaded data nothing is bound. With data, an image, the title, the description
        // and two actions are assembled.
        AdvertisingData advertisingData = (AdvertisingData) state.getContent().getData();
        if (advertisingData == null) {
            return;
        }
        // The data's link becomes the image source of the advert.
        AdvertisingContent.AdvertisingImage advertisingImage = new AdvertisingContent.AdvertisingImage(advertisingData.getLink(), null, 2, null);
        String title = advertisingData.getTitle();
        String description = advertisingData.getDescription();
        String string = getString(AppResourceIds.advertisingPrimaryAction);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The primary button's label comes from resources, and pressing it dispatches Dismiss, the
        // same intent as back. The secondary label comes from the data, and that button dispatches
        // Secondary.
        AdvertisingContent.AdvertisingAction advertisingAction = new AdvertisingContent.AdvertisingAction(string, new PrimaryActionHandler());
        String secondaryLabel = advertisingData.getSecondaryLabel();
        AdvertisingContent content = new AdvertisingContent(advertisingImage, title, description, advertisingAction, new AdvertisingContent.AdvertisingAction(secondaryLabel, new SecondaryActionHandler()));
        ActivityUniversalAdvertisingOnboardingBinding universalAdvertisingBinding = this.binding;
        if (universalAdvertisingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            universalAdvertisingBinding = null;
        }
        AdvertisingView advertising = universalAdvertisingBinding.advertising;
        Intrinsics.checkNotNullExpressionValue(advertising, "advertising");
        // Content and handlers are rebuilt and rebound on every render that has data.
        AdvertisingBinder.bind(advertising, content);
    }

    private final void setupInsets() {
        ActivityUniversalAdvertisingOnboardingBinding universalAdvertisingBinding = this.binding;
        if (universalAdvertisingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            universalAdvertisingBinding = null;
        }
        LinearLayout linearLayout = universalAdvertisingBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        // The listener runs whenever window insets are applied to the root.
        ViewInsets.doOnApplyWindowInsets(linearLayout, new InsetsListener());
    }

    private final void setupBackHandler() {
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // The callback is registered enabled and tied to this activity's lifecycle, so the
        // dispatcher removes it when the activity is destroyed.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BackPressCallback());
    }

    /**
     * Because this callback stays enabled, back presses dispatch Dismiss in place of the default
     * back handling.
     */
    private final class BackPressCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
        public BackPressCallback() {
            super(1);
        }

        public final void handleBack(OnBackPressedCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
            UniversalAdvertisingOnboardingActivity.this.getStore().dispatch(UniversalAdvertisingIntent.Action.Dismiss.INSTANCE);
        }

        @Override
        public Unit invoke(OnBackPressedCallback callback) {
            handleBack(callback);
            return Unit.INSTANCE;
        }
    }

    private final class InsetsListener extends Lambda<Unit> implements Function4<View, WindowInsetsCompat, ViewSpacing, ViewSpacing, Unit> {
        public InsetsListener() {
            super(4);
        }

        @Override
        public Unit invoke(View view, WindowInsetsCompat windowInsets, ViewSpacing spacing, ViewSpacing otherSpacing) {
            applyInsets(view, windowInsets, spacing, otherSpacing);
            return Unit.INSTANCE;
        }

        public final void applyInsets(View view, WindowInsetsCompat windowInsets, ViewSpacing spacing, ViewSpacing otherSpacing) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
            // The two spacing arguments are checked but otherwise unused.
            Intrinsics.checkNotNullParameter(spacing, "<anonymous parameter 2>");
            Intrinsics.checkNotNullParameter(otherSpacing, "<anonymous parameter 3>");
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
            // Only the top padding changes, and it is set to the system-bar top inset. For
            // example, a 24-pixel status bar gives a top padding of 24. Left, right and bottom
            // keep their current values.
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
            // Outside night mode the status bar uses the light appearance, which gives dark icons.
            // In night mode that appearance is turned off.
            WindowCompat.getInsetsController(UniversalAdvertisingOnboardingActivity.this.getWindow(), UniversalAdvertisingOnboardingActivity.this.getWindow().getDecorView()).setAppearanceLightStatusBars(!ErrorHelper.isNightMode(UniversalAdvertisingOnboardingActivity.this));
        }
    }

    /**
     * Handler for the primary button; pressing it dispatches Dismiss.
     */
    private final class PrimaryActionHandler extends Lambda<Unit> implements Function0<Unit> {
        public PrimaryActionHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            UniversalAdvertisingOnboardingActivity.this.getStore().dispatch(UniversalAdvertisingIntent.Action.Dismiss.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handler for the secondary button; pressing it dispatches Secondary.
     */
    private final class SecondaryActionHandler extends Lambda<Unit> implements Function0<Unit> {
        public SecondaryActionHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            UniversalAdvertisingOnboardingActivity.this.getStore().dispatch(UniversalAdvertisingIntent.Action.Secondary.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Creates the store from storeFactory on first access, so the factory must be set by then.
     */
    private final class StoreInitializer extends Lambda<Store> implements Function0<Store> {
        public StoreInitializer() {
            super(0);
        }

        @Override
        public final Store invoke() {
            return UniversalAdvertisingOnboardingActivity.this.getStoreFactory().create();
        }
    }
}
