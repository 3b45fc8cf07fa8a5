/*
 * Declares the method an injector implements to fill a SplashFragment's injected members.
 */
package com.zalrovia.magicmods.application.ui.fragments;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
