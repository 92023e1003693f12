/*
 * Reads the bundle that FeedbackFlowActivity.screen builds, shows the type's name and the note,
 * and, for an order, loads the order once to add its addresses beside the note. Send posts the
 * written text as JSON, and on success the returned Id goes to FeedbackFlowActivity.openSent,
 * which clears the flow's back stack and shows the chat. The fragment works only inside
 * FeedbackFlowActivity, whose httpClient serves both requests.
 */
package com.priravik.feature.feedback.create_feedback.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.feedback.ui.FeedbackEntryViews
import app.ui.ErrorHelper
import app.ui.base.BaseFragment
import app.wiring.OrdersInteractor
import com.priravik.driver.R
import com.priravik.feature.feedback.FeedbackFlowActivity
import com.priravik.model.feedbacks.FeedbackEntry
import databinding.FeedbackTypesBinding
import feedbackdata.FeedbackTypesData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import network.HttpMethod
import network.HttpRequest

/**
 * The feedback flow's step that writes a new feedback (FeedbackAction.CreateFeedback): the kind
 * chosen, the order's addresses when the feedback is about an order, and the opener's or the
 * types' message as a note (FeedbackEntryViews.bindTypes). The text goes to the organization or
 * base (CreateFeedback), and the flow then shows the sent feedback; an empty text is not sent.
 */
class CreateFeedbackFragment : BaseFragment(R.layout.fragment_create_feedback) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException under any other host; the flow supplies both the HTTP
        // client and openSent.
        val flow = requireActivity() as FeedbackFlowActivity
        val args = requireArguments()
        val entry = args.getSerializable("entry") as FeedbackEntry
        val orderId = args.getLong("orderId")
        val message = args.getString("message")
        val text: EditText = view.requireViewById(R.id.create_feedback_text)
        val send: View = view.requireViewById(R.id.create_feedback_send)
        val status: TextView = view.requireViewById(R.id.create_feedback_status)
        view.requireViewById<TextView>(R.id.create_feedback_type).text = args.getString("typeName")
        val about = FeedbackTypesBinding(view, view.requireViewById(R.id.create_feedback_addresses), view.requireViewById(R.id.create_feedback_note))
        // The note is bound at once without addresses, so the message shows even when no order is
        // loaded or the load fails.
        FeedbackEntryViews.bindTypes(about, FeedbackTypesData(null, message))
        // An orderId of 0 is what screen stores when the intent has no order_id extra, so no order
        // is fetched.
        if (orderId != 0L) {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // first() takes only the first value that the tracking flow emits and then
                    // stops collecting.
                    val order = OrdersInteractor(flow.httpClient).trackOrder(orderId, false).first()
                    FeedbackEntryViews.bindTypes(about, FeedbackTypesData(order.geoInformationBlock?.addresses?.map { it.toAddress() }, message))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // On a failed load the addresses stay out and the error shows in status, while
                    // the note bound earlier remains.
                    status.text = ErrorHelper.getErrorMessage(requireContext(), e)
                }
            }
        }
        send.setOnClickListener {
            val written = text.text.toString().trim()
            // Text of only spaces, e.g. "  ", trims to empty and is refused before any request is
            // made.
            if (written.isEmpty()) {
                status.setText(R.string.create_feedback_empty)
                return@setOnClickListener
            }
            // Disabled so that a second tap cannot send the same text twice; only the failure path
            // enables it again, because success replaces this step with the chat.
            send.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val request = HttpRequest().apply {
                        method = HttpMethod.POST
                        body = buildJsonObject {
                            put("Entry", FeedbackEntryViews.entryTypeName(entry))
                            // sourceId is the base for an order's feedback and the organization
                            // otherwise, as the types step chose it.
                            put("SourceId", args.getLong("sourceId"))
                            put("TypeId", args.getLong("typeId"))
                            put("OrderId", orderId)
                            put("Text", written)
                        }.toString()
                    }
                    // A missing body becomes an empty string, which parseToJsonElement rejects, so
                    // the error shows in status and Send is enabled again.
                    val reply = flow.httpClient.send("CreateFeedback", request).body.orEmpty()
                    // A reply without "Id" throws at the !! and takes the same error path.
                    flow.openSent(Json.parseToJsonElement(reply).jsonObject["Id"]!!.jsonPrimitive.long)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    status.text = ErrorHelper.getErrorMessage(requireContext(), e)
                    send.isEnabled = true
                }
            }
        }
    }
}
