package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.priravik.driver.ui.activities.MainActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import main.MainRouter;

public final class MainNavigator implements MainRouter {

    /**
     * 268468224 is 0x10008000, which is 0x10000000 (NEW_TASK) plus 0x00008000 (CLEAR_TASK).
     * NEW_TASK lets a non-Activity context start MainActivity.
     */
    @Override
    public void openMainClearTask(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
