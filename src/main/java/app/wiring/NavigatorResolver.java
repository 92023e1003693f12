/*
 * Looks up navigators held by a DriverStateRepository. findNavigatorByPackageName returns the
 * first navigator whose package name equals the given one, and getNavigators returns the
 * repository's list with null replaced by an empty list.
 */
package app.wiring;

import com.priravik.remote.dto.Navigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.driver2.DriverStateRepository;

import java.util.Iterator;
import java.util.List;

public final class NavigatorResolver {
    private final DriverStateRepository stateRepository;

    public NavigatorResolver(DriverStateRepository stateRepository) {
        Intrinsics.checkNotNullParameter(stateRepository, "stateRepository");
        this.stateRepository = stateRepository;
    }

    public final Navigator findNavigatorByPackageName(String packageName) {
        Object candidate;
        // An empty package name never matches a navigator
        if (packageName == null || packageName.length() == 0) {
            // Clearing the name here sends both null and empty input straight to the final return
            // of null, without reading the repository.
            packageName = null;
        }
        Navigator navigator = null;
        if (packageName != null) {
            // A linear scan in list order, so with duplicates the earliest match wins. For package
            // names ["a", "b", "b"], a search for "b" returns the second element.
            Iterator<Navigator> it = this.stateRepository.getNavigators().iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (Intrinsics.areEqual(((Navigator) candidate).getPackageName(), packageName)) {
                    break;
                }
            }
            navigator = (Navigator) candidate;
        }
        return navigator;
    }

    public final List<Navigator> getNavigators() {
        List<Navigator> navigators = this.stateRepository.getNavigators();
        return navigators == null ? CollectionsKt.emptyList() : navigators;
    }
}
