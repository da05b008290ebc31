/*
 * Binds the tv_header layout to typed fields: a LinearLayout root holding a Toolbar, an
 * AdapterViewFlipper, several tvCatalog views and a profile icon. inflate builds the tree and
 * passes it to bind, which searches for nine children by ID in declaration order. bind also reuses
 * the root itself as header and wraps the profile-icon subtree in its own
 * ViewCircleProfileIconBinding. Any missing child stops bind with a NullPointerException naming
 * that ID; otherwise each field of the holder is set once in the constructor.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import me.grantland.widget.AutofitTextView;

public final class TvHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdapterViewFlipper avfTV;

  @NonNull
  public final LinearLayout customTabLayout;

  /**
   * Same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView profileNewsPoint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCatalogIcon;

  @NonNull
  public final ConstraintLayout tvCatalogLayout;

  @NonNull
  public final ImageView tvCatalogNewsPoint;

  @NonNull
  public final AutofitTextView tvCatalogText;

  /**
   * A nested binding built from the child with ID view_circle_profile_icon, so that subtree is
   * reached through its own binding type rather than as a bare View.
   */
  @NonNull
  public final ViewCircleProfileIconBinding viewCircleProfileIcon;

  private TvHeaderBinding(@NonNull LinearLayout rootView, @NonNull AdapterViewFlipper avfTV,
      @NonNull LinearLayout customTabLayout, @NonNull LinearLayout header,
      @NonNull ImageView profileNewsPoint, @NonNull Toolbar toolbar,
      @NonNull TextView tvCatalogIcon, @NonNull ConstraintLayout tvCatalogLayout,
      @NonNull ImageView tvCatalogNewsPoint, @NonNull AutofitTextView tvCatalogText,
      @NonNull ViewCircleProfileIconBinding viewCircleProfileIcon) {
    this.rootView = rootView;
    this.avfTV = avfTV;
    this.customTabLayout = customTabLayout;
    this.header = header;
    this.profileNewsPoint = profileNewsPoint;
    this.toolbar = toolbar;
    this.tvCatalogIcon = tvCatalogIcon;
    this.tvCatalogLayout = tvCatalogLayout;
    this.tvCatalogNewsPoint = tvCatalogNewsPoint;
    this.tvCatalogText = tvCatalogText;
    this.viewCircleProfileIcon = viewCircleProfileIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // Example: a tree lacking only tv_catalog_news_point passes the first six checks, sets id to
    // R.id.tv_catalog_news_point and breaks, never reaching tvCatalogText or the profile icon.
    missingId: {
      id = R.id.avfTV;
      AdapterViewFlipper avfTV = ViewBindings.findChildViewById(rootView, id);
      if (avfTV == null) {
        break missingId;
      }

      id = R.id.custom_tab_layout;
      LinearLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      // Taken as the root itself because findChildViewById searches only the root's descendants.
      // It sits between lookups so that declaration order is kept, and it cannot trigger the
      // missing-ID exit.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.profile_news_point;
      ImageView profileNewsPoint = ViewBindings.findChildViewById(rootView, id);
      if (profileNewsPoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCatalogIcon;
      TextView tvCatalogIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogIcon == null) {
        break missingId;
      }

      id = R.id.tvCatalogLayout;
      ConstraintLayout tvCatalogLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogLayout == null) {
        break missingId;
      }

      id = R.id.tv_catalog_news_point;
      ImageView tvCatalogNewsPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogNewsPoint == null) {
        break missingId;
      }

      id = R.id.tvCatalogText;
      AutofitTextView tvCatalogText = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogText == null) {
        break missingId;
      }

      id = R.id.view_circle_profile_icon;
      // Found as a plain View because only its presence is checked here; typing its contents is
      // left to the nested bind call below.
      View viewCircleProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleProfileIcon == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. If that
      // call throws, the exception comes from it rather than from this block's missing-ID path.
      ViewCircleProfileIconBinding binding_viewCircleProfileIcon = ViewCircleProfileIconBinding.bind(viewCircleProfileIcon);

      return new TvHeaderBinding((LinearLayout) rootView, avfTV, customTabLayout, header,
          profileNewsPoint, toolbar, tvCatalogIcon, tvCatalogLayout, tvCatalogNewsPoint,
          tvCatalogText, binding_viewCircleProfileIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
