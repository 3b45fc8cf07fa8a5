/*
 * Builds a new MainViewModel on each get and reads the repository from the provider at that
 * moment. With a memoized provider, every view model gets the same repository. create is the entry
 * the component uses to wrap the provider.
 */
package com.zalrovia.magicmods.application.viewmodels;

import com.zalrovia.magicmods.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MainViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly, without a provider.
  public static MainViewModel newInstance(Repository repository) {
    return new MainViewModel(repository);
  }
}
