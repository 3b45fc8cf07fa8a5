/*
 * Declares the method an injector implements to fill a TrialFragment's injected members.
 */
package com.zalrovia.magicmods.application.ui.fragments;

public interface TrialFragment_GeneratedInjector {
  void injectTrialFragment(TrialFragment trialFragment);
}
