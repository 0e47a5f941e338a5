package com.driver.towr.ui.auth.verify_phone;

import com.driver.towr.ui.base.BaseScreenMvpView;

/**
 * Declares nothing of its own; the phone screen makes no server call.
 */
interface VerifyPhoneMVPView extends BaseScreenMvpView {
}
