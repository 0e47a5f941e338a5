/*
 * Activity-scoped top-level component that depends on ApplicationComponent and creates an
 * ActivityComponent subcomponent for each ActivityModule passed in.
 */
package com.driver.towr.injection.components;

import com.driver.towr.injection.PerActivity;
import com.driver.towr.injection.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface ActivityScopeComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);
}
