package x1

import coil.ImageLoader

/** Stands for coil.ImageLoader. */
class h_2(private val loader: ImageLoader) {

    suspend fun b(request: H1.h_2) {
        loader.execute(request.request)
    }
}
