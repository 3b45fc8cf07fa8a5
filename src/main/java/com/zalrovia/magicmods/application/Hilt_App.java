package com.zalrovia.magicmods.application;

import android.app.Application;

/**
 * Written by hand in the form Hilt generates for @HiltAndroidApp: it owns the app's component.
 */
public abstract class Hilt_App extends Application {
  private DaggerApp_HiltComponents_SingletonC component;

  public final DaggerApp_HiltComponents_SingletonC generatedComponent() {
    if (component == null) {
      component = new DaggerApp_HiltComponents_SingletonC(this);
    }
    return component;
  }

  @Override
  public void onCreate() {
    // Builds the object graph before the app's own onCreate runs.
    generatedComponent();
    super.onCreate();
  }
}
