/*
 * Holds view helpers for feedback. entryTypeName maps each FeedbackEntry subtype to a fixed label.
 * bindTypes fills the types and note text views of a FeedbackTypesBinding from FeedbackTypesData,
 * joining address titles with a separator string.
 */
package app.feedback.ui;

import android.widget.TextView;

import com.priravik.model.feedbacks.FeedbackEntry;

import databinding.FeedbackTypesBinding;

import feedbackdata.FeedbackTypesData;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeedbackEntryViews {
    /**
     * Name of the entry's kind.
     */
    public static final String entryTypeName(FeedbackEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "<this>");
        if (entry instanceof FeedbackEntry.Default) {
            return "organization";
        }
        if (entry instanceof FeedbackEntry.FromOrder) {
            return "base";
        }
        // Any entry that is neither Default nor FromOrder throws NoWhenBranchMatchedException
        // instead of returning a label.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Shows the joined type titles and the note; missing values show as empty text.
     */
    public static final void bindTypes(FeedbackTypesBinding binding, FeedbackTypesData data) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        String typesText;
        List addresses;
        // The separator string is only loaded when there is a list to join.
        final Lazy<String> separator = LazyKt.lazy(() -> binding.getRoot().getContext().getString(StringIds.separator));

        TextView typesView = binding.typesView;

        if (data != null && (addresses = data.getAddresses()) != null) {
            // The limit -1 means no limit, so the "..." truncation is never applied, and
            // TypeNameSelector turns each Address into its title. With titles A and B and
            // separator |, the text is A | B. An empty list still loads the separator and yields
            // empty text.
            typesText = CollectionsKt.joinToString(addresses, " " + getSeparator(separator) + " ", "", "", -1, "...", TypeNameSelector.INSTANCE);
        } else {
            typesText = null;
        }
        if (typesText == null) {
            typesText = "";
        }
        typesView.setText(typesText);

        TextView noteView = binding.noteView;
        String note = data != null ? data.getNote() : null;
        noteView.setText(note != null ? note : "");
    }

    private static final String getSeparator(Lazy<String> separator) {
        return separator.getValue();
    }
}
