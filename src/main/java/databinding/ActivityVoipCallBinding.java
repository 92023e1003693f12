/*
 * Holds the call screen's views: the timer and chronometer, the connecting progress, the
 * incoming-call block, the action and option rows, and the mute, speaker, dialpad and hangup
 * buttons. inflate builds the layout with no parent and hands it to bind, which looks each view up
 * once. The incoming-call block gets its own nested binding, so its views are reached through
 * incomingCallLayout rather than found here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout activity_voip_call (com.quararo.voip.VoIpCallActivity). */
public final class ActivityVoipCallBinding implements ViewBinding {
    private final View root;
    public final LinearLayout timerLayout;
    public final Chronometer chronometer;
    public final ProgressBar connectingProgress;
    public final LayoutIncomingCallBinding incomingCallLayout;
    public final LinearLayout callActionsLayout;
    public final LinearLayout callOptionsLayout;
    public final Button muteButton;
    public final ImageButton speakerButton;
    public final Button dialpadButton;
    public final Button hangupButton;

    private ActivityVoipCallBinding(View root) {
        this.root = root;
        this.timerLayout = root.findViewById(R.id.timer_layout);
        this.chronometer = root.findViewById(R.id.chronometer);
        this.connectingProgress = root.findViewById(R.id.connecting_progress);
        // Binds the included view found under incoming_call_layout with its own binding, so this
        // class does not look up the views inside it.
        this.incomingCallLayout = LayoutIncomingCallBinding.bind(root.findViewById(R.id.incoming_call_layout));
        this.callActionsLayout = root.findViewById(R.id.call_actions_layout);
        this.callOptionsLayout = root.findViewById(R.id.call_options_layout);
        this.muteButton = root.findViewById(R.id.mute_button);
        this.speakerButton = root.findViewById(R.id.speaker_button);
        this.dialpadButton = root.findViewById(R.id.dialpad_button);
        this.hangupButton = root.findViewById(R.id.hangup_button);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityVoipCallBinding inflate(LayoutInflater inflater) {
        // The inflated view is not attached to anything, so the caller must set it as the screen's
        // content.
        return bind(inflater.inflate(R.layout.activity_voip_call, null, false));
    }

    public static ActivityVoipCallBinding bind(View root) {
        return new ActivityVoipCallBinding(root);
    }
}
