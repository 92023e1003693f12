/*
 * Lets the inflation helper build the advertising onboarding binding: the shared instance x turns
 * a LayoutInflater into the binding by calling the binding's static inflate.
 */
package com.priravik.feature.order_list.advertising.ui;

import advertisingbinding.ActivityUniversalAdvertisingOnboardingBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateFunction extends FunctionReferenceImpl implements Function1 {
    public static final InflateFunction x = new InflateFunction();

    InflateFunction() {
        super(1, ActivityUniversalAdvertisingOnboardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/priravik/feature/order_list/databinding/ActivityUniversalAdvertisingOnboardingBinding;", 0);
    }

    @Override
    public final ActivityUniversalAdvertisingOnboardingBinding invoke(Object inflater) {
        // An argument of the wrong type fails at this cast, and a null one fails the check below,
        // before inflate runs.
        LayoutInflater p0 = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityUniversalAdvertisingOnboardingBinding.inflate(p0);
    }
}
