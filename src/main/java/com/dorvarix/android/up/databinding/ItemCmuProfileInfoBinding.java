/*
 * Keeps typed references to the seventeen named child views of the item_cmu_profile_info layout,
 * so callers can reach them without repeated id lookups. An instance comes either from inflate,
 * which inflates the layout and hands the new root to bind, or from bind called directly on a view
 * that is already inflated. bind looks up each view under the root in a fixed order and builds the
 * binding only when every lookup succeeds. The first failed lookup ends the search and throws a
 * NullPointerException that names that id. Every reference is final, so one instance always points
 * at the same view tree.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * <p>This class implements {@link ViewBinding} for an inflated layout.</p>
 * <p>To get the ViewBinding for an already inflated view, see {@link #bind(View)}.</p>
 *
 * <p>Layout: res/layout/item_cmu_profile_info.xml</p>
 */
public final class ItemCmuProfileInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the view it is given to
   * that type; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final CardView addProfileDescBtn;

  public final View cmuContainerLine;

  public final CardView cmuFeedShare;

  public final TextView cmuProfile;

  public final TextView cmuProfileDesc;

  public final TextView cmuProfileDescEdit;

  public final LinearLayout cmuProfileDescLayout;

  public final TextView cmuProfileLink;

  public final TextView cmuProfileLinkIcon;

  public final ConstraintLayout cmuProfileLinkLayout;

  public final TextView cmuProfileLinkMore;

  public final ConstraintLayout cmuProfileNonLogin;

  public final LinearLayout llCmuSetting;

  public final SimpleDraweeView nonLoginImage;

  public final TextView nonLoginLayoutLoginBtn;

  public final TextView nonLoginSubTitle;

  public final TextView nonLoginTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before passing it here.
   */
  private ItemCmuProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addProfileDescBtn, @NonNull View cmuContainerLine,
      @NonNull CardView cmuFeedShare, @NonNull TextView cmuProfile,
      @NonNull TextView cmuProfileDesc, @NonNull TextView cmuProfileDescEdit,
      @NonNull LinearLayout cmuProfileDescLayout, @NonNull TextView cmuProfileLink,
      @NonNull TextView cmuProfileLinkIcon, @NonNull ConstraintLayout cmuProfileLinkLayout,
      @NonNull TextView cmuProfileLinkMore, @NonNull ConstraintLayout cmuProfileNonLogin,
      @NonNull LinearLayout llCmuSetting, @NonNull SimpleDraweeView nonLoginImage,
      @NonNull TextView nonLoginLayoutLoginBtn, @NonNull TextView nonLoginSubTitle,
      @NonNull TextView nonLoginTitle) {
    this.rootView = rootView;
    this.addProfileDescBtn = addProfileDescBtn;
    this.cmuContainerLine = cmuContainerLine;
    this.cmuFeedShare = cmuFeedShare;
    this.cmuProfile = cmuProfile;
    this.cmuProfileDesc = cmuProfileDesc;
    this.cmuProfileDescEdit = cmuProfileDescEdit;
    this.cmuProfileDescLayout = cmuProfileDescLayout;
    this.cmuProfileLink = cmuProfileLink;
    this.cmuProfileLinkIcon = cmuProfileLinkIcon;
    this.cmuProfileLinkLayout = cmuProfileLinkLayout;
    this.cmuProfileLinkMore = cmuProfileLinkMore;
    this.cmuProfileNonLogin = cmuProfileNonLogin;
    this.llCmuSetting = llCmuSetting;
    this.nonLoginImage = nonLoginImage;
    this.nonLoginLayoutLoginBtn = nonLoginLayoutLoginBtn;
    this.nonLoginSubTitle = nonLoginSubTitle;
    this.nonLoginTitle = nonLoginTitle;
  }

  /**
   * Returns the layout's own root even when inflate attached it to a parent, so callers get the
   * item view and not the container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params declared on the root in the layout file are dropped and
   * the returned view is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static ItemCmuProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // kept false here because inflating with attach true returns the parent instead of the new
    // root, and bind must receive the layout's root.
    View root = inflater.inflate(R.layout.item_cmu_profile_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this block to the code after it; the block ends in a
    // return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.addProfileDescBtn;
      CardView addProfileDescBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProfileDescBtn == null) {
        break missingId;
      }

      id = R.id.cmuContainerLine;
      View cmuContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerLine == null) {
        break missingId;
      }

      id = R.id.cmuFeedShare;
      CardView cmuFeedShare = ViewBindings.findChildViewById(rootView, id);
      if (cmuFeedShare == null) {
        break missingId;
      }

      id = R.id.cmuProfile;
      TextView cmuProfile = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfile == null) {
        break missingId;
      }

      id = R.id.cmuProfileDesc;
      TextView cmuProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileDesc == null) {
        break missingId;
      }

      id = R.id.cmuProfileDescEdit;
      TextView cmuProfileDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileDescEdit == null) {
        break missingId;
      }

      id = R.id.cmuProfileDescLayout;
      LinearLayout cmuProfileDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileDescLayout == null) {
        break missingId;
      }

      id = R.id.cmuProfileLink;
      TextView cmuProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLink == null) {
        break missingId;
      }

      id = R.id.cmuProfileLinkIcon;
      TextView cmuProfileLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLinkIcon == null) {
        break missingId;
      }

      id = R.id.cmuProfileLinkLayout;
      ConstraintLayout cmuProfileLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLinkLayout == null) {
        break missingId;
      }

      id = R.id.cmuProfileLinkMore;
      TextView cmuProfileLinkMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLinkMore == null) {
        break missingId;
      }

      // The layout ids mix naming styles while the fields are camel case, for example
      // cmu_profile_nonLogin feeds the field cmuProfileNonLogin.
      id = R.id.cmu_profile_nonLogin;
      ConstraintLayout cmuProfileNonLogin = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileNonLogin == null) {
        break missingId;
      }

      id = R.id.llCmuSetting;
      LinearLayout llCmuSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCmuSetting == null) {
        break missingId;
      }

      id = R.id.non_login_image;
      SimpleDraweeView nonLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginImage == null) {
        break missingId;
      }

      id = R.id.non_login_layout_login_btn;
      TextView nonLoginLayoutLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginLayoutLoginBtn == null) {
        break missingId;
      }

      id = R.id.non_login_sub_title;
      TextView nonLoginSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginSubTitle == null) {
        break missingId;
      }

      id = R.id.non_login_title;
      TextView nonLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view. The cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new ItemCmuProfileInfoBinding((ConstraintLayout) rootView, addProfileDescBtn,
          cmuContainerLine, cmuFeedShare, cmuProfile, cmuProfileDesc, cmuProfileDescEdit,
          cmuProfileDescLayout, cmuProfileLink, cmuProfileLinkIcon, cmuProfileLinkLayout,
          cmuProfileLinkMore, cmuProfileNonLogin, llCmuSetting, nonLoginImage,
          nonLoginLayoutLoginBtn, nonLoginSubTitle, nonLoginTitle);
    }
    // id still holds the id of the lookup that broke out. If cmuFeedShare and nonLoginTitle were
    // both absent, the message would name cmuFeedShare, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
