/*
 * Each method turns one step on the photo preview screen into a named event and logs it directly
 * through the injected Analytics. Events with one value use logEvent's key and value form. Events
 * with several values build their Params with the private params helper, which keeps the keys in
 * the order they were given.
 */
package analytics

import javax.inject.Inject

/** The photo preview screen's analytics events: open, preview shown, source, rotate and upload. */
class PhotoReviewAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackOpen(source: String, code: String) = analytics.logEvent("photo_review_open", params("source" to source, "code" to code))

    fun trackPreviewShown() = analytics.logEvent("photo_review_preview")

    fun trackSourceChosen(source: String) = analytics.logEvent("photo_review_source", "source", source)

    fun trackUploadTapped() = analytics.logEvent("photo_review_upload_variants")

    fun trackUploadCode(code: String) = analytics.logEvent("photo_review_upload", "code", code)

    fun trackRotate(right: Boolean) = analytics.logEvent("photo_review_rotate", "direction", if (right) "right" else "left")

    fun trackUploaded(source: String, code: String, resolutions: String?) =
        analytics.logEvent("photo_review_send", params("source" to source, "code" to code, "resolutions" to resolutions))

    /**
     * Params.put stores every value as text through String.valueOf, so a null resolutions is
     * logged as "null" rather than dropped.
     */
    private fun params(vararg pairs: Pair<String, Any?>): Params = Params().apply { pairs.forEach { (k, v) -> put(k, v) } }
}
