/*
 * Gives typed access to the left-menu layout, whose root is a RelativeLayout. The binding has
 * fourteen members: images, containers, text views, one plain View, and a nested binding for the
 * embedded profile section. inflate creates the view tree and hands its root to bind. bind
 * resolves each child by id in a fixed order, and for the profile child it builds a
 * LayoutProfileBinding from the found view before going on. bind either returns an instance with
 * every member set or throws naming the first missing id.
 */
package com.driver.towr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.driver.towr.R;
import com.driver.towr.ui.widget.textview.TahomaRegularTextView;

public final class LayoutMenuLeftBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers need no cast to use
   * RelativeLayout methods on it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * Holds a binding object, not a view. Its views are reached through that nested binding, which
   * bind builds from the child with id profile.
   */
  @NonNull
  public final LayoutProfileBinding profile;

  @NonNull
  public final TahomaRegularTextView tvEnglish;

  @NonNull
  public final TahomaRegularTextView tvLanguage;

  @NonNull
  public final TahomaRegularTextView tvLogout;

  @NonNull
  public final TahomaRegularTextView tvMenuAvailability;

  @NonNull
  public final TahomaRegularTextView tvMenuHome;

  @NonNull
  public final TahomaRegularTextView tvMenuMyAccount;

  @NonNull
  public final TahomaRegularTextView tvMenuMyBookings;

  @NonNull
  public final TahomaRegularTextView tvMenuTermAndCondition;

  @NonNull
  public final TahomaRegularTextView tvUrdu;

  /**
   * Declared as plain View, so any view class with this id satisfies bind. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View viewMenuAvailability;

  /**
   * Private, and called only from bind once all fourteen members are resolved. The nested profile
   * binding is passed in already built.
   */
  private LayoutMenuLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutClose, @NonNull LinearLayout layoutMenu,
      @NonNull LayoutProfileBinding profile, @NonNull TahomaRegularTextView tvEnglish,
      @NonNull TahomaRegularTextView tvLanguage, @NonNull TahomaRegularTextView tvLogout,
      @NonNull TahomaRegularTextView tvMenuAvailability, @NonNull TahomaRegularTextView tvMenuHome,
      @NonNull TahomaRegularTextView tvMenuMyAccount,
      @NonNull TahomaRegularTextView tvMenuMyBookings,
      @NonNull TahomaRegularTextView tvMenuTermAndCondition, @NonNull TahomaRegularTextView tvUrdu,
      @NonNull View viewMenuAvailability) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutClose = layoutClose;
    this.layoutMenu = layoutMenu;
    this.profile = profile;
    this.tvEnglish = tvEnglish;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.tvMenuAvailability = tvMenuAvailability;
    this.tvMenuHome = tvMenuHome;
    this.tvMenuMyAccount = tvMenuMyAccount;
    this.tvMenuMyBookings = tvMenuMyBookings;
    this.tvMenuTermAndCondition = tvMenuTermAndCondition;
    this.tvUrdu = tvUrdu;
    this.viewMenuAvailability = viewMenuAvailability;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must place getRoot() somewhere itself,
    // and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow alphabetical order of the id names, from img_close to
    // view_menu_availability. The break target leaves id at the first one not found and skips
    // every later lookup.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.profile;
      // Fetched as a plain View, because its content is handled by the nested binding rather than
      // by a typed field here.
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // Runs as soon as the profile child is found, before any of the text views are looked up. A
      // failure inside the nested bind therefore happens ahead of the checks for tv_english and
      // the ids after it.
      LayoutProfileBinding binding_profile = LayoutProfileBinding.bind(profile);

      id = R.id.tv_english;
      TahomaRegularTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TahomaRegularTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TahomaRegularTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_menu_availability;
      TahomaRegularTextView tvMenuAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuAvailability == null) {
        break missingId;
      }

      id = R.id.tv_menu_home;
      TahomaRegularTextView tvMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuHome == null) {
        break missingId;
      }

      id = R.id.tv_menu_my_account;
      TahomaRegularTextView tvMenuMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_menu_my_bookings;
      TahomaRegularTextView tvMenuMyBookings = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMyBookings == null) {
        break missingId;
      }

      id = R.id.tv_menu_term_and_condition;
      TahomaRegularTextView tvMenuTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tv_urdu;
      TahomaRegularTextView tvUrdu = ViewBindings.findChildViewById(rootView, id);
      if (tvUrdu == null) {
        break missingId;
      }

      id = R.id.view_menu_availability;
      // No cast to a subclass is needed here, so only a missing id, not the view's class, can make
      // this step fail.
      View viewMenuAvailability = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuAvailability == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root class raises ClassCastException. The
      // nested binding goes in where a view would otherwise stand.
      return new LayoutMenuLeftBinding((RelativeLayout) rootView, imgClose, layoutClose, layoutMenu,
          binding_profile, tvEnglish, tvLanguage, tvLogout, tvMenuAvailability, tvMenuHome,
          tvMenuMyAccount, tvMenuMyBookings, tvMenuTermAndCondition, tvUrdu, viewMenuAvailability);
    }
    // Example: if tv_logout and tv_urdu are both absent, the block breaks at tv_logout, the
    // earlier of the two in lookup order, so only that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
