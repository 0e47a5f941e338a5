/*
 * Gives typed access to the twenty child views of the payment-trip layout, under a LinearLayout
 * root. The children are images, label and value text views, and LinearLayout sections. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind resolves the
 * children by id in alphabetical order of their id names and returns an instance only when all
 * twenty exist. Otherwise it throws with the resource name of the first missing one. Because a
 * returned binding has every field non-null, callers can use any field without null checks.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class LayoutPaymentTripBinding implements ViewBinding {
  /**
   * The root the children were looked up under, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ImageView fields are resolved first in bind, since their ids begin with img_ and
   * sort ahead of the rest.
   */
  @NonNull
  public final ImageView imgPaymentReceived;

  @NonNull
  public final ImageView imgPaymentTypePayment;

  @NonNull
  public final ImageView imgServiceOptionPayment;

  /**
   * The two label text views sit between the images and the containers in lookup order, following
   * the label_ prefix of their ids.
   */
  @NonNull
  public final TahomaRegularTextView labelDateTimePayment;

  @NonNull
  public final TahomaRegularTextView labelEstimatedPricePayment;

  /**
   * The four LinearLayout fields are section containers. bind checks them after the labels and
   * before any tv_ view.
   */
  @NonNull
  public final LinearLayout layoutCheckCashReceived;

  @NonNull
  public final LinearLayout layoutRoadSidePayment;

  @NonNull
  public final LinearLayout layoutServiceOptionPayment;

  @NonNull
  public final LinearLayout layoutVehicleDetailPayment;

  /**
   * The eleven text-view fields from here on are looked up last, in alphabetical order of their
   * ids, from tv_customer_name_payment to tv_vehicle_detail_payment.
   */
  @NonNull
  public final TahomaRegularTextView tvCustomerNamePayment;

  @NonNull
  public final TahomaRegularTextView tvDateTimePayment;

  @NonNull
  public final TahomaRegularTextView tvDonePayment;

  @NonNull
  public final TahomaRegularTextView tvEstimatePricePayment;

  @NonNull
  public final TahomaRegularTextView tvNotePayment;

  @NonNull
  public final TahomaRegularTextView tvOrderIdPayment;

  @NonNull
  public final TahomaRegularTextView tvPaymentCardStatus;

  @NonNull
  public final TahomaRegularTextView tvPaymentTypePayment;

  @NonNull
  public final TahomaRegularTextView tvServiceNamePayment;

  @NonNull
  public final TahomaRegularTextView tvServiceOptionPayment;

  @NonNull
  public final TahomaRegularTextView tvVehicleDetailPayment;

  /**
   * Takes the root plus twenty views in the same order bind looks them up. Since many parameters
   * share a type, swapping two arguments would compile but wire the wrong views.
   */
  private LayoutPaymentTripBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymentReceived, @NonNull ImageView imgPaymentTypePayment,
      @NonNull ImageView imgServiceOptionPayment,
      @NonNull TahomaRegularTextView labelDateTimePayment,
      @NonNull TahomaRegularTextView labelEstimatedPricePayment,
      @NonNull LinearLayout layoutCheckCashReceived, @NonNull LinearLayout layoutRoadSidePayment,
      @NonNull LinearLayout layoutServiceOptionPayment,
      @NonNull LinearLayout layoutVehicleDetailPayment,
      @NonNull TahomaRegularTextView tvCustomerNamePayment,
      @NonNull TahomaRegularTextView tvDateTimePayment,
      @NonNull TahomaRegularTextView tvDonePayment,
      @NonNull TahomaRegularTextView tvEstimatePricePayment,
      @NonNull TahomaRegularTextView tvNotePayment,
      @NonNull TahomaRegularTextView tvOrderIdPayment,
      @NonNull TahomaRegularTextView tvPaymentCardStatus,
      @NonNull TahomaRegularTextView tvPaymentTypePayment,
      @NonNull TahomaRegularTextView tvServiceNamePayment,
      @NonNull TahomaRegularTextView tvServiceOptionPayment,
      @NonNull TahomaRegularTextView tvVehicleDetailPayment) {
    this.rootView = rootView;
    this.imgPaymentReceived = imgPaymentReceived;
    this.imgPaymentTypePayment = imgPaymentTypePayment;
    this.imgServiceOptionPayment = imgServiceOptionPayment;
    this.labelDateTimePayment = labelDateTimePayment;
    this.labelEstimatedPricePayment = labelEstimatedPricePayment;
    this.layoutCheckCashReceived = layoutCheckCashReceived;
    this.layoutRoadSidePayment = layoutRoadSidePayment;
    this.layoutServiceOptionPayment = layoutServiceOptionPayment;
    this.layoutVehicleDetailPayment = layoutVehicleDetailPayment;
    this.tvCustomerNamePayment = tvCustomerNamePayment;
    this.tvDateTimePayment = tvDateTimePayment;
    this.tvDonePayment = tvDonePayment;
    this.tvEstimatePricePayment = tvEstimatePricePayment;
    this.tvNotePayment = tvNotePayment;
    this.tvOrderIdPayment = tvOrderIdPayment;
    this.tvPaymentCardStatus = tvPaymentCardStatus;
    this.tvPaymentTypePayment = tvPaymentTypePayment;
    this.tvServiceNamePayment = tvServiceNamePayment;
    this.tvServiceOptionPayment = tvServiceOptionPayment;
    this.tvVehicleDetailPayment = tvVehicleDetailPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The result is a detached root whose
    // XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource id fixes which layout is inflated. The parent, if any, is used only to build
    // layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_payment_trip, parent, false);
    // Adding happens only on request and needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching. A break out of this block therefore leaves id at the
    // first child that is absent, and skips all later lookups.
    missingId: {
      id = R.id.img_payment_received;
      // The lookup result is cast to ImageView on assignment. A view with this id but of another
      // class throws ClassCastException instead of reaching the missing-id path.
      ImageView imgPaymentReceived = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentReceived == null) {
        break missingId;
      }

      id = R.id.img_payment_type_payment;
      ImageView imgPaymentTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentTypePayment == null) {
        break missingId;
      }

      id = R.id.img_service_option_payment;
      ImageView imgServiceOptionPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceOptionPayment == null) {
        break missingId;
      }

      id = R.id.label_date_time_payment;
      // These lookups expect the custom text view class. A plain TextView with the same id would
      // fail the cast at assignment.
      TahomaRegularTextView labelDateTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (labelDateTimePayment == null) {
        break missingId;
      }

      id = R.id.label_estimated_price_payment;
      TahomaRegularTextView labelEstimatedPricePayment = ViewBindings.findChildViewById(rootView, id);
      if (labelEstimatedPricePayment == null) {
        break missingId;
      }

      id = R.id.layout_check_cash_received;
      // From here through layout_vehicle_detail_payment the expected class is LinearLayout.
      // Changing a container's class in the layout would break the cast at this step.
      LinearLayout layoutCheckCashReceived = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCashReceived == null) {
        break missingId;
      }

      id = R.id.layout_road_side_payment;
      LinearLayout layoutRoadSidePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoadSidePayment == null) {
        break missingId;
      }

      id = R.id.layout_service_option_payment;
      LinearLayout layoutServiceOptionPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceOptionPayment == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_detail_payment;
      LinearLayout layoutVehicleDetailPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleDetailPayment == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_payment;
      // The remaining eleven lookups all expect the custom text view class and follow alphabetical
      // id order. A change to this order changes which id is reported when several are missing.
      TahomaRegularTextView tvCustomerNamePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNamePayment == null) {
        break missingId;
      }

      id = R.id.tv_date_time_payment;
      TahomaRegularTextView tvDateTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimePayment == null) {
        break missingId;
      }

      id = R.id.tv_done_payment;
      TahomaRegularTextView tvDonePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePayment == null) {
        break missingId;
      }

      id = R.id.tv_estimate_price_payment;
      TahomaRegularTextView tvEstimatePricePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePricePayment == null) {
        break missingId;
      }

      id = R.id.tv_note_payment;
      TahomaRegularTextView tvNotePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePayment == null) {
        break missingId;
      }

      id = R.id.tv_order_id_payment;
      TahomaRegularTextView tvOrderIdPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_card_status;
      TahomaRegularTextView tvPaymentCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_payment;
      TahomaRegularTextView tvPaymentTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypePayment == null) {
        break missingId;
      }

      id = R.id.tv_service_name_payment;
      TahomaRegularTextView tvServiceNamePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNamePayment == null) {
        break missingId;
      }

      id = R.id.tv_service_option_payment;
      TahomaRegularTextView tvServiceOptionPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOptionPayment == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_detail_payment;
      TahomaRegularTextView tvVehicleDetailPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailPayment == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout. The arguments must stay in
      // constructor order, because most share a type and a swap would still compile.
      return new LayoutPaymentTripBinding((LinearLayout) rootView, imgPaymentReceived,
          imgPaymentTypePayment, imgServiceOptionPayment, labelDateTimePayment,
          labelEstimatedPricePayment, layoutCheckCashReceived, layoutRoadSidePayment,
          layoutServiceOptionPayment, layoutVehicleDetailPayment, tvCustomerNamePayment,
          tvDateTimePayment, tvDonePayment, tvEstimatePricePayment, tvNotePayment, tvOrderIdPayment,
          tvPaymentCardStatus, tvPaymentTypePayment, tvServiceNamePayment, tvServiceOptionPayment,
          tvVehicleDetailPayment);
    }
    // Example: if only tv_note_payment and tv_done_payment are missing, the block breaks at
    // tv_done_payment, which is looked up first. The message then carries its
    // package:id/tv_done_payment style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
