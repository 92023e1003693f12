/*
 * Wraps the activity's private handleNews as a one-argument Kotlin function for the store binder:
 * invoke casts each news object, rejects null and forwards it to the bound activity through the
 * static forwardNews.
 */
package com.priravik.feature.money_transfer_to_driver.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import transfer.MoneyTransferToDriverNews;

final class HandleNewsFunction extends FunctionReferenceImpl implements Function1 {
    HandleNewsFunction(Object obj) {
        // The object passed in becomes the receiver that every later call is routed to.
        super(1, obj, MoneyTransferToDriverActivity.class, "handleNews", "handleNews(Lcom/priravik/feature/money_transfer_to_driver/presentation/MoneyTransferToDriverNews;)V", 0);
    }

    public final void handleNewsState(MoneyTransferToDriverNews news) {
        Intrinsics.checkNotNullParameter(news, "p0");
        MoneyTransferToDriverActivity.forwardNews((MoneyTransferToDriverActivity) this.receiver, news);
    }

    @Override
    public Unit invoke(Object news) {
        handleNewsState((MoneyTransferToDriverNews) news);
        return Unit.INSTANCE;
    }
}
