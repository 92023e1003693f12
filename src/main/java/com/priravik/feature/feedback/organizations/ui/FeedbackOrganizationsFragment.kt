/*
 * Fetches the organization list once per view and adds one button per entry of Organizations,
 * labelled with its Name. A tap calls FeedbackFlowActivity.open with a TypesAction for that Id and
 * the name as organization_name; open merges the name into the activity's intent, where screen
 * reads it as the types step's title, and puts the step on the back stack. Failures show in the
 * status line, and cancellation on leaving the screen is rethrown instead of being reported.
 */
package com.priravik.feature.feedback.organizations.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.feedback.ui.FeedbackAction
import app.ui.ErrorHelper
import app.ui.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.priravik.driver.R
import com.priravik.feature.feedback.FeedbackFlowActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import network.HttpRequest

/**
 * The feedback flow's first step (FeedbackAction.OrganizationsAction): the organizations that take
 * the driver's feedback, as the server lists them (GetFeedbackOrganizations); the one picked opens
 * its types.
 */
class FeedbackOrganizationsFragment : BaseFragment(R.layout.fragment_feedback_organizations) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flow = requireActivity() as FeedbackFlowActivity
        val list: LinearLayout = view.requireViewById(R.id.feedback_organizations_list)
        val status: TextView = view.requireViewById(R.id.feedback_organizations_status)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val reply = flow.httpClient.send("GetFeedbackOrganizations", HttpRequest()).body.orEmpty()
                for (organization in Json.parseToJsonElement(reply).jsonObject["Organizations"]!!.jsonArray) {
                    // An entry without Id stops the loop at the !!, keeping the buttons added so
                    // far and showing the error.
                    val id = organization.jsonObject["Id"]!!.jsonPrimitive.long
                    // Name may be absent; the button then has no text and organization_name is
                    // passed as null.
                    val name = organization.jsonObject["Name"]?.jsonPrimitive?.content
                    list.addView(MaterialButton(requireContext()).apply {
                        text = name
                        setOnClickListener { flow.open(FeedbackAction.TypesAction(id), bundleOf("organization_name" to name)) }
                    })
                }
                // Hidden only after every button has been added.
                status.visibility = View.GONE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.text = ErrorHelper.getErrorMessage(requireContext(), e)
            }
        }
    }
}
