/*
 * Binds the item_chat_room_message layout, keeping its RelativeLayout root and six required
 * children in final fields. inflate turns the resource into views and passes the root to bind,
 * which resolves the children by ID one after another. The instance is built only when all six
 * exist; otherwise a NullPointerException names the first one missing. Nothing reassigns the
 * fields after construction, so repeated reads return the same views.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemChatRoomMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView crMsgBody;

  @NonNull
  public final CardView crMsgBox;

  @NonNull
  public final SimpleDraweeView crMsgIcon;

  @NonNull
  public final TextView crMsgNameIcon;

  @NonNull
  public final TextView crMsgTime;

  @NonNull
  public final TextView crMsgUserName;

  private ItemChatRoomMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView crMsgBody,
      @NonNull CardView crMsgBox, @NonNull SimpleDraweeView crMsgIcon,
      @NonNull TextView crMsgNameIcon, @NonNull TextView crMsgTime,
      @NonNull TextView crMsgUserName) {
    this.rootView = rootView;
    this.crMsgBody = crMsgBody;
    this.crMsgBox = crMsgBox;
    this.crMsgIcon = crMsgIcon;
    this.crMsgNameIcon = crMsgNameIcon;
    this.crMsgTime = crMsgTime;
    this.crMsgUserName = crMsgUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to size the root's layout params. The root joins parent solely through
    // the explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. If crMsgBody is present but crMsgBox is not, id is
      // R.id.crMsgBox at the break and that name is reported.
      id = R.id.crMsgBody;
      TextView crMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (crMsgBody == null) {
        break missingId;
      }

      id = R.id.crMsgBox;
      CardView crMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (crMsgBox == null) {
        break missingId;
      }

      id = R.id.crMsgIcon;
      SimpleDraweeView crMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (crMsgIcon == null) {
        break missingId;
      }

      id = R.id.crMsgNameIcon;
      TextView crMsgNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (crMsgNameIcon == null) {
        break missingId;
      }

      id = R.id.crMsgTime;
      TextView crMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (crMsgTime == null) {
        break missingId;
      }

      id = R.id.crMsgUserName;
      TextView crMsgUserName = ViewBindings.findChildViewById(rootView, id);
      if (crMsgUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here even when every child was found.
      return new ItemChatRoomMessageBinding((RelativeLayout) rootView, crMsgBody, crMsgBox,
          crMsgIcon, crMsgNameIcon, crMsgTime, crMsgUserName);
    }
    // Runs only after a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
