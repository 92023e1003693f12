package app.chat.di;

import android.app.Activity;

import app.routes.BaseScreenComponent;
import app.routes.RoutesComponent;
import app.routes.MainPreferencesEffect;

import dagger.internal.Preconditions;

/**
 * Builds the component of MessageSendPositionActivity, the screen that the routes send to
 * PanicPositionSubcomponentFactory: it fills the screen's base fields from the app graph, which is
 * the RoutesComponent too. The screen's own members come with its job.
 */
public abstract class DaggerPanicPositionSubcomponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainPreferencesEffect appComponent;

    private Builder() {
    }

    public Builder appComponent(MainPreferencesEffect appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PanicPositionSubcomponent build() {
      Preconditions.checkBuilderRequirement(appComponent, MainPreferencesEffect.class);
      return new ComponentImpl(appComponent);
    }
  }

  private static final class ComponentImpl implements PanicPositionSubcomponent {
    private final BaseScreenComponent base;

    private ComponentImpl(MainPreferencesEffect appComponent) {
      this.base = new BaseScreenComponent((RoutesComponent) appComponent);
    }

    @Override
    public void inject(Activity destination) {
      base.inject(destination);
    }
  }
}
