/*
 * Builds the permissions wizard's four use cases by hand from the permissionflow factories. Each
 * Rules gets its own CacheStore, while all Rules in a test share one PreferencesStore. Each
 * suspend use case is run to completion with runBlocking. A second Rules stands for a new run of
 * the app: a fresh cache with the same preferences.
 */
package usecases;

import static org.junit.Assert.assertEquals;

import cache.CacheStore;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import metrics.AnalyticsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parameters.SystemParameter;

import permissionflow.FlowConfigFactory;
import permissionflow.FlowControllerFactory;
import permissionflow.FlowHandlerFactory;
import permissionflow.FlowManagerFactory;
import permissionflow.FlowModuleFactory;
import permissionflow.FlowObserverFactory;
import permissionflow.FlowPolicyFactory;
import permissionflow.FlowRepositoryFactory;
import permissionflow.FlowServiceFactory;
import permissionflow.FlowSourceFactory;
import permissionflow.FlowUseCaseFactory;

import preferences.PreferencesStore;

/**
 * The permissions wizard's rules, built as its component builds them; what they record outlives the
 * run (a new cache is a new run of the app).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionStepsTest {
    /**
     * Shared by every Rules built in one test; JUnit makes a new test-class instance per test, so
     * separate tests do not share it.
     */
    private final PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication(), Collections.emptyList());

    private final class Rules {
        final CanRequestBackgroundLocationUseCase canRequest;
        final IncrementCountRequestBackgroundLocationUseCase countRequest;
        final ShouldShowBubblePermissionUseCase shouldShowBubble;
        final IgnoreBubblePermissionUseCase ignoreBubble;

        Rules() {
            // A new cache for each Rules, which is what a restart throws away.
            CacheStore cacheStore = new CacheStore();
            FlowSourceFactory source = FlowSourceFactory.create(() -> preferences);
            FlowModuleFactory module = FlowModuleFactory.create(() -> cacheStore);
            // The repository reads both the preferences source and the cache module.
            FlowRepositoryFactory repository = FlowRepositoryFactory.create(source, module);
            FlowConfigFactory config = FlowConfigFactory.create(() -> cacheStore);
            FlowPolicyFactory policy = FlowPolicyFactory.create(() -> preferences);
            canRequest = FlowUseCaseFactory.create(repository).get();
            countRequest = FlowManagerFactory.create(repository, FlowServiceFactory.create(source, module)).get();
            // The bubble check is built from the cache-backed config and the preferences-backed
            // policy.
            shouldShowBubble = FlowHandlerFactory.create(AnalyticsService::new, config, policy).get();
            // The observer gets a SystemParameter built with null.
            ignoreBubble = FlowControllerFactory.create(config, policy, FlowObserverFactory.create(() -> new SystemParameter(null))).get();
        }
    }

    private static Object run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object> call) throws InterruptedException {
        // Passes runBlocking's continuation to the suspend call and returns whatever that call
        // yields.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    @Test
    public void backgroundLocationIsAskedForTwiceAtMost() throws InterruptedException {
        Rules rules = new Rules();
        assertEquals(true, run(rules.canRequest::invoke));
        run(rules.countRequest::invoke);
        assertEquals(true, run(rules.canRequest::invoke));
        run(rules.countRequest::invoke);
        // Two counted requests use up the allowance, so the third check is false.
        assertEquals(false, run(rules.canRequest::invoke));
        // A fresh Rules, which shares only the preferences with the first one, still answers
        // false.
        assertEquals(false, run(new Rules().canRequest::invoke));
    }

    @Test
    public void aSkippedBubblePermissionIsNotShownAgain() throws InterruptedException {
        Rules rules = new Rules();
        assertEquals(true, run(rules.shouldShowBubble::invoke));
        run(rules.ignoreBubble::invoke);
        assertEquals(false, run(rules.shouldShowBubble::invoke));
        // Likewise, after a restart the skipped bubble stays hidden.
        assertEquals(false, run(new Rules().shouldShowBubble::invoke));
    }
}
