/*
 * Defines three immutable effect classes under one interface: ShowError carries an exception,
 * OpenHelpLink a string, and OpenCreateFeedback a type id with an optional warning. Each class
 * implements equals, hashCode and toString over its own fields, so two effects built from equal
 * values compare equal and hash alike.
 */
package feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FeedbackEffect {

    final class ShowError implements FeedbackEffect {

        private final Exception error;

        public ShowError(@NonNull Exception error) {
            this.error = error;
        }

        @NonNull
        public Exception getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowError)) return false;

            ShowError showError = (ShowError) o;
            // Exception does not override equals, so unless the wrapped exception's class does,
            // two ShowError effects are equal only when they hold the very same exception object.
            return error.equals(showError.error);
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "ShowError(error=" + error + ")";
        }
    }

    final class OpenHelpLink implements FeedbackEffect {

        /**
         * Held exactly as given and only compared or printed here, never parsed or checked.
         */
        private final String value;

        public OpenHelpLink(@NonNull String value) {
            this.value = value;
        }

        @NonNull
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenHelpLink)) return false;

            OpenHelpLink that = (OpenHelpLink) o;
            return value.equals(that.value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenHelpLink(value=" + value + ")";
        }
    }

    final class OpenCreateFeedback implements FeedbackEffect {

        private final long typeId;

        /**
         * Null means no warning; equals goes through Objects.equals so two nulls match, and
         * hashCode counts null as 0.
         */
        @Nullable private final FeedbackWarning warning;

        public OpenCreateFeedback(
                long typeId,
                @Nullable FeedbackWarning warning) {

            this.typeId = typeId;
            this.warning = warning;
        }

        public long getTypeId() {
            return typeId;
        }

        @Nullable
        public FeedbackWarning getWarning() {
            return warning;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenCreateFeedback)) return false;

            OpenCreateFeedback that = (OpenCreateFeedback) o;

            // The cheap primitive comparison runs first, so differing type ids return before the
            // warning is compared.
            if (typeId != that.typeId) return false;
            return java.util.Objects.equals(warning, that.warning);
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones; for typeId 5 and no warning
            // this gives 5, then 31 * 5 + 0 = 155.
            int result = Long.hashCode(typeId);
            result = 31 * result + (warning != null ? warning.hashCode() : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "OpenCreateFeedback(" +
                    "typeId=" + typeId +
                    ", warning=" + warning +
                    ")";
        }
    }
}
