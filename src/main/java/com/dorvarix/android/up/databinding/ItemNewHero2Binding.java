/*
 * Holds direct references to the views of the item_new_hero_2 layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads load the layout and pass its root to bind.
 * bind finds each required child by id in a fixed order, wraps the included media view in its own
 * nested binding, and only then calls the private constructor. If any view is absent, bind stops
 * with a NullPointerException naming that view's resource, so no partly filled instance is ever
 * returned.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

public final class ItemNewHero2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it is given to ConstraintLayout, so a root
   * of any other class fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookmarkView bookmarkIcon;

  @NonNull
  public final LinearLayout channelClickLayout;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout channelLayout;

  /**
   * This is a nested binding, not the raw included view: it is built by
   * IncludeMainListMediaBinding.bind from the view found under the includeMainListMediaInc id.
   */
  @NonNull
  public final IncludeMainListMediaBinding includeMainListMediaInc;

  @NonNull
  public final TextView shareIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final LinearLayout txtDescContainer;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private ItemNewHero2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BookmarkView bookmarkIcon, @NonNull LinearLayout channelClickLayout,
      @NonNull ImageView channelIcon, @NonNull LinearLayout channelLayout,
      @NonNull IncludeMainListMediaBinding includeMainListMediaInc, @NonNull TextView shareIcon,
      @NonNull TextView txtDesc, @NonNull LinearLayout txtDescContainer, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.channelClickLayout = channelClickLayout;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.includeMainListMediaInc = includeMainListMediaInc;
    this.shareIcon = shareIcon;
    this.txtDesc = txtDesc;
    this.txtDescContainer = txtDescContainer;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHero2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params taken from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHero2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the branch below. The returned root is then the layout's own
    // root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_new_hero_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHero2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.bookmark_icon;
      BookmarkView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.channelClickLayout;
      LinearLayout channelClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelClickLayout == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.includeMainListMediaInc;
      // The include is first checked like any other child, so a missing include is reported under
      // its own id before any nested binding is attempted.
      View includeMainListMediaInc = ViewBindings.findChildViewById(rootView, id);
      if (includeMainListMediaInc == null) {
        break missingId;
      }
      IncludeMainListMediaBinding binding_includeMainListMediaInc = IncludeMainListMediaBinding.bind(includeMainListMediaInc);

      id = R.id.share_icon;
      TextView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_desc_container;
      LinearLayout txtDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtDescContainer == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ItemNewHero2Binding((ConstraintLayout) rootView, bookmarkIcon, channelClickLayout,
          channelIcon, channelLayout, binding_includeMainListMediaInc, shareIcon, txtDesc,
          txtDescContainer, txtTime, txtTitle);
    }
    // id still holds the last id tried, which is the missing one. For example, if txt_desc is
    // absent, the first six lookups pass, the break leaves id equal to R.id.txt_desc, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
