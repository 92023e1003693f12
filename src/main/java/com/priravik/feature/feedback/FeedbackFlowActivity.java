package com.priravik.feature.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.feedback.ui.FeedbackAction;

import com.priravik.driver.R;
import com.priravik.feature.feedback.create_feedback.ui.CreateFeedbackFragment;
import com.priravik.feature.feedback.feedback_chat.ui.FeedbackChatFragment;
import com.priravik.feature.feedback.feedback_deeplink.FeedbackDeeplinkParser;
import com.priravik.feature.feedback.organizations.ui.FeedbackOrganizationsFragment;
import com.priravik.feature.feedback.types.ui.FeedbackTypesFragment;
import com.priravik.model.feedbacks.FeedbackEntry;

/**
 * The feedback flow: one screen per step that FeedbackAction names (the driver's organizations,
 * the chosen one's types, the new feedback's text, the sent feedback's chat), starting at the step
 * that the deep link (its parser, from FeedbackDeeplinkLauncher) names, else at the organizations.
 * What the opener or a step chose (the kind of feedback, a message, the organization) rides in the
 * intent's extras; back returns to the step before.
 */
public class FeedbackFlowActivity extends BaseActivity {
    private FeedbackDeeplinkParser feedbackDeeplinkParser;

    public final void setFeedbackDeeplinkParser(FeedbackDeeplinkParser feedbackDeeplinkParser) {
        this.feedbackDeeplinkParser = feedbackDeeplinkParser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing() || !setContentLayout(R.layout.activity_feedback_flow)) {
            return;
        }
        String title = getStringExtraOrNull(titleExtra());
        setTitle(title != null ? title : getString(R.string.feedback_title));
        if (savedInstanceState == null) {
            show(firstStep(), false);
        }
    }

    protected String titleExtra() {
        return "feedback_name";
    }

    /** The step that the deep link names, else the organizations. */
    protected FeedbackAction firstStep() {
        FeedbackAction linked = feedbackDeeplinkParser != null ? feedbackDeeplinkParser.parse(getIntent().getExtras()) : null;
        return linked != null ? linked : FeedbackAction.OrganizationsAction.INSTANCE;
    }

    /** Where the feedback goes: the organization that the driver picks. */
    protected FeedbackEntry entry() {
        return FeedbackEntry.Default.INSTANCE;
    }

    /** Opens the step, keeping what the step before chose. */
    public void open(FeedbackAction step, Bundle chosen) {
        getIntent().putExtras(chosen);
        show(step, true);
    }

    /** The sent feedback's chat, in place of the steps that made it. */
    public void openSent(long feedbackId) {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        show(new FeedbackAction.FeedbackById(feedbackId), false);
    }

    private void show(FeedbackAction step, boolean back) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.feedback_flow_content, screen(step));
        if (back) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private Fragment screen(FeedbackAction step) {
        Intent intent = getIntent();
        Bundle args = new Bundle();
        args.putSerializable("entry", entry());
        args.putLong("orderId", intent.getLongExtra("order_id", 0));
        Fragment screen;
        if (step instanceof FeedbackAction.TypesAction) {
            screen = new FeedbackTypesFragment();
            args.putLong("organizationId", ((FeedbackAction.TypesAction) step).getOrganizationId());
            args.putLong("baseId", intent.getLongExtra("base_id", 0));
            args.putString("organizationName", intent.getStringExtra("organization_name"));
        } else if (step instanceof FeedbackAction.CreateFeedback) {
            FeedbackAction.CreateFeedback create = (FeedbackAction.CreateFeedback) step;
            screen = new CreateFeedbackFragment();
            args.putSerializable("entry", create.getEntry());
            args.putLong("sourceId", create.getOrganizationId());
            args.putLong("typeId", create.getTypeId());
            args.putString("typeName", intent.getStringExtra("feedback_name"));
            args.putString("message", intent.getStringExtra("message"));
        } else if (step instanceof FeedbackAction.FeedbackById) {
            screen = new FeedbackChatFragment();
            args.putLong("feedbackId", ((FeedbackAction.FeedbackById) step).getFeedbackId());
        } else {
            screen = new FeedbackOrganizationsFragment();
        }
        screen.setArguments(args);
        return screen;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, boolean fromNotification, long notificationId, long orderId, String feedbackName, String message) {
            context.startActivity(new Intent(context, FeedbackFlowActivity.class)
                    .putExtra("from_notification", fromNotification)
                    .putExtra("notification_id", notificationId)
                    .putExtra("order_id", orderId)
                    .putExtra("feedback_name", feedbackName)
                    .putExtra("message", message));
        }
    }
}
