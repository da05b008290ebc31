/*
 * Holds the views of the item_scheduled_post layout and the DraftListItem bound to them: a
 * checkbox, a container, an image and four text views. Callers get an instance from inflate, which
 * builds the view tree, or from bind, which wraps a tree that already exists. Each of these goes
 * through the ViewDataBinding helpers with the item_scheduled_post resource. The subclass
 * ItemScheduledPostBindingImpl implements setItem to store the item and schedule a view refresh.
 * getItem returns whatever setItem last stored, or null before the first call.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem;

public abstract class ItemScheduledPostBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbScheduledPost;

  @NonNull
  public final ConstraintLayout clScheduledPost;

  @NonNull
  public final SimpleDraweeView imgScheduledPost;

  @NonNull
  public final TextView txvReleaseDate;

  @NonNull
  public final TextView txvReleaseDateTitle;

  @NonNull
  public final TextView txvScheduledPostContent;

  @NonNull
  public final TextView txvScheduledPostTitle;

  @Bindable
  protected DraftListItem mItem;

  /**
   * The subclass finds these views in the layout before calling this; _localFieldCount is the
   * number of observed fields and is passed straight to ViewDataBinding.
   */
  protected ItemScheduledPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbScheduledPost, ConstraintLayout clScheduledPost, SimpleDraweeView imgScheduledPost,
      TextView txvReleaseDate, TextView txvReleaseDateTitle, TextView txvScheduledPostContent,
      TextView txvScheduledPostTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbScheduledPost = cbScheduledPost;
    this.clScheduledPost = clScheduledPost;
    this.imgScheduledPost = imgScheduledPost;
    this.txvReleaseDate = txvReleaseDate;
    this.txvReleaseDateTitle = txvReleaseDateTitle;
    this.txvScheduledPostContent = txvScheduledPostContent;
    this.txvScheduledPostTitle = txvScheduledPostTitle;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; a null item leaves the row
   * showing placeholder text.
   */
  public abstract void setItem(@Nullable DraftListItem item);

  @Nullable
  public DraftListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemScheduledPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; inflateInternal inflates item_scheduled_post and
   * returns the binding attached to its root.
   */
  @Deprecated
  @NonNull
  public static ItemScheduledPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduledPostBinding>inflateInternal(inflater, R.layout.item_scheduled_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduledPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduledPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduledPostBinding>inflateInternal(inflater, R.layout.item_scheduled_post, null, false, component);
  }

  /**
   * The view must come from item_scheduled_post, because the lookup is keyed by that layout
   * resource.
   */
  public static ItemScheduledPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduledPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout resource resolving to this binding type.
    return (ItemScheduledPostBinding)bind(component, view, R.layout.item_scheduled_post);
  }
}
