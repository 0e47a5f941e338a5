/*
 * Empty view contract; the map screen inherits every method from the base view.
 */
package com.driver.towr.ui.map_view;

import com.driver.towr.ui.base.BaseScreenMvpView;

interface MapViewMVPView extends BaseScreenMvpView {

}
