package com.driver.towr.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.driver.towr.DriverTowrApplication;
import com.driver.towr.data.prefs.DataStoreManager;
import com.driver.towr.injection.components.ActivityComponent;
import com.driver.towr.injection.components.ActivityScopeComponent;
import com.driver.towr.injection.components.DaggerActivityScopeComponent;
import com.driver.towr.injection.modules.ActivityModule;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: applies the stored language, sets the content view from addContextView
 * inside onCreate, binds ButterKnife views when bindView says so, and keeps one activity component
 * that the screen and its fragments share.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    Toast mToast;

    private Unbinder mUnbinder;
    private ActivityScopeComponent mActivityScopeComponent;
    private ActivityComponent mActivityComponent;

    protected abstract boolean bindView();

    protected abstract View addContextView();

    /**
     * getPrefLanguage true means Urdu, false English; a language switch restarts from Splash, so
     * each new activity picks the stored choice up here.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale = new Locale(DataStoreManager.getPrefLanguage() ? "ur" : "en");
        // Copied so the configuration of newBase itself is left unchanged.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every onCreate; the application context outlives this activity, so presenters can
        // keep using it.
        BasePresenter.sAppContext = getApplicationContext();
        // Only the fields declared on BaseActivity are filled here; subclasses inject their own
        // afterwards.
        DriverTowrApplication.get(this).getComponent().inject(this);
        // addContextView runs inside super.onCreate, before the subclass onCreate body continues.
        setContentView(addContextView());
        // ButterKnife binds after setContentView, since the views must exist to be found.
        if (bindView()) {
            mUnbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Null when bindView returned false or unbind already ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Built once per activity; fragments reach the same object through BaseFragment, so their
     * per-activity presenters are shared.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityScopeComponent = DaggerActivityScopeComponent.builder()
                    .applicationComponent(DriverTowrApplication.get(this).getComponent())
                    .build();
            mActivityComponent = mActivityScopeComponent.activityComponent(new ActivityModule(this));
        }
        return mActivityComponent;
    }

    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    public void showMessage(String message) {
        // One injected toast is reused, so a new message replaces the text already showing.
        mToast.setText(message);
        mToast.show();
    }
}
