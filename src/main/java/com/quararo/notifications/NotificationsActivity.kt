/*
 * Shows the driver's push messages in a list and opens one as a dialog when tapped. onCreate
 * builds the list, then asks MainPreferencesEffect, from a coroutine, for the items belonging to
 * the notification id and title in the intent. On success it submits them to the adapter; on
 * failure it shows an error toast. Rows and dialogs show HTML content for web-content items and
 * the plain message for all others. createPendingIntent builds the intent a notification uses to
 * open this screen.
 */
package com.quararo.notifications

import javax.inject.Provider
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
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
import app.wiring.MainPreferencesEffect
import com.priravik.driver.R
import helpers.ToolbarHelper
import kotlinx.coroutines.launch

/**
 * The driver's notifications, as a push opens it (the notification's id, or the server id that a
 * batch of pushes names) and as its router does: the model's PushItem rows, the selected one
 * marked; a tap on a row opens its message (its text, or its HTML content).
 */
class NotificationsActivity : BaseActivity() {
    /**
     * This must be assigned before onCreate launches the load, because the coroutine calls get()
     * on it.
     */
    lateinit var modelProvider: Provider<MainPreferencesEffect>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If super.onCreate has already ended the activity, nothing is built.
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_settings_list)
        ToolbarHelper.`setupToolbar$default`(findViewById<Toolbar>(R.id.toolbar), R.string.notifications_title, { finish() }, null, 0, 12, null)
        val adapter = ItemAdapter().apply {
            addItemType(ItemType(R.layout.item_push, ::PushItemHolder))
            // The cast expects each row's tag to hold the PushItem it shows.
            setOnItemClick { open(it.tag as PushItem) }
        }
        findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
            this.adapter = adapter
        }
        lifecycleScope.launch {
            // A missing id reads as 0 and a missing title as null. Any error from the load is
            // caught, and the list then stays empty.
            runCatching { modelProvider.get().items(intent.getIntExtra("notification_id", 0), intent.getStringExtra("title")) }
                .onSuccess(adapter::submitList)
                .onFailure { error ->
                    ErrorHelper.getErrorMessage(this@NotificationsActivity, error)?.let { ToastHelper.showToast(this@NotificationsActivity, it) }
                }
        }
    }

    private fun open(item: PushItem) {
        val push = item.pushMessage
        AlertDialog.Builder(this)
            .setTitle(push.title)
            .setMessage(if (item is PushItem.WebContentPushItem) Html.fromHtml(push.params?.htmlContent, Html.FROM_HTML_MODE_COMPACT) else push.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Holders are recycled, so bind sets every view each time, including the selection state.
     */
    private class PushItemHolder(view: View) : ItemAdapter.ViewHolder(view) {
        override fun bind(item: Any?) {
            val push = (item as PushItem).pushMessage
            itemView.findViewById<TextView>(R.id.title)!!.text = push.title
            itemView.findViewById<TextView>(R.id.subtitle)!!.text =
                if (item is PushItem.WebContentPushItem) Html.fromHtml(push.params?.htmlContent, Html.FROM_HTML_MODE_COMPACT) else push.message
            itemView.isSelected = item.isSelected
            // Unselected rows get colour 0 so a recycled holder does not keep the tint of a
            // selected row it showed before.
            itemView.setBackgroundColor(if (item.isSelected) SELECTED else 0)
        }
    }

    companion object {
        private const val SELECTED = 0x331E88E5

        /** Opens the screen from the notification with this id. */
        fun createPendingIntent(context: Context, notificationId: Int, isFavorite: Boolean, title: String?, text: String?): PendingIntent {
            val intent = Intent(context, NotificationsActivity::class.java)
                .putExtra("notification_id", notificationId)
                .putExtra("is_favorite", isFavorite)
                .putExtra("title", title)
                .putExtra("text", text)
            // The notification id doubles as the request code. Notifications 5 and 7 therefore
            // keep separate intents, while a second notification 5 replaces the extras of the
            // first because of FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE keeps the receiver from
            // changing them.
            return PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
