/*
 * Supplies ObservedDeadlineTimer objects to an injection graph by storing four javax.inject
 * Providers at construction and resolving them lazily inside get(). The static create method goes
 * through the Companion Factory to the constructor. get() hands the four fetched values to
 * Factory.createPanel in a fixed order: scope, timers, timers use case, then feature flag.
 */
package app.zenravan;

import app.sync.TimersUseCase;

import kotlinx.coroutines.CoroutineScope;

import talbenex.InstanceFactory;

import app.settings.StatusPanelFlag;

import javax.inject.Provider;

import timers.Timers;

/**
 * Creates a new ObservedDeadlineTimer on every get(). It differs from ZenraVanPanelProvider
 * only by the extra TimersUseCase dependency.
 */
public final class ZenraVanPanelWithTimerProvider implements InstanceFactory<ObservedDeadlineTimer> {

  /**
   * The only Factory instance, since its constructor is private; both the static create and get()
   * go through it.
   */
  public static final Factory Companion = new Factory();

  public static final class Factory {

    private Factory() {
    }

    public final ZenraVanPanelWithTimerProvider create(Provider<CoroutineScope> scope,
        Provider<Timers> timers, Provider<TimersUseCase> observeTimer,
        Provider<StatusPanelFlag> newZenraVanPanelFeatureFlagProvider) {
      return new ZenraVanPanelWithTimerProvider(scope, timers, observeTimer, newZenraVanPanelFeatureFlagProvider);
    }

    /**
     * Plain constructor wrapper with no caching; it can also be called directly with values that
     * are already resolved.
     */
    public final ObservedDeadlineTimer createPanel(CoroutineScope scope, Timers timers, TimersUseCase observeTimer,
        StatusPanelFlag newZenraVanPanelFeatureFlag) {
      return new ObservedDeadlineTimer(scope, timers, observeTimer, newZenraVanPanelFeatureFlag);
    }
  }

  public static final ZenraVanPanelWithTimerProvider create(Provider<CoroutineScope> scope, Provider<Timers> timers,
      Provider<TimersUseCase> observeTimer,
      Provider<StatusPanelFlag> newZenraVanPanelFeatureFlagProvider) {
    return Companion.create(scope, timers, observeTimer, newZenraVanPanelFeatureFlagProvider);
  }

  public ZenraVanPanelWithTimerProvider(Provider<CoroutineScope> scope, Provider<Timers> timers,
      Provider<TimersUseCase> observeTimer, Provider<StatusPanelFlag> newZenraVanPanelFeatureFlag) {
    this.scopeProvider = scope;
    this.timersProvider = timers;
    this.observeTimerProvider = observeTimer;
    this.featureFlagProvider = newZenraVanPanelFeatureFlag;
  }

  @Override
  public ObservedDeadlineTimer get() {
    Factory factory = Companion;
    // Nothing is fetched until get() runs, so a Provider that fails surfaces here rather than at
    // construction.
    CoroutineScope coroutineScope = scopeProvider.get();
    Timers timers = timersProvider.get();
    TimersUseCase timersUseCase = observeTimerProvider.get();
    StatusPanelFlag flag = featureFlagProvider.get();
    return factory.createPanel(coroutineScope, timers, timersUseCase, flag);
  }

  /**
   * Final and set once in the constructor; a null provider is not checked and would throw
   * NullPointerException in get().
   */
  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<Timers> timersProvider;
  private final Provider<TimersUseCase> observeTimerProvider;
  private final Provider<StatusPanelFlag> featureFlagProvider;
}
