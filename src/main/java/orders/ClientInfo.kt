package orders

/** A person of the current order (CurrentOrder.clients): name, part in the order, and whether the order is theirs now. */
data class ClientInfo(val name: String?, val kind: ClientKind, val isActive: Boolean) {
    enum class ClientKind { CLIENT, CREATOR, RECEIVER, SENDER }
}
