/*
 * Models push messages as list rows in two variants, one for message content and one for web
 * content, each pairing a PushMessage with a selected flag. The base constructor derives the row's
 * ListItem key from the message id. Each variant keeps its own push and selected fields and
 * returns them through the abstract getters. equals, hashCode and toString are defined per
 * variant, so rows compare by exact variant, message and selection.
 */
package com.quararo.notifications;

import adapter.ListItem;

import com.priravik.remote.dto.push.PushMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PushItem extends ListItem {
    private final PushMessage pushMessage;
    private final boolean selected;

    /**
     * Reachable only through the public constructor that takes the marker, which both variants
     * call.
     */
    private PushItem(PushMessage pushMessage, boolean selected) {
        // The key is "push_" plus the message id, so id 17 gives "push_17", and both variants for
        // the same message share one key. Because getId runs here, a null push throws a
        // NullPointerException before the subclass's named null check.
        super("push_" + pushMessage.getId());
        this.pushMessage = pushMessage;
        this.selected = selected;
    }

    public PushItem(PushMessage pushMessage, boolean selected, DefaultConstructorMarker defaultConstructorMarker) {
        this(pushMessage, selected);
    }

    public abstract PushMessage getPushMessage();

    public abstract boolean isSelected();

    public final static class MessageContentPushItem extends PushItem {
        private final PushMessage push;
        private final boolean selected;

        /**
         * Passing null as the marker selects the public base constructor, which forwards to the
         * private one.
         */
        public MessageContentPushItem(PushMessage push, boolean selected) {
            super(push, selected, null);
            Intrinsics.checkNotNullParameter(push, "push");
            this.push = push;
            this.selected = selected;
        }

        @Override // com.quararo.notifications.PushItem
        public PushMessage getPushMessage() {
            return this.push;
        }

        @Override // com.quararo.notifications.PushItem
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MessageContentPushItem)) {
                return false;
            }
            MessageContentPushItem messageContentPushItem = (MessageContentPushItem) object;
            // Both the message and the selection must match, so toggling selection gives an
            // unequal item with the same key. A WebContentPushItem is never equal to this type,
            // even for the same message.
            return Intrinsics.areEqual(this.push, messageContentPushItem.push) && this.selected == messageContentPushItem.selected;
        }

        @Override
        public int hashCode() {
            // For a push with hash h and selected true, the result is h*31 + 1231, since
            // Boolean.hashCode(true) is 1231.
            return (this.push.hashCode() * 31) + Boolean.hashCode(this.selected);
        }

        @Override
        public String toString() {
            return "MessageContentPushItem(push=" + this.push + ", isSelected=" + this.selected + ")";
        }
    }

    public static final class WebContentPushItem extends PushItem {
        private final PushMessage push;
        private final boolean selected;

        public WebContentPushItem(PushMessage push, boolean selected) {
            super(push, selected, null);
            Intrinsics.checkNotNullParameter(push, "push");
            this.push = push;
            this.selected = selected;
        }

        @Override // com.quararo.notifications.PushItem
        public PushMessage getPushMessage() {
            return this.push;
        }

        @Override // com.quararo.notifications.PushItem
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof WebContentPushItem)) {
                return false;
            }
            WebContentPushItem webContentPushItem = (WebContentPushItem) object;
            // Uses the same rule as the message variant: equality needs this exact type, an equal
            // push and the same selected flag.
            return Intrinsics.areEqual(this.push, webContentPushItem.push) && this.selected == webContentPushItem.selected;
        }

        @Override
        public int hashCode() {
            return (this.push.hashCode() * 31) + Boolean.hashCode(this.selected);
        }

        @Override
        public String toString() {
            return "WebContentPushItem(push=" + this.push + ", isSelected=" + this.selected + ")";
        }
    }
}
