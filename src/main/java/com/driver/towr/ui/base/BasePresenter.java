package com.driver.towr.ui.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.driver.towr.common.HttpUtil;
import com.driver.towr.data.NetworkManager;
import com.driver.towr.models.response.ApiError;

import retrofit2.Retrofit;

/**
 * Holds the attached view, the network access and the shared checks of every presenter. The view
 * is null before initialView and after destroyView.
 */
public class BasePresenter<V extends BaseScreenMvpView> {

    /**
     * Application context for the connectivity check; presenters have none of their own, so
     * BaseActivity sets it in onCreate.
     */
    static Context sAppContext;

    protected final Retrofit mRetrofit;
    protected final NetworkManager mNetworkManager;
    /**
     * Callers must check for null; results may arrive after destroyView.
     */
    private V mMvpView;

    public BasePresenter(Retrofit retrofit, NetworkManager networkManager) {
        this.mRetrofit = retrofit;
        this.mNetworkManager = networkManager;
    }

    public void initialView(V mvpView) {
        // A second call replaces the view; only one is held.
        this.mMvpView = mvpView;
    }

    public void destroyView() {
        this.mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    /**
     * True when no context is known yet, so a request is tried rather than blocked.
     */
    protected boolean isConnectToInternet() {
        if (sAppContext == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) sAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service: treat as connected rather than block requests.
        if (cm == null) {
            return true;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Null when there is no active network; isConnected requires a usable link.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Safe without a view: the notice is simply dropped.
     */
    protected void notifyNoNetwork() {
        if (mMvpView != null) {
            mMvpView.showNoNetworkAlert();
        }
    }

    protected ApiError getErrorFromHttp(Throwable throwable) {
        return HttpUtil.getError(throwable, mRetrofit);
    }
}
