/*
 * Exposes the binding's static inflate as a one-argument Kotlin function, shared through the
 * single instance x, so the inflation helper can build this screen's view binding from a
 * LayoutInflater.
 */
package com.priravik.feature.money_transfer_to_driver.ui;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import transferbinding.ActivityMoneyTransferToDriverBinding;

final class InflateFunction extends FunctionReferenceImpl implements Function1 {
    public static final InflateFunction x = new InflateFunction();

    InflateFunction() {
        super(1, ActivityMoneyTransferToDriverBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/priravik/feature/money_transfer_to_driver/databinding/ActivityMoneyTransferToDriverBinding;", 0);
    }

    @Override
    public final ActivityMoneyTransferToDriverBinding invoke(Object inflater) {
        // An argument that is not a LayoutInflater fails at this cast, and a null one fails the
        // check below, before inflate runs.
        LayoutInflater p0 = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityMoneyTransferToDriverBinding.inflate(p0);
    }
}
