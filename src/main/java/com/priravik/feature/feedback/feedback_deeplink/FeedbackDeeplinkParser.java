package com.priravik.feature.feedback.feedback_deeplink;

/**
 * The parser of a feedback deeplink that FeedbackDeeplinkLauncher hands to FeedbackFlowActivity.
 * Nothing reads it yet; its members come with the job that reads the link.
 */
public final class FeedbackDeeplinkParser {
}
