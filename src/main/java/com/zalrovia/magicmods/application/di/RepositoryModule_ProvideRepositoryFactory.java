/*
 * Dagger factory that builds a Repository from a RemoteDataSource and a LocalDataSource. Each get
 * pulls both dependencies from their providers and hands them to
 * RepositoryModule.provideRepository. The static provideRepository lets callers that already hold
 * both sources build a Repository without providers.
 */
package com.zalrovia.magicmods.application.di;

import com.zalrovia.magicmods.core.local.LocalDataSource;
import com.zalrovia.magicmods.core.remote.RemoteDataSource;
import com.zalrovia.magicmods.domain.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideRepositoryFactory(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public Repository get() {
    // The remote source is requested before the local one, and both are requested again on every
    // call, so reuse depends on the providers' scopes.
    return provideRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static Repository provideRepository(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(remoteDataSource, localDataSource));
  }
}
