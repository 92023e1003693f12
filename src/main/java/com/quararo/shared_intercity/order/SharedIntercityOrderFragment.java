/*
 * Builds the shared intercity order screen around an ItemDetails view model. The setters receive
 * injected collaborators, and getViewModel creates the view model through a provider factory. That
 * factory turns the creation extras into a SavedStateHandle, which is how the fragment's arguments
 * reach ItemDetails.
 */
package com.quararo.shared_intercity.order;

import analytics.Analytics;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.order.BaseOrderViewModel;

import events.AppEvent;

import java.util.Collections;
import java.util.List;

/**
 * The shared-intercity order screen: BaseOrderFragment over the order's view model (ItemDetails),
 * made by the injected factory from the screen's arguments ("orderId"). The order's record names no
 * pages, so the pager has none.
 */
public final class SharedIntercityOrderFragment extends BaseOrderFragment<ItemDetails> {
    private Analytics analyticsApi;
    private AppEvent appEvent;
    private ItemDetails.ViewModelFactory viewModelFactory;

    public final void setAnalyticsApi(Analytics analyticsApi) {
        this.analyticsApi = analyticsApi;
    }

    public final void setAppEvent(AppEvent appEvent) {
        this.appEvent = appEvent;
    }

    /**
     * Call this before getViewModel first needs to create a view model, because the provider
     * factory calls this field directly.
     */
    public final void setViewModelFactory(ItemDetails.ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    protected BaseOrderViewModel getViewModel() {
        // ViewModelProvider keeps one ItemDetails per fragment, so this factory runs only when
        // none is stored yet. Later calls, including those after a configuration change, return
        // the stored instance.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <V extends ViewModel> V create(Class<V> modelClass, CreationExtras extras) {
                // The handle is built from the extras that the provider passes in, which carry the
                // fragment's arguments, so ItemDetails can read "orderId" from it.
                return (V) viewModelFactory.create(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
        }).get(ItemDetails.class);
    }

    @Override
    public List getPages() {
        return Collections.emptyList();
    }

    @Override
    protected void onOrderIdChanged(long orderId) {
    }
}
