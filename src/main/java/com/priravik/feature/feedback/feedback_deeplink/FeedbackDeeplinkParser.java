package com.priravik.feature.feedback.feedback_deeplink;

import android.os.Bundle;

import app.feedback.ui.FeedbackAction;

/**
 * The parser of a feedback deeplink that FeedbackDeeplinkLauncher hands to FeedbackFlowActivity:
 * the app's feedback link ("scheme://app?action=feedback", its parameters as MainActivity hands
 * them on) names the flow's first step, the chat of the feedback that it names (feedbackId), else
 * the organizations.
 */
public final class FeedbackDeeplinkParser {

    /** The step that the link's parameters name, or null for parameters of another link. */
    public FeedbackAction parse(Bundle params) {
        if (params == null || !"feedback".equals(params.getString("action"))) {
            return null;
        }
        String feedbackId = params.getString("feedbackId");
        return feedbackId != null ? new FeedbackAction.FeedbackById(Long.parseLong(feedbackId)) : FeedbackAction.OrganizationsAction.INSTANCE;
    }
}
