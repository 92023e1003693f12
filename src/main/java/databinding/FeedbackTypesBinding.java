package databinding;

import android.view.View;
import android.widget.TextView;

/** View binding of a feedback's types block: the joined type titles and the note under them. */
public final class FeedbackTypesBinding {
    private final View root;
    public final TextView typesView;
    public final TextView noteView;

    public FeedbackTypesBinding(View root, TextView typesView, TextView noteView) {
        this.root = root;
        this.typesView = typesView;
        this.noteView = noteView;
    }

    public View getRoot() {
        return root;
    }
}
