/*
 * Builds TrialViewModel instances for Dagger. Each call to get pulls a Repository from the stored
 * provider and hands it to newInstance, producing a new view model every time. The provider
 * determines whether the Repository itself is shared. create wraps a provider into a factory.
 */
package com.zalrovia.magicmods.application.viewmodels;

import com.zalrovia.magicmods.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrialViewModel_Factory implements Factory<TrialViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TrialViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrialViewModel get() {
    // The repository is fetched on each call rather than held by the factory.
    return newInstance(repositoryProvider.get());
  }

  public static TrialViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TrialViewModel_Factory(repositoryProvider);
  }

  public static TrialViewModel newInstance(Repository repository) {
    return new TrialViewModel(repository);
  }
}
