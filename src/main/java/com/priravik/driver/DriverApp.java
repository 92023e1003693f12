package com.priravik.driver;

import app.core.DriverApplication;
import app.di.DaggerAppComponent;
import app.routes.ComponentHolder;

import app.push.NotifierPushHandler;
import app.push.PushHandler;
import app.push.PushHandlerProvider;
import app.pushes.PushNotifiers;

/**
 * The app's Application, named in the manifest: it builds the app graph and injects itself from it
 * before DriverApplication's start reads any of its services.
 */
public final class DriverApp extends DriverApplication implements ComponentHolder, PushHandlerProvider {

    private DaggerAppComponent component;

    @Override
    public void onCreate() {
        component = DaggerAppComponent.builder().application(this).build();
        component.inject(this);
        super.onCreate();
    }

    @Override
    public Object getComponent() {
        return component;
    }

    /** What the phone's push service hands the pushes that it brings to. */
    @Override
    public PushHandler getPushHandler() {
        return new NotifierPushHandler(() -> PushNotifiers.of(component));
    }
}
