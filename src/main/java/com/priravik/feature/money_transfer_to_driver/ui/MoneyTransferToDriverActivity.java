/*
 * Runs a form with a login field, an amount field, a driver picker and a submit button, backed by
 * a store that is created lazily from an injected StoreFactory. onCreate inflates the binding and
 * wires each input so that it dispatches an intent to the store. As its last step it binds the
 * store, which sends each state to render through RenderFunction and each one-off news to
 * handleNews through HandleNewsFunction. render toggles the controls that depend on loading and
 * fills the picker, and handleNews either closes the screen or shows a toast. storeFactory must be
 * set before onCreate, because that is where the store is first read.
 */
package com.priravik.feature.money_transfer_to_driver.ui;

import uikit.ItemsAdapter;

import kotlin.Unit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import com.google.android.material.progressindicator.n_2;

import edgetoedge.EdgeToEdge;

import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import helpers.ToolbarHelper;

import java.util.List;

import model.Option;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.resources2.AppResourceIds;

import kotlin.properties.ReadOnlyProperty;

import tea.AsyncHelper;
import tea.Store;
import tea.StoreBinder;
import tea.StoreDelegates;

import transfer.MoneyTransferToDriverIntent;
import transfer.MoneyTransferToDriverNews;
import transfer.MoneyTransferToDriverState;
import transfer.StoreFactory;

import transferbinding.ActivityMoneyTransferToDriverBinding;

import uikit.ViewIds;

import validation.ValidationErrorType;
import validation.ValidationException;

import kotlin.reflect.KProperty;

public final class MoneyTransferToDriverActivity extends BaseActivity {
    /**
     * A single-entry property array that getStore passes to the store delegate on each read; only
     * index 0 exists.
     */
    static final KProperty[] storeProperties = {Reflection.property1(new PropertyReference1Impl(MoneyTransferToDriverActivity.class, "store", "getStore()Lcom/priravik/tea/Store;", 0))};
    /**
     * Assigned once in onCreate after inflation. Any reader finds it null, and throws an
     * uninitialized-property exception, if inflation returned null and onCreate stopped early.
     */
    private ActivityMoneyTransferToDriverBinding binding;
    /**
     * Created on the first render whose state carries a non-null item list, then kept. While it is
     * null, render skips filling the picker.
     */
    private ItemsAdapter<Option> adapter;
    /**
     * The delegate builds the store by calling StoreInitializer, which asks storeFactory to create
     * it, when getStore first reads it.
     */
    private final ReadOnlyProperty store = StoreDelegates.storeDelegate(null, null, new StoreInitializer(), 3, null);
    /**
     * Must be assigned before onCreate reads the store; getStoreFactory throws while it is null.
     */
    public StoreFactory storeFactory;

    public final StoreFactory getStoreFactory() {
        StoreFactory storeFactory = this.storeFactory;
        if (storeFactory != null) {
            return storeFactory;
        }
        // This call always throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("storeFactory");
        return null;
    }

    public final void setStoreFactory(StoreFactory storeFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "<set-?>");
        this.storeFactory = storeFactory;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Builds the view binding through the shared InflateFunction. A null result ends onCreate
        // before any listener or store binding is set up.
        ActivityMoneyTransferToDriverBinding viewBinding = (ActivityMoneyTransferToDriverBinding) ToastHelper.inflateBinding(this, InflateFunction.x, false, false, false, 12, null);
        if (viewBinding == null) {
            return;
        }
        this.binding = viewBinding;
        EdgeToEdge edgeToEdge = EdgeToEdge.INSTANCE;
        LinearLayout linearLayout = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        edgeToEdge.applyTo(linearLayout);
        // The toolbar is found inside the inflated root, so this step must follow the binding
        // assignment. Its navigation action runs FinishAction, which closes the activity.
        ToolbarHelper.setupNavigation(getToolbar(), AppResourceIds.moneyTransferToDriverTitle, new FinishAction(), null, 0, 12, null);
        ActivityMoneyTransferToDriverBinding moneyTransferToDriverBinding = this.binding;
        if (moneyTransferToDriverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The throw above always leaves the method, so this null is never used.
            moneyTransferToDriverBinding = null;
        }
        TextView textView = moneyTransferToDriverBinding.etLogin;
        Intrinsics.checkNotNullExpressionValue(textView, "etLogin");
        // Every edit of the login field dispatches LoginChanged, so the current login lives in the
        // store rather than only in the view. The before and after hooks stay empty.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Store store = MoneyTransferToDriverActivity.this.getStore();
                ActivityMoneyTransferToDriverBinding currentBinding = MoneyTransferToDriverActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                // The value sent is etLogin's getRawText, read fresh from the binding, not the
                // charSequence argument of the callback.
                store.dispatch(new MoneyTransferToDriverIntent.Action.LoginChanged(currentBinding.etLogin.getRawText()));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ActivityMoneyTransferToDriverBinding amountBinding = this.binding;
        if (amountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            amountBinding = null;
        }
        TextView amountView = amountBinding.etAmount;
        Intrinsics.checkNotNullExpressionValue(amountView, "etAmount");
        // The amount field follows the same pattern: each change dispatches AmountChanged with
        // etAmount's raw text.
        amountView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Store store = MoneyTransferToDriverActivity.this.getStore();
                ActivityMoneyTransferToDriverBinding currentBinding = MoneyTransferToDriverActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                store.dispatch(new MoneyTransferToDriverIntent.Action.AmountChanged(currentBinding.etAmount.getRawText()));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ActivityMoneyTransferToDriverBinding spinnerBinding = this.binding;
        if (spinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            spinnerBinding = null;
        }
        // A picker selection dispatches DriverSelected, and onNothingSelected dispatches nothing.
        spinnerBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Store store;
                ActivityMoneyTransferToDriverBinding currentBinding = MoneyTransferToDriverActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                Object selectedItem = currentBinding.spinner.getSelectedItem();
                // For example, an Option at the chosen position goes out as
                // DriverSelected(option). A null selection, or an item that is not an Option,
                // becomes null here and returns without any dispatch.
                Option option = selectedItem instanceof Option ? (Option) selectedItem : null;
                if (option == null) {
                    return;
                }
                store = MoneyTransferToDriverActivity.this.getStore();
                store.dispatch(new MoneyTransferToDriverIntent.Action.DriverSelected(option));
            }
        });
        ActivityMoneyTransferToDriverBinding submitBinding = this.binding;
        if (submitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            submitBinding = null;
        }
        // Clicks go through the static onSubmitClick, which dispatches the Submit action.
        submitBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MoneyTransferToDriverActivity.onSubmitClick(MoneyTransferToDriverActivity.this, view);
            }
        });
        // Binding happens last, after every listener exists, so the first state delivered to
        // render finds the binding in place. The binder also receives the activity itself.
        StoreBinder.bind(getStore(), this, new RenderFunction(this), new HandleNewsFunction(this));
    }

    private final Toolbar getToolbar() {
        ActivityMoneyTransferToDriverBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // The toolbar is looked up by id in the inflated root. The cast fails if the view under
        // ViewIds.toolbar is not a Toolbar.
        View findViewById = currentBinding.getRoot().findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (Toolbar) findViewById;
    }

    private final n_2 getProgressBar() {
        ActivityMoneyTransferToDriverBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // Looks up the view registered under ViewIds.progressIndicator; render only changes its
        // visibility.
        View findViewById = currentBinding.getRoot().findViewById(ViewIds.progressIndicator);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (n_2) findViewById;
    }

    private final Store getStore() {
        // Reads through the delegate, which was built with StoreInitializer as its creator.
        return (Store) this.store.getValue(this, storeProperties[0]);
    }

    /**
     * Static entry points that let HandleNewsFunction and RenderFunction reach the private
     * handleNews and render.
     */
    public static final void forwardNews(MoneyTransferToDriverActivity activity, MoneyTransferToDriverNews news) {
        activity.handleNews(news);
    }

    public static final void forwardState(MoneyTransferToDriverActivity activity, MoneyTransferToDriverState state) {
        activity.render(state);
    }

    private final void handleNews(MoneyTransferToDriverNews news) {
        // Finish closes the screen and ShowError passes its error to showError. Any other news
        // type is ignored.
        if (news instanceof MoneyTransferToDriverNews.Finish) {
            finish();
        } else if (news instanceof MoneyTransferToDriverNews.ShowError) {
            showError(((MoneyTransferToDriverNews.ShowError) news).getError());
        }
    }

    private static final void onSubmitClick(MoneyTransferToDriverActivity activity, View view) {
        // Submit carries no field values. The login, amount and driver reach the store only
        // through the earlier change intents.
        activity.getStore().dispatch(MoneyTransferToDriverIntent.Action.Submit.INSTANCE);
    }

    private final void render(MoneyTransferToDriverState state) {
        // The progress bar shows only while the request is loading.
        getProgressBar().setVisibility(AsyncHelper.isLoading(state.getRequest()) ? View.VISIBLE : View.GONE);
        ActivityMoneyTransferToDriverBinding moneyTransferToDriverBinding = this.binding;
        ItemsAdapter<Option> itemsAdapter = null;
        if (moneyTransferToDriverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            moneyTransferToDriverBinding = null;
        }
        // While the request is loading, the submit button and the login field are disabled. render
        // never touches the enabled state of the amount field or the picker.
        moneyTransferToDriverBinding.btnSubmit.setEnabled(!AsyncHelper.isLoading(state.getRequest()));
        ActivityMoneyTransferToDriverBinding loginBinding = this.binding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginBinding = null;
        }
        loginBinding.etLogin.setEnabled(!AsyncHelper.isLoading(state.getRequest()));
        // The adapter is built only once, from the first state with a non-null item list, and
        // attached to the spinner. Later item lists are not reread here.
        if (this.adapter == null && state.getItems() != null) {
            this.adapter = new ItemsAdapter<>(this, state.getItems());
            ActivityMoneyTransferToDriverBinding spinnerBinding = this.binding;
            if (spinnerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                spinnerBinding = null;
            }
            spinnerBinding.spinner.setAdapter(this.adapter);
        }
        ItemsAdapter<Option> currentAdapter = this.adapter;
        // Until an item list has arrived there is no adapter, so any request data is ignored.
        if (currentAdapter == null) {
            return;
        }
        // When the request has data, it replaces the adapter contents wholesale. For example, an
        // adapter holding A and B, given data [C], ends up holding only C. Null data leaves the
        // current entries as they are.
        List<Option> data = (List<Option>) state.getRequest().getData();
        if (data != null) {
            itemsAdapter = currentAdapter;
            List<Option> items = data;
            itemsAdapter.clear();
            itemsAdapter.addAll(items);
        }
    }

    private final void showError(Throwable th) {
        // Login-format and sum-format validation errors each map to their own resource message.
        // Any error that is not a ValidationException gets its text from ErrorHelper.
        if (th instanceof ValidationException) {
            if (((ValidationException) th).getType() == ValidationErrorType.LOGIN_FORMAT) {
                ToastHelper.showToast(this, getString(AppResourceIds.loginFormatError));
                return;
            } else {
                if (((ValidationException) th).getType() == ValidationErrorType.SUM_FORMAT) {
                    ToastHelper.showToast(this, getString(AppResourceIds.sumFormatError));
                    return;
                }
                return;
            }
        }
        ToastHelper.showToast(this, ErrorHelper.getErrorMessage(this, th));
    }

    /**
     * Supplies the store on first access. It reads storeFactory at that moment, so the factory
     * must already be set.
     */
    private final class StoreInitializer extends Lambda<Store> implements Function0<Store> {
        public StoreInitializer() {
            super(0);
        }

        @Override
        public final Store invoke() {
            return MoneyTransferToDriverActivity.this.getStoreFactory().create();
        }
    }

    /**
     * The toolbar's navigation callback; it closes the activity.
     */
    private final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
        public FinishAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            MoneyTransferToDriverActivity.this.finish();
            return Unit.INSTANCE;
        }
    }
}
