/*
 * Lists the photos the server asks for and marks each as sent or not. load posts GetPhotos,
 * decodes the reply into PhotoList, keeps the requested photo type, and submits PhotoRow items to
 * the adapter. A tapped row opens PreviewPhotoActivity for its photo. load runs again when the
 * preview returns under PREVIEW_REQUEST, so the sent state follows any upload made there.
 */
package com.quararo.photo_review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemAdapter
import adapter.ItemType
import app.base.BaseActivity
import app.ui.ErrorHelper
import app.ui.ToastHelper
import com.priravik.driver.R
import com.priravik.remote.dto.PhotoResponse
import helpers.ToolbarHelper
import json.JsonFactory
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.HttpRequest

/**
 * The driver's photos and files (GetPhotos): each one that the server asks for, of the given photo
 * type or all, with whether it was sent; a tap opens its preview (PreviewPhotoActivity), which
 * takes, picks and sends it, and the list is asked again when the preview closes.
 */
class PhotoReviewListActivity : BaseActivity() {
    /**
     * The adapter is created with the activity, so onCreate and load share this one instance.
     */
    private val adapter = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_settings_list)
        // A missing "name" extra falls back to the default screen title.
        ToolbarHelper.setup(findViewById<Toolbar>(R.id.toolbar), intent.getStringExtra("name") ?: getString(R.string.photo_review_title)) { finish() }
        adapter.addItemType(ItemType(R.layout.item_push, ::PhotoHolder))
        // The "flag" extra defaults to false and is passed on to the preview unchanged.
        adapter.setOnItemClick { PreviewPhotoActivity.start(this, (it.tag as PhotoRow).photo, null, intent.getBooleanExtra("flag", false)) }
        findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(this@PhotoReviewListActivity)
            setAdapter(this@PhotoReviewListActivity.adapter)
        }
        // The first load runs only after the adapter is attached, so its rows always have a list
        // to show in.
        load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads whatever the result code is, so a cancelled preview also refreshes it.
        if (requestCode == PREVIEW_REQUEST) {
            load()
        }
    }

    private fun load() {
        lifecycleScope.launch {
            // Any error in the request or in decoding is caught here and shown as a toast when
            // ErrorHelper gives a message; the list keeps its previous rows.
            runCatching {
                val body = httpClient.send("GetPhotos", HttpRequest()).body.orEmpty()
                val photos = JsonFactory.json.decodeFromString(PhotoList.serializer(), body)
                val type = intent.getStringExtra("photo_type")
                // A null type keeps every photo; with type "A" only code "A" stays. If uploaded
                // holds ["A"], a photo with code A is marked sent and one with code B is not.
                photos.photos.filter { type == null || it.code == type }.map { PhotoRow(it, it.code in photos.uploaded) }
            }.onSuccess(adapter::submitList).onFailure { error ->
                ErrorHelper.getErrorMessage(this@PhotoReviewListActivity, error)?.let { ToastHelper.showToast(this@PhotoReviewListActivity, it) }
            }
        }
    }

    /** GetPhotos' reply: the photos that the server asks for, and the codes of those it has. */
    @Serializable
    private class PhotoList(
        @SerialName("Photos") val photos: List<PhotoResponse> = emptyList(),
        @SerialName("Uploaded") val uploaded: List<String> = emptyList(),
    )

    /**
     * sent is worked out once per load from the uploaded codes, not stored by the server per
     * photo.
     */
    private data class PhotoRow(val photo: PhotoResponse, val sent: Boolean)

    private class PhotoHolder(view: View) : ItemAdapter.ViewHolder(view) {
        override fun bind(item: Any?) {
            val row = item as PhotoRow
            // The row reuses the push item layout, with its title and subtitle views.
            itemView.findViewById<TextView>(R.id.title)!!.text = row.photo.typeName
            itemView.findViewById<TextView>(R.id.subtitle)!!.setText(if (row.sent) R.string.photo_review_sent else R.string.photo_review_not_sent)
        }
    }

    companion object {
        /** The request code PreviewPhotoActivity.start opens the preview under. */
        private const val PREVIEW_REQUEST = 211

        /**
         * All three extras may be null or false; load treats a null photo type as no filter.
         */
        fun createIntent(context: Context, name: String?, photoType: String?, flag: Boolean): Intent =
            Intent(context, PhotoReviewListActivity::class.java)
                .putExtra("name", name)
                .putExtra("photo_type", photoType)
                .putExtra("flag", flag)
    }
}
