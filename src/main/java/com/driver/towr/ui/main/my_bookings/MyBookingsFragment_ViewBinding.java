/*
 * Binds two tab labels, their selection images and two RecyclerViews into a MyBookingsFragment,
 * and routes taps on each label to the fragment's matching select method. The clicked views are
 * also kept in this object's own fields, so unbind can detach their listeners after it has nulled
 * the fragment's fields.
 */
package com.driver.towr.ui.main.my_bookings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

public class MyBookingsFragment_ViewBinding implements Unbinder {
  private MyBookingsFragment target;

  private View tvCompletedView;

  private View tvUpcomingView;

  public MyBookingsFragment_ViewBinding(final MyBookingsFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both uses
    // so a missing view reports each one.
    view = Utils.findRequiredView(source, R.id.tv_completed, "field 'tvCompleted' and method 'onClickSelectTabCompleted'");
    target.tvCompleted = Utils.castView(view, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    // Kept here because the fragment's field is nulled before the listener is removed in unbind.
    tvCompletedView = view;
    // The listener captures target, so it must be cleared in unbind or the view would keep the
    // fragment reachable; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectTabCompleted();
      }
    });
    target.imgSelectCompleted = Utils.findRequiredViewAsType(source, R.id.img_select_completed, "field 'imgSelectCompleted'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_upcoming, "field 'tvUpcoming' and method 'onClickSelectTabUpcoming'");
    target.tvUpcoming = Utils.castView(view, R.id.tv_upcoming, "field 'tvUpcoming'", TextView.class);
    tvUpcomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectTabUpcoming();
      }
    });
    target.imgSelectUpcoming = Utils.findRequiredViewAsType(source, R.id.img_select_upcoming, "field 'imgSelectUpcoming'", ImageView.class);
    target.rcvCompleted = Utils.findRequiredViewAsType(source, R.id.rcv_completed, "field 'rcvCompleted'", RecyclerView.class);
    target.rcvUpcoming = Utils.findRequiredViewAsType(source, R.id.rcv_upcoming, "field 'rcvUpcoming'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBookingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompleted = null;
    target.imgSelectCompleted = null;
    target.tvUpcoming = null;
    target.imgSelectUpcoming = null;
    target.rcvCompleted = null;
    target.rcvUpcoming = null;

    // Removes the listener that holds target; the tvUpcoming listener below is removed the same
    // way.
    tvCompletedView.setOnClickListener(null);
    tvCompletedView = null;
    tvUpcomingView.setOnClickListener(null);
    tvUpcomingView = null;
  }
}
