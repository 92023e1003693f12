package app.routes;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.base.ActivityInjector;
import app.base.InjectableActivity;

/**
 * The component of each screen whose own members come with its job: it fills what the screen's base
 * declares, from the app graph. An activity on app.base.InjectableActivity gets the base fields,
 * through ActivityInjector; the providers ask the graph on each get(). The fragment bases
 * (app.ui.base) declare no injected field, so a fragment gets nothing.
 */
public final class BaseScreenComponent implements Destination<Object> {
    private final RoutesComponent graph;

    public BaseScreenComponent(RoutesComponent graph) {
        this.graph = graph;
    }

    /**
     * The component for a screen (an Activity or an attached Fragment), from its Application's
     * graph.
     */
    public static BaseScreenComponent of(Object screen) {
        Context context = screen instanceof Fragment ? ((Fragment) screen).requireContext() : (Context) screen;
        return new BaseScreenComponent((RoutesComponent) ComponentLocator.locate(context));
    }

    @Override
    public void inject(Object screen) {
        if (!(screen instanceof InjectableActivity)) {
            return;
        }
        InjectableActivity activity = (InjectableActivity) screen;
        RoutesComponent graph = this.graph;
        ActivityInjector.injectCacheStore(activity, graph.getCacheStore());
        ActivityInjector.injectHttpClient(activity, graph.getHttpClient());
        ActivityInjector.injectToastController(activity, graph.getEventChannels());
        ActivityInjector.injectLocationAccess(activity, graph.getLocationAccess());
        ActivityInjector.injectScreenChecker(activity, graph.getScreenChecker());
        ActivityInjector.injectApplicationHolderProvider(activity, graph::getApplicationHolder);
        ActivityInjector.injectUserActivityProvider(activity, graph::getUserActivity);
        ActivityInjector.injectCommandInvokerProvider(activity, graph::getCommandInvoker);
        ActivityInjector.injectCountDownControllerProvider(activity, graph::getTimerScheduler);
        ActivityInjector.injectMainScreenRouterProvider(activity, graph::getSheetStateHolder);
        ActivityInjector.injectCurrentScreenRepositoryProvider(activity, graph::getCurrentScreenRepository);
        ActivityInjector.injectDriveActionControllerProvider(activity, graph::getViewModelHolder);
        ActivityInjector.injectAppEventProvider(activity, graph::getAppEvent);
        ActivityInjector.injectUserInfoAnalyticsProvider(activity, graph::getUserInfoAnalytics);
        ActivityInjector.injectAnalyticsProvider(activity, graph::getAnalytics);
        ActivityInjector.injectInAppReviewDelegate(activity, graph::getInAppReviewDelegate);
        ActivityInjector.injectConfigurationApkProvider(activity, graph::getConfigurationApk);
        ActivityInjector.injectVoiceControllerProvider(activity, graph::getVoiceController);
    }
}
