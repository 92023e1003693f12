package app.navigation.destination;

import androidx.fragment.app.Fragment;

import app.routes.Destination;

/**
 * Builds the Destination that FragmentDestinationResolver hands NextOrderFragment from the
 * FragmentComponent that it found. The fragment bases declare no injected field, so the component
 * sets nothing; the screen's own members, which the FragmentComponent serves, come with its job.
 */
public final class FragmentComponentFactory {
    private FragmentComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FragmentComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(FragmentComponent dependencies) {
            this.dependencies = dependencies;
            return this;
        }

        public Destination<Fragment> build() {
            return new ComponentImpl();
        }
    }

    private static final class ComponentImpl implements Destination<Fragment> {
        @Override
        public void inject(Fragment fragment) {
        }
    }
}
