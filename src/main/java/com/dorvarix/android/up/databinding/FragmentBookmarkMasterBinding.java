/*
 * Binds the bookmark master screen layout: a header bar with back, share and title views, a
 * toolbar, a loading indicator, a TabLayout with a ViewPager, and a user block with icon, name and
 * hint. inflate produces the tree without attaching it to the parent unless asked, then bind
 * resolves all twelve children by id in declaration order. The first missing child ends binding
 * with a NullPointerException carrying its resource name, so a constructed instance always has
 * every field filled.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentBookmarkMasterBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; bind fixes its type by casting the given
   * view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout GenHeader;

  @NonNull
  public final AppCompatImageView GenHeaderBack;

  @NonNull
  public final TextView GenHeaderShare;

  @NonNull
  public final TextView GenHeaderText;

  @NonNull
  public final Toolbar GenToolBar;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TabLayout tlBookmarkMaster;

  @NonNull
  public final SimpleDraweeView tlBookmarkMasterUserIcon;

  @NonNull
  public final ConstraintLayout tlBookmarkMasterUserLayout;

  @NonNull
  public final TextView tlBookmarkMasterUserName;

  @NonNull
  public final TextView tlBookmarkMasterUserNameHint;

  @NonNull
  public final ViewPager vpBookmarkMaster;

  /**
   * Four parameters are TextViews and two are layouts of the same family, so argument order must
   * match the field order exactly; swapping same-typed arguments compiles without warning.
   */
  private FragmentBookmarkMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout GenHeader, @NonNull AppCompatImageView GenHeaderBack,
      @NonNull TextView GenHeaderShare, @NonNull TextView GenHeaderText,
      @NonNull Toolbar GenToolBar, @NonNull ProgressBar loadingView,
      @NonNull TabLayout tlBookmarkMaster, @NonNull SimpleDraweeView tlBookmarkMasterUserIcon,
      @NonNull ConstraintLayout tlBookmarkMasterUserLayout, @NonNull TextView tlBookmarkMasterUserName,
      @NonNull TextView tlBookmarkMasterUserNameHint, @NonNull ViewPager vpBookmarkMaster) {
    this.rootView = rootView;
    this.GenHeader = GenHeader;
    this.GenHeaderBack = GenHeaderBack;
    this.GenHeaderShare = GenHeaderShare;
    this.GenHeaderText = GenHeaderText;
    this.GenToolBar = GenToolBar;
    this.loadingView = loadingView;
    this.tlBookmarkMaster = tlBookmarkMaster;
    this.tlBookmarkMasterUserIcon = tlBookmarkMasterUserIcon;
    this.tlBookmarkMasterUserLayout = tlBookmarkMasterUserLayout;
    this.tlBookmarkMasterUserName = tlBookmarkMasterUserName;
    this.tlBookmarkMasterUserNameHint = tlBookmarkMasterUserNameHint;
    this.vpBookmarkMaster = vpBookmarkMaster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs for
    // its cast; when attachToParent is true the root is added by hand, and a null parent then
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_bookmark_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkMasterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.GenHeader;
      // A null from the lookup breaks out at once, leaving id set to R.id.GenHeader for the error
      // message, and none of the eleven later views are checked.
      LinearLayout GenHeader = ViewBindings.findChildViewById(rootView, id);
      if (GenHeader == null) {
        break missingId;
      }

      id = R.id.GenHeaderBack;
      AppCompatImageView GenHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (GenHeaderBack == null) {
        break missingId;
      }

      id = R.id.GenHeaderShare;
      TextView GenHeaderShare = ViewBindings.findChildViewById(rootView, id);
      if (GenHeaderShare == null) {
        break missingId;
      }

      id = R.id.GenHeaderText;
      TextView GenHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (GenHeaderText == null) {
        break missingId;
      }

      id = R.id.GenToolBar;
      Toolbar GenToolBar = ViewBindings.findChildViewById(rootView, id);
      if (GenToolBar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tlBookmarkMaster;
      TabLayout tlBookmarkMaster = ViewBindings.findChildViewById(rootView, id);
      if (tlBookmarkMaster == null) {
        break missingId;
      }

      id = R.id.tlBookmarkMasterUserIcon;
      SimpleDraweeView tlBookmarkMasterUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tlBookmarkMasterUserIcon == null) {
        break missingId;
      }

      id = R.id.tlBookmarkMasterUserLayout;
      // A ConstraintLayout nested inside the root is bound as its own field; the views grouped
      // inside it are still found from the root like the rest.
      ConstraintLayout tlBookmarkMasterUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlBookmarkMasterUserLayout == null) {
        break missingId;
      }

      id = R.id.tlBookmarkMasterUserName;
      TextView tlBookmarkMasterUserName = ViewBindings.findChildViewById(rootView, id);
      if (tlBookmarkMasterUserName == null) {
        break missingId;
      }

      id = R.id.tlBookmarkMasterUserNameHint;
      TextView tlBookmarkMasterUserNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tlBookmarkMasterUserNameHint == null) {
        break missingId;
      }

      id = R.id.vpBookmarkMaster;
      ViewPager vpBookmarkMaster = ViewBindings.findChildViewById(rootView, id);
      if (vpBookmarkMaster == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast to ConstraintLayout throws
      // ClassCastException if the root is some other view type.
      return new FragmentBookmarkMasterBinding((ConstraintLayout) rootView, GenHeader,
          GenHeaderBack, GenHeaderShare, GenHeaderText, GenToolBar, loadingView, tlBookmarkMaster,
          tlBookmarkMasterUserIcon, tlBookmarkMasterUserLayout, tlBookmarkMasterUserName,
          tlBookmarkMasterUserNameHint, vpBookmarkMaster);
    }
    // getResourceName turns the int id into a package:type/entry string; for example, a layout
    // without the hint text would stop at tlBookmarkMasterUserNameHint and report
    // "<package>:id/tlBookmarkMasterUserNameHint", while an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
