/*
 * Builds a store from storeFactory for the entry and source in its arguments and binds it to the
 * view's lifecycle, so every state goes to render and every one-off effect to handle. Buttons only
 * dispatch UI events; the store decides loading, validation and which effect follows. storeFactory
 * has to be set before onViewCreated. The same fragment serves as a step inside
 * FeedbackFlowActivity and as a panel over another activity, and handle chooses where a chosen
 * type opens by the host it finds.
 */
package com.priravik.feature.feedback.types.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feedback.ui.FeedbackAction;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import app.ui.base.BaseBottomSheetFragment;

import com.google.android.material.button.MaterialButton;
import com.priravik.driver.R;
import com.priravik.feature.feedback.FeedbackFlowActivity;
import com.priravik.feature.feedback.OrderFeedbackFlowActivity;
import com.priravik.model.feedbacks.FeedbackEntry;

import feedback.FeedbackEffect;
import feedback.FeedbackType;
import feedback.FeedbackTypes;
import feedback.FeedbackTypesEvent;
import feedback.FeedbackTypesState;
import feedback.FeedbackTypesStoreFactory;

import kotlin.Unit;

import mvi.FeedbackTypesModel;
import mvi.FeedbackTypesStore;

import tea.StoreBinder;

/**
 * The panel of feedback types that OrderFeedbackRouter shows for an order, and the types step of the
 * feedback flows: the types that the organization or the order's base takes, from the store that
 * storeFactory builds. A type, once the store has validated it, opens the new feedback's step in the
 * flow that hosts the panel, or else the order feedback flow for it; help opens the help page; a
 * failed load offers a retry.
 */
public final class FeedbackTypesFragment extends BaseBottomSheetFragment {
    /**
     * Injected, and read once per view when the store is created.
     */
    private FeedbackTypesStoreFactory storeFactory;
    /**
     * Created anew for each view; the retry, help and type listeners read this field only when
     * tapped.
     */
    private FeedbackTypesStore store;
    private LinearLayout typesView;
    private View progressView;
    private View retryButton;
    private View helpButton;

    public FeedbackTypesFragment() {
        super(R.layout.fragment_feedback_types);
    }

    public void setStoreFactory(FeedbackTypesStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    /**
     * Set by FeedbackFlowActivity.screen: FromOrder in the order flow, Default otherwise.
     */
    private FeedbackEntry entry() {
        return (FeedbackEntry) requireArguments().getSerializable("entry");
    }

    /** The organization or base that takes the feedback: the base for an order's feedback. */
    private long sourceId() {
        // In the order flow the key is baseId, from the base_id extra; otherwise organizationId,
        // from the TypesAction. For example FromOrder with baseId 7 and organizationId 3 gives 7.
        return requireArguments().getLong(entry() instanceof FeedbackEntry.FromOrder ? "baseId" : "organizationId");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.requireViewById(R.id.feedback_types_title)).setText(requireArguments().getString("organizationName"));
        typesView = view.requireViewById(R.id.feedback_types_list);
        progressView = view.requireViewById(R.id.feedback_types_progress);
        retryButton = view.requireViewById(R.id.feedback_types_retry);
        helpButton = view.requireViewById(R.id.feedback_types_help);
        // The listeners are attached before the store exists, which works because they read the
        // field only on a tap, after the store below has been created.
        retryButton.setOnClickListener(v -> store.dispatch(new FeedbackTypesEvent.UiEvent.RetryClicked(entry(), sourceId())));
        helpButton.setOnClickListener(v -> store.dispatch(FeedbackTypesEvent.UiEvent.HelpClicked.INSTANCE));
        store = storeFactory.createStore(entry(), sourceId());
        // Both callbacks return Unit.INSTANCE because they are Kotlin function types called from
        // Java.
        StoreBinder.bind(store, getViewLifecycleOwner(), state -> {
            render((FeedbackTypesState) state);
            return Unit.INSTANCE;
        }, news -> {
            handle((FeedbackEffect) news);
            return Unit.INSTANCE;
        });
    }

    private FeedbackTypes types() {
        // Reads the store's current state rather than a state passed in, so handle sees the types
        // shown at that moment; the data is null until a load succeeds.
        return (FeedbackTypes) ((FeedbackTypesState) store.getStates().getValue()).getTypes().getData();
    }

    private void render(FeedbackTypesState state) {
        FeedbackTypesModel model = state.getTypes();
        FeedbackTypes types = (FeedbackTypes) model.getData();
        // Retry shows only when nothing is loading and no types are loaded, i.e. after a failed
        // load; help shows only when the loaded types carry a link.
        boolean busy = model.getMode() instanceof FeedbackTypesModel.Mode.Busy;
        progressView.setVisibility(busy ? View.VISIBLE : View.GONE);
        retryButton.setVisibility(!busy && types == null ? View.VISIBLE : View.GONE);
        helpButton.setVisibility(types != null && types.getHelpLink() != null ? View.VISIBLE : View.GONE);
        // Rows are rebuilt from scratch on each state, so a repeated state does not duplicate
        // buttons.
        typesView.removeAllViews();
        if (types == null) {
            return;
        }
        for (FeedbackType type : types.getTypes()) {
            MaterialButton button = new MaterialButton(requireContext());
            button.setText(type.getName());
            // The store validates the chosen type and answers with an OpenCreateFeedback effect,
            // possibly with a warning.
            button.setOnClickListener(v -> store.dispatch(new FeedbackTypesEvent.UiEvent.OpenCreateFeedbackInvoked(entry(), sourceId(), type.getId())));
            typesView.addView(button);
        }
    }

    private void handle(FeedbackEffect effect) {
        if (effect instanceof FeedbackEffect.OpenHelpLink) {
            ErrorHelper.openUrl(requireContext(), ((FeedbackEffect.OpenHelpLink) effect).getValue());
        } else if (effect instanceof FeedbackEffect.ShowError) {
            ToastHelper.showToast(requireContext(), ErrorHelper.getErrorMessage(requireContext(), ((FeedbackEffect.ShowError) effect).getError()));
        } else if (effect instanceof FeedbackEffect.OpenCreateFeedback) {
            FeedbackEffect.OpenCreateFeedback open = (FeedbackEffect.OpenCreateFeedback) effect;
            String typeName = null;
            // Finds the chosen type's name among the loaded types; with no match it stays null,
            // and with several matches the last one's name is kept.
            for (FeedbackType type : types().getTypes()) {
                if (type.getId() == open.getTypeId()) {
                    typeName = type.getName();
                }
            }
            // The warning's message becomes the note that the new feedback's step shows.
            String message = open.getWarning() != null ? open.getWarning().getMessage() : null;
            // Inside a feedback flow the step opens there with a back-stack entry. The message is
            // put only when present, so that putExtras, which merges into the intent's extras,
            // keeps a message the opener already set.
            if (requireActivity() instanceof FeedbackFlowActivity) {
                Bundle chosen = new Bundle();
                chosen.putString("feedback_name", typeName);
                if (message != null) {
                    chosen.putString("message", message);
                }
                ((FeedbackFlowActivity) requireActivity()).open(new FeedbackAction.CreateFeedback(entry(), sourceId(), open.getTypeId()), chosen);
                return;
            }
            Bundle args = requireArguments();
            // Under any other host a new OrderFeedbackFlowActivity starts with the type id as
            // feedback_id, so its firstStep sees a non-zero id and opens the new feedback's step
            // directly; the panel is then dismissed.
            OrderFeedbackFlowActivity.Companion.start(requireContext(), args.getLong("organizationId"), args.getLong("baseId"), args.getLong("orderId"),
                    args.getString("organizationName"), open.getTypeId(), typeName, message);
            dismiss();
        }
    }
}
