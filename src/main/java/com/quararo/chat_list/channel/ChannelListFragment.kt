/*
 * Lists the channels from ChannelsInteractor and opens a chat as a child fragment pushed on the
 * child back stack. The back stack's size alone decides whether the list shows and whether back is
 * intercepted. onChatShown recomputes this after each back stack change, view creation and tab
 * hide or show.
 */
package com.quararo.chat_list.channel

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.ui.base.BaseFragment
import app.wiring.ChannelsInteractor
import app.wiring.ChatChannel
import com.priravik.driver.R
import com.quararo.chat_list.chat.ChatFragment
import lifecyclescope.launchWithLifecycle

/**
 * The main screen's OTHER tab: the driver's chat channels, each with its count of unread messages.
 * A tapped channel's chat (ChatFragment) shows over the list until back is pressed.
 */
class ChannelListFragment : BaseFragment(R.layout.fragment_channel_list) {

    /**
     * Must be set before onViewCreated collects from it, or the lateinit access throws.
     */
    lateinit var channelsInteractor: ChannelsInteractor

    /**
     * Starts disabled, so back keeps its normal behaviour until a chat opens.
     */
    private val closeChat = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered once per fragment, not per view. The back stack can change while no
        // view exists, hence view?.let.
        childFragmentManager.addOnBackStackChangedListener { view?.let { onChatShown(it) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and added again
        // with each new one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeChat)
        // Restores the right state for a recreated view, e.g. the list stays hidden when a chat is
        // still on the back stack after rotation.
        onChatShown(view)
        launchWithLifecycle(viewLifecycleOwner) {
            channelsInteractor.channels().collect { show(view, it) }
        }
    }

    /**
     * While another tab shows, this fragment is hidden and closeChat turns off, so back there is
     * not swallowed by a chat that cannot be seen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        view?.let { onChatShown(it) }
    }

    /** The list shows while no chat is open; back closes an open chat while the tab shows. */
    private fun onChatShown(view: View) {
        val chatOpen = childFragmentManager.backStackEntryCount > 0
        view.requireViewById<View>(R.id.channel_list_scroll).visibility = if (chatOpen) View.GONE else View.VISIBLE
        closeChat.isEnabled = chatOpen && !isHidden
    }

    private fun show(view: View, channels: List<ChatChannel>) {
        view.requireViewById<View>(R.id.channel_list_empty).visibility = if (channels.isEmpty()) View.VISIBLE else View.GONE
        val list = view.requireViewById<LinearLayout>(R.id.channel_list)
        // Each emission rebuilds every row from scratch.
        list.removeAllViews()
        for (channel in channels) {
            list.addView(TextView(requireContext()).apply {
                // A channel titled Dispatch with count 3 is formatted through chat_channel_unread
                // with Dispatch and 3; a count of 0 shows the bare title.
                text = if (channel.count > 0) getString(R.string.chat_channel_unread, channel.title, channel.count) else channel.title
                setPadding(0, 24, 0, 24)
                setOnClickListener { openChat(channel) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun openChat(channel: ChatChannel) {
        // addToBackStack makes the back stack count 1, which hides the list and lets back pop the
        // chat.
        childFragmentManager.beginTransaction()
            .replace(R.id.channel_chat, ChatFragment.newInstance(channel.id, channel.title))
            .addToBackStack(null)
            .commit()
    }
}
