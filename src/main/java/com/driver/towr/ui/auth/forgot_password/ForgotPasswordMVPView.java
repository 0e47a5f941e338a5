/*
 * Adds a password-reset success callback to the shared screen view contract.
 */
package com.driver.towr.ui.auth.forgot_password;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface ForgotPasswordMVPView extends BaseScreenMvpView {

    void resetPasswordSuccess();
}
