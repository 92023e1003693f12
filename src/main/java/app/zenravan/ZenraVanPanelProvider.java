/*
 * Builds OrderDeadlineTimer instances for a dependency-injection graph. The provider holds three
 * javax.inject Providers and, on each get(), pulls a scope, a Timers and a StatusPanelFlag from
 * them and passes them to Factory.createPanel, so every call yields a new timer. The static create
 * and the Companion Factory only wrap the constructor.
 */
package app.zenravan;

import kotlinx.coroutines.CoroutineScope;

import talbenex.InstanceFactory;

import app.settings.StatusPanelFlag;

import javax.inject.Provider;

import timers.Timers;

public final class ZenraVanPanelProvider implements InstanceFactory<OrderDeadlineTimer> {

  /**
   * The only Factory instance, since its constructor is private.
   */
  public static final Factory Companion = new Factory();

  public static final class Factory {

    private Factory() {
    }

    public final ZenraVanPanelProvider create(Provider<CoroutineScope> scopeProvider,
        Provider<Timers> timersProvider, Provider<StatusPanelFlag> newZenraVanPanelFeatureFlag) {
      return new ZenraVanPanelProvider(scopeProvider, timersProvider, newZenraVanPanelFeatureFlag);
    }

    public final OrderDeadlineTimer createPanel(CoroutineScope scope, Timers timers,
        StatusPanelFlag newZenraVanPanelFeatureFlag) {
      return new OrderDeadlineTimer(scope, timers, newZenraVanPanelFeatureFlag);
    }
  }

  public static final ZenraVanPanelProvider create(Provider<CoroutineScope> scopeProvider, Provider<Timers> timersProvider,
      Provider<StatusPanelFlag> newZenraVanPanelFeatureFlagProvider) {
    return Companion.create(scopeProvider, timersProvider, newZenraVanPanelFeatureFlagProvider);
  }

  public ZenraVanPanelProvider(Provider<CoroutineScope> scopeProvider, Provider<Timers> timersProvider,
      Provider<StatusPanelFlag> newZenraVanPanelFeatureFlagProvider) {

    this.scopeProvider = scopeProvider;
    this.timersProvider = timersProvider;
    this.featureFlagProvider = newZenraVanPanelFeatureFlagProvider;
  }

  @Override
  public OrderDeadlineTimer get() {
    Factory factory = Companion;
    // Each Provider is queried on every call, so whether the scope, timers and flag are shared
    // depends on those providers' own scoping.
    CoroutineScope coroutineScope = scopeProvider.get();
    Timers timers = timersProvider.get();
    StatusPanelFlag flag = featureFlagProvider.get();
    return factory.createPanel(coroutineScope, timers, flag);
  }

  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<Timers> timersProvider;
  private final Provider<StatusPanelFlag> featureFlagProvider;
}
