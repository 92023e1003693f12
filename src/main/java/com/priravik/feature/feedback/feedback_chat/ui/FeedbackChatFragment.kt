/*
 * Requests the feedback by the id in its arguments once the view exists, then fills the title from
 * the reply's Type and Source and adds one text row per element of Messages, showing its Author
 * and Text. The request runs in the view's lifecycle scope, so it is cancelled when the view is
 * destroyed; cancellation is rethrown rather than reported. Any other failure shows its message in
 * the status line, which is hidden only after the whole reply has been read.
 */
package com.priravik.feature.feedback.feedback_chat.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.ErrorHelper
import app.ui.base.BaseFragment
import com.priravik.driver.R
import com.priravik.feature.feedback.FeedbackFlowActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.HttpRequest

/**
 * The feedback flow's chat of a sent feedback (FeedbackAction.FeedbackById): its kind, where it
 * went, and its messages as the server has them (GetFeedback), the driver's text first, then the
 * answers.
 */
class FeedbackChatFragment : BaseFragment(R.layout.fragment_feedback_chat) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flow = requireActivity() as FeedbackFlowActivity
        val messages: LinearLayout = view.requireViewById(R.id.feedback_chat_messages)
        val status: TextView = view.requireViewById(R.id.feedback_chat_status)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The id comes from FeedbackAction.FeedbackById through screen; a missing key
                // reads as 0.
                val request = HttpRequest().apply { addParam("ID" to requireArguments().getLong("feedbackId")) }
                val feedback = Json.parseToJsonElement(flow.httpClient.send("GetFeedback", request).body.orEmpty()).jsonObject
                view.requireViewById<TextView>(R.id.feedback_chat_title).text =
                    getString(R.string.feedback_chat_title, feedback["Type"]?.jsonPrimitive?.content, feedback["Source"]?.jsonPrimitive?.content)
                // A reply without Messages throws here, after the title has been set, so the title
                // shows with no rows and the error appears in status.
                for (message in feedback["Messages"]!!.jsonArray) {
                    messages.addView(TextView(requireContext()).apply {
                        text = getString(R.string.feedback_chat_message, message.jsonObject["Author"]?.jsonPrimitive?.content,
                            message.jsonObject["Text"]?.jsonPrimitive?.content)
                    })
                }
                // Reached only after every message row has been added.
                status.visibility = View.GONE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.text = ErrorHelper.getErrorMessage(requireContext(), e)
            }
        }
    }
}
