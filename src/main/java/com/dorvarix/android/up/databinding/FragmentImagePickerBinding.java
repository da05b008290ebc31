/*
 * Wraps the fragment_image_picker layout and holds typed references to its root ConstraintLayout
 * and to 29 child views found by id. Each inflate overload inflates the layout without attaching
 * it, adds it to the parent only when asked, and then hands the root to bind. bind looks up every
 * child in a fixed order. It either builds the binding with all references set, or throws on the
 * first id it cannot find. Instances are immutable once built, so callers read the public fields
 * directly and reach the root through getRoot.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Only bind can create an instance, and it does so only after every lookup has succeeded, so each
 * field holds a view and none is ever null.
 */
public final class FragmentImagePickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It comes from the View passed to bind, cast to
   * ConstraintLayout, so binding a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addImageCamera;

  @NonNull
  public final TextView addVideoGallery;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView croppingIndicator;

  /**
   * Typed as FragmentContainerView, so a fragment can be placed in it by id. Which fragment goes
   * there is decided by callers, not here.
   */
  @NonNull
  public final FragmentContainerView fragmentPreviewContainer;

  @NonNull
  public final FancyButton goToSystemSetting;

  @NonNull
  public final TextView headerAlbum;

  @NonNull
  public final TextView headerAlbumArrow;

  @NonNull
  public final ConstraintLayout headerAlbumNameLayout;

  @NonNull
  public final TextView headerCancel;

  @NonNull
  public final TextView headerConfirm;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Declared as a plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View loadingBlockView;

  @NonNull
  public final RecyclerView mediaRV;

  @NonNull
  public final SimpleDraweeView noMediaImage;

  @NonNull
  public final ConstraintLayout noMediaLayout;

  @NonNull
  public final TextView noMediaTV;

  @NonNull
  public final ConstraintLayout outputLoadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four ratio fields drop the underscore of their resource ids, so ratioBtn1x1 is found under
   * R.id.ratioBtn_1x1.
   */
  @NonNull
  public final TextView ratioBtn1x1;

  @NonNull
  public final TextView ratioBtn3x4;

  @NonNull
  public final TextView ratioBtn4x3;

  @NonNull
  public final TextView ratioBtn4x5;

  @NonNull
  public final LinearLayout ratioBtnLayout;

  @NonNull
  public final ConstraintLayout requestPermissionLayout;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final LottieAnimationView templateButton;

  @NonNull
  public final LinearLayout videoOrCameraLayout;

  @NonNull
  public final ConstraintLayout viewPagerLayout;

  /**
   * Stores references only and does no checks. Its callers must pass views already found in the
   * same inflated tree, and only bind does this.
   */
  private FragmentImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImageCamera, @NonNull TextView addVideoGallery,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView croppingIndicator,
      @NonNull FragmentContainerView fragmentPreviewContainer,
      @NonNull FancyButton goToSystemSetting, @NonNull TextView headerAlbum,
      @NonNull TextView headerAlbumArrow, @NonNull ConstraintLayout headerAlbumNameLayout,
      @NonNull TextView headerCancel, @NonNull TextView headerConfirm, @NonNull
      ConstraintLayout headerLayout, @NonNull View loadingBlockView, @NonNull RecyclerView mediaRV,
      @NonNull SimpleDraweeView noMediaImage, @NonNull ConstraintLayout noMediaLayout,
      @NonNull TextView noMediaTV, @NonNull ConstraintLayout outputLoadingLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView ratioBtn1x1,
      @NonNull TextView ratioBtn3x4, @NonNull TextView ratioBtn4x3, @NonNull TextView ratioBtn4x5,
      @NonNull LinearLayout ratioBtnLayout, @NonNull ConstraintLayout requestPermissionLayout,
      @NonNull ConstraintLayout settingsLayout, @NonNull LottieAnimationView templateButton,
      @NonNull LinearLayout videoOrCameraLayout, @NonNull ConstraintLayout viewPagerLayout) {
    this.rootView = rootView;
    this.addImageCamera = addImageCamera;
    this.addVideoGallery = addVideoGallery;
    this.bottomLayout = bottomLayout;
    this.croppingIndicator = croppingIndicator;
    this.fragmentPreviewContainer = fragmentPreviewContainer;
    this.goToSystemSetting = goToSystemSetting;
    this.headerAlbum = headerAlbum;
    this.headerAlbumArrow = headerAlbumArrow;
    this.headerAlbumNameLayout = headerAlbumNameLayout;
    this.headerCancel = headerCancel;
    this.headerConfirm = headerConfirm;
    this.headerLayout = headerLayout;
    this.loadingBlockView = loadingBlockView;
    this.mediaRV = mediaRV;
    this.noMediaImage = noMediaImage;
    this.noMediaLayout = noMediaLayout;
    this.noMediaTV = noMediaTV;
    this.outputLoadingLayout = outputLoadingLayout;
    this.progressBar = progressBar;
    this.ratioBtn1x1 = ratioBtn1x1;
    this.ratioBtn3x4 = ratioBtn3x4;
    this.ratioBtn4x3 = ratioBtn4x3;
    this.ratioBtn4x5 = ratioBtn4x5;
    this.ratioBtnLayout = ratioBtnLayout;
    this.requestPermissionLayout = requestPermissionLayout;
    this.settingsLayout = settingsLayout;
    this.templateButton = templateButton;
    this.videoOrCameraLayout = videoOrCameraLayout;
    this.viewPagerLayout = viewPagerLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is what a fragment hands back as
   * its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated standalone. Layout params on the
   * layout's root element are then not resolved against any parent.
   */
  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still passed so that layout params can be generated from it. Attaching is done by hand on
    // the next lines, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_image_picker, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the whole tree before constructing anything. A caller either gets a binding with
   * every view present or an exception, never a partial object.
   */
  @NonNull
  public static FragmentImagePickerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its id.
    int id;
    // id is updated before each lookup, so after any break it still names the view that was not
    // found. The block is left only by the return at its end or by a break to the throw below.
    missingId: {
      id = R.id.addImageCamera;
      // The generic result takes the type of the local it is assigned to. A view that has this id
      // but is a different class fails with ClassCastException here, not with the missing-view
      // error.
      TextView addImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (addImageCamera == null) {
        break missingId;
      }

      id = R.id.addVideoGallery;
      TextView addVideoGallery = ViewBindings.findChildViewById(rootView, id);
      if (addVideoGallery == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.croppingIndicator;
      TextView croppingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (croppingIndicator == null) {
        break missingId;
      }

      id = R.id.fragmentPreviewContainer;
      // The same pattern repeats for each view. The first null ends the search, so when several
      // views are missing only the earliest in this order is reported.
      FragmentContainerView fragmentPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreviewContainer == null) {
        break missingId;
      }

      id = R.id.goToSystemSetting;
      FancyButton goToSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (goToSystemSetting == null) {
        break missingId;
      }

      id = R.id.headerAlbum;
      TextView headerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (headerAlbum == null) {
        break missingId;
      }

      id = R.id.headerAlbumArrow;
      TextView headerAlbumArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerAlbumArrow == null) {
        break missingId;
      }

      id = R.id.headerAlbumNameLayout;
      ConstraintLayout headerAlbumNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerAlbumNameLayout == null) {
        break missingId;
      }

      id = R.id.headerCancel;
      TextView headerCancel = ViewBindings.findChildViewById(rootView, id);
      if (headerCancel == null) {
        break missingId;
      }

      id = R.id.headerConfirm;
      TextView headerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (headerConfirm == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loadingBlockView;
      View loadingBlockView = ViewBindings.findChildViewById(rootView, id);
      if (loadingBlockView == null) {
        break missingId;
      }

      id = R.id.mediaRV;
      RecyclerView mediaRV = ViewBindings.findChildViewById(rootView, id);
      if (mediaRV == null) {
        break missingId;
      }

      id = R.id.noMediaImage;
      SimpleDraweeView noMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (noMediaImage == null) {
        break missingId;
      }

      id = R.id.noMediaLayout;
      ConstraintLayout noMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMediaLayout == null) {
        break missingId;
      }

      id = R.id.noMediaTV;
      TextView noMediaTV = ViewBindings.findChildViewById(rootView, id);
      if (noMediaTV == null) {
        break missingId;
      }

      id = R.id.outputLoadingLayout;
      ConstraintLayout outputLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (outputLoadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource id keeps its underscore, unlike the local and field names.
      id = R.id.ratioBtn_1x1;
      TextView ratioBtn1x1 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBtn1x1 == null) {
        break missingId;
      }

      id = R.id.ratioBtn_3x4;
      TextView ratioBtn3x4 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBtn3x4 == null) {
        break missingId;
      }

      id = R.id.ratioBtn_4x3;
      TextView ratioBtn4x3 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBtn4x3 == null) {
        break missingId;
      }

      id = R.id.ratioBtn_4x5;
      TextView ratioBtn4x5 = ViewBindings.findChildViewById(rootView, id);
      if (ratioBtn4x5 == null) {
        break missingId;
      }

      id = R.id.ratioBtnLayout;
      LinearLayout ratioBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratioBtnLayout == null) {
        break missingId;
      }

      id = R.id.requestPermissionLayout;
      ConstraintLayout requestPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionLayout == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.templateButton;
      LottieAnimationView templateButton = ViewBindings.findChildViewById(rootView, id);
      if (templateButton == null) {
        break missingId;
      }

      id = R.id.videoOrCameraLayout;
      LinearLayout videoOrCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoOrCameraLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerLayout;
      ConstraintLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentImagePickerBinding((ConstraintLayout) rootView, addImageCamera,
          addVideoGallery, bottomLayout, croppingIndicator, fragmentPreviewContainer,
          goToSystemSetting, headerAlbum, headerAlbumArrow, headerAlbumNameLayout, headerCancel,
          headerConfirm, headerLayout, loadingBlockView, mediaRV, noMediaImage, noMediaLayout,
          noMediaTV, outputLoadingLayout, progressBar, ratioBtn1x1, ratioBtn3x4, ratioBtn4x3,
          ratioBtn4x5, ratioBtnLayout, requestPermissionLayout, settingsLayout, templateButton,
          videoOrCameraLayout, viewPagerLayout);
    }
    // Turns the numeric id into its full resource name, such as package:id/progressBar, so the
    // message names the missing view. For example, if progressBar is absent, every earlier lookup
    // succeeded and id still holds R.id.progressBar when the block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown because a required view reference would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
