/*
 * Reads the state's types model once per event, then branches on the event's class. UI events
 * either ask FeedbackTypesHandler for work through effects or tell the screen what to show through
 * commands. Result events rebuild the model through state.copy. Opening the create screen takes a
 * round trip: the click becomes a ValidateOpenScreen effect, the handler answers, and only a
 * success becomes an OpenCreateFeedback command. Events of any other class change nothing.
 */
package feedback;

import app.feedback.ui.FeedbackAction;

import mvi.FeedbackTypesModel;
import mvi.Reducer;

/**
 * The feedback types store's reducer: results of the load set the list (FeedbackTypes) and its mode,
 * user events name the actions that the handlers run (FeedbackTypesAction) and the one-off effects
 * that the screen shows (FeedbackEffect).
 */
public final class FeedbackTypesReducer extends Reducer {

    @Override
    public void handle(Context context, Object event) {
        FeedbackTypesState state = (FeedbackTypesState) context.getState();
        FeedbackTypesModel model = state.getTypes();
        // The loaded list is null until a load succeeds, so the branches below check it before
        // reading the help link or warning.
        FeedbackTypes types = (FeedbackTypes) model.getData();
        if (event instanceof FeedbackTypesEvent.UiEvent.RetryClicked) {
            FeedbackTypesEvent.UiEvent.RetryClicked retry = (FeedbackTypesEvent.UiEvent.RetryClicked) event;
            // Retry reloads with the entry and source id carried by the event itself, not values
            // kept in the state.
            context.effects(new Object[]{new FeedbackTypesAction.GetFeedbackTypes(retry.getEntry(), retry.getSourceId())});
        } else if (event instanceof FeedbackTypesEvent.UiEvent.HelpClicked) {
            // With no list loaded, or a list without a help link, the click is dropped.
            if (types != null && types.getHelpLink() != null) {
                context.commands(new Object[]{new FeedbackEffect.OpenHelpLink(types.getHelpLink().getValue())});
            }
        } else if (event instanceof FeedbackTypesEvent.UiEvent.OpenCreateFeedbackInvoked) {
            FeedbackTypesEvent.UiEvent.OpenCreateFeedbackInvoked open = (FeedbackTypesEvent.UiEvent.OpenCreateFeedbackInvoked) event;
            FeedbackAction screen = new FeedbackAction.CreateFeedback(open.getEntry(), open.getOrganizationId(), open.getTypeId());
            context.effects(new Object[]{new FeedbackTypesAction.ValidateOpenScreen(screen)});
        } else if (event instanceof FeedbackTypesEvent.ResultEvent.ValidateOpenScreenSucceeded) {
            FeedbackAction screen = ((FeedbackTypesEvent.ResultEvent.ValidateOpenScreenSucceeded) event).getScreen();
            // typeId can be null and is checked before it is unboxed into a long; without a type,
            // nothing opens.
            if (screen instanceof FeedbackAction.CreateFeedback && ((FeedbackAction.CreateFeedback) screen).getTypeId() != null) {
                long typeId = ((FeedbackAction.CreateFeedback) screen).getTypeId();
                // The warning comes from the list loaded now, which may be null if no load has
                // succeeded yet.
                context.commands(new Object[]{new FeedbackEffect.OpenCreateFeedback(typeId, types != null ? types.getWarning() : null)});
            }
        } else if (event instanceof FeedbackTypesEvent.ResultEvent.ValidateOpenScreenCaughtError) {
            context.commands(new Object[]{new FeedbackEffect.ShowError(((FeedbackTypesEvent.ResultEvent.ValidateOpenScreenCaughtError) event).getError())});
        } else if (event instanceof FeedbackTypesEvent.ResultEvent.GetFeedbackTypesStarted) {
            // Busy keeps the current list, so the screen can still show it while the reload runs.
            context.setState(state.copy(new FeedbackTypesModel(types, FeedbackTypesModel.Mode.Busy.INSTANCE)));
        } else if (event instanceof FeedbackTypesEvent.ResultEvent.GetFeedbackTypesSucceeded) {
            FeedbackTypes loaded = ((FeedbackTypesEvent.ResultEvent.GetFeedbackTypesSucceeded) event).getTypes();
            context.setState(state.copy(new FeedbackTypesModel(loaded, FeedbackTypesModel.Mode.Idle.INSTANCE)));
        } else if (event instanceof FeedbackTypesEvent.ResultEvent.GetFeedbackTypesCaughtError) {
            // A failed load keeps the old list, returns the mode to Idle, and shows the error once
            // as a command.
            context.setState(state.copy(new FeedbackTypesModel(types, FeedbackTypesModel.Mode.Idle.INSTANCE)));
            context.commands(new Object[]{new FeedbackEffect.ShowError(((FeedbackTypesEvent.ResultEvent.GetFeedbackTypesCaughtError) event).getError())});
        }
    }
}
