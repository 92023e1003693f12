/*
 * Holds the incoming call panel's views: a title, the call source's icon and text, and the reject
 * and answer buttons. bind only passes the root on; the constructor does every findViewById lookup
 * itself, and getRoot returns that same root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout layout_incoming_call (the call screen's incoming call panel). */
public final class LayoutIncomingCallBinding implements ViewBinding {
    private final View root;
    public final TextView titleText;
    public final ImageView callSourceIcon;
    public final TextView callSourceText;
    public final Button rejectButton;
    public final Button answerButton;

    /**
     * Each lookup searches under root; an id missing from the inflated layout leaves its field
     * null, and a view of another type throws ClassCastException here.
     */
    private LayoutIncomingCallBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.callSourceIcon = root.findViewById(R.id.call_source_icon);
        this.callSourceText = root.findViewById(R.id.call_source_text);
        this.rejectButton = root.findViewById(R.id.reject_button);
        this.answerButton = root.findViewById(R.id.answer_button);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutIncomingCallBinding bind(View root) {
        return new LayoutIncomingCallBinding(root);
    }
}
