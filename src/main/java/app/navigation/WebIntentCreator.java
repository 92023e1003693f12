/*
 * Builds a web screen intent without starting it, and can attach POST parameters to it as an
 * extra.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.quararo.web.WebActivityFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import web.WebIntentProvider;

public final class WebIntentCreator implements WebIntentProvider {
    @Override
    public Intent getIntent(Context context, String url, String str, String params) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        Intent intent = WebActivityFactory.getStartIntent(context, url, str, false, true);
        Intrinsics.checkNotNullExpressionValue(intent, "getStartIntent(...)");
        // Blank means empty or whitespace only: params "" or "  " adds no extra, while "a=1" is
        // stored under web_post_params.
        if (!StringsKt.isBlank(params)) {
            intent.putExtra("web_post_params", params);
        }
        return intent;
    }
}
