package files

import java.io.File

/** Tells the files the photo screens take apart by their name's extension: pictures and PDF documents. */
object FileTypeChecks {
    private val imageExtensions = setOf("jpg", "jpeg", "png", "webp", "heic", "heif", "bmp", "gif")

    @JvmStatic
    fun isImage(file: File): Boolean = file.extension.lowercase() in imageExtensions

    @JvmStatic
    fun isPdf(file: File): Boolean = file.extension.equals("pdf", ignoreCase = true)
}
