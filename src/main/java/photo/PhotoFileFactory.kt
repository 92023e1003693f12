package photo

import android.content.Context
import java.io.File

/** A new file in the app's cache for one camera shot. */
object PhotoFileFactory {
    @JvmStatic
    fun create(context: Context): File {
        val dir = File(context.cacheDir, "photos").apply { mkdirs() }
        return File.createTempFile("IMG_", ".jpg", dir)
    }
}
