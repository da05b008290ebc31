/*
 * Binds the views of the fragment_gen_main_list layout into one object, so callers get typed
 * fields instead of repeated id lookups. Callers go through inflate, which builds the view tree
 * and passes its root to bind, or they call bind directly on a tree that is already inflated. bind
 * looks up each required child by id in a fixed order and wraps the five included sub-layouts in
 * their own binding classes. Only after all of that does it run the private constructor, so a
 * binding object exists only when every field could be filled. The first absent id ends the
 * lookup, and that id is reported by name in a NullPointerException.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentGenMainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DisconnectPopupBinding GenDisconnect;

  @NonNull
  public final TextView GenHeaderShare;

  @NonNull
  public final ProgressBar GenLoadingView;

  @NonNull
  public final CustomNoBookmarkBinding GenNoBookmark;

  @NonNull
  public final CustomNoFeedBinding GenNoFeed;

  @NonNull
  public final CustomNoRewardBinding GenNoReward;

  @NonNull
  public final CustomNoSearchResultBinding GenSearchResult;

  @NonNull
  public final Toolbar GenToolBar;

  @NonNull
  public final View GenVideoCaptureHero;

  @NonNull
  public final View GenVideoCaptureLine;

  @NonNull
  public final SimpleDraweeView fabBtn;

  /**
   * This field is not looked up by id: bind assigns the root view itself here, so genBGLayout and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout genBGLayout;

  @NonNull
  public final LinearLayout genHeader;

  @NonNull
  public final AppCompatImageView genHeaderBack;

  @NonNull
  public final TextView genHeaderText;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final RecyclerView rvSubTab;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. It stores the references as given and checks nothing.
   */
  private FragmentGenMainListBinding(@NonNull RelativeLayout rootView,
      @NonNull DisconnectPopupBinding GenDisconnect, @NonNull TextView GenHeaderShare,
      @NonNull ProgressBar GenLoadingView, @NonNull CustomNoBookmarkBinding GenNoBookmark,
      @NonNull CustomNoFeedBinding GenNoFeed, @NonNull CustomNoRewardBinding GenNoReward,
      @NonNull CustomNoSearchResultBinding GenSearchResult, @NonNull Toolbar GenToolBar,
      @NonNull View GenVideoCaptureHero, @NonNull View GenVideoCaptureLine,
      @NonNull SimpleDraweeView fabBtn, @NonNull RelativeLayout genBGLayout,
      @NonNull LinearLayout genHeader, @NonNull AppCompatImageView genHeaderBack,
      @NonNull TextView genHeaderText, @NonNull RefreshRecyclerView refreshRV,
      @NonNull RecyclerView rvSubTab) {
    this.rootView = rootView;
    this.GenDisconnect = GenDisconnect;
    this.GenHeaderShare = GenHeaderShare;
    this.GenLoadingView = GenLoadingView;
    this.GenNoBookmark = GenNoBookmark;
    this.GenNoFeed = GenNoFeed;
    this.GenNoReward = GenNoReward;
    this.GenSearchResult = GenSearchResult;
    this.GenToolBar = GenToolBar;
    this.GenVideoCaptureHero = GenVideoCaptureHero;
    this.GenVideoCaptureLine = GenVideoCaptureLine;
    this.fabBtn = fabBtn;
    this.genBGLayout = genBGLayout;
    this.genHeader = genHeader;
    this.genHeaderBack = genHeaderBack;
    this.genHeaderText = genHeaderText;
    this.refreshRV = refreshRV;
    this.rvSubTab = rvSubTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the parent supply LayoutParams. It
    // also means bind receives the inflated root itself, not the parent that LayoutInflater
    // returns when asked to attach.
    View root = inflater.inflate(R.layout.fragment_gen_main_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenMainListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves it holding exactly the failed id.
      // Checks run top to bottom, so if GenDisconnect and rvSubTab are both absent, only
      // GenDisconnect is reported.
      id = R.id.GenDisconnect;
      View GenDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (GenDisconnect == null) {
        break missingId;
      }
      // The found view goes to DisconnectPopupBinding.bind, and the resulting nested binding, not
      // the raw view, is what the GenDisconnect field stores.
      DisconnectPopupBinding binding_GenDisconnect = DisconnectPopupBinding.bind(GenDisconnect);

      id = R.id.GenHeaderShare;
      TextView GenHeaderShare = ViewBindings.findChildViewById(rootView, id);
      if (GenHeaderShare == null) {
        break missingId;
      }

      id = R.id.GenLoadingView;
      ProgressBar GenLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (GenLoadingView == null) {
        break missingId;
      }

      id = R.id.GenNoBookmark;
      View GenNoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (GenNoBookmark == null) {
        break missingId;
      }
      CustomNoBookmarkBinding binding_GenNoBookmark = CustomNoBookmarkBinding.bind(GenNoBookmark);

      id = R.id.GenNoFeed;
      View GenNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (GenNoFeed == null) {
        break missingId;
      }
      CustomNoFeedBinding binding_GenNoFeed = CustomNoFeedBinding.bind(GenNoFeed);

      id = R.id.GenNoReward;
      View GenNoReward = ViewBindings.findChildViewById(rootView, id);
      if (GenNoReward == null) {
        break missingId;
      }
      CustomNoRewardBinding binding_GenNoReward = CustomNoRewardBinding.bind(GenNoReward);

      id = R.id.GenSearchResult;
      View GenSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (GenSearchResult == null) {
        break missingId;
      }
      CustomNoSearchResultBinding binding_GenSearchResult = CustomNoSearchResultBinding.bind(GenSearchResult);

      id = R.id.GenToolBar;
      Toolbar GenToolBar = ViewBindings.findChildViewById(rootView, id);
      if (GenToolBar == null) {
        break missingId;
      }

      id = R.id.GenVideoCaptureHero;
      View GenVideoCaptureHero = ViewBindings.findChildViewById(rootView, id);
      if (GenVideoCaptureHero == null) {
        break missingId;
      }

      id = R.id.GenVideoCaptureLine;
      View GenVideoCaptureLine = ViewBindings.findChildViewById(rootView, id);
      if (GenVideoCaptureLine == null) {
        break missingId;
      }

      id = R.id.fabBtn;
      SimpleDraweeView fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      // The root is used as the background layout without any lookup or null check. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout genBGLayout = (RelativeLayout) rootView;

      id = R.id.genHeader;
      LinearLayout genHeader = ViewBindings.findChildViewById(rootView, id);
      if (genHeader == null) {
        break missingId;
      }

      id = R.id.genHeaderBack;
      AppCompatImageView genHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (genHeaderBack == null) {
        break missingId;
      }

      id = R.id.genHeaderText;
      TextView genHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (genHeaderText == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.rvSubTab;
      RecyclerView rvSubTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTab == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null. The cast repeats the one
      // made for genBGLayout.
      return new FragmentGenMainListBinding((RelativeLayout) rootView, binding_GenDisconnect,
          GenHeaderShare, GenLoadingView, binding_GenNoBookmark, binding_GenNoFeed,
          binding_GenNoReward, binding_GenSearchResult, GenToolBar, GenVideoCaptureHero,
          GenVideoCaptureLine, fabBtn, genBGLayout, genHeader, genHeaderBack, genHeaderText,
          refreshRV, rvSubTab);
    }
    // Example: if only rvSubTab were missing, every earlier check passes, id holds R.id.rvSubTab,
    // and getResourceName turns it into a name of the form package:id/rvSubTab for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
