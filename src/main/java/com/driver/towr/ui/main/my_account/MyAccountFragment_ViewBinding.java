/*
 * Looks up eleven views under the given root and stores them in a MyAccountFragment's fields, then
 * clears those fields again in unbind. The constructor takes the fragment and the root View to
 * search, and unbind is the only other call. No click listeners are attached here, so unbinding
 * only nulls fields.
 */
package com.driver.towr.ui.main.my_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.driver.towr.R;
import com.wefika.flowlayout.FlowLayout;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  private MyAccountFragment target;

  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source, or the view is not of the asked
    // type, the call throws and the description string names the field in the message.
    target.flRecovery = Utils.findRequiredViewAsType(source, R.id.fl_recovery, "field 'flRecovery'", FlowLayout.class);
    target.flRoadSide = Utils.findRequiredViewAsType(source, R.id.fl_road_side, "field 'flRoadSide'", FlowLayout.class);
    target.layoutRecoveryService = Utils.findRequiredViewAsType(source, R.id.layout_recovery_service, "field 'layoutRecoveryService'", LinearLayout.class);
    target.layoutRoadSideService = Utils.findRequiredViewAsType(source, R.id.layout_road_side_service, "field 'layoutRoadSideService'", LinearLayout.class);
    target.imgDriverAvatar = Utils.findRequiredViewAsType(source, R.id.img_driver_avatar, "field 'imgDriverAvatar'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverEmail = Utils.findRequiredViewAsType(source, R.id.tv_driver_email, "field 'tvDriverEmail'", TextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'tvVehicleNumber'", TextView.class);
    target.layoutOtherService = Utils.findRequiredViewAsType(source, R.id.layout_other_service, "field 'layoutOtherService'", LinearLayout.class);
    target.layoutCarPassingService = Utils.findRequiredViewAsType(source, R.id.layout_car_passing_service, "field 'layoutCarPassingService'", LinearLayout.class);
    target.layoutCarWashService = Utils.findRequiredViewAsType(source, R.id.layout_car_wash_service, "field 'layoutCarWashService'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // A second unbind on the same object fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to views after they are
    // detached.
    target.flRecovery = null;
    target.flRoadSide = null;
    target.layoutRecoveryService = null;
    target.layoutRoadSideService = null;
    target.imgDriverAvatar = null;
    target.tvDriverName = null;
    target.tvDriverEmail = null;
    target.tvVehicleNumber = null;
    target.layoutOtherService = null;
    target.layoutCarPassingService = null;
    target.layoutCarWashService = null;
  }
}
