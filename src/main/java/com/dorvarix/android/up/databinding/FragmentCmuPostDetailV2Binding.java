/*
 * Holds typed references to the views of the fragment_cmu_post_detail_v2 layout, including two
 * included layouts exposed as their own bindings. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up fifteen ids beneath the root in a fixed order and returns a
 * binding only after every lookup succeeds. A failed lookup makes bind throw with the missing
 * resource's name, so no field of a returned binding is null, and all fields stay fixed after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class FragmentCmuPostDetailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included footer layout, built in bind from the view under the
   * cmuPostDetailFooter id.
   */
  @NonNull
  public final CmuCommentFooterV2Binding cmuPostDetailFooter;

  @NonNull
  public final RecyclerView cmuPostDetailRV;

  @NonNull
  public final NestedScrollableHost cmuPostDetailRVRoot;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView headerShare;

  /**
   * Second nested binding. The included view is found by the includeFloatingView id and passed to
   * ViewEarnPointFloatingBinding.bind.
   */
  @NonNull
  public final ViewEarnPointFloatingBinding includeFloatingView;

  /**
   * Bound from the id loading_hint, so the id and the field name differ in spelling.
   */
  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final RelativeLayout rlCmuPostDetailCover;

  @NonNull
  public final RelativeLayout rlCmuPostDetailError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCmuPostDetailError;

  /**
   * Typed as the Lottie library's LottieAnimationView. The layout element with this id must be of
   * that class or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView uDollarIcon;

  /**
   * Private, so a binding exists only after bind has found all fifteen views.
   */
  private FragmentCmuPostDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CmuCommentFooterV2Binding cmuPostDetailFooter,
      @NonNull RecyclerView cmuPostDetailRV,
      @NonNull NestedScrollableHost cmuPostDetailRVRoot, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerLogoButton, @NonNull TextView headerShare,
      @NonNull ViewEarnPointFloatingBinding includeFloatingView, @NonNull ProgressBar loadingHint,
      @NonNull RelativeLayout rlCmuPostDetailCover, @NonNull RelativeLayout rlCmuPostDetailError,
      @NonNull Toolbar toolbar, @NonNull TextView tvCmuPostDetailError,
      @NonNull LottieAnimationView uDollarIcon) {
    this.rootView = rootView;
    this.cmuPostDetailFooter = cmuPostDetailFooter;
    this.cmuPostDetailRV = cmuPostDetailRV;
    this.cmuPostDetailRVRoot = cmuPostDetailRVRoot;
    this.footer = footer;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.headerShare = headerShare;
    this.includeFloatingView = includeFloatingView;
    this.loadingHint = loadingHint;
    this.rlCmuPostDetailCover = rlCmuPostDetailCover;
    this.rlCmuPostDetailError = rlCmuPostDetailError;
    this.toolbar = toolbar;
    this.tvCmuPostDetailError = tvCmuPostDetailError;
    this.uDollarIcon = uDollarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the XML root's layout params are not applied from a
   * container.
   */
  @NonNull
  public static FragmentCmuPostDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPostDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because an inflater told to attach returns the
    // parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_cmu_post_detail_v2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, such as one inflated by a fragment. Lookups run
   * in the order written below and stop at the first miss.
   */
  @NonNull
  public static FragmentCmuPostDetailV2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cmuPostDetailFooter;
      View cmuPostDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostDetailFooter == null) {
        break missingId;
      }
      // Binds the included footer at once, so an exception from its bind method escapes before the
      // remaining ids are checked.
      CmuCommentFooterV2Binding binding_cmuPostDetailFooter = CmuCommentFooterV2Binding.bind(cmuPostDetailFooter);

      id = R.id.cmuPostDetailRV;
      RecyclerView cmuPostDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostDetailRV == null) {
        break missingId;
      }

      id = R.id.cmuPostDetailRVRoot;
      NestedScrollableHost cmuPostDetailRVRoot = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostDetailRVRoot == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.includeFloatingView;
      View includeFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (includeFloatingView == null) {
        break missingId;
      }
      // As with the footer, the included view is bound before the later lookups, so its failures
      // surface first.
      ViewEarnPointFloatingBinding binding_includeFloatingView = ViewEarnPointFloatingBinding.bind(includeFloatingView);

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.rlCmuPostDetailCover;
      RelativeLayout rlCmuPostDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCmuPostDetailCover == null) {
        break missingId;
      }

      id = R.id.rlCmuPostDetailError;
      RelativeLayout rlCmuPostDetailError = ViewBindings.findChildViewById(rootView, id);
      if (rlCmuPostDetailError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailError;
      TextView tvCmuPostDetailError = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailError == null) {
        break missingId;
      }

      id = R.id.uDollarIcon;
      LottieAnimationView uDollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (uDollarIcon == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new FragmentCmuPostDetailV2Binding((ConstraintLayout) rootView,
          binding_cmuPostDetailFooter, cmuPostDetailRV, cmuPostDetailRVRoot, footer, header,
          headerBack, headerLogoButton, headerShare, binding_includeFloatingView, loadingHint,
          rlCmuPostDetailCover, rlCmuPostDetailError, toolbar, tvCmuPostDetailError, uDollarIcon);
    }
    // id holds the last id assigned, which is the one that failed. For example, if only
    // tvCmuPostDetailError is absent, the message names that id, since every earlier check passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
