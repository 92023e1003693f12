/*
 * A function object that inflates the settings screen's view binding from a LayoutInflater.
 * onCreate hands its single instance to the binding helper.
 */
package com.priravik.feature.main_preferences.ui;

import android.view.LayoutInflater;

import databinding.ActivityMainPreferencesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Reflection metadata naming the static inflate method this reference stands for. The
        // actual work happens only in invokeBinding.
        super(1, ActivityMainPreferencesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/priravik/feature/main_preferences/databinding/ActivityMainPreferencesBinding;", 0);
    }

    public final ActivityMainPreferencesBinding invokeBinding(LayoutInflater p0) {
        return ActivityMainPreferencesBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object obj) {
        return invokeBinding((LayoutInflater) obj);
    }
}
