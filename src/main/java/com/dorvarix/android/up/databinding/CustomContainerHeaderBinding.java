/*
 * Binds the custom_container_header layout, whose ConstraintLayout root contains eighteen required
 * descendants: three card views, five text views, a RelativeLayout, four SimpleDraweeView image
 * views, two RecyclerViews, two nested ConstraintLayouts and an ImageView. inflate turns the
 * layout into a tree and hands its root to bind. bind searches for each descendant by ID in
 * declaration order, then either builds one holder with all of them or throws on the first one
 * missing. The holder stores only references; the views' own state lives in the tree and is
 * changed through these fields.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomContainerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cmuATFFull;

  @NonNull
  public final TextView cmuATFFullText;

  @NonNull
  public final CardView cmuATFImage;

  @NonNull
  public final TextView cmuATFImageText;

  @NonNull
  public final RelativeLayout cmuATFLayout;

  @NonNull
  public final SimpleDraweeView cmuOnGoingView;

  @NonNull
  public final CardView cmuOnGoingViewLayout;

  @NonNull
  public final RecyclerView cmuUserInfoRV;

  /**
   * This is found by ID among the root's descendants, so it is a nested layout and never the root
   * itself, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout headerMainLayout;

  @NonNull
  public final TextView headerMore;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivJetsoRefresh;

  @NonNull
  public final SimpleDraweeView jetSoTitleIcon;

  @NonNull
  public final SimpleDraweeView jetSoTitleImage;

  @NonNull
  public final TextView jetSoUserMenuMissionWatermark;

  /**
   * This is bound from the snake_case ID location_list, while the field name is camel-cased, so a
   * search for an ID named locationList finds nothing.
   */
  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final SimpleDraweeView shortVideoTitleIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * All nineteen views are required and non-null, and this constructor is reached only from bind
   * after every lookup has succeeded.
   */
  private CustomContainerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuATFFull, @NonNull TextView cmuATFFullText,
      @NonNull CardView cmuATFImage, @NonNull TextView cmuATFImageText,
      @NonNull RelativeLayout cmuATFLayout, @NonNull SimpleDraweeView cmuOnGoingView,
      @NonNull CardView cmuOnGoingViewLayout, @NonNull RecyclerView cmuUserInfoRV,
      @NonNull ConstraintLayout headerMainLayout, @NonNull TextView headerMore,
      @NonNull TextView headerTitle, @NonNull ImageView ivJetsoRefresh,
      @NonNull SimpleDraweeView jetSoTitleIcon, @NonNull SimpleDraweeView jetSoTitleImage,
      @NonNull TextView jetSoUserMenuMissionWatermark, @NonNull RecyclerView locationList,
      @NonNull SimpleDraweeView shortVideoTitleIcon, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.cmuATFFull = cmuATFFull;
    this.cmuATFFullText = cmuATFFullText;
    this.cmuATFImage = cmuATFImage;
    this.cmuATFImageText = cmuATFImageText;
    this.cmuATFLayout = cmuATFLayout;
    this.cmuOnGoingView = cmuOnGoingView;
    this.cmuOnGoingViewLayout = cmuOnGoingViewLayout;
    this.cmuUserInfoRV = cmuUserInfoRV;
    this.headerMainLayout = headerMainLayout;
    this.headerMore = headerMore;
    this.headerTitle = headerTitle;
    this.ivJetsoRefresh = ivJetsoRefresh;
    this.jetSoTitleIcon = jetSoTitleIcon;
    this.jetSoTitleImage = jetSoTitleImage;
    this.jetSoUserMenuMissionWatermark = jetSoUserMenuMissionWatermark;
    this.locationList = locationList;
    this.shortVideoTitleIcon = shortVideoTitleIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor, which is the view that inflate created or the
    // view that bind was given.
    return rootView;
  }

  @NonNull
  public static CustomContainerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for a tree with no parent, so the root carries no container layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContainerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root either way and uses
    // a non-null parent only to build its layout params. The root is added below when asked, and
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_container_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContainerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID first and then looks it up, so after a break, id names the view that
    // failed. For example, if only titleLayout is absent, seventeen lookups succeed and the
    // message names titleLayout.
    missingId: {
      id = R.id.cmuATFFull;
      CardView cmuATFFull = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFull == null) {
        break missingId;
      }

      id = R.id.cmuATFFullText;
      TextView cmuATFFullText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFFullText == null) {
        break missingId;
      }

      id = R.id.cmuATFImage;
      CardView cmuATFImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImage == null) {
        break missingId;
      }

      id = R.id.cmuATFImageText;
      TextView cmuATFImageText = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFImageText == null) {
        break missingId;
      }

      id = R.id.cmuATFLayout;
      RelativeLayout cmuATFLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuATFLayout == null) {
        break missingId;
      }

      id = R.id.cmuOnGoingView;
      SimpleDraweeView cmuOnGoingView = ViewBindings.findChildViewById(rootView, id);
      if (cmuOnGoingView == null) {
        break missingId;
      }

      id = R.id.cmuOnGoingViewLayout;
      CardView cmuOnGoingViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuOnGoingViewLayout == null) {
        break missingId;
      }

      id = R.id.cmuUserInfoRV;
      RecyclerView cmuUserInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuUserInfoRV == null) {
        break missingId;
      }

      id = R.id.headerMainLayout;
      ConstraintLayout headerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerMainLayout == null) {
        break missingId;
      }

      id = R.id.headerMore;
      TextView headerMore = ViewBindings.findChildViewById(rootView, id);
      if (headerMore == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ivJetsoRefresh;
      ImageView ivJetsoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivJetsoRefresh == null) {
        break missingId;
      }

      id = R.id.jetSoTitleIcon;
      SimpleDraweeView jetSoTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (jetSoTitleIcon == null) {
        break missingId;
      }

      id = R.id.jetSoTitleImage;
      SimpleDraweeView jetSoTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (jetSoTitleImage == null) {
        break missingId;
      }

      id = R.id.jetSoUserMenuMissionWatermark;
      TextView jetSoUserMenuMissionWatermark = ViewBindings.findChildViewById(rootView, id);
      if (jetSoUserMenuMissionWatermark == null) {
        break missingId;
      }

      // A view missing here is reported under location_list, the resource name, and not under the
      // field name.
      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.shortVideoTitleIcon;
      SimpleDraweeView shortVideoTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoTitleIcon == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups, so a root that is not a
      // ConstraintLayout passes every lookup and then fails with ClassCastException.
      return new CustomContainerHeaderBinding((ConstraintLayout) rootView, cmuATFFull,
          cmuATFFullText, cmuATFImage, cmuATFImageText, cmuATFLayout, cmuOnGoingView,
          cmuOnGoingViewLayout, cmuUserInfoRV, headerMainLayout, headerMore, headerTitle,
          ivJetsoRefresh, jetSoTitleIcon, jetSoTitleImage, jetSoUserMenuMissionWatermark,
          locationList, shortVideoTitleIcon, titleLayout);
    }
    // getResourceName converts the numeric ID held in id into the package:type/entry string used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
