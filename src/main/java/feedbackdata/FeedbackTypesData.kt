package feedbackdata

import addresses.Address

/** What a feedback's types block shows: the titled entries that it joins, and a note. */
data class FeedbackTypesData(val addresses: List<Address>?, val note: String?)
