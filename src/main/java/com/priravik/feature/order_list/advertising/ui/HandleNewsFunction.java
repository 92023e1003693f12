/*
 * Adapts the advertising screen's private handleNews for the store binder: invoke casts each news
 * object to UniversalAdvertisingNews, rejects null and hands it to the bound activity through
 * forwardNews.
 */
package com.priravik.feature.order_list.advertising.ui;

import advertising.UniversalAdvertisingNews;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HandleNewsFunction extends FunctionReferenceImpl implements Function1 {
    HandleNewsFunction(Object obj) {
        // The receiver given here is the activity that every call is forwarded to. The name and
        // descriptor strings only describe the reference.
        super(1, obj, UniversalAdvertisingOnboardingActivity.class, "handleNews", "handleNews(Lcom/priravik/feature/order_list/advertising/presentation/UniversalAdvertisingNews;)V", 0);
    }

    public final void handleNewsState(UniversalAdvertisingNews news) {
        Intrinsics.checkNotNullParameter(news, "p0");
        UniversalAdvertisingOnboardingActivity.forwardNews((UniversalAdvertisingOnboardingActivity) this.receiver, news);
    }

    @Override
    public Object invoke(Object news) {
        handleNewsState((UniversalAdvertisingNews) news);
        return Unit.INSTANCE;
    }
}
