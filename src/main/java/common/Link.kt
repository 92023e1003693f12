package common

/** A link that the app opens, and what kind of page it leads to. */
data class Link(val url: String, val kind: Kind) {
    /** One of the app's own links (DeeplinkFeature.supports), which the app opens itself. */
    val isDeeplink: Boolean get() = kind == Kind.Internal

    sealed class Kind {
        /** The order's contract. */
        object Contract : Kind()

        /** A web page. */
        object Web : Kind()

        /** One of the app's own links. */
        object Internal : Kind()

        /** A link that another app opens. */
        object External : Kind()
    }
}
