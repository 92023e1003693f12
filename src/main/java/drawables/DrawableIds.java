package drawables;

import com.priravik.driver.R;

/** The call screen's icons (com.quararo.voip): the audio routes and who is calling. */
public final class DrawableIds {
    public static final int icBluetooth = R.drawable.ic_voip_bluetooth;
    public static final int icSpeaker = R.drawable.ic_voip_speaker;
    public static final int icEarpiece = R.drawable.ic_voip_earpiece;
    public static final int icClientCall = R.drawable.ic_voip_client_call;
    public static final int icOtherCall = R.drawable.ic_voip_other_call;

    private DrawableIds() {
    }
}
