/*
 * Builds the app's object graph once per application and hands out view models by class name. The
 * constructor wires the providers bottom up: the database feeds the local data source, and the web
 * service feeds the remote one. Those two sources feed the repository, and the repository feeds
 * each view model factory. Each factory is stored in viewModelProviders under its key string, and
 * viewModelFactory looks up a requested class there by its name. Entry points reach the component
 * through of, which requires the application to be a Hilt_App.
 */
package com.zalrovia.magicmods.application;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalrovia.magicmods.application.activity.MainActivity;
import com.zalrovia.magicmods.application.activity.MainActivity_GeneratedInjector;
import com.zalrovia.magicmods.application.di.AppModule;
import com.zalrovia.magicmods.application.di.AppModule_ProvideLocalSourceFactory;
import com.zalrovia.magicmods.application.di.AppModule_ProvideRemoteSourceFactory;
import com.zalrovia.magicmods.application.di.AppModule_ProvideWebServiceFactory;
import com.zalrovia.magicmods.application.di.RepositoryModule_ProvideRepositoryFactory;
import com.zalrovia.magicmods.application.ui.fragments.MainFragment;
import com.zalrovia.magicmods.application.ui.fragments.MainFragment_GeneratedInjector;
import com.zalrovia.magicmods.application.ui.fragments.PreviewFragment;
import com.zalrovia.magicmods.application.ui.fragments.PreviewFragment_GeneratedInjector;
import com.zalrovia.magicmods.application.ui.fragments.SplashFragment;
import com.zalrovia.magicmods.application.ui.fragments.SplashFragment_GeneratedInjector;
import com.zalrovia.magicmods.application.ui.fragments.TrialFragment;
import com.zalrovia.magicmods.application.ui.fragments.TrialFragment_GeneratedInjector;
import com.zalrovia.magicmods.application.viewmodels.MainViewModel_Factory;
import com.zalrovia.magicmods.application.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrovia.magicmods.application.viewmodels.PreviewViewModel_Factory;
import com.zalrovia.magicmods.application.viewmodels.PreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrovia.magicmods.application.viewmodels.TrialViewModel_Factory;
import com.zalrovia.magicmods.application.viewmodels.TrialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrovia.magicmods.core.local.LocalDataSource;
import com.zalrovia.magicmods.core.local.db.AppDatabase;
import com.zalrovia.magicmods.core.remote.RemoteDataSource;
import com.zalrovia.magicmods.core.remote.service.Api;
import com.zalrovia.magicmods.domain.Repository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's one component, written by hand in the form Hilt generates, since no processor runs.
 * The @Singleton bindings are held once through DoubleCheck, and each view model is created
 * through its factory under the key that its KeyModule gives.
 */
public final class DaggerApp_HiltComponents_SingletonC implements MainActivity_GeneratedInjector,
    MainFragment_GeneratedInjector, PreviewFragment_GeneratedInjector,
    SplashFragment_GeneratedInjector, TrialFragment_GeneratedInjector {
  /**
   * Filled only in the constructor and read afterwards. A key must equal the view model's class
   * name, since create looks entries up by Class.getName.
   */
  private final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  DaggerApp_HiltComponents_SingletonC(Context applicationContext) {
    // The database needs the application context, so it is built in a lambda here rather than
    // through a factory. DoubleCheck runs that lambda at most once, on the first get, and returns
    // the same instance after that.
    Provider<AppDatabase> provideDataBaseProvider = DoubleCheck.provider(
        () -> Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataBase(applicationContext)));
    Provider<Api> provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create());
    Provider<RemoteDataSource> provideRemoteSourceProvider = DoubleCheck.provider(
        AppModule_ProvideRemoteSourceFactory.create(provideWebServiceProvider));
    Provider<LocalDataSource> provideLocalSourceProvider = DoubleCheck.provider(
        AppModule_ProvideLocalSourceFactory.create(provideDataBaseProvider));
    // All three view models share one repository instance, since each factory gets this same
    // memoized provider.
    Provider<Repository> provideRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideRepositoryFactory.create(provideRemoteSourceProvider, provideLocalSourceProvider));
    // Each key must be distinct, because a second put with the same key replaces the first entry
    // in the HashMap.
    viewModelProviders.put(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        MainViewModel_Factory.create(provideRepositoryProvider));
    viewModelProviders.put(PreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        PreviewViewModel_Factory.create(provideRepositoryProvider));
    viewModelProviders.put(TrialViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        TrialViewModel_Factory.create(provideRepositoryProvider));
  }

  /** The component of the application that this context belongs to. */
  public static DaggerApp_HiltComponents_SingletonC of(Context context) {
    // Throws ClassCastException when the application isn't a Hilt_App. The component returned is
    // the one Hilt_App creates on first request and keeps.
    return ((Hilt_App) context.getApplicationContext()).generatedComponent();
  }

  /** The default factory of the fragments that use viewModels(), keyed by class name. */
  public ViewModelProvider.Factory viewModelFactory() {
    // Each call returns a new factory object, but all of them read the same map and so share the
    // same providers.
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup uses the fully qualified name, package included, so the key has to carry the
        // package as well.
        Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
        if (provider == null) {
          throw new IllegalArgumentException("No view model is bound under " + modelClass.getName());
        }
        // cast throws ClassCastException if the entry under that name builds a different type.
        // Each get on the view model factories shown builds a new instance.
        return modelClass.cast(provider.get());
      }
    };
  }

  // None of the entry points has @Inject members, so injecting them sets nothing.
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public void injectMainFragment(MainFragment mainFragment) {
  }

  @Override
  public void injectPreviewFragment(PreviewFragment previewFragment) {
  }

  @Override
  public void injectSplashFragment(SplashFragment splashFragment) {
  }

  @Override
  public void injectTrialFragment(TrialFragment trialFragment) {
  }
}
