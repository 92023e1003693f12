/*
 * Provides a coroutine scope whose context joins a supervisor job, the main dispatcher and a
 * handler that logs each uncaught failure under the scope's name. start() creates the job, and
 * getCoroutineContext() and cancel() read it. The nested handler routes each failure back through
 * the static handleException bridge into logException. The job field is the only state these calls
 * share, so start() has to run before any coroutine is launched in the scope.
 */
package app.coroutine;

import B9.CoroutineFailure;
import B9.LoggedException;

import Bm.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import timber.log.Timber;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * This scope must be started before use. Its context combines the current job, the main dispatcher and a
 * handler that logs failures under the scope's name.
 */
public final class ExceptionLoggingScope implements CoroutineScope {
    /**
     * Built once per scope and registered under CoroutineExceptionHandler.Key, so coroutines
     * running in this context find it as their handler.
     */
    private final CoroutineExceptionHandler exceptionHandler;
    private Job job;
    private final String name;
    private boolean started;

    // Forwards uncaught coroutine exceptions to the owning scope for logging.
    public static final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        private final ExceptionLoggingScope scope;

        public LoggingExceptionHandler(CoroutineExceptionHandler.Key key, ExceptionLoggingScope scope) {
            super(key);
            this.scope = scope;
        }

        @Override
        public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
            ExceptionLoggingScope.handleException(this.scope, throwable);
        }
    }

    public ExceptionLoggingScope(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        this.exceptionHandler = new LoggingExceptionHandler(key, this);
    }

    public static final void handleException(ExceptionLoggingScope scope, Throwable throwable) {
        scope.logException(throwable);
    }

    /**
     * Wraps the failure with the scope's name as its message, adding the details of a
     * CoroutineFailure: for name Sync and details timeout the message becomes Sync: timeout. It
     * then logs twice: an error tagged Coroutine with the thread name in brackets, and a debug
     * entry without that explicit tag.
     */
    private final void logException(Throwable throwable) {
        LoggedException exceptionWithPrefix;
        if (throwable instanceof CoroutineFailure) {
            exceptionWithPrefix = new LoggedException(this.name + ": " + ((CoroutineFailure) throwable).getDetails(), throwable);
        } else {
            exceptionWithPrefix = new LoggedException(this.name, throwable);
        }
        Thread currentThread = Thread.currentThread();
        Timber.Forest logger = Timber.Forest;
        logger.tag("Coroutine").e(exceptionWithPrefix, "[" + currentThread.getName() + "]");
        logger.d(exceptionWithPrefix);
    }

    /**
     * Each call makes a fresh SupervisorJob, so one child's failure does not cancel its siblings;
     * a second call replaces the job without cancelling the earlier one.
     */
    public final void start() {
        this.job = SupervisorKt.SupervisorJob(null);
        this.started = true;
    }

    public final void cancel() {
        // Does nothing before start(). Afterwards the job is cancelled with its children, and
        // because started stays true, later launches in this scope are cancelled at once.
        if (this.started) {
            Job job = this.job;
            if (job == null) {
                Intrinsics.throwUninitializedPropertyAccessException("job");
                job = null;
            }
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        Job job = this.job;
        // Before start() the job is null and this throws UninitializedPropertyAccessException, so
        // the following assignment is never reached.
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            job = null;
        }
        return job.plus(Dispatchers.getMain()).plus(this.exceptionHandler);
    }
}
