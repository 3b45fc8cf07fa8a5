/*
 * Registers PreviewViewModel with Dagger multibindings. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name. KeyModule adds the same name to a string set. The two
 * literals match, so the set entry names the map key.
 */
package com.zalrovia.magicmods.application.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalrovia.magicmods.application.viewmodels.PreviewViewModel")
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalrovia.magicmods.application.viewmodels.PreviewViewModel";
    }
  }
}
