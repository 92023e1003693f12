package instruction

/** A cash-out method's instructions (calsavo.entity.CashOutMethodEntity): one set of steps per way to follow it. */
data class InstructionList(val items: List<Instructions>)
