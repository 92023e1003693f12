/*
 * A function reference that forwards each news item from the store to the activity's private
 * handleNews through its static bridge. The receiver is the activity given to the constructor.
 */
package com.priravik.feature.main_preferences.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import presentation.MainPreferencesNews;

final class NewsDelegate extends FunctionReferenceImpl implements Function1 {
    NewsDelegate(Object obj) {
        // The name and signature are reflection metadata only. onNews does the forwarding.
        super(1, obj, MainPreferencesActivity.class, "handleNews", "handleNews(Lcom/priravik/feature/main_preferences/presentation/MainPreferencesNews;)V", 0);
    }

    public final void onNews(MainPreferencesNews p0) {
        MainPreferencesActivity.access$handleNews((MainPreferencesActivity) this.receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        onNews((MainPreferencesNews) obj);
        return Unit.INSTANCE;
    }
}
