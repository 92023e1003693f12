/*
 * Turns the "calsavoOnboarding" system parameter into OnboardingSteps by decoding its JSON text
 * into a list of OnboardingDto values with the JsonFactory decoder. Each decoded DTO is then
 * mapped to an entity. Wherever data is missing or unusable, the method falls back to an empty
 * step list.
 */
package app.config;

import kotlin.ResultKt;
import am.s;

import kotlin.collections.CollectionsKt;

import com.priravik.remote.dto.OnboardingDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import json.JsonFactory;

import onboarding.OnboardingSteps;

import parameters.SystemParameter;
import parameters.SystemParameters;

import kotlin.jvm.internal.Intrinsics;

import Vm.f_2;

import Wm.b_2;

public final class OnboardingSetting {
    private final SystemParameters systemParameters;
    
    public OnboardingSetting(SystemParameters systemParameters) {
        super();
        Intrinsics.checkNotNullParameter(systemParameters, "getSystemParameter");
        this.systemParameters = systemParameters;
    }
    
    /**
     * Never returns null. A missing "calsavoOnboarding" parameter, a null value, a thrown parse
     * error or a null decoded list all end with OnboardingSteps built from CollectionsKt.emptyList().
     */
    public final OnboardingSteps getOnboardingSteps() {
        SystemParameter systemParameter = this.systemParameters.find("calsavoOnboarding");
        if (systemParameter == null) {
            return new OnboardingSteps(CollectionsKt.emptyList());
        }
        final String value = systemParameter.getValue();
        List list = null;
        Object o;
        if (value != null) {
            try {
                // Decoding runs inside the try, so a throwable from malformed text is caught and
                // wrapped with ResultKt.createFailure instead of escaping.
                final b_2 json = JsonFactory.create();
                o = s.b(json.d(new f_2(OnboardingDto.Companion.serializer()), value));
            }
            catch (final Throwable t) {
                o = s.b(ResultKt.createFailure(t));
            }
            // When s.g reports true for the wrapped result, the result is dropped to null and the
            // empty-list fallback below applies.
            if (s.g(o)) {
                o = null;
            }
        } else {
            o = null;
        }
        final List list2 = (List)o;
        if (list2 != null) {
            final Iterable iterable = list2;
            // Presized to the list's size when it is a Collection, otherwise to 10.
            final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Mapping runs outside the try, so an exception from toEntity reaches the caller;
                // the decoded order is kept.
                collection.add(((OnboardingDto)iterator.next()).toEntity());
            }
            list = (List) collection;
        }
        List steps = list;
        if (list == null) {
            steps = CollectionsKt.emptyList();
        }
        return new OnboardingSteps(steps);
    }
}
