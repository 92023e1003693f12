/*
 * A function reference that forwards each state from the store to the activity's private render
 * through its static bridge. The receiver is the activity passed in.
 */
package com.priravik.feature.main_preferences.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.settings2.MainPreferencesState;

final class RenderDelegate extends FunctionReferenceImpl implements Function1 {
    RenderDelegate(Object obj) {
        // The name and signature are reflection metadata only. onRender does the forwarding.
        super(1, obj, MainPreferencesActivity.class, "render", "render(Lcom/priravik/feature/main_preferences/presentation/MainPreferencesState;)V", 0);
    }

    public final void onRender(MainPreferencesState p0) {
        MainPreferencesActivity.access$render((MainPreferencesActivity) this.receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        onRender((MainPreferencesState) obj);
        return Unit.INSTANCE;
    }
}
