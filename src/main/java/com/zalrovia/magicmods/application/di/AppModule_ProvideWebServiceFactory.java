/*
 * Dagger factory with no inputs that supplies the Api from AppModule.provideWebService.
 */
package com.zalrovia.magicmods.application.di;

import com.zalrovia.magicmods.core.remote.service.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebServiceFactory implements Factory<Api> {
  @Override
  public Api get() {
    return provideWebService();
  }

  public static AppModule_ProvideWebServiceFactory create() {
    // Every call returns the same factory instance, which the holder class builds on its first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static Api provideWebService() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideWebServiceFactory INSTANCE = new AppModule_ProvideWebServiceFactory();
  }
}
