/*
 * Terms screen view contract; it adds nothing to the shared screen view methods.
 */
package com.driver.towr.ui.auth.term_and_condition;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface TermAndConditionMVPView extends BaseScreenMvpView {

}
