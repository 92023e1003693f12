/*
 * Builds a new FeedbackTypesStore for one feedback entry and source id on each call. The store
 * starts from a fresh FeedbackTypesState with TrackScreenOpened and GetFeedbackTypes as its
 * initial actions, and is wired to a new FeedbackTypesReducer. Every store gets the same injected
 * handler set.
 */
package feedback;

import androidx.annotation.NonNull;

import bm.q_2;

import com.priravik.model.feedbacks.FeedbackEntry;

import java.util.Set;

import mvi.FeedbackTypesModel;
import mvi.FeedbackTypesStore;
import mvi.StoreCreator;

public final class FeedbackTypesStoreFactory {

    @NonNull private final Set handlers;

    public FeedbackTypesStoreFactory(@NonNull Set handlers) {
        this.handlers = handlers;
    }

    public FeedbackTypesStore createStore(
            @NonNull FeedbackEntry entry,
            long sourceId) {

        // The store starts by tracking the screen and then loading the feedback types
        return StoreCreator.create(
                new FeedbackTypesState(new FeedbackTypesModel(null, null, 3, null)),
                q_2.n(new FeedbackTypesAction[]{
                        FeedbackTypesAction.TrackScreen.TrackScreenOpened.INSTANCE,
                        new FeedbackTypesAction.GetFeedbackTypes(entry, sourceId)
                }),
                q_2.N0(handlers),
                new FeedbackTypesReducer()
        );
    }
}
