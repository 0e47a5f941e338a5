/*
 * Declares the members-injection entry points for the app's screens. Each inject method takes one
 * activity or fragment and fills its injectable members from ActivityModule's bindings plus
 * whatever the parent graph exposes. As a Dagger subcomponent it is never built on its own:
 * ActivityScopeComponent.activityComponent(ActivityModule) creates it.
 */
package com.driver.towr.injection.components;

import com.driver.towr.injection.modules.ActivityModule;
import com.driver.towr.ui.auth.SignInActivity;
import com.driver.towr.ui.auth.enter_otp.EnterOTPActivity;
import com.driver.towr.ui.auth.forgot_password.ForgotPasswordActivity;
import com.driver.towr.ui.auth.term_and_condition.TermAndConditionActivity;
import com.driver.towr.ui.auth.verify_phone.VerifyPhoneActivity;
import com.driver.towr.ui.main.MainActivity;
import com.driver.towr.ui.main.availability.AvailabilityFragment;
import com.driver.towr.ui.main.home.HomeFragment;
import com.driver.towr.ui.main.my_account.MyAccountFragment;
import com.driver.towr.ui.main.my_bookings.MyBookingsFragment;
import com.driver.towr.ui.main.term_and_condition.TermAndConditionFragment;
import com.driver.towr.ui.map_view.MapViewActivity;
import com.driver.towr.ui.my_trip_detail.MyTripDetailActivity;
import com.driver.towr.ui.scheduled_trip.ScheduledTripActivity;
import com.driver.towr.ui.scheduled_trip.detail.ScheduledTripDetailActivity;
import com.driver.towr.ui.splash.SplashActivity;
import com.driver.towr.ui.update_version.UpdateVersionActivity;
import com.driver.towr.ui.webview.WebViewActivity;

import dagger.Subcomponent;

/**
 * Any binding a screen needs must come from ActivityModule or from ApplicationComponent's
 * provision methods, since those are the only sources this graph can reach.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
    //Activities
    void inject(SignInActivity signInActivity);

    void inject(EnterOTPActivity enterOTPActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(TermAndConditionActivity activity);

    void inject(VerifyPhoneActivity verifyPhoneActivity);

    void inject(MainActivity activity);

    //Fragment
    void inject(HomeFragment fragment);

    void inject(MyBookingsFragment fragment);

    void inject(MyAccountFragment fragment);

    void inject(AvailabilityFragment fragment);

    void inject(TermAndConditionFragment fragment);

    /**
     * These activity overloads sit under the fragment heading but work like the ones above. Java
     * picks the overload from the argument's static type, so a caller holding only a base-class
     * reference cannot reach them.
     */
    void inject(ScheduledTripDetailActivity activity);

    void inject(ScheduledTripActivity activity);

    void inject(MyTripDetailActivity activity);

    void inject(MapViewActivity activity);

    void inject(SplashActivity activity);

    void inject(UpdateVersionActivity activity);

    void inject(WebViewActivity activity);
}
