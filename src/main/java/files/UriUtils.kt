package files

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/** Reads what the photo screen needs of a picked document's content URI. */
object UriUtils {
    @JvmStatic
    fun isReadable(contentResolver: ContentResolver, uri: Uri): Boolean =
        runCatching { contentResolver.openInputStream(uri)?.use { true } ?: false }.getOrDefault(false)

    /** The name the provider shows for the document, else the URI's last segment. */
    @JvmStatic
    fun getDisplayName(contentResolver: ContentResolver, uri: Uri): String? {
        val name = runCatching {
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
        return name ?: uri.lastPathSegment
    }
}
