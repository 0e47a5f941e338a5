/*
 * Supplies the activity as the Context qualified by ActivityContext, so injected code asking for
 * that qualifier gets this activity rather than the application.
 */
package com.driver.towr.injection.modules;

import android.app.Activity;
import android.content.Context;

import com.driver.towr.injection.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Module of one activity's component; built by BaseActivity.getActivityComponent.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideActivityContext() {
        return mActivity;
    }
}
