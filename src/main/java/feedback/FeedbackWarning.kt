package feedback

/** A warning that the server attaches to a list of feedback types; the create screen shows it. */
data class FeedbackWarning(val message: String)
