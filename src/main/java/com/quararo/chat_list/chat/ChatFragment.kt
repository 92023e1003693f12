/*
 * Fills the chat screen from its arguments and ChatViewModel. The send button hands the field's
 * raw text to the view model. The messages, sent and errors streams redraw the list, clear the
 * field and show a toast. The view model starts only after these observers are in place.
 */
package com.quararo.chat_list.chat

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.ErrorHelper
import app.ui.ToastHelper
import app.ui.base.BaseFragment
import app.wiring.ChatMessage
import com.priravik.driver.R

/**
 * A chat dialog (its id and title in the arguments): its messages, the driver's at the end side and
 * the other side's at the start, and the field and button that send the driver's new message.
 */
class ChatFragment : BaseFragment(R.layout.fragment_chat) {

    /**
     * Must be set before viewModel is first read in onViewCreated, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ChatViewModel.Factory

    private val viewModel: ChatViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        view.requireViewById<TextView>(R.id.chat_title).text = arguments.getString(ARG_TITLE)
        val input = view.requireViewById<EditText>(R.id.chat_input)
        // The blank check and trimming happen in the view model, not here.
        view.requireViewById<View>(R.id.chat_send).setOnClickListener { viewModel.send(input.text.toString()) }
        viewModel.messages.observe(viewLifecycleOwner) { show(view, it) }
        // The field clears only on the sent event, so text stays in it when sending throws.
        viewModel.sent.observe(viewLifecycleOwner) { input.text.clear() }
        viewModel.errors.observe(viewLifecycleOwner) { e ->
            ErrorHelper.getErrorMessage(requireContext(), e)?.let { ToastHelper.showToast(requireContext(), it) }
        }
        // This runs on each new view, but only the view model's first call takes effect; a missing
        // id becomes an empty string.
        viewModel.start(arguments.getString(ARG_DIALOG_ID).orEmpty())
    }

    private fun show(view: View, messages: List<ChatMessage>) {
        val list = view.requireViewById<LinearLayout>(R.id.chat_messages)
        // Each update rebuilds every row.
        list.removeAllViews()
        for (message in messages) {
            list.addView(TextView(requireContext()).apply {
                text = message.text
                gravity = if (message.isMine) Gravity.END else Gravity.START
                setPadding(0, 8, 0, 8)
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        val scroll = view.requireViewById<ScrollView>(R.id.chat_scroll)
        // Posted so the scroll runs after the new rows are laid out; scrolling at once could stop
        // short of the newest message.
        scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
    }

    companion object {
        private const val ARG_DIALOG_ID = "dialog_id"
        private const val ARG_TITLE = "title"

        /**
         * Lets Java callers write ChatFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(dialogId: String, title: String): ChatFragment =
            ChatFragment().apply { arguments = bundleOf(ARG_DIALOG_ID to dialogId, ARG_TITLE to title) }
    }
}
