package instruction

/** How to use a wallet account (calsavo.entity.CalsavoAccountEntity): its steps, in order. */
data class Instructions(val steps: List<String>)
