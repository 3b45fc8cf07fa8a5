package com.zalrovia.magicmods.core.local;

import com.zalrovia.magicmods.core.local.dao.ModDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  // Supplies the ModDao passed to each new LocalDataSource.
  private final Provider<ModDao> mapDaoProvider;

  public LocalDataSource_Factory(Provider<ModDao> mapDaoProvider) {
    this.mapDaoProvider = mapDaoProvider;
  }

  // Builds a new LocalDataSource on every call, with a ModDao taken from the provider.
  @Override
  public LocalDataSource get() {
    return newInstance(mapDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<ModDao> mapDaoProvider) {
    return new LocalDataSource_Factory(mapDaoProvider);
  }

  public static LocalDataSource newInstance(ModDao mapDao) {
    return new LocalDataSource(mapDao);
  }
}
