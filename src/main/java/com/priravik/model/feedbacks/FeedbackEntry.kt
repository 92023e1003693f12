package com.priravik.model.feedbacks

import java.io.Serializable

/**
 * Where a feedback starts from: the driver's own organization (Default) or an order's base
 * (FromOrder). A screen gets it in its arguments, so it is Serializable.
 */
sealed interface FeedbackEntry : Serializable {
    object Default : FeedbackEntry {
        private fun readResolve(): Any = Default
        override fun toString() = "Default"
    }

    object FromOrder : FeedbackEntry {
        private fun readResolve(): Any = FromOrder
        override fun toString() = "FromOrder"
    }
}
