package photoreview

import android.content.Context

/** Opens the list of the driver's photos (app.navigation.PhotoReviewNavigator), titled by name, of one photo type or all. */
interface PhotoReviewRouter {
    fun openPhotoReviewList(context: Context, name: String?, photoType: String?)
}
