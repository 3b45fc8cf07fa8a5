/*
 * Dagger factory that supplies a RemoteDataSource by taking an Api from its provider and passing
 * it to AppModule.provideRemoteSource.
 */
package com.zalrovia.magicmods.application.di;

import com.zalrovia.magicmods.core.remote.RemoteDataSource;
import com.zalrovia.magicmods.core.remote.service.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<Api> apiProvider;

  public AppModule_ProvideRemoteSourceFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteDataSource get() {
    // The provider is queried on each get, so instance reuse depends on its scope.
    return provideRemoteSource(apiProvider.get());
  }

  public static AppModule_ProvideRemoteSourceFactory create(Provider<Api> apiProvider) {
    return new AppModule_ProvideRemoteSourceFactory(apiProvider);
  }

  public static RemoteDataSource provideRemoteSource(Api api) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteSource(api));
  }
}
