/*
 * Runs the component's injectMainActivity through inject, guarded by the injected flag, so a
 * repeated onCreate on the same instance does nothing more. The cast in inject throws
 * ClassCastException for any subclass other than MainActivity.
 */
package com.zalrovia.magicmods.application.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrovia.magicmods.application.DaggerApp_HiltComponents_SingletonC;

/**
 * Written by hand in the form Hilt generates for @AndroidEntryPoint: injects before onCreate.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(this)).injectMainActivity((MainActivity) this);
    }
  }
}
