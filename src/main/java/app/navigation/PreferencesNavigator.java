/*
 * Implements the preferences router in two styles. Two methods return an intent with no extras for
 * the caller to launch, for example for a result, while three start their screen at once from the
 * given context. Unlike the other navigators this class is not final, so it can be subclassed, and
 * it holds no state.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.priravik.feature.change_city.ui.ChangeCityActivity;
import com.priravik.feature.font_scale_preferences.ui.FontScaleActivity;
import com.priravik.feature.offline_maps.ui.OfflineMapsActivity;
import com.priravik.feature.permission_preferences.ui.PermissionsActivity;
import com.priravik.feature.ringtone_preferences.ui.RingtonesActivity;

import intent.util.IntentExtensionsKt;
import kotlin.Pair;
import preferences.PreferencesRouter;

public class PreferencesNavigator implements PreferencesRouter {

    @Override
    public Intent createChangeCityIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing is started here. The returned intent targets ChangeCityActivity, so the caller
        // owns the launch and any request code.
        return IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, ChangeCityActivity.class);
    }

    @Override
    public void startPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The screen starts immediately with no result, so the caller gets no callback when the
        // permissions screen closes.
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, PermissionsActivity.class));
    }

    @Override
    public void startRingtones(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, RingtonesActivity.class));
    }

    @Override
    public void startOfflineMaps(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, OfflineMapsActivity.class));
    }

    @Override
    public Intent createFontScaleIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return IntentExtensionsKt.createExtrasIntent(new Pair[0]).setClass(context, FontScaleActivity.class);
    }
}
