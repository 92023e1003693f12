package app.pushes;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import alerts.OrderHeadsUpManager;

import app.di.DaggerAppComponent;
import app.navigation.MainFlowRouter;
import app.sound.SoundNotificationPreferences;
import app.sound.SoundUriCache;

import coil.ImageLoader;

import com.priravik.driver.feature.notifications.PushNotifier;

import sounds.GetSoundUri;
import tracking.PushAnalytics;

/**
 * The app's one PushNotifier, made from the app graph on first ask and kept for it. It is built
 * here and not in the graph (DaggerAppComponent) because the notifier opens screens (the order's
 * details, the main screen) that join the build only with the screens' routes.
 */
public final class PushNotifiers {
    private static final Map<DaggerAppComponent, PushNotifier> notifiers = new WeakHashMap<>();

    private PushNotifiers() {
    }

    public static synchronized PushNotifier of(DaggerAppComponent graph) {
        PushNotifier notifier = notifiers.get(graph);
        if (notifier == null) {
            Context context = graph.getContext();
            notifier = new PushNotifier(context, graph.getScope(), new ImageLoader.Builder(context).build(),
                    new PushAnalytics(graph.getLegacyAnalytics()), graph.getConfigurationApk(), graph.getPushSoundController(),
                    new OrderHeadsUpManager(), graph::getSoundsController,
                    () -> new GetSoundUri(new SoundNotificationPreferences(graph.getConfigurationApk(), graph.getPreferencesStore()),
                            new SoundUriCache()),
                    new MainFlowRouter());
            notifiers.put(graph, notifier);
        }
        return notifier;
    }
}
