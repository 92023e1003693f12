/*
 * The graph is looked up once, when create runs, and the returned lambda captures it, so every
 * injection through that Injector reuses it. create casts screen to Activity, so a screen that is
 * not an activity fails there before anything is injected.
 */
package app.photoreview;

import android.app.Activity;

import analytics.PhotoReviewAnalytics;
import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.photo_review.PreviewPhotoActivity;

import photoreview.PhotoNavigator;
import photoreview.PhotoViewModel;

/**
 * The ActivityRoutes entry for PreviewPhotoActivity: its component fills what the screen's base
 * declares (BaseScreenComponent), then the screen's own members, from the app graph.
 */
public final class PreviewPhotoActivityInjector implements InjectorFactory {
    public static final PreviewPhotoActivityInjector INSTANCE = new PreviewPhotoActivityInjector();

    private PreviewPhotoActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<PreviewPhotoActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            // Each injection wraps the graph's legacy analytics in a new PhotoReviewAnalytics and,
            // below, makes a new PhotoNavigator.
            activity.setAnalytics(new PhotoReviewAnalytics(graph.getLegacyAnalytics()));
            // Only the constructor reference is handed over, so no PhotoViewModel exists until the
            // screen calls it.
            activity.setViewModelProvider(PhotoViewModel::new);
            activity.setPhotoNavigator(new PhotoNavigator());
            activity.setPhotoResolutionsRepository(graph.getPhotoResolutionsRepository());
        };
    }
}
