/*
 * Binds the views of the fragment_cmu_search_result_view_pager layout to typed, non-null fields,
 * so callers reach them without repeated findViewById calls. Both inflate overloads build the view
 * tree and hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * checks each required id in a fixed order and wraps the included footer in its own binding. It
 * throws at the first view it cannot find, so any binding it returns holds every view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class FragmentCmuSearchResultViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearchResultV2Post;

  @NonNull
  public final TextView btnSearchResultV2Topic;

  @NonNull
  public final TextView btnSearchResultV2User;

  @NonNull
  public final ConstraintLayout clSearchResultVPEmpty;

  /**
   * Holds the nested binding of the included footer layout, not the include's raw View; the
   * footer's own views are reached through this object.
   */
  @NonNull
  public final ItemCmuFooterBinding includeGotoCmu;

  @NonNull
  public final RecyclerView rvCMUSearchResult;

  @NonNull
  public final SimpleDraweeView sdvSearchResultVPEmpty;

  @NonNull
  public final ScrollView svSearchResultV2Title;

  @NonNull
  public final ViewPager2 vpCMuSearchResult;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentCmuSearchResultViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearchResultV2Post, @NonNull TextView btnSearchResultV2Topic,
      @NonNull TextView btnSearchResultV2User, @NonNull ConstraintLayout clSearchResultVPEmpty,
      @NonNull ItemCmuFooterBinding includeGotoCmu, @NonNull RecyclerView rvCMUSearchResult,
      @NonNull SimpleDraweeView sdvSearchResultVPEmpty,
      @NonNull ScrollView svSearchResultV2Title, @NonNull ViewPager2 vpCMuSearchResult) {
    this.rootView = rootView;
    this.btnSearchResultV2Post = btnSearchResultV2Post;
    this.btnSearchResultV2Topic = btnSearchResultV2Topic;
    this.btnSearchResultV2User = btnSearchResultV2User;
    this.clSearchResultVPEmpty = clSearchResultVPEmpty;
    this.includeGotoCmu = includeGotoCmu;
    this.rvCMUSearchResult = rvCMUSearchResult;
    this.sdvSearchResultVPEmpty = sdvSearchResultVPEmpty;
    this.svSearchResultV2Title = svSearchResultV2Title;
    this.vpCMuSearchResult = vpCMuSearchResult;
  }

  /**
   * Returns the layout's top element, typed as ConstraintLayout because bind casts the root to
   * that type before constructing the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuSearchResultViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent-derived layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to inflate but with attachToRoot false, so the root's layout params are
   * built from the parent while inflate still returns the layout's own root rather than the
   * parent. The root is then added by hand, and bind receives the right view. When attachToParent
   * is true, parent must be non-null.
   */
  @NonNull
  public static FragmentCmuSearchResultViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cmu_search_result_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuSearchResultViewPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so only the first missing id is reported: with both
    // rvCMUSearchResult and vpCMuSearchResult absent, the error names rvCMUSearchResult.
    missingId: {
      id = R.id.btnSearchResultV2Post;
      // findChildViewById is generic, and its result is cast to the declared type on assignment,
      // so a view of another class at this id fails with a ClassCastException rather than the
      // missing-view error.
      TextView btnSearchResultV2Post = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResultV2Post == null) {
        break missingId;
      }

      id = R.id.btnSearchResultV2Topic;
      TextView btnSearchResultV2Topic = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResultV2Topic == null) {
        break missingId;
      }

      id = R.id.btnSearchResultV2User;
      TextView btnSearchResultV2User = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResultV2User == null) {
        break missingId;
      }

      id = R.id.clSearchResultVPEmpty;
      ConstraintLayout clSearchResultVPEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResultVPEmpty == null) {
        break missingId;
      }

      id = R.id.includeGotoCmu;
      View includeGotoCmu = ViewBindings.findChildViewById(rootView, id);
      if (includeGotoCmu == null) {
        break missingId;
      }
      // The include's root View is handed to the nested binding, which resolves the footer's own
      // views; the outer check only proves the include itself exists.
      ItemCmuFooterBinding binding_includeGotoCmu = ItemCmuFooterBinding.bind(includeGotoCmu);

      id = R.id.rvCMUSearchResult;
      RecyclerView rvCMUSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvCMUSearchResult == null) {
        break missingId;
      }

      id = R.id.sdvSearchResultVPEmpty;
      SimpleDraweeView sdvSearchResultVPEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sdvSearchResultVPEmpty == null) {
        break missingId;
      }

      id = R.id.svSearchResultV2Title;
      ScrollView svSearchResultV2Title = ViewBindings.findChildViewById(rootView, id);
      if (svSearchResultV2Title == null) {
        break missingId;
      }

      id = R.id.vpCMuSearchResult;
      ViewPager2 vpCMuSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (vpCMuSearchResult == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentCmuSearchResultViewPagerBinding((ConstraintLayout) rootView,
          btnSearchResultV2Post, btnSearchResultV2Topic, btnSearchResultV2User,
          clSearchResultVPEmpty, binding_includeGotoCmu, rvCMUSearchResult, sdvSearchResultVPEmpty,
          svSearchResultV2Title, vpCMuSearchResult);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
