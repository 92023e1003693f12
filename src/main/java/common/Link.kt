package common

/** A link that the app opens, and what kind of page it leads to. */
data class Link(val url: String, val kind: Kind) {
    sealed class Kind {
        /** The order's contract. */
        object Contract : Kind()

        /** A page on the web. */
        object Web : Kind()
    }
}
