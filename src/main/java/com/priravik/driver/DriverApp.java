package com.priravik.driver;

import app.core.DriverApplication;
import app.di.DaggerAppComponent;
import app.routes.ComponentHolder;

/**
 * The app's Application, named in the manifest: it builds the app graph and injects itself from it
 * before DriverApplication's start reads any of its services.
 */
public final class DriverApp extends DriverApplication implements ComponentHolder {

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
}
