package com.zalrovia.magicmods.application.ui.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalrovia.magicmods.application.DaggerApp_HiltComponents_SingletonC;

/**
 * Written by hand in the form Hilt generates for @AndroidEntryPoint: injects on attach, and
 * viewModels() gets its view models from the app's component.
 */
public abstract class Hilt_MainFragment extends Fragment {
  private boolean injected = false;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) DaggerApp_HiltComponents_SingletonC.of(requireContext())).injectMainFragment((MainFragment) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerApp_HiltComponents_SingletonC.of(requireContext()).viewModelFactory();
  }
}
