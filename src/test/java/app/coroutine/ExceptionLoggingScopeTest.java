/*
 * Plants a Timber tree that records the tag and message of each logged failure, launches two
 * failing coroutines in a scope that ScopeFactory names Sync, drains the main looper, and checks
 * the exact lines logged. Each failure is expected twice, once tagged Coroutine and once with a
 * null tag; a CoroutineFailure adds its message after the scope name, while another exception's
 * message is left out.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import B9.CoroutineFailure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class ExceptionLoggingScopeTest {
    @Test
    public void failuresAreLoggedUnderTheScopeName() {
        List<String> logged = new ArrayList<>();
        // Threads left by other tests may log too; only the main looper's lines are this scope's.
        Thread mainThread = Thread.currentThread();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (Thread.currentThread() == mainThread) {
                    logged.add(tag + " " + t.getMessage());
                }
            }
        };
        Timber.plant(tree);
        try {
            ExceptionLoggingScope scope = ScopeFactory.createScope(this, "Sync");
            // The scope is started before anything is launched in it; the failing bodies are only
            // expected to have run and been logged once the main looper is idled below.
            scope.start();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
                throw new CoroutineFailure("timeout", null);
            });
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
                throw new IllegalStateException("other");
            });
            shadowOf(Looper.getMainLooper()).idle();
            // The order is fixed: both lines for the first failure come before both lines for the
            // second.
            assertEquals(Arrays.asList("Coroutine Sync: timeout", "null Sync: timeout", "Coroutine Sync", "null Sync"), logged);
        } finally {
            // Uprooted in finally so a failed assertion cannot leave the tree planted for later
            // tests.
            Timber.uproot(tree);
        }
    }
}
