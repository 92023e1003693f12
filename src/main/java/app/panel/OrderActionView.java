/*
 * Base class for the order panels placed inside a parent ViewGroup. show() marks the panel shown
 * and moves a private lifecycle to CREATED. It then lets the subclass inflate content in
 * attachView, rounds both buttons, adds the content to the parent, injects views and moves the
 * lifecycle to RESUMED. dispose() reverses this, but only while the panel is shown. attachView and
 * detachView clear the parent and start or cancel a logging coroutine scope that subclasses hand
 * to their observers, and the dependency component is resolved lazily from the parent's context on
 * first use.
 */
package app.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.priravik.driver.feature.order.actions.OrderActionsPopupFragment;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import dimens.DimensionHelper;
import kotlin.Lazy;
import app.coroutine.ExceptionLoggingScope;
import orderactions.OrderActionsApi;
import resources.Ids;
import ui.ButtonStyler;
import app.ui.ErrorHelper;
import views.ViewInjector;

public abstract class OrderActionView {

    private ViewGroup contentView;
    private boolean shown = false;
    /**
     * Named after the runtime subclass. It is started on attach and cancelled on detach, and the
     * attached flag makes each of these happen once per transition.
     */
    private CoroutineScope logger = new ExceptionLoggingScope(this.getClass().getName());
    private final AtomicBoolean attached = new AtomicBoolean();
    private final ViewGroup parentView;

    /**
     * Created during field initialization, before the constructor stores parentView. The component
     * is resolved only on the first getValue(), and by then parentView is set.
     */
    @SuppressWarnings("ConstantConditions")
    protected final Lazy<OrderScreenComponent> componentLazy =
            OrderScreenComponent.lazyComponentOf(this);

    public OrderActionView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    protected void logEvent(String event) {
        componentLazy.getValue()
                .getCacheManager().log(event);
    }

    public Context getContext() {
        return ErrorHelper.unwrapContext(getParentView().getContext());
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(getContext());
    }

    public CoroutineScope getLogger() {
        return logger;
    }

    /**
     * Returns null when the status or its main button is missing, and subclasses then fall back to
     * a string resource.
     */
    protected String getMainButtonTitle(@Nullable StatusDto status) {
        if (status == null) {
            return null;
        }
        StatusDto.ButtonsDto.ButtonDto button = status.getMainButton();
        if (button == null) {
            return null;
        }
        return button.getTitle();
    }

    /** The order went to its next step ("inplace", "drive"): the server is polled now, with the step as the request's source. */
    protected void onStatusChanged(String type) {
        componentLazy.getValue().getCacheManager().track(type);
    }

    public String getString2(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    protected ViewGroup getContentView() {
        return contentView;
    }

    protected ViewGroup getParentView() {
        return parentView;
    }

    private final LifecycleHolder lifecycleHolder = new LifecycleHolder();

    public LifecycleOwner getLifecycle() {
        return lifecycleHolder;
    }

    /**
     * Pause and stop are sent before the views are removed, and destroy after. A second call does
     * nothing because shown has been cleared.
     */
    public void dispose() {
        if (!shown) {
            return;
        }
        lifecycleHolder.handlePause();
        lifecycleHolder.handleStop();
        detachView();
        lifecycleHolder.handleDestroy();
        shown = false;
    }

    /**
     * Returns {@code true} after {@link #show()} until {@link #dispose()}.
     */
    public boolean isShown() {
        return shown;
    }

    /**
     * Subclasses call this first and then set their content view. It clears every view from the
     * parent so the panel's content can be added alone, and it starts the scope only when not
     * already attached.
     */
    protected void attachView() {
        if (getParentView() != null) {
            getParentView().removeAllViews();
        }
        if (attached.get() == false) {
            ((ExceptionLoggingScope) logger).start();
            attached.set(true);
        }
    }

    public void detachView() {
        if (getParentView() != null) {
            getParentView().removeAllViews();
        }
        if (attached.get()) {
            ((ExceptionLoggingScope) logger).cancel();
            attached.set(false);
        }
    }

    protected void styleButtons(View contentView) {
        if (contentView == null) {
            return;
        }
        // 18 dp converted to pixels for the current display density.
        int buttonRadius = DimensionHelper.dp(getContext(), 18);
        Button statusOk = contentView.findViewById(Ids.secondaryButton);
        Button cancel = contentView.findViewById(Ids.mainButton);
        ButtonStyler.setRadius(statusOk, buttonRadius);
        ButtonStyler.setRadius(cancel, buttonRadius);
    }

    /**
     * Returns the hosting FragmentActivity. When none is found, the bare Exception escapes through
     * rethrow undeclared.
     */
    protected FragmentActivity getFragmentManager() {
        try {
            FragmentActivity activity = ErrorHelper.findFragmentActivity(getParentView());
            if (activity == null)
                throw new Exception();
            return activity;
        } catch (Throwable ex) {
            // rethrow always throws; the outer throw only lets this branch end without a return
            // value.
            throw OrderActionView.<RuntimeException>rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    protected void setContentView(View contentView) {
        this.contentView = (ViewGroup) contentView;
    }

    /**
     * attachView must run before styleButtons and addView, since the subclass creates the content
     * view there.
     */
    public void show() {
        shown = true;
        lifecycleHolder.handleCreate();
        attachView();
        styleButtons(getContentView());
        getParentView().addView(getContentView());
        ViewInjector.INSTANCE.inject(getContentView());
        lifecycleHolder.handleStart();
        lifecycleHolder.handleResume();
    }

    /**
     * Does nothing for null order info. Otherwise it tells the actions API which order is open,
     * with the panel as source, and then shows the popup; only the popup is skipped when no
     * activity is found.
     */
    protected void openOrderActions(@Nullable OrderInfoDto orderInfo) {
        if (orderInfo != null) {
            componentLazy.getValue()
                    .getOrderActionsApi()
                    .open(orderInfo.getOrderId(), OrderActionsApi.Source.Panel.INSTANCE);
            FragmentActivity activity = ErrorHelper.findFragmentActivity(getContentView());
            if (activity != null) {
                OrderActionsPopupFragment.show(activity.getSupportFragmentManager());
            }
        }
    }

    /**
     * Each handle method forwards its event only when the registry is at least at the state in its
     * check; for example, handleResume does nothing until handleStart has reached STARTED. Once
     * DESTROYED, handleCreate's INITIALIZED check fails, so a disposed panel's lifecycle never
     * starts again.
     */
    private static class LifecycleHolder implements LifecycleOwner {

        private final LifecycleRegistry registry;

        LifecycleHolder() {
            registry = new LifecycleRegistry(this);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }

        void handleCreate() {
            if (registry.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }
        }

        void handleStart() {
            if (registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }

        void handleResume() {
            if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
        }

        void handlePause() {
            if (registry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
        }

        void handleStop() {
            if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
        }

        void handleDestroy() {
            if (registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        }
    }
}
