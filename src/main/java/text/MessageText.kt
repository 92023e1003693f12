package text

/** A server message's text as a dialog shows it: the line breaks that it sends escaped ("\n") become real ones. */
fun formatMessage(message: String): CharSequence = message.replace("\\n", "\n").trim()
