/*
 * Dagger factory that supplies a LocalDataSource by taking an AppDatabase from its provider and
 * passing it to AppModule.provideLocalSource.
 */
package com.zalrovia.magicmods.application.di;

import com.zalrovia.magicmods.core.local.LocalDataSource;
import com.zalrovia.magicmods.core.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalSourceFactory implements Factory<LocalDataSource> {
  private final Provider<AppDatabase> dataBaseProvider;

  public AppModule_ProvideLocalSourceFactory(Provider<AppDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public LocalDataSource get() {
    // Asks the provider for a database on each call, so whether the same instance comes back
    // depends on that provider's scope.
    return provideLocalSource(dataBaseProvider.get());
  }

  public static AppModule_ProvideLocalSourceFactory create(
      Provider<AppDatabase> dataBaseProvider) {
    return new AppModule_ProvideLocalSourceFactory(dataBaseProvider);
  }

  public static LocalDataSource provideLocalSource(AppDatabase dataBase) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalSource(dataBase));
  }
}
