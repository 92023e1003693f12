/*
 * Base screen for an order. Subclasses supply the view model and the list of pages, and this class
 * wires the shared layout to the view model's LiveData once the view exists. onViewCreated sets up
 * the toolbar, range text, address list and title texts. It then observes the order id, errors,
 * snack messages and close events, each through an ObserverWrapper around an inner lambda class
 * tied to the view lifecycle. The first order id builds the ViewPager2 and the tab strip from
 * getPages, and every order id is passed on to onOrderIdChanged. The binding is created lazily
 * from the fragment's view, and onDestroyView detaches the list and pager adapters.
 */
package com.quararo.shared_intercity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ErrorHelper;
import app.extensions.SnackExtensions;
import app.extensions.ToolbarExtensions;
import app.format.ValueFormatter;
import app.order.BaseOrderViewModel;
import app.resources4.LayoutRes;
import app.resources2.AppResourceIds;
import app.tabs.TabLayoutExtensions;
import app.ui.base.BaseFragment;
import app.ui.list.ItemAdapter;
import app.viewbinding.ViewBindingProperty;
import app.viewbinding.ViewBindings;
import app.views.ViewIds;
import app.wiring.NavigatorResolver;

import com.google.android.material.tabs.TabLayout;
import com.priravik.screen.shared_intercity_impl.databinding.FragmentSharedIntercityOrderBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseOrderFragment<T extends BaseOrderViewModel> extends BaseFragment {
    /**
     * Property metadata for the binding delegate; getBinding passes its one entry to the
     * ViewBindingProperty.
     */
    static final KProperty[] bindingDelegates = {Reflection.property1(new PropertyReference1Impl(BaseOrderFragment.class, "binding", "getBinding()Lcom/priravik/screen/shared_intercity_impl/databinding/FragmentSharedIntercityOrderBinding;", 0))};
    /**
     * Created in the constructor, but its provider calls requireView. Using getBinding before the
     * view exists, or after it is gone, therefore throws.
     */
    private final ViewBindingProperty bindingProperty;
    /**
     * Formatter for the range bounds, built at most once, on first use, with no thread locking.
     * Only RangeTextBinder reaches it, and it runs as a LiveData observer on the main thread.
     */
    private final Lazy lazyAdapter;
    /**
     * Must be injected before onViewCreated. bindRoutes reads it through getNavigatorsInteractor,
     * which throws if it is still null.
     */
    public NavigatorResolver navigatorsInteractor;

    private final class BackAction extends Lambda implements Function0 {
        BackAction() {
            super(0);
        }

        /**
         * Toolbar navigation clicks are passed to the activity's back handling.
         */
        public final void onBack() {
            BaseOrderFragment.this.requireActivity().onBackPressed();
        }

        @Override
        public Object invoke() {
            onBack();
            return Unit.INSTANCE;
        }
    }

    private final class CloseBinder extends Lambda implements Function1 {
        CloseBinder() {
            super(1);
        }

        /**
         * A close event is handled exactly like the toolbar back action; the event's value is
         * ignored.
         */
        public final void bind(Unit unit) {
            BaseOrderFragment.this.requireActivity().onBackPressed();
        }

        @Override
        public Object invoke(Object p1) {
            bind((Unit) p1);
            return Unit.INSTANCE;
        }
    }

    private final class ErrorBinder extends Lambda implements Function1 {
        ErrorBinder() {
            super(1);
        }

        /**
         * Converts the exception to text with the shared helper and shows it as a snackbar. If the
         * helper returns null, nothing is shown. A null exception fails the not-null check.
         */
        public final void bind(Exception p1) {
            Context context = BaseOrderFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Intrinsics.checkNotNull(p1);
            String message = ErrorHelper.getErrorMessage(context, p1);
            if (message != null) {
                SnackExtensions.showSnack(BaseOrderFragment.this, message);
            }
        }

        @Override
        public Object invoke(Object p1) {
            bind((Exception) p1);
            return Unit.INSTANCE;
        }
    }

    private final class OrderIdBinder extends Lambda implements Function1 {
        OrderIdBinder() {
            super(1);
        }

        /**
         * A null id fails the not-null check. Only the first id builds the pager, because
         * setupPager returns once an adapter exists, but every id reaches onOrderIdChanged. For
         * example, ids 5 then 7 build pages for order 5 and notify the subclass of both ids.
         */
        public final void bind(Long l) {
            BaseOrderFragment<T> baseOrderFragment = BaseOrderFragment.this;
            Intrinsics.checkNotNull(l);
            long orderId = l.longValue();
            applyOrderId(baseOrderFragment, orderId);
            BaseOrderFragment.this.onOrderIdChanged(orderId);
        }

        @Override
        public Object invoke(Object p1) {
            bind((Long) p1);
            return Unit.INSTANCE;
        }
    }

    private final class RangeTextBinder extends Lambda implements Function1 {
        RangeTextBinder() {
            super(1);
        }

        /**
         * A null pair leaves the text as it is. Otherwise both ends are formatted and filled into
         * the shared range format; a pair (3, 5) gives that format holding the formatted 3 and the
         * formatted 5. setText is called only when the result differs from the current text.
         */
        public final void bind(Pair range) {
            if (range != null) {
                int from = ((Number) range.getFirst()).intValue();
                int to = ((Number) range.getSecond()).intValue();
                Object[] formatArgs = {getAdapterOf(BaseOrderFragment.this).format(from), getAdapterOf(BaseOrderFragment.this).format(to)};
                String string = BaseOrderFragment.this.getString(AppResourceIds.rangeFormat, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                if (Intrinsics.areEqual(BaseOrderFragment.this.getBinding().tvRange.getText(), string)) {
                    return;
                }
                BaseOrderFragment.this.getBinding().tvRange.setText(string);
            }
        }

        @Override
        public Object invoke(Object p1) {
            bind((Pair) p1);
            return Unit.INSTANCE;
        }
    }

    private final class TabTextBinder extends Lambda implements Function2 {
        TabTextBinder() {
            super(2);
        }

        /**
         * Tab i takes its title from page i. Tabs and pages therefore come from the same list in
         * the same order, and each entry must be a PriceDetailsViewModel or the cast throws.
         */
        public final void bind(TabLayout.Tab tab, int i) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            BaseOrderFragment<T> baseOrderFragment = BaseOrderFragment.this;
            tab.setText(baseOrderFragment.getString(((PriceDetailsViewModel) baseOrderFragment.getPages().get(i)).getTitleRes()));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            bind((TabLayout.Tab) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    private final class ToolbarTitleBinder extends Lambda implements Function1 {
        ToolbarTitleBinder() {
            super(1);
        }

        /**
         * Replaces the empty title that setupToolbar starts with.
         */
        public final void bind(String str) {
            ToolbarExtensions.setTitle(BaseOrderFragment.this.getToolbar(), str);
        }

        @Override
        public Object invoke(Object p1) {
            bind((String) p1);
            return Unit.INSTANCE;
        }
    }

    private final class TitleBinder extends Lambda implements Function1 {
        TitleBinder() {
            super(1);
        }

        public final void bind(String title) {
            BaseOrderFragment.this.getBinding().tvTitle.setText(title);
        }

        @Override
        public Object invoke(Object p1) {
            bind((String) p1);
            return Unit.INSTANCE;
        }
    }

    private final class SubtitleBinder extends Lambda implements Function1 {
        SubtitleBinder() {
            super(1);
        }

        public final void bind(String subtitle) {
            BaseOrderFragment.this.getBinding().tvSubtitle.setText(subtitle);
        }

        @Override
        public Object invoke(Object p1) {
            bind((String) p1);
            return Unit.INSTANCE;
        }
    }

    private final class ViewBindingProvider extends Lambda implements Function1 {
        ViewBindingProvider() {
            super(1);
        }

        /**
         * The argument is not used; the binding is always made from this fragment's own view.
         */
        public final FragmentSharedIntercityOrderBinding bind(BaseOrderFragment it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return FragmentSharedIntercityOrderBinding.bind(BaseOrderFragment.this.requireView());
        }

        @Override
        public Object invoke(Object p1) {
            return bind((BaseOrderFragment) p1);
        }
    }

    /**
     * The layout given to the base fragment is the one that ViewBindingProvider later binds.
     */
    public BaseOrderFragment() {
        super(LayoutRes.fragmentSharedIntercityOrder);
        this.bindingProperty = ViewBindings.viewBinding(this, new ViewBindingProvider());
        this.lazyAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, ViewAdapterFactory.INSTANCE);
    }

    /**
     * Static bridge that lets the inner binders reach the private formatter.
     */
    public static final ValueFormatter getAdapterOf(BaseOrderFragment baseOrderFragment) {
        return baseOrderFragment.getAdapter();
    }

    /**
     * Static bridge that OrderIdBinder uses to reach the private setupPager.
     */
    public static final void applyOrderId(BaseOrderFragment baseOrderFragment, long orderId) {
        baseOrderFragment.setupPager(orderId);
    }

    private final ValueFormatter getAdapter() {
        return (ValueFormatter) this.lazyAdapter.getValue();
    }

    /**
     * Starts the toolbar with an empty title and the back action. The view model's toolbar title
     * then replaces the text each time it changes.
     */
    private final void setupToolbar() {
        ToolbarExtensions.setup(getToolbar(), "", new BackAction(), null, 0, 12, null);
        LiveData toolbarTitle = getViewModel().getToolbarTitle();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        toolbarTitle.observe(viewLifecycleOwner, new ObserverWrapper(new ToolbarTitleBinder()));
    }

    /**
     * Read on every getItemCount, createFragment and tab-title call. If its size or order changes
     * while the pager is shown, tab titles and pages no longer line up.
     */
    public abstract List getPages();

    protected abstract BaseOrderViewModel getViewModel();

    @Override
    public View getSnackbarAnchor() {
        // Snackbars anchor to the payment button only while it is VISIBLE (0). In every other
        // state the method returns null and the default placement is used.
        View btnPayment = getBinding().btnPayment;
        Intrinsics.checkNotNull(btnPayment);
        if (btnPayment.getVisibility() == 0) {
            return btnPayment;
        }
        return null;
    }

    protected final FragmentSharedIntercityOrderBinding getBinding() {
        return (FragmentSharedIntercityOrderBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    /**
     * Looked up by id in the binding root on every call. The cast throws if the view with that id
     * has a different type.
     */
    protected final com.google.android.material.progressindicator.n_2 getProgressIndicator() {
        View view = getBinding().getRoot().findViewById(ViewIds.progressIndicator);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return (com.google.android.material.progressindicator.n_2) view;
    }

    public final NavigatorResolver getNavigatorsInteractor() {
        NavigatorResolver navigatorResolver = this.navigatorsInteractor;
        if (navigatorResolver != null) {
            return navigatorResolver;
        }
        // Throws Kotlin's uninitialized-property exception, so the null return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("navigatorsInteractor");
        return null;
    }

    protected final Toolbar getToolbar() {
        View view = getBinding().getRoot().findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return (Toolbar) view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters are detached from the old widgets. A recreated view has new widgets with no
        // adapter, so its pager is built again from the next order id.
        getBinding().rvAddresses.setAdapter(null);
        getBinding().viewPager.setAdapter(null);
    }

    public final void setNavigatorsInteractor(NavigatorResolver navigatorResolver) {
        Intrinsics.checkNotNullParameter(navigatorResolver, "<set-?>");
        this.navigatorsInteractor = navigatorResolver;
    }

    /**
     * The order id is captured for the whole pager: each page fragment is created with it, and
     * later ids do not rebuild pages for the same view.
     */
    private final void setupPager(final long orderId) {
        ViewPager2 viewPager2 = getBinding().viewPager;
        if (viewPager2.getAdapter() != null) {
            return;
        }
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return ((PriceDetailsViewModel) BaseOrderFragment.this.getPages().get(position)).createFragment(orderId);
            }

            @Override
            public int getItemCount() {
                return BaseOrderFragment.this.getPages().size();
            }
        });
        // If the pager's first child is a RecyclerView (ViewPager2's inner list), overscroll mode
        // 2 (OVER_SCROLL_NEVER) turns off its edge effect.
        View childAt = viewPager2.getChildAt(0);
        RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(2);
        }
        Intrinsics.checkNotNullExpressionValue(viewPager2, "apply(...)");
        TabLayout tabLayout = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        // Tabs are attached only after the adapter is set, so the tab count follows getPages and
        // titles come from TabTextBinder.
        TabLayoutExtensions.attach(tabLayout, viewPager2, new TabTextBinder());
    }

    /**
     * Called for every order id the view model emits, right after the pager step.
     */
    protected abstract void onOrderIdChanged(long orderId);

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every observer below uses the view lifecycle owner, so it stops with the view and is
        // added again for each new view.
        super.onViewCreated(view, bundle);
        setupToolbar();
        bindRangeText();
        bindRoutes();
        bindTexts();
        LiveData orderIdData = getViewModel().getOrderId();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        orderIdData.observe(viewLifecycleOwner, new ObserverWrapper(new OrderIdBinder()));
        LiveData errorData = getViewModel().getError();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        errorData.observe(viewLifecycleOwner2, new ObserverWrapper(new ErrorBinder()));
        LiveData snackData = getViewModel().getSnackMessage();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // The snack message observer receives this fragment and shows each string as a snackbar on
        // it.
        snackData.observe(viewLifecycleOwner3, new ObserverWrapper(new ShowSnackFunction(this)));
        LiveData closeData = getViewModel().getCloseEvent();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        closeData.observe(viewLifecycleOwner4, new ObserverWrapper(new CloseBinder()));
    }

    private final void bindRangeText() {
        LiveData rangeData = getViewModel().getRange();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        rangeData.observe(viewLifecycleOwner, new ObserverWrapper(new RangeTextBinder()));
    }

    private final void bindRoutes() {
        // A new item adapter per view, built with the injected navigator resolver. Each geo update
        // replaces its items through GeoAddressObserver.
        ItemAdapter itemAdapter = new ItemAdapter(getNavigatorsInteractor());
        getBinding().rvAddresses.setAdapter(itemAdapter);
        LiveData geoData = getViewModel().getGeoInformation();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        geoData.observe(viewLifecycleOwner, new ObserverWrapper(new GeoAddressObserver(itemAdapter)));
    }

    /**
     * Title and subtitle go straight into their text views with no comparison, unlike the range
     * text.
     */
    private final void bindTexts() {
        LiveData titleData = getViewModel().getTitle();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        titleData.observe(viewLifecycleOwner, new ObserverWrapper(new TitleBinder()));
        LiveData subtitleData = getViewModel().getSubtitle();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        subtitleData.observe(viewLifecycleOwner2, new ObserverWrapper(new SubtitleBinder()));
    }
}
