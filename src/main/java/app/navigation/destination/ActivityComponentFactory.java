package app.navigation.destination;

import android.app.Activity;

import app.routes.ActivityDestination;
import app.routes.BaseScreenComponent;

import dagger.internal.Preconditions;

/**
 * Builds the ActivityComponent that ActivityDestinationResolver hands NextOrderActivity: it fills
 * the screen's base fields from the app-level dependencies. The screen's own members come with its
 * job.
 */
public final class ActivityComponentFactory {
    private ActivityComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActivityDestination dependencies;

        private Builder() {
        }

        public Builder dependencies(ActivityDestination dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, ActivityDestination.class);
            return new ComponentImpl(dependencies);
        }
    }

    private static final class ComponentImpl implements ActivityComponent {
        private final BaseScreenComponent base;

        private ComponentImpl(ActivityDestination dependencies) {
            this.base = new BaseScreenComponent(dependencies);
        }

        @Override
        public void inject(Activity activity) {
            base.inject(activity);
        }
    }
}
