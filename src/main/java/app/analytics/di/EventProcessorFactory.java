/*
 * Builds an AnalyticsManager from six providers, resolving all of them on every get() call.
 * newInstance is the plain constructor call shared by get() and any caller that already holds the
 * values.
 */
package app.analytics.di;

import app.analytics.batch.BatchManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.repository.ConfigRepository;
import app.analytics.repository.EventsRepository;
import app.analytics.repository.HostRepository;
import app.analytics.repository.SessionRepository;

/**
 * There is no Companion and no null check, so a null provider only shows up as a
 * NullPointerException when get() dereferences it.
 */
public final class EventProcessorFactory implements Factory<AnalyticsManager> {

    private final Provider<SessionEventSource> sessionSourceProvider;

    /**
     * Supplies the HostRepository, the manager's second argument.
     */
    private final Provider<HostRepository> eventOptionsProvider;

    /**
     * Supplies the ConfigRepository, the third argument.
     */
    private final Provider<ConfigRepository> configProvider;

    /**
     * Supplies the SessionRepository, the fourth argument.
     */
    private final Provider<SessionRepository> systemParamProvider;

    /**
     * Supplies the EventsRepository, the fifth argument.
     */
    private final Provider<EventsRepository> clientInfoProvider;

    /**
     * Supplies the BatchManager, the sixth and last argument.
     */
    private final Provider<BatchManager> locationInfoProvider;

    public EventProcessorFactory(final Provider<SessionEventSource> sessionSource,
                                 final Provider<HostRepository> eventOptions,
                                 final Provider<ConfigRepository> config,
                                 final Provider<SessionRepository> systemParam,
                                 final Provider<EventsRepository> clientInfo,
                                 final Provider<BatchManager> locationInfo) {
        this.sessionSourceProvider = sessionSource;
        this.eventOptionsProvider = eventOptions;
        this.configProvider = config;
        this.systemParamProvider = systemParam;
        this.clientInfoProvider = clientInfo;
        this.locationInfoProvider = locationInfo;
    }

    @Override
    public AnalyticsManager get() {
        // The providers are read in constructor order; if one throws, the ones after it are not
        // read and no manager is created.
        return newInstance(sessionSourceProvider.get(),
                eventOptionsProvider.get(),
                configProvider.get(),
                systemParamProvider.get(),
                clientInfoProvider.get(),
                locationInfoProvider.get());
    }

    public static EventProcessorFactory create(final Provider<SessionEventSource> sessionSource,
                                               final Provider<HostRepository> eventOptions,
                                               final Provider<ConfigRepository> config,
                                               final Provider<SessionRepository> systemParam,
                                               final Provider<EventsRepository> clientInfo,
                                               final Provider<BatchManager> locationInfo) {
        return new EventProcessorFactory(sessionSource, eventOptions, config, systemParam, clientInfo, locationInfo);
    }

    public static AnalyticsManager newInstance(final SessionEventSource sessionEventSource,
                                               final HostRepository eventOptions,
                                               final ConfigRepository config,
                                               final SessionRepository sessionRepository,
                                               final EventsRepository eventsRepository,
                                               final BatchManager locationInfo) {
        return new AnalyticsManager(sessionEventSource, eventOptions, config, sessionRepository, eventsRepository, locationInfo);
    }
}
