/*
 * Finds the dependency source for a fragment and wraps it in a new component built by
 * FragmentComponentFactory. It first walks up the parent-fragment chain, asking each fragment
 * resolver registered in ScreenRegistry. If no resolver there settles it, it tries the host
 * activity's registered resolver, and finally falls back to the application dependencies from the
 * context. One shared INSTANCE is used, and the Object overload casts and delegates.
 */
package app.navigation.destination;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.routes.ActivityResolver;
import app.routes.ApplicationDependencies;
import app.routes.Destination;
import app.routes.FragmentResolver;
import app.routes.ScreenRegistry;
import app.routes.ScreenResolver;

import lookup.ClassMap;

public final class FragmentDestinationResolver implements FragmentResolver {

    public static final FragmentDestinationResolver INSTANCE = new FragmentDestinationResolver();

    private FragmentDestinationResolver() {
    }

    @NonNull
    @Override
    public Destination resolve(@NonNull Object component) {

        return resolve((Fragment) component);
    }

    @NonNull
    public Destination resolve(@NonNull Fragment component) {

        FragmentComponent fragmentComponent = null;
        boolean resolved = false;
        FragmentComponentFactory.Builder destinationBuilder =
                FragmentComponentFactory.builder();

        ClassMap routes =
                ScreenRegistry
                        .INSTANCE
                        .getFragmentRoutes();
        // Starts at the parent rather than the fragment itself, so the fragment's own resolver is
        // never asked; for child C inside parent P inside G, P is checked, then G.
        Fragment fragment = component.getParentFragment();
        while (fragment != null) {
            ScreenResolver provider =
                    (FragmentResolver) routes.get(fragment.getClass());
            // A non-null result that is not a FragmentComponent is ignored, and the walk continues
            // upward.
            if (provider != null) {
                Object destination = provider.resolve(fragment);
                // A registered resolver that yields nothing also ends the search.
                if (destination == null || destination instanceof FragmentComponent) {
                    fragmentComponent = (FragmentComponent) destination;
                    resolved = true;
                    break;
                }
            }
            fragment = fragment.getParentFragment();
        }

        // Reached only when no ancestor settled the search; requireActivity and requireContext
        // throw IllegalStateException for a detached fragment.
        if (!resolved) {
            FragmentActivity activity = component.requireActivity();
            ActivityResolver provider =
                    (ActivityResolver) ScreenRegistry
                            .INSTANCE
                            .getActivityRoutes()
                            .get(activity.getClass());
            Object destination = null;
            if (provider != null) {
                destination = provider.resolve(activity);
            }
            // Covers both a missing activity resolver and one returning something else; the
            // application dependencies must then implement FragmentComponent, or the cast below
            // throws ClassCastException.
            if (!(destination instanceof FragmentComponent)) {
                Context context = component.requireContext();
                destination =
                        ApplicationDependencies
                                .from(context);
            }
            fragmentComponent = (FragmentComponent) destination;
        }

        // fragmentComponent is null here when a parent resolver returned null.
        return destinationBuilder
                .dependencies(fragmentComponent)
                .build();
    }
}
