package com.driver.towr.injection.modules;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.driver.towr.data.networking.DriverTowrService;
import com.driver.towr.injection.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * App-wide bindings. The class and its methods stay non-final so that a test can hand the
 * component a subclass (for example one pointing Retrofit at another server).
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    public Application provideApplication() {
        // Unscoped, but always returns the same stored Application.
        return mApplication;
    }

    @Provides
    @ApplicationContext
    public Context provideApplicationContext() {
        // Same object as provideApplication, exposed as Context under the qualifier.
        return mApplication;
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofitInstance() {
        // @Singleton: one Retrofit per component, so every service shares its client and base URL.
        return DriverTowrService.Creator.newRetrofitInstance();
    }

    @Provides
    @Singleton
    public DriverTowrService networkService(Retrofit retrofit) {
        // Built from the singleton Retrofit above; the service proxy is also made once per
        // component.
        return retrofit.create(DriverTowrService.class);
    }

    /**
     * One Toast shared by all screens; made with makeText because setText fails on a bare Toast.
     */
    @Provides
    @Singleton
    public Toast provideToast(@ApplicationContext Context context) {
        return Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }
}
