package feedback

/** The help page that the server names for a list of feedback types. */
data class FeedbackHelpLink(val value: String)
