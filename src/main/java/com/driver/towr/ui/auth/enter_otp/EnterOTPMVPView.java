/*
 * Declares no methods beyond those required by BaseScreenMvpView.
 */
package com.driver.towr.ui.auth.enter_otp;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface EnterOTPMVPView extends BaseScreenMvpView  {
}
