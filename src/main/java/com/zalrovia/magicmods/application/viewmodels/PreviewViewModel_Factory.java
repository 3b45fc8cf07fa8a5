/*
 * Builds PreviewViewModel instances for Dagger. Each call to get pulls a Repository from the
 * stored provider and passes it to newInstance, so every call yields a new view model. The
 * provider decides whether that Repository is shared between calls. create is the static entry
 * point that wraps a provider; newInstance is the direct constructor path.
 */
package com.zalrovia.magicmods.application.viewmodels;

import com.zalrovia.magicmods.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PreviewViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreviewViewModel get() {
    // The repository is fetched on each call, not cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static PreviewViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PreviewViewModel_Factory(repositoryProvider);
  }

  public static PreviewViewModel newInstance(Repository repository) {
    return new PreviewViewModel(repository);
  }
}
