package app.navigation;

import android.content.Context;

import com.priravik.driver.ui.activities.MainActivity;

import intent.util.IntentExtensionsKt;
import main.MainRouter;

public final class MainNavigator implements MainRouter {

    /**
     * 335544320 is 0x14000000, which is 0x10000000 (NEW_TASK) plus 0x04000000 (CLEAR_TOP).
     * NEW_TASK lets a non-Activity context start MainActivity.
     */
    @Override
    public void openMainClearTask(Context context) {
        pm.t_2.i(context, "context");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new am.r_2[0]).setClass(context, MainActivity.class).setFlags(335544320));
    }
}
