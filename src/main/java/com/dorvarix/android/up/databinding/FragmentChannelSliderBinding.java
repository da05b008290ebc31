/*
 * Binds the fragment_channel_slider layout. inflate builds it from the layout resource, and bind
 * looks up its eight required children by ID, stopping at the first one that is absent. One of
 * them, headerInc, is found as a plain View and then passed to HeaderBinding.bind, so its field
 * holds a nested binding rather than a view. The pager here is a ViewPager2, placed alongside a
 * TabLayout. An instance exists only after every lookup has succeeded.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentChannelSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelBtn;

  /**
   * This field is a binding object, not a view. It is built from the view found under
   * R.id.headerInc.
   */
  @NonNull
  public final HeaderBinding headerInc;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final RelativeLayout menuBtnLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout tabHeader;

  /**
   * Typed only as View, so whatever view class sits under this ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View tabLeftShadow;

  @NonNull
  public final TabLayout tabs;

  private FragmentChannelSliderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelBtn, @NonNull HeaderBinding headerInc,
      @NonNull FrameLayout layoutPager, @NonNull RelativeLayout menuBtnLayout,
      @NonNull ViewPager2 pager, @NonNull LinearLayout tabHeader, @NonNull View tabLeftShadow,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.channelBtn = channelBtn;
    this.headerInc = headerInc;
    this.layoutPager = layoutPager;
    this.menuBtnLayout = menuBtnLayout;
    this.pager = pager;
    this.tabHeader = tabHeader;
    this.tabLeftShadow = tabLeftShadow;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so inflate returns the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_channel_slider, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the ID
    // being checked.
    missingId: {
      id = R.id.channel_btn;
      TextView channelBtn = ViewBindings.findChildViewById(rootView, id);
      if (channelBtn == null) {
        break missingId;
      }

      id = R.id.headerInc;
      // Fetched as a plain View because it is handed to HeaderBinding.bind rather than stored
      // directly.
      View headerInc = ViewBindings.findChildViewById(rootView, id);
      if (headerInc == null) {
        break missingId;
      }
      // This nested bind runs before the lookups that follow. Whatever it does happens even if a
      // later view, such as tabs, turns out to be missing.
      HeaderBinding binding_headerInc = HeaderBinding.bind(headerInc);

      id = R.id.layout_pager;
      FrameLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.menu_btn_layout;
      RelativeLayout menuBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBtnLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabHeader;
      LinearLayout tabHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.tabLeftShadow;
      View tabLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftShadow == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChannelSliderBinding((LinearLayout) rootView, channelBtn,
          binding_headerInc, layoutPager, menuBtnLayout, pager, tabHeader, tabLeftShadow, tabs);
    }
    // Converts the ID of the first missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
