package tea;

import java.util.List;

import mvi.FeedbackTypesModel;

/** What a list state shows: no rows yet, work under way, and work under way over shown rows. */
public final class ListStates {
    private ListStates() {
    }

    public static boolean isEmpty(FeedbackTypesModel model) {
        Object data = model.getData();
        return data == null || (data instanceof List && ((List<?>) data).isEmpty());
    }

    public static boolean isLoading(FeedbackTypesModel model) {
        return model.getMode() instanceof FeedbackTypesModel.Mode.Busy;
    }

    public static boolean isLoaded(FeedbackTypesModel model) {
        return !isEmpty(model) && isLoading(model);
    }
}
