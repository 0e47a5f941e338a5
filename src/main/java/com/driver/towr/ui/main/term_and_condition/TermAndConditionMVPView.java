/*
 * Empty view contract; the terms screen inherits every method from the base view.
 */
package com.driver.towr.ui.main.term_and_condition;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface TermAndConditionMVPView extends BaseScreenMvpView {

}
