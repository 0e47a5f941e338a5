/*
 * View contract that the sign-in presenter uses to report a successful or failed login.
 */
package com.driver.towr.ui.auth;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface SignInMVPView extends BaseScreenMvpView {
    void loginSuccess();
    void loginError();
}
