/*
 * Defines the four actions of the feedback flow as implementations of a marker interface that
 * callers tell apart with instanceof. OrganizationsAction is a singleton that carries no data.
 * TypesAction, CreateFeedback and FeedbackById are immutable holders whose equals, hashCode and
 * toString are built only from their fields. As a result, two actions with the same values compare
 * equal and behave alike as map keys.
 */
package app.feedback.ui;

import com.priravik.model.feedbacks.FeedbackEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions of the feedback flow.
 */
public interface FeedbackAction {
    /**
     * Organizations step; carries no data.
     */
    public static final class OrganizationsAction implements FeedbackAction {
        /**
         * This is the sole instance, since the constructor is private; equals still accepts any
         * OrganizationsAction, so it does not rely on identity.
         */
        public static final OrganizationsAction INSTANCE = new OrganizationsAction();

        private OrganizationsAction() {
        }

        @Override
        public String toString() {
            return "Organizations";
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals, because every OrganizationsAction equals
            // every other.
            return -1404150981;
        }

        @Override
        public boolean equals(Object otherAction) {
            return this == otherAction || otherAction instanceof OrganizationsAction;
        }
    }

    /**
     * Types step for an organization.
     *
     * @param organizationId organization identifier.
     */
    public static final class TypesAction implements FeedbackAction {
        private final long organizationId;

        public TypesAction(long organizationId) {
            this.organizationId = organizationId;
        }

        public final long getOrganizationId() {
            return this.organizationId;
        }

        @Override
        public String toString() {
            return "Types(organizationId=" + this.organizationId + ")";
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits of the id, which matches the id-only
            // equality below.
            return Long.hashCode(this.organizationId);
        }

        @Override
        public boolean equals(Object otherAction) {
            if (this == otherAction) {
                return true;
            }
            return otherAction instanceof TypesAction
                    && this.organizationId == ((TypesAction) otherAction).organizationId;
        }
    }

    /**
     * Creation of a feedback with the given [entry] data.
     *
     * @param entry feedback entry.
     * @param organizationId organization identifier.
     * @param typeId optional type identifier.
     */
    public static final class CreateFeedback implements FeedbackAction {
        private final FeedbackEntry entry;
        private final long organizationId;
        /**
         * May be null when no type is chosen; equals and hashCode below handle the null case.
         */
        private final Long typeId;

        public CreateFeedback(FeedbackEntry entry, long organizationId, Long typeId) {
            // A null entry throws here, so getEntry, equals and hashCode can rely on entry being
            // non-null.
            Intrinsics.checkNotNullParameter(entry, "entry");
            this.entry = entry;
            this.organizationId = organizationId;
            this.typeId = typeId;
        }

        public final FeedbackEntry getEntry() {
            return this.entry;
        }

        public final long getOrganizationId() {
            return this.organizationId;
        }

        public final Long getTypeId() {
            return this.typeId;
        }

        @Override
        public String toString() {
            return "CreateFeedback(entry=" + this.entry + ", organizationId=" + this.organizationId + ", typeId=" + this.typeId + ")";
        }

        @Override
        public int hashCode() {
            // Fields are folded with multiplier 31 in the order entry, organizationId, typeId, and
            // a null typeId counts as 0. For entry hash h, id 5 and no type, the result is (h * 31
            // + 5) * 31.
            int result = this.entry.hashCode();
            result = result * 31 + Long.hashCode(this.organizationId);
            Long typeIdValue = this.typeId;
            result = result * 31 + (typeIdValue == null ? 0 : typeIdValue.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object otherAction) {
            if (this == otherAction) {
                return true;
            }
            if (!(otherAction instanceof CreateFeedback)) {
                return false;
            }
            CreateFeedback obj = (CreateFeedback) otherAction;
            if (!Intrinsics.areEqual(this.entry, obj.entry)) {
                return false;
            }
            if (this.organizationId != obj.organizationId) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two null typeIds are equal. Boxed values are
            // compared with equals, so Long 200 equals another Long 200 even when the boxes are
            // different objects.
            return Intrinsics.areEqual(this.typeId, obj.typeId);
        }
    }

    /**
     * An existing feedback entry.
     *
     * @param feedbackId identifier of the feedback.
     */
    public static final class FeedbackById implements FeedbackAction {
        private final long feedbackId;

        public FeedbackById(long feedbackId) {
            this.feedbackId = feedbackId;
        }

        public final long getFeedbackId() {
            return this.feedbackId;
        }

        @Override
        public String toString() {
            // The label is Feedback, not the class name FeedbackById, so logs show this text.
            return "Feedback(feedbackId=" + this.feedbackId + ")";
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.feedbackId);
        }

        @Override
        public boolean equals(Object otherAction) {
            if (this == otherAction) {
                return true;
            }
            // Equality rests on the id alone: FeedbackById(7) equals any other FeedbackById(7).
            return otherAction instanceof FeedbackById
                    && this.feedbackId == ((FeedbackById) otherAction).feedbackId;
        }
    }
}
