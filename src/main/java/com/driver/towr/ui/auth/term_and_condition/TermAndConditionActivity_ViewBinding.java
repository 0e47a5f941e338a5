/*
 * Binds the terms screen: the header title and web view are stored on the activity, and the view
 * with id img_menu is stored as imgBack and sends its clicks to onClickBack. Unbind clears those
 * three fields and the one listener.
 */
package com.driver.towr.ui.auth.term_and_condition;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.driver.towr.R;

public class TermAndConditionActivity_ViewBinding implements Unbinder {
  private TermAndConditionActivity target;

  private View menuView;

  public TermAndConditionActivity_ViewBinding(TermAndConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermAndConditionActivity_ViewBinding(final TermAndConditionActivity target, View source) {
    this.target = target;

    View view;
    // The field name comes from the activity, not from the id, so changing the layout id means
    // updating both this lookup and the cast below.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgBack' and method 'onClickBack'");
    target.imgBack = Utils.castView(view, R.id.img_menu, "field 'imgBack'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    TermAndConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleHeader = null;
    target.webview = null;

    // Removing the listener drops the reference the view holds to the activity through the click
    // callback.
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
