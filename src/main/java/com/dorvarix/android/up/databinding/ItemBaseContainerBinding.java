/*
 * Binds a container layout whose children are two background images, a list inside a scroll host,
 * a loading area, an empty-message text, separators, a line, a linear layout and a floating image
 * button. It also holds a header, a footer and a second header, each bound through its own binding
 * class. inflate builds the tree and hands the root to bind, which checks fourteen child ids in a
 * fixed order and stops at the first absent one. The root doubles as a named view, so getRoot and
 * containerRoot give the same ConstraintLayout. Callers reach views inside the included layouts
 * through the three inner binding objects.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.BetterRecyclerView;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class ItemBaseContainerBinding implements ViewBinding {
  /**
   * Same object as containerRoot; both are set from the cast root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView backgroundImage;

  @NonNull
  public final SimpleDraweeView backgroundImageFull;

  /**
   * Holds a binding object built from the view found under this id, not the view itself.
   */
  @NonNull
  public final CustomContainerFooterBinding containerFooterLayout;

  @NonNull
  public final CustomContainerHeaderBinding containerHeaderLayout;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final View containerLine;

  @NonNull
  public final BetterRecyclerView containerRV;

  @NonNull
  public final NestedScrollableHost containerRVScrollableHost;

  /**
   * The layout's root, exposed under its own name, so bind does not search for it among the
   * children.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final CustomHotFoodVideoHeaderBinding hotFoodVideoHeaderLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final SimpleDraweeView userMenuCreatePostFloatBtn;

  private ItemBaseContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView backgroundImage, @NonNull SimpleDraweeView backgroundImageFull,
      @NonNull CustomContainerFooterBinding containerFooterLayout,
      @NonNull CustomContainerHeaderBinding containerHeaderLayout,
      @NonNull LinearLayout containerLL, @NonNull View containerLine,
      @NonNull BetterRecyclerView containerRV,
      @NonNull NestedScrollableHost containerRVScrollableHost,
      @NonNull ConstraintLayout containerRoot,
      @NonNull CustomHotFoodVideoHeaderBinding hotFoodVideoHeaderLayout,
      @NonNull RelativeLayout rlLoading, @NonNull View separatorBottom, @NonNull View separatorTop,
      @NonNull TextView tvEmptyMessage, @NonNull SimpleDraweeView userMenuCreatePostFloatBtn) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageFull = backgroundImageFull;
    this.containerFooterLayout = containerFooterLayout;
    this.containerHeaderLayout = containerHeaderLayout;
    this.containerLL = containerLL;
    this.containerLine = containerLine;
    this.containerRV = containerRV;
    this.containerRVScrollableHost = containerRVScrollableHost;
    this.containerRoot = containerRoot;
    this.hotFoodVideoHeaderLayout = hotFoodVideoHeaderLayout;
    this.rlLoading = rlLoading;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvEmptyMessage = tvEmptyMessage;
    this.userMenuCreatePostFloatBtn = userMenuCreatePostFloatBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_base_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background_image;
      SimpleDraweeView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.background_image_full;
      SimpleDraweeView backgroundImageFull = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageFull == null) {
        break missingId;
      }

      id = R.id.containerFooterLayout;
      // Found as a plain View and turned into the inner binding on the next step, so a missing
      // footer is reported here before any of its own views are looked at.
      View containerFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFooterLayout == null) {
        break missingId;
      }
      CustomContainerFooterBinding binding_containerFooterLayout = CustomContainerFooterBinding.bind(containerFooterLayout);

      id = R.id.containerHeaderLayout;
      View containerHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderLayout == null) {
        break missingId;
      }
      CustomContainerHeaderBinding binding_containerHeaderLayout = CustomContainerHeaderBinding.bind(containerHeaderLayout);

      id = R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.containerLine;
      View containerLine = ViewBindings.findChildViewById(rootView, id);
      if (containerLine == null) {
        break missingId;
      }

      id = R.id.containerRV;
      // The found view is assigned to the declared type, so the layout must hold a
      // BetterRecyclerView at this id or the assignment throws ClassCastException.
      BetterRecyclerView containerRV = ViewBindings.findChildViewById(rootView, id);
      if (containerRV == null) {
        break missingId;
      }

      id = R.id.containerRVScrollableHost;
      NestedScrollableHost containerRVScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (containerRVScrollableHost == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, after eight lookups and before the rest. A
      // root that is not a ConstraintLayout throws ClassCastException even though those eight
      // views were found.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      id = R.id.hotFoodVideoHeaderLayout;
      View hotFoodVideoHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotFoodVideoHeaderLayout == null) {
        break missingId;
      }
      CustomHotFoodVideoHeaderBinding binding_hotFoodVideoHeaderLayout = CustomHotFoodVideoHeaderBinding.bind(hotFoodVideoHeaderLayout);

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.userMenuCreatePostFloatBtn;
      SimpleDraweeView userMenuCreatePostFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (userMenuCreatePostFloatBtn == null) {
        break missingId;
      }

      // containerRoot is passed twice: once as the binding's root and once as the containerRoot
      // field.
      return new ItemBaseContainerBinding(containerRoot, backgroundImage,
          backgroundImageFull, binding_containerFooterLayout, binding_containerHeaderLayout,
          containerLL, containerLine, containerRV, containerRVScrollableHost,
          containerRoot, binding_hotFoodVideoHeaderLayout, rlLoading,
          separatorBottom, separatorTop, tvEmptyMessage, userMenuCreatePostFloatBtn);
    }
    // id holds the last id tried. If background_image and rlLoading were both absent, the message
    // names background_image, since the block was left at the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
