package app.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs short work off the main thread and hands its result back on the main thread. */
class TaskRunner {
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun <T> run(task: () -> T, done: (T) -> Unit) {
        executor.execute {
            val result = task()
            main.post { done(result) }
        }
    }
}
