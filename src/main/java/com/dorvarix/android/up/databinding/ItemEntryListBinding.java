/*
 * Gives typed access to the entry list section layout. Its ConstraintLayout root holds text views,
 * a SimpleDraweeView, an ImageView, a divider View, a Barrier, a CardView, a LinearLayout, a
 * RecyclerView and a NestedScrollableHost. Both inflate overloads end in bind, which looks up
 * eleven children in a fixed order and takes the root itself as entryListLayout. It then either
 * returns the finished binding or throws for the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class ItemEntryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view. It is still a required child here, so bind fails if
   * the layout lacks it.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final CardView cmuSlidePostsCreateBtn;

  @NonNull
  public final TextView entryArrow;

  /**
   * Typed as plain View, so any view class under this id satisfies bind without a cast failure.
   */
  @NonNull
  public final View entryListDivisionLine;

  /**
   * Same object as rootView, because bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout entryListLayout;

  @NonNull
  public final TextView entryListReadMore;

  @NonNull
  public final RecyclerView entryListRecyclerView;

  /**
   * Declared with the app's NestedScrollableHost type. A view under this id of another class fails
   * bind with ClassCastException, not with the missing-id message.
   */
  @NonNull
  public final NestedScrollableHost entryListRecyclerViewLayout;

  @NonNull
  public final TextView entryListTitle;

  @NonNull
  public final SimpleDraweeView entryListTitleImage;

  @NonNull
  public final ImageView ivEntryListIcon;

  @NonNull
  public final LinearLayout llEntryList;

  private ItemEntryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull CardView cmuSlidePostsCreateBtn,
      @NonNull TextView entryArrow, @NonNull View entryListDivisionLine,
      @NonNull ConstraintLayout entryListLayout, @NonNull TextView entryListReadMore,
      @NonNull RecyclerView entryListRecyclerView,
      @NonNull NestedScrollableHost entryListRecyclerViewLayout,
      @NonNull TextView entryListTitle, @NonNull SimpleDraweeView entryListTitleImage,
      @NonNull ImageView ivEntryListIcon, @NonNull LinearLayout llEntryList) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.cmuSlidePostsCreateBtn = cmuSlidePostsCreateBtn;
    this.entryArrow = entryArrow;
    this.entryListDivisionLine = entryListDivisionLine;
    this.entryListLayout = entryListLayout;
    this.entryListReadMore = entryListReadMore;
    this.entryListRecyclerView = entryListRecyclerView;
    this.entryListRecyclerViewLayout = entryListRecyclerViewLayout;
    this.entryListTitle = entryListTitle;
    this.entryListTitleImage = entryListTitleImage;
    this.ivEntryListIcon = ivEntryListIcon;
    this.llEntryList = llEntryList;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own ConstraintLayout.
    // Adding it to parent afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_entry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order affects only which error is reported. If entryListTitle and llEntryList are both
    // absent, id holds entryListTitle at the break, so only that one is named.
    missingId: {
      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.cmuSlidePostsCreateBtn;
      CardView cmuSlidePostsCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuSlidePostsCreateBtn == null) {
        break missingId;
      }

      id = R.id.entryArrow;
      TextView entryArrow = ViewBindings.findChildViewById(rootView, id);
      if (entryArrow == null) {
        break missingId;
      }

      id = R.id.entryListDivisionLine;
      View entryListDivisionLine = ViewBindings.findChildViewById(rootView, id);
      if (entryListDivisionLine == null) {
        break missingId;
      }

      // Taken from the root with no null check, since rootView is already known to be present. A
      // root of another type fails here with ClassCastException after the first four lookups have
      // succeeded.
      ConstraintLayout entryListLayout = (ConstraintLayout) rootView;

      id = R.id.entryListReadMore;
      TextView entryListReadMore = ViewBindings.findChildViewById(rootView, id);
      if (entryListReadMore == null) {
        break missingId;
      }

      id = R.id.entryListRecyclerView;
      RecyclerView entryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (entryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.entryListRecyclerViewLayout;
      NestedScrollableHost entryListRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryListRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.entryListTitle;
      TextView entryListTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryListTitle == null) {
        break missingId;
      }

      id = R.id.entryListTitleImage;
      SimpleDraweeView entryListTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (entryListTitleImage == null) {
        break missingId;
      }

      id = R.id.ivEntryListIcon;
      ImageView ivEntryListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryListIcon == null) {
        break missingId;
      }

      id = R.id.llEntryList;
      LinearLayout llEntryList = ViewBindings.findChildViewById(rootView, id);
      if (llEntryList == null) {
        break missingId;
      }

      return new ItemEntryListBinding((ConstraintLayout) rootView, barrierTop, cmuSlidePostsCreateBtn,
          entryArrow, entryListDivisionLine, entryListLayout, entryListReadMore, entryListRecyclerView,
          entryListRecyclerViewLayout, entryListTitle, entryListTitleImage, ivEntryListIcon,
          llEntryList);
    }
    // The id left over from the failed lookup is turned into its resource name, so the exception
    // names a layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
