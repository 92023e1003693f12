/*
 * Bundles a list of feedback types with an optional warning and an optional help link;
 * GetFeedbackTypesSucceeded carries one of these. equals and hashCode cover all three fields and
 * treat a missing warning or link as a value of its own.
 */
package feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class FeedbackTypes {

    private final List<FeedbackType> types;

    @Nullable
    private final FeedbackWarning warning;

    @Nullable
    private final FeedbackHelpLink helpLink;

    public FeedbackTypes(
            @NonNull List<FeedbackType> types,
            @Nullable FeedbackWarning warning,
            @Nullable FeedbackHelpLink helpLink
    ) {
        // The list is kept as passed, not copied, so the caller must leave it unchanged if
        // equality and hash values are to stay stable.
        this.types = types;
        this.warning = warning;
        this.helpLink = helpLink;
    }

    @Nullable
    public FeedbackHelpLink getHelpLink() {
        return helpLink;
    }

    @NonNull
    public List<FeedbackType> getTypes() {
        return types;
    }

    @Nullable
    public FeedbackWarning getWarning() {
        return warning;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackTypes)) return false;

        FeedbackTypes that = (FeedbackTypes) o;

        if (!types.equals(that.types)) return false;
        // Objects.equals makes two null warnings equal and a null never equal to a non-null one;
        // the help link check below works the same way.
        if (!java.util.Objects.equals(warning, that.warning))
            return false;
        return java.util.Objects.equals(helpLink, that.helpLink);
    }

    @Override
    public int hashCode() {
        int result = types.hashCode();
        result = 31 * result + (warning != null ? warning.hashCode() : 0);
        result = 31 * result + (helpLink != null ? helpLink.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "FeedbackTypes(types=" + types +
                ", warning=" + warning +
                ", helpLink=" + helpLink +
                ")";
    }
}
