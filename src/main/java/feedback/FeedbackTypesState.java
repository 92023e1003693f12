/*
 * Wraps a single FeedbackTypesModel as a store state; FeedbackTypesStoreFactory passes one as the
 * initial state. copy builds a new state instead of changing this one, and equality follows the
 * wrapped model.
 */
package feedback;

import androidx.annotation.NonNull;

import mvi.FeedbackTypesModel;

public final class FeedbackTypesState {

    private final FeedbackTypesModel types;

    public FeedbackTypesState(@NonNull FeedbackTypesModel types) {
        this.types = types;
    }

    public FeedbackTypesState() {
        // Builds the same starting model that FeedbackTypesStoreFactory passes when it creates a
        // store.
        this(new FeedbackTypesModel(null, null, 3, null));
    }

    @NonNull
    public FeedbackTypesState copy(
            @NonNull FeedbackTypesModel types
    ) {
        // The new model replaces the old one whole; no field of the current state carries over.
        return new FeedbackTypesState(types);
    }

    @NonNull
    public FeedbackTypesModel getTypes() {
        return types;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackTypesState)) return false;

        FeedbackTypesState that = (FeedbackTypesState) o;
        return types.equals(that.types);
    }

    @Override
    public int hashCode() {
        return types.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "FeedbackTypesState(types=" + types + ")";
    }
}
