/*
 * Packs a list of files into one zip archive under the app cache directory, with one entry per
 * file named by the file's base name. The folder comes from the date's default string form. The
 * archive name comes from its time of day and zone offset in the root locale.
 */
package app.cache.zip

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@Suppress("BlockingMethodInNonBlockingContext")
object ZipCacheCoroutine {
    suspend fun runSuspend(now: Date, commands: AppStateCommands, fileStack: Array<File>): File {
        val pattern = SimpleDateFormat("HH:mm:ssZ", Locale.ROOT)
        val name = "${pattern.format(now)}.zip"
        val ctx: Context = commands.context
        val zipFile = File(ctx.cacheDir, "$now/$name")
        // Each date gives a new folder, so it is created before the stream opens; otherwise
        // FileOutputStream fails because the parent is missing.
        zipFile.parentFile?.mkdirs()
        ZipOutputStream(FileOutputStream(zipFile)).use { zip ->
            val buffer = ByteArray(10240)
            for (file in fileStack) {
                FileInputStream(file).use {
                    zip.putNextEntry(ZipEntry(file.name))
                    // Copies in chunks of up to 10240 bytes until read returns -1 at end of file;
                    // two input files with the same base name give a duplicate entry, which
                    // ZipOutputStream rejects.
                    while (true) {
                        val count = it.read(buffer)
                        if (count < 0) break
                        zip.write(buffer, 0, count)
                    }
                }
            }
        }
        return zipFile
    }
}
