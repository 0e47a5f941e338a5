/*
 * Binds a MapViewActivity's header title and its back image, whose layout id is img_menu, and
 * sends taps on that image to onClickBack. unbind nulls both fields and detaches the listener.
 */
package com.driver.towr.ui.map_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

public class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  private View imgMenuView;

  public MapViewActivity_ViewBinding(MapViewActivity target) {
    // With only the activity given, the search root is its window's decor view, so its content
    // must already be in place or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgBack' and method 'onClickBack'");
    target.imgBack = Utils.castView(view, R.id.img_menu, "field 'imgBack'", ImageView.class);
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MapViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHeader = null;
    target.imgBack = null;

    // The listener captures the activity, so it is removed here; imgMenuView is kept after the
    // fields are nulled for this purpose.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
