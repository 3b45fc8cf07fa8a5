/*
 * Declares the one method through which dependencies are injected into a MainActivity.
 */
package com.zalrovia.magicmods.application.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
