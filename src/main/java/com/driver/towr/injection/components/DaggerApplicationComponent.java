/*
 * Concrete ApplicationComponent: the Builder requires an ApplicationModule, the constructor stores
 * it and wires the providers once, and every accessor then reads through a provider or calls the
 * module directly. Retrofit, the network service, NetworkManager and Toast are wrapped in
 * DoubleCheck, so each is created on the first get() and the same instance is returned afterwards.
 * The application context is not cached. Injecting BaseActivity or BaseFragment hands over the
 * cached Toast, and BaseFragment also receives a new ActivityScopeComponentCache on every
 * injection.
 */
package com.driver.towr.injection.components;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.data.NetworkManager_Factory;
import com.driver.towr.data.networking.DriverTowrService;
import com.driver.towr.injection.ActivityScopeComponentCache;
import com.driver.towr.injection.modules.ApplicationModule;
import com.driver.towr.injection.modules.ApplicationModule_NetworkServiceFactory;
import com.driver.towr.injection.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.driver.towr.injection.modules.ApplicationModule_ProvideApplicationFactory;
import com.driver.towr.injection.modules.ApplicationModule_ProvideRetrofitInstanceFactory;
import com.driver.towr.injection.modules.ApplicationModule_ProvideToastFactory;
import com.driver.towr.ui.base.BaseActivity;
import com.driver.towr.ui.base.BaseActivity_MembersInjector;
import com.driver.towr.ui.base.BaseFragment;
import com.driver.towr.ui.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  /**
   * All provider fields are assigned only in initialize() and stay null until the constructor
   * returns.
   */
  private Provider<DriverTowrService> networkServiceProvider;

  private Provider<Retrofit> provideRetrofitInstanceProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Toast> provideToastProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    // This must run before any accessor, because retrofit(), networkManager() and toast()
    // dereference providers that are null until initialize() assigns them.
    initialize(applicationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // The Retrofit provider is assigned inside the argument expression, so the network service and
    // retrofit() share the one cached Retrofit instance.
    this.networkServiceProvider = DoubleCheck.provider(ApplicationModule_NetworkServiceFactory.create(applicationModuleParam, provideRetrofitInstanceProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitInstanceFactory.create(applicationModuleParam))));
    // Dependency chain NetworkManager -> service -> Retrofit: the first networkManager() call
    // builds all three, and later calls reuse them.
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create(networkServiceProvider));
    // Left unscoped; it only feeds the Toast factory, and since the Toast is cached, the context
    // is read once for it.
    this.provideApplicationContextProvider = ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam);
    this.provideToastProvider = DoubleCheck.provider(ApplicationModule_ProvideToastFactory.create(applicationModuleParam, provideApplicationContextProvider));
  }

  @Override
  public Context context() {
    // Calls the module directly rather than through provideApplicationContextProvider, so each
    // call re-invokes the module and throws NullPointerException if it returns null.
    return ApplicationModule_ProvideApplicationContextFactory.provideApplicationContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitInstanceProvider.get();
  }

  @Override
  public NetworkManager networkManager() {
    return networkManagerProvider.get();
  }

  @Override
  public Toast toast() {
    return provideToastProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectMToast(instance, provideToastProvider.get());
    return instance;
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMToast(instance, provideToastProvider.get());
    // Each injected fragment gets its own ActivityScopeComponentCache instance rather than a
    // shared one.
    BaseFragment_MembersInjector.injectActivityScopeComponentCache(instance, new ActivityScopeComponentCache());

    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException instead of waiting for build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
