/*
 * Binds the item_placedb_preview layout, holding its ConstraintLayout root plus nineteen child
 * views. The children are image views, text views, linear layouts, a progress bar, and the app's
 * PlaceDBInfoBookmarkView and ImageSwiperView. inflate builds the layout and passes the root to
 * bind, which finds each child by ID in the order the fields are declared. The first missing ID
 * stops the lookups and raises a NullPointerException with that ID's resource name, so a binding
 * is either complete or not created at all.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.PlaceDBInfoBookmarkView;
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView;

public final class ItemPlacedbPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view type from the app's general view package, bound like any other child.
   */
  @NonNull
  public final PlaceDBInfoBookmarkView bookmarkView;

  @NonNull
  public final SimpleDraweeView iconLocation;

  @NonNull
  public final SimpleDraweeView iconOfficeHour;

  /**
   * A TextView, unlike iconLocation, iconOfficeHour and logo, which are SimpleDraweeView image
   * views.
   */
  @NonNull
  public final TextView iconReaction;

  /**
   * A custom view from the app's imageSwiper package; bind only locates it, and no setup happens
   * here.
   */
  @NonNull
  public final ImageSwiperView imageSwiperView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final SimpleDraweeView logo;

  /**
   * name1 and name2 are two separate TextViews, each looked up and checked on its own.
   */
  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout officeHourLayout;

  /**
   * Bound as a required view like the rest, so the layout must always contain it even if it is
   * hidden at runtime.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * reactionButton, shareButton and viewInfoButton are typed as TextView, so through this binding
   * they expose only TextView methods.
   */
  @NonNull
  public final TextView reactionButton;

  @NonNull
  public final LinearLayout reactionLayout;

  @NonNull
  public final TextView reactionTV;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOfficeHour;

  @NonNull
  public final TextView viewInfoButton;

  /**
   * Private and fed only by bind. The argument list there must follow this parameter order: many
   * neighbouring parameters share a type, so swapping two TextViews would still compile but would
   * bind the wrong views.
   */
  private ItemPlacedbPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceDBInfoBookmarkView bookmarkView, @NonNull SimpleDraweeView iconLocation,
      @NonNull SimpleDraweeView iconOfficeHour, @NonNull TextView iconReaction,
      @NonNull ImageSwiperView imageSwiperView, @NonNull LinearLayout locationLayout,
      @NonNull SimpleDraweeView logo, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout officeHourLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView reactionButton,
      @NonNull LinearLayout reactionLayout, @NonNull TextView reactionTV,
      @NonNull TextView shareButton, @NonNull TextView tvLocation, @NonNull TextView tvOfficeHour,
      @NonNull TextView viewInfoButton) {
    this.rootView = rootView;
    this.bookmarkView = bookmarkView;
    this.iconLocation = iconLocation;
    this.iconOfficeHour = iconOfficeHour;
    this.iconReaction = iconReaction;
    this.imageSwiperView = imageSwiperView;
    this.locationLayout = locationLayout;
    this.logo = logo;
    this.name1 = name1;
    this.name2 = name2;
    this.nameLayout = nameLayout;
    this.officeHourLayout = officeHourLayout;
    this.progressBar = progressBar;
    this.reactionButton = reactionButton;
    this.reactionLayout = reactionLayout;
    this.reactionTV = reactionTV;
    this.shareButton = shareButton;
    this.tvLocation = tvLocation;
    this.tvOfficeHour = tvOfficeHour;
    this.viewInfoButton = viewInfoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root; attachment is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_placedb_preview, parent, false);
    // Adding happens after inflation, so root is always the item's own ConstraintLayout, never the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      // Each step sets id before searching, so id always matches the view being checked.
      id = R.id.bookmarkView;
      PlaceDBInfoBookmarkView bookmarkView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkView == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      SimpleDraweeView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconOfficeHour;
      SimpleDraweeView iconOfficeHour = ViewBindings.findChildViewById(rootView, id);
      if (iconOfficeHour == null) {
        break missingId;
      }

      id = R.id.iconReaction;
      TextView iconReaction = ViewBindings.findChildViewById(rootView, id);
      if (iconReaction == null) {
        break missingId;
      }

      // For example, if imageSwiperView is absent, the four lookups before it have succeeded, the
      // remaining fourteen are skipped, and the error names imageSwiperView's ID.
      id = R.id.imageSwiperView;
      ImageSwiperView imageSwiperView = ViewBindings.findChildViewById(rootView, id);
      if (imageSwiperView == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.officeHourLayout;
      LinearLayout officeHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeHourLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reactionButton;
      TextView reactionButton = ViewBindings.findChildViewById(rootView, id);
      if (reactionButton == null) {
        break missingId;
      }

      id = R.id.reactionLayout;
      LinearLayout reactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionLayout == null) {
        break missingId;
      }

      id = R.id.reactionTV;
      TextView reactionTV = ViewBindings.findChildViewById(rootView, id);
      if (reactionTV == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOfficeHour;
      TextView tvOfficeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeHour == null) {
        break missingId;
      }

      id = R.id.viewInfoButton;
      TextView viewInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPlacedbPreviewBinding((ConstraintLayout) rootView, bookmarkView, iconLocation,
          iconOfficeHour, iconReaction, imageSwiperView, locationLayout, logo, name1, name2,
          nameLayout, officeHourLayout, progressBar, reactionButton, reactionLayout, reactionTV,
          shareButton, tvLocation, tvOfficeHour, viewInfoButton);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
