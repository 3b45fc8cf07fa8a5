/*
 * Builds LocalDataSource instances for Dagger from a ModDao provider. get fetches a ModDao on each
 * call and passes it to newInstance, so every call returns a new LocalDataSource. The provider's
 * scope determines whether the DAO is shared. create wraps a provider into a factory.
 */
package com.zalrovia.magicmods.core.local;

import com.zalrovia.magicmods.core.local.dao.ModDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<ModDao> modDaoProvider;

  public LocalDataSource_Factory(Provider<ModDao> modDaoProvider) {
    this.modDaoProvider = modDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(modDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<ModDao> modDaoProvider) {
    return new LocalDataSource_Factory(modDaoProvider);
  }

  public static LocalDataSource newInstance(ModDao modDao) {
    return new LocalDataSource(modDao);
  }
}
