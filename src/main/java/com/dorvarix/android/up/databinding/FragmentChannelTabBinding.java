/*
 * Binds the fragment_channel_tab layout, which has the same seven child IDs as the slider binding
 * except the included header. Here the pager is typed as the original androidx ViewPager rather
 * than ViewPager2. Either inflate overload builds the view tree and passes it to bind. bind checks
 * the seven IDs in a fixed order and throws, naming the first one that is absent; otherwise it
 * returns an instance whose fields are all set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentChannelTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelBtn;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final RelativeLayout menuBtnLayout;

  /**
   * This is the original ViewPager class, so any adapter or listener attached to it must be the
   * ViewPager kind, not ViewPager2's.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout tabHeader;

  @NonNull
  public final View tabLeftShadow;

  @NonNull
  public final TabLayout tabs;

  private FragmentChannelTabBinding(@NonNull LinearLayout rootView, @NonNull TextView channelBtn,
      @NonNull FrameLayout layoutPager, @NonNull RelativeLayout menuBtnLayout,
      @NonNull ViewPager pager, @NonNull LinearLayout tabHeader, @NonNull View tabLeftShadow,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.channelBtn = channelBtn;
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
  public static FragmentChannelTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; attaching, if requested, happens
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_channel_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every null lookup jumps past the return to the throw, and id records which ID failed.
    missingId: {
      id = R.id.channel_btn;
      TextView channelBtn = ViewBindings.findChildViewById(rootView, id);
      if (channelBtn == null) {
        break missingId;
      }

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
      // Assigning to ViewPager throws ClassCastException if the view under R.id.pager is some
      // other class, such as a ViewPager2.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups found a view; the cast requires a LinearLayout root.
      return new FragmentChannelTabBinding((LinearLayout) rootView, channelBtn, layoutPager,
          menuBtnLayout, pager, tabHeader, tabLeftShadow, tabs);
    }
    // Reports only the first missing ID in lookup order, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
