/*
 * Declares the method an injector implements to fill a MainFragment's injected members.
 */
package com.zalrovia.magicmods.application.ui.fragments;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
