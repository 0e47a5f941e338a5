/*
 * Singleton-scoped root graph built from ApplicationModule. Its provision methods expose context,
 * application, Retrofit, NetworkManager and Toast to dependent components such as
 * ActivityScopeComponent, and its two inject methods fill BaseActivity and BaseFragment members.
 */
package com.driver.towr.injection.components;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.driver.towr.data.NetworkManager;
import com.driver.towr.injection.ApplicationContext;
import com.driver.towr.injection.modules.ApplicationModule;
import com.driver.towr.ui.base.BaseActivity;
import com.driver.towr.ui.base.BaseFragment;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    @ApplicationContext
    Context context();

    Application application();

    Retrofit retrofit();

    NetworkManager networkManager();

    Toast toast();

    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);
}
