package app.ui.content

import host.ContentHost

/** Lays the host's content out again after it changed, so that a sheet fits its new content. */
fun refreshContent(host: ContentHost) {
    host.contentView.requestLayout()
}
