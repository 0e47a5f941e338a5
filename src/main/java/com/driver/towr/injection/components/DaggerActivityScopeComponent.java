/*
 * Wires presenters and shared helpers into the activities and fragments, using Dagger's runtime
 * helpers. A Builder takes an ApplicationComponent, which supplies Retrofit, NetworkManager and
 * the value returned by toast(). The component turns Retrofit and NetworkManager into providers,
 * and in initialize it builds five cached presenter providers for the fragment screens.
 * activityComponent returns an inner ActivityComponentImpl whose inject overloads each route to a
 * private method that sets the base-class fields first and the screen's presenter last. Activity
 * presenters are built anew on every injection, while the five fragment presenters are created
 * once per DaggerActivityScopeComponent and reused by every child it creates.
 */
package com.driver.towr.injection.components;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.injection.ActivityScopeComponentCache;
import com.driver.towr.injection.modules.ActivityModule;
import com.driver.towr.ui.auth.SignInActivity;
import com.driver.towr.ui.auth.SignInActivity_MembersInjector;
import com.driver.towr.ui.auth.SignInPresenter;
import com.driver.towr.ui.auth.enter_otp.EnterOTPActivity;
import com.driver.towr.ui.auth.enter_otp.EnterOTPActivity_MembersInjector;
import com.driver.towr.ui.auth.enter_otp.EnterOTPPresenter;
import com.driver.towr.ui.auth.forgot_password.ForgotPasswordActivity;
import com.driver.towr.ui.auth.forgot_password.ForgotPasswordActivity_MembersInjector;
import com.driver.towr.ui.auth.forgot_password.ForgotPasswordPresenter;
import com.driver.towr.ui.auth.term_and_condition.TermAndConditionActivity;
import com.driver.towr.ui.auth.term_and_condition.TermAndConditionActivity_MembersInjector;
import com.driver.towr.ui.auth.verify_phone.VerifyPhoneActivity;
import com.driver.towr.ui.auth.verify_phone.VerifyPhoneActivity_MembersInjector;
import com.driver.towr.ui.auth.verify_phone.VerifyPhonePresenter;
import com.driver.towr.ui.base.BaseActivity_MembersInjector;
import com.driver.towr.ui.base.BaseFragment_MembersInjector;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.main.MainActivity_MembersInjector;
import com.driver.towr.ui.main.MainPresenter;
import com.driver.towr.ui.main.availability.AvailabilityFragment;
import com.driver.towr.ui.main.availability.AvailabilityFragment_MembersInjector;
import com.driver.towr.ui.main.availability.AvailabilityPresenter;
import com.driver.towr.ui.main.availability.AvailabilityPresenter_Factory;
import com.driver.towr.ui.main.home.HomeFragment;
import com.driver.towr.ui.main.home.HomeFragment_MembersInjector;
import com.driver.towr.ui.main.home.HomePresenter;
import com.driver.towr.ui.main.home.HomePresenter_Factory;
import com.driver.towr.ui.main.my_account.MyAccountFragment;
import com.driver.towr.ui.main.my_account.MyAccountFragment_MembersInjector;
import com.driver.towr.ui.main.my_account.MyAccountPresenter;
import com.driver.towr.ui.main.my_account.MyAccountPresenter_Factory;
import com.driver.towr.ui.main.my_bookings.MyBookingsFragment;
import com.driver.towr.ui.main.my_bookings.MyBookingsFragment_MembersInjector;
import com.driver.towr.ui.main.my_bookings.MyBookingsPresenter;
import com.driver.towr.ui.main.my_bookings.MyBookingsPresenter_Factory;
import com.driver.towr.ui.main.term_and_condition.TermAndConditionFragment;
import com.driver.towr.ui.main.term_and_condition.TermAndConditionFragment_MembersInjector;
import com.driver.towr.ui.main.term_and_condition.TermAndConditionPresenter;
import com.driver.towr.ui.main.term_and_condition.TermAndConditionPresenter_Factory;
import com.driver.towr.ui.map_view.MapViewActivity;
import com.driver.towr.ui.map_view.MapViewActivity_MembersInjector;
import com.driver.towr.ui.map_view.MapViewPresenter;
import com.driver.towr.ui.my_trip_detail.MyTripDetailActivity;
import com.driver.towr.ui.my_trip_detail.MyTripDetailActivity_MembersInjector;
import com.driver.towr.ui.my_trip_detail.MyTripDetailPresenter;
import com.driver.towr.ui.scheduled_trip.ScheduledTripActivity;
import com.driver.towr.ui.scheduled_trip.ScheduledTripActivity_MembersInjector;
import com.driver.towr.ui.scheduled_trip.ScheduledTripPresenter;
import com.driver.towr.ui.scheduled_trip.detail.ScheduledTripDetailActivity;
import com.driver.towr.ui.scheduled_trip.detail.ScheduledTripDetailActivity_MembersInjector;
import com.driver.towr.ui.scheduled_trip.detail.ScheduledTripDetailPresenter;
import com.driver.towr.ui.splash.SplashActivity;
import com.driver.towr.ui.splash.SplashActivity_MembersInjector;
import com.driver.towr.ui.splash.SplashPresenter;
import com.driver.towr.ui.update_version.UpdateVersionActivity;
import com.driver.towr.ui.update_version.UpdateVersionActivity_MembersInjector;
import com.driver.towr.ui.update_version.UpdateVersionPresenter;
import com.driver.towr.ui.webview.WebViewActivity;
import com.driver.towr.ui.webview.WebViewActivity_MembersInjector;
import com.driver.towr.ui.webview.WebViewPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the ApplicationComponent and the fragment presenter providers for its whole life.
 * ActivityComponentImpl instances read both through the enclosing instance, so every child created
 * by activityComponent shares the same cached fragment presenters.
 */
public final class DaggerActivityScopeComponent implements ActivityScopeComponent {
  /**
   * Adapter over applicationComponent.retrofit() that does no caching of its own, so each get()
   * asks the application component again. It is passed to every presenter factory in initialize.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Same kind of uncached adapter, over applicationComponent.networkManager(). Whether repeated
   * calls yield one NetworkManager depends only on the application component.
   */
  private Provider<NetworkManager> networkManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the factory and every later get() on this
   * component returns that same HomePresenter. The four presenter providers below behave the same
   * way.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private Provider<MyBookingsPresenter> myBookingsPresenterProvider;

  private Provider<TermAndConditionPresenter> termAndConditionPresenterProvider;

  private Provider<MyAccountPresenter> myAccountPresenterProvider;

  private Provider<AvailabilityPresenter> availabilityPresenterProvider;

  /**
   * Copied from the Builder and non-null once build() succeeds. Both adapter providers and every
   * presenter getter in ActivityComponentImpl call through it.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerActivityScopeComponent(Builder builder) {
    // Must be assigned before initialize runs, because initialize hands this field to the adapter
    // providers. Reversing the two lines would leave the adapters holding null, and their first
    // get() would throw NullPointerException.
    this.applicationComponent = builder.applicationComponent;
    initialize(builder);
  }

  /**
   * Only way to obtain an instance, since the constructor is private. Callers set
   * applicationComponent and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The two adapters are created first because each presenter factory below takes them as
    // arguments. Building a factory while either field is still null would pass null into it.
    this.retrofitProvider = new ApplicationComponentRetrofitProvider(applicationComponent);
    this.networkManagerProvider = new ApplicationComponentNetworkManagerProvider(applicationComponent);
    // DoubleCheck.provider makes creation lazy and single: nothing is built here, and the
    // presenter is created on the first get() under a lock, so two threads asking at once still
    // receive one instance. For example, injecting HomeFragment through two ActivityComponentImpl
    // instances from this component yields the same HomePresenter both times.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(retrofitProvider, networkManagerProvider));
    this.myBookingsPresenterProvider = DoubleCheck.provider(MyBookingsPresenter_Factory.create(retrofitProvider, networkManagerProvider));
    this.termAndConditionPresenterProvider = DoubleCheck.provider(TermAndConditionPresenter_Factory.create(retrofitProvider, networkManagerProvider));
    this.myAccountPresenterProvider = DoubleCheck.provider(MyAccountPresenter_Factory.create(retrofitProvider, networkManagerProvider));
    this.availabilityPresenterProvider = DoubleCheck.provider(AvailabilityPresenter_Factory.create(retrofitProvider, networkManagerProvider));
  }

  @Override
  public ActivityComponent activityComponent(ActivityModule module) {
    // A null module throws NullPointerException here, before any child component is created.
    Preconditions.checkNotNull(module);
    // Each call returns a new child. The child keeps no presenter cache of its own, so the
    // presenters cached in this parent are shared across all children.
    return new ActivityComponentImpl(module);
  }

  /**
   * Collects the single required dependency. build() refuses to proceed until
   * applicationComponent(...) has been called with a non-null value.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with NullPointerException, so build() can only see null if this
      // setter was never called. Calling it twice keeps the last value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityScopeComponent build() {
      // Throws IllegalStateException naming ApplicationComponent when the setter was skipped. A
      // successful build takes the Builder's current value, so later setter calls do not affect
      // components already built.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityScopeComponent(this);
    }
  }

  /**
   * Bridges the application component's retrofit() method into the Provider interface that the
   * presenter factories expect.
   */
  private static class ApplicationComponentRetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // Every call goes back to the application component. A null result becomes a
      // NullPointerException with this message instead of being handed to a presenter.
      return Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge as above, for networkManager(), with the same null check on each get().
   */
  private static class ApplicationComponentNetworkManagerProvider implements Provider<NetworkManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentNetworkManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkManager get() {
      return Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Non-static so that it can reach applicationComponent and the cached presenter providers of the
   * enclosing instance. One is made per activityComponent call.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityComponentImpl(ActivityModule activityModule) {
    }

    /**
     * Builds a fresh SplashPresenter on every call, with no caching, pulling Retrofit and
     * NetworkManager straight from the application component. The other activity presenter getters
     * down to getEnterOTPPresenter follow the same pattern, so two injections of the same activity
     * get two separate presenters.
     */
    private SplashPresenter getSplashPresenter() {
      return new SplashPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MainPresenter getMainPresenter() {
      return new MainPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private SignInPresenter getSignInPresenter() {
      return new SignInPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return new ForgotPasswordPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MyTripDetailPresenter getMyTripDetailPresenter() {
      return new MyTripDetailPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ScheduledTripPresenter getScheduledTripPresenter() {
      return new ScheduledTripPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ScheduledTripDetailPresenter getScheduledTripDetailPresenter() {
      return new ScheduledTripDetailPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MapViewPresenter getMapViewPresenter() {
      return new MapViewPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private UpdateVersionPresenter getUpdateVersionPresenter() {
      return new UpdateVersionPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the presenter from the auth package. Its full name is written out because the simple
     * name TermAndConditionPresenter already refers to the main-package type held by
     * termAndConditionPresenterProvider.
     */
    private com.driver.towr.ui.auth.term_and_condition.TermAndConditionPresenter getTermAndConditionPresenter() {
      return new com.driver.towr.ui.auth.term_and_condition.TermAndConditionPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private WebViewPresenter getWebViewPresenter() {
      return new WebViewPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private VerifyPhonePresenter getVerifyPhonePresenter() {
      return new VerifyPhonePresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private EnterOTPPresenter getEnterOTPPresenter() {
      return new EnterOTPPresenter(Preconditions.checkNotNull(applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each inject overload delegates to its matching private method and drops the returned
     * instance. The overload is chosen at compile time from the argument's static type.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(MyTripDetailActivity myTripDetailActivity) {
      injectMyTripDetailActivity(myTripDetailActivity);
    }

    @Override
    public void inject(ScheduledTripActivity scheduledTripActivity) {
      injectScheduledTripActivity(scheduledTripActivity);
    }

    @Override
    public void inject(ScheduledTripDetailActivity scheduledTripDetailActivity) {
      injectScheduledTripDetailActivity(scheduledTripDetailActivity);
    }

    @Override
    public void inject(MapViewActivity mapViewActivity) {
      injectMapViewActivity(mapViewActivity);
    }

    @Override
    public void inject(UpdateVersionActivity updateVersionActivity) {
      injectUpdateVersionActivity(updateVersionActivity);
    }

    @Override
    public void inject(TermAndConditionActivity termAndConditionActivity) {
      injectTermAndConditionActivity(termAndConditionActivity);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    @Override
    public void inject(VerifyPhoneActivity verifyPhoneActivity) {
      injectVerifyPhoneActivity(verifyPhoneActivity);
    }

    @Override
    public void inject(EnterOTPActivity enterOTPActivity) {
      injectEnterOTPActivity(enterOTPActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(MyBookingsFragment myBookingsFragment) {
      injectMyBookingsFragment(myBookingsFragment);
    }

    @Override
    public void inject(TermAndConditionFragment termAndConditionFragment) {
      injectTermAndConditionFragment(termAndConditionFragment);
    }

    @Override
    public void inject(MyAccountFragment myAccountFragment) {
      injectMyAccountFragment(myAccountFragment);
    }

    @Override
    public void inject(AvailabilityFragment availabilityFragment) {
      injectAvailabilityFragment(availabilityFragment);
    }

    /**
     * Sets the base-class toast field before the subclass presenter. A null from toast() throws
     * here, before getSplashPresenter is called, which leaves the activity without a presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // A new SplashPresenter is created per call, so each injected SplashActivity owns its own
      // presenter.
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // Because MainPresenter is built fresh here, any state it holds is lost when MainActivity is
      // injected again. That differs from the fragment presenters, which the parent keeps.
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      SignInActivity_MembersInjector.injectPresenter(instance, getSignInPresenter());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      ForgotPasswordActivity_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
      return instance;
    }

    private MyTripDetailActivity injectMyTripDetailActivity(MyTripDetailActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      MyTripDetailActivity_MembersInjector.injectPresenter(instance, getMyTripDetailPresenter());
      return instance;
    }

    private ScheduledTripActivity injectScheduledTripActivity(ScheduledTripActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      ScheduledTripActivity_MembersInjector.injectPresenter(instance, getScheduledTripPresenter());
      return instance;
    }

    private ScheduledTripDetailActivity injectScheduledTripDetailActivity(ScheduledTripDetailActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      ScheduledTripDetailActivity_MembersInjector.injectPresenter(instance, getScheduledTripDetailPresenter());
      return instance;
    }

    private MapViewActivity injectMapViewActivity(MapViewActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      MapViewActivity_MembersInjector.injectPresenter(instance, getMapViewPresenter());
      return instance;
    }

    private UpdateVersionActivity injectUpdateVersionActivity(UpdateVersionActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      UpdateVersionActivity_MembersInjector.injectPresenter(instance, getUpdateVersionPresenter());
      return instance;
    }

    private TermAndConditionActivity injectTermAndConditionActivity(TermAndConditionActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // Uses the auth-package presenter from getTermAndConditionPresenter.
      // TermAndConditionFragment instead receives the cached main-package presenter.
      TermAndConditionActivity_MembersInjector.injectPresenter(instance, getTermAndConditionPresenter());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      WebViewActivity_MembersInjector.injectPresenter(instance, getWebViewPresenter());
      return instance;
    }

    private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      VerifyPhoneActivity_MembersInjector.injectPresenter(instance, getVerifyPhonePresenter());
      return instance;
    }

    private EnterOTPActivity injectEnterOTPActivity(EnterOTPActivity instance) {
      BaseActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // Last of the activity injectors. Like the others, it asks the application component for
      // toast(), Retrofit and NetworkManager anew on each call.
      EnterOTPActivity_MembersInjector.injectPresenter(instance, getEnterOTPPresenter());
      return instance;
    }

    /**
     * Fragment injection sets two base-class fields and then the presenter. Unlike the activity
     * injectors, it takes the presenter from the parent's DoubleCheck provider, so the presenter
     * is shared rather than rebuilt.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // A new ActivityScopeComponentCache is created for every injected fragment, so two fragments
      // never receive the same cache object from this method.
      BaseFragment_MembersInjector.injectActivityScopeComponentCache(instance, new ActivityScopeComponentCache());
      BaseFragment_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // The first call on this parent builds HomePresenter through its factory using the two
      // adapter providers. Later calls, from any child, return that cached instance.
      HomeFragment_MembersInjector.injectPresenter(instance, homePresenterProvider.get());
      return instance;
    }

    private MyBookingsFragment injectMyBookingsFragment(MyBookingsFragment instance) {
      BaseFragment_MembersInjector.injectActivityScopeComponentCache(instance, new ActivityScopeComponentCache());
      BaseFragment_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // Same three steps as HomeFragment. MyBookingsPresenter comes from its own cached provider,
      // so one instance serves every MyBookingsFragment injected under this parent.
      MyBookingsFragment_MembersInjector.injectPresenter(instance, myBookingsPresenterProvider.get());
      return instance;
    }

    private TermAndConditionFragment injectTermAndConditionFragment(
        TermAndConditionFragment instance) {
      BaseFragment_MembersInjector.injectActivityScopeComponentCache(instance, new ActivityScopeComponentCache());
      BaseFragment_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // Receives the main-package TermAndConditionPresenter cached in the parent. It is distinct
      // from the auth-package presenter that is built fresh for each TermAndConditionActivity.
      TermAndConditionFragment_MembersInjector.injectPresenter(instance, termAndConditionPresenterProvider.get());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
      BaseFragment_MembersInjector.injectActivityScopeComponentCache(instance, new ActivityScopeComponentCache());
      BaseFragment_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // Cached as well, so a MyAccountFragment recreated under the same parent component gets back
      // the MyAccountPresenter it had before, including any state that presenter kept.
      MyAccountFragment_MembersInjector.injectPresenter(instance, myAccountPresenterProvider.get());
      return instance;
    }

    private AvailabilityFragment injectAvailabilityFragment(AvailabilityFragment instance) {
      BaseFragment_MembersInjector.injectActivityScopeComponentCache(instance, new ActivityScopeComponentCache());
      BaseFragment_MembersInjector.injectMToast(instance, Preconditions.checkNotNull(applicationComponent.toast(), "Cannot return null from a non-@Nullable component method"));
      // Last of the five cached presenters. As with the others, the AvailabilityPresenter lives as
      // long as this DaggerActivityScopeComponent, not as long as the child or the fragment.
      AvailabilityFragment_MembersInjector.injectPresenter(instance, availabilityPresenterProvider.get());
      return instance;
    }
  }
}
