/*
 * Defines the events a feedback-types store handles, in two groups. UiEvent covers retry, help,
 * type choice and opening the create form. ResultEvent covers the outcomes of screen validation
 * and of loading types, including a started marker and success or error results. Every event is an
 * immutable value class with equals, hashCode and toString over its fields, and the two
 * payload-free events are singletons. Code that receives a FeedbackTypesEvent can branch first on
 * the group and then on the concrete class.
 */
package feedback;

import androidx.annotation.NonNull;

import com.priravik.model.feedbacks.FeedbackEntry;

import app.feedback.ui.FeedbackAction;

public interface FeedbackTypesEvent {

    /**
     * Putting the UI events under one sub-interface lets a handler recognise all of them with a
     * single type check before it looks at the concrete class.
     */
    interface UiEvent extends FeedbackTypesEvent {

        final class RetryClicked implements UiEvent {

            /**
             * entry and sourceId match the two values of the GetFeedbackTypes action, so a retry
             * holds everything needed to build that action again.
             */
            private final FeedbackEntry entry;

            private final long sourceId;

            /**
             * Nothing is checked on entry, yet equals and hashCode call its methods, so it must
             * not be null.
             */
            public RetryClicked(@NonNull FeedbackEntry entry, long sourceId) {
                this.entry = entry;
                this.sourceId = sourceId;
            }

            @NonNull
            public FeedbackEntry getEntry() {
                return entry;
            }

            public long getSourceId() {
                return sourceId;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof RetryClicked)) return false;

                RetryClicked that = (RetryClicked) o;

                // Entry equality is decided by FeedbackEntry.equals, so that class's own rules
                // settle whether two retries match.
                if (!entry.equals(that.entry)) return false;
                return sourceId == that.sourceId;
            }

            @Override
            public int hashCode() {
                int result = entry.hashCode();
                result = 31 * result + Long.hashCode(sourceId);
                return result;
            }

            @NonNull
            @Override
            public String toString() {
                return "RetryClicked(entry=" + entry + ", sourceId=" + sourceId + ")";
            }
        }

        final class HelpClicked implements UiEvent {

            /**
             * Has no payload, so a single shared instance is enough; the private constructor keeps
             * it unique.
             */
            public static final HelpClicked INSTANCE = new HelpClicked();

            private HelpClicked() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof HelpClicked)) return false;
                // Any object of this class equals any other, and with the constant hashCode below,
                // equal values hash alike.
                return true;
            }

            @Override
            public int hashCode() {
                return -1385563107;
            }

            @NonNull
            @Override
            public String toString() {
                return "HelpClicked";
            }
        }

        final class TypeClicked implements UiEvent {

            /**
             * Holds the full FeedbackType, not just its id, so equality compares id, name,
             * description and every prompt.
             */
            private final FeedbackType type;

            public TypeClicked(@NonNull FeedbackType type) {
                this.type = type;
            }

            @NonNull
            public FeedbackType getType() {
                return type;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof TypeClicked)) return false;

                TypeClicked that = (TypeClicked) o;
                return type.equals(that.type);
            }

            @Override
            public int hashCode() {
                return type.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "TypeClicked(type=" + type + ")";
            }
        }

        final class OpenCreateFeedbackInvoked implements UiEvent {

            private final FeedbackEntry entry;

            /**
             * organizationId has no counterpart in GetFeedbackTypes or in the OpenCreateFeedback
             * effect; this event only carries it and compares it.
             */
            private final long organizationId;

            private final long typeId;

            public OpenCreateFeedbackInvoked(
                    @NonNull FeedbackEntry entry,
                    long organizationId,
                    long typeId) {

                this.entry = entry;
                this.organizationId = organizationId;
                this.typeId = typeId;
            }

            @NonNull
            public FeedbackEntry getEntry() {
                return entry;
            }

            public long getOrganizationId() {
                return organizationId;
            }

            public long getTypeId() {
                return typeId;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof OpenCreateFeedbackInvoked)) return false;

                OpenCreateFeedbackInvoked that = (OpenCreateFeedbackInvoked) o;

                if (!entry.equals(that.entry)) return false;
                // organizationId is checked before typeId, and all three fields must match for two
                // events to be equal.
                if (organizationId != that.organizationId) return false;
                return typeId == that.typeId;
            }

            @Override
            public int hashCode() {
                // The running value is multiplied by 31 before each field is added; for entry hash
                // h, organizationId 2 and typeId 7 this gives (31h + 2) * 31 + 7 = 961h + 69.
                int result = entry.hashCode();
                result = 31 * result + Long.hashCode(organizationId);
                result = 31 * result + Long.hashCode(typeId);
                return result;
            }

            @NonNull
            @Override
            public String toString() {
                return "OpenCreateFeedbackInvoked(" +
                        "entry=" + entry +
                        ", organizationId=" + organizationId +
                        ", typeId=" + typeId +
                        ")";
            }
        }
    }


    /**
     * Outcome events come in two families: a succeeded and an error event for screen validation,
     * and a started, succeeded and error event for loading feedback types.
     */
    interface ResultEvent extends FeedbackTypesEvent {

        final class ValidateOpenScreenSucceeded implements ResultEvent {

            /**
             * Has the same FeedbackAction type as the ValidateOpenScreen action's screen; equality
             * is delegated to FeedbackAction.equals.
             */
            private final FeedbackAction screen;

            public ValidateOpenScreenSucceeded(@NonNull FeedbackAction screen) {
                this.screen = screen;
            }

            @NonNull
            public FeedbackAction getScreen() {
                return screen;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ValidateOpenScreenSucceeded)) return false;

                ValidateOpenScreenSucceeded that = (ValidateOpenScreenSucceeded) o;
                return screen.equals(that.screen);
            }

            @Override
            public int hashCode() {
                return screen.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "ValidateOpenScreenSucceeded(screen=" + screen + ")";
            }
        }

        final class ValidateOpenScreenCaughtError implements ResultEvent {

            private final Exception error;

            public ValidateOpenScreenCaughtError(@NonNull Exception error) {
                this.error = error;
            }

            @NonNull
            public Exception getError() {
                return error;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ValidateOpenScreenCaughtError)) return false;

                ValidateOpenScreenCaughtError that = (ValidateOpenScreenCaughtError) o;
                // Exception does not override equals, so unless the wrapped exception's class
                // does, two of these events match only when they hold the same exception object.
                return error.equals(that.error);
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "ValidateOpenScreenCaughtError(error=" + error + ")";
            }
        }

        final class GetFeedbackTypesStarted implements ResultEvent {

            /**
             * A data-free marker, kept as a single instance by the private constructor.
             */
            public static final GetFeedbackTypesStarted INSTANCE = new GetFeedbackTypesStarted();

            private GetFeedbackTypesStarted() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof GetFeedbackTypesStarted)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -1818761041;
            }

            @NonNull
            @Override
            public String toString() {
                return "GetFeedbackTypesStarted";
            }
        }

        final class GetFeedbackTypesSucceeded implements ResultEvent {

            private final FeedbackTypes types;

            public GetFeedbackTypesSucceeded(@NonNull FeedbackTypes types) {
                this.types = types;
            }

            @NonNull
            public FeedbackTypes getTypes() {
                return types;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof GetFeedbackTypesSucceeded)) return false;

                GetFeedbackTypesSucceeded that = (GetFeedbackTypesSucceeded) o;
                // Equality is delegated to FeedbackTypes, so two successes built separately from
                // equal type lists, warnings and help links still compare equal.
                return types.equals(that.types);
            }

            @Override
            public int hashCode() {
                return types.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                return "GetFeedbackTypesSucceeded(types=" + types + ")";
            }
        }

        final class GetFeedbackTypesCaughtError implements ResultEvent {

            private final Exception error;

            public GetFeedbackTypesCaughtError(@NonNull Exception error) {
                this.error = error;
            }

            @NonNull
            public Exception getError() {
                return error;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof GetFeedbackTypesCaughtError)) return false;

                GetFeedbackTypesCaughtError that = (GetFeedbackTypesCaughtError) o;
                // Exceptions follow the same identity-based equality as in
                // ValidateOpenScreenCaughtError.
                return error.equals(that.error);
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                // Relies on the exception's toString, which for Throwable is the class name,
                // followed by the message when one is set.
                return "GetFeedbackTypesCaughtError(error=" + error + ")";
            }
        }
    }
}
