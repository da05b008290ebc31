/*
 * Binds the views of the item_notification_settings_cmu_sub layout to typed public fields, so
 * callers reach each switch, radio button, text view and container without their own lookups.
 * Control runs from either inflate overload, which inflates the layout and may add it to a parent,
 * into bind. bind finds each child by its R.id in a fixed order and hands the results to the
 * private constructor. bind either returns an instance whose looked-up fields are all non-null or
 * throws NullPointerException naming the first absent id. getRoot returns the layout's top
 * ConstraintLayout, which is the same object exposed as cat2CommunitySubSettingLayoutRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds one final reference per bound view. The constructor is private, so instances come only
 * from bind, called directly or through inflate, and the references never change after
 * construction.
 */
public final class ItemNotificationSettingsCmuSubBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind passes the same cast object here and as
   * cat2CommunitySubSettingLayoutRoot, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView box1;

  /**
   * SwitchButton is the com.kyleduo.switchbutton type, and box1FoodBtn and the five box2 switches
   * all use it. If the layout put another view class under one of these ids, the typed assignment
   * in bind would throw ClassCastException.
   */
  @NonNull
  public final SwitchButton box1FoodBtn;

  @NonNull
  public final TextView box1Header;

  @NonNull
  public final TextView box1Title;

  @NonNull
  public final CardView box2;

  @NonNull
  public final SwitchButton box2FollowBtn;

  @NonNull
  public final TextView box2Header;

  @NonNull
  public final SwitchButton box2LikeBtn;

  /**
   * box2LikeRadioLayout, box2ReplyRadioLayout and box2TagRadioLayout are LinearLayouts paired by
   * name with the like, reply and tag switches. This class only stores them and sets no visibility
   * or state on them.
   */
  @NonNull
  public final LinearLayout box2LikeRadioLayout;

  @NonNull
  public final SwitchButton box2PinPostBtn;

  @NonNull
  public final SwitchButton box2ReplyBtn;

  @NonNull
  public final LinearLayout box2ReplyRadioLayout;

  @NonNull
  public final SwitchButton box2TagBtn;

  @NonNull
  public final LinearLayout box2TagRadioLayout;

  @NonNull
  public final TextView box2Title1;

  /**
   * Each of the five box2TitleN text views has a matching RelativeLayout field. Both are looked up
   * by their own ids, so removing or renaming one id in the layout breaks only that lookup.
   */
  @NonNull
  public final RelativeLayout box2Title1Layout;

  @NonNull
  public final TextView box2Title2;

  @NonNull
  public final RelativeLayout box2Title2Layout;

  @NonNull
  public final TextView box2Title3;

  @NonNull
  public final RelativeLayout box2Title3Layout;

  @NonNull
  public final TextView box2Title4;

  @NonNull
  public final RelativeLayout box2Title4Layout;

  @NonNull
  public final TextView box2Title5;

  @NonNull
  public final RelativeLayout box2Title5Layout;

  /**
   * Not looked up by id: bind casts the root view itself into this field. It therefore needs no
   * child id and is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cat2CommunitySubSettingLayoutRoot;

  /**
   * d1 to d4 are typed as plain View, so bind accepts any view class under ids d_1 to d_4 without
   * a cast failure; only their absence makes bind throw.
   */
  @NonNull
  public final View d1;

  @NonNull
  public final View d2;

  @NonNull
  public final View d3;

  @NonNull
  public final View d4;

  /**
   * The like, reply and tag groups each have an AllUser and a FollowedUser RadioButton, and each
   * button has its own LinearLayout field. Nothing in this class joins the buttons into a group or
   * keeps them mutually exclusive.
   */
  @NonNull
  public final RadioButton likeAllUserRadio;

  @NonNull
  public final LinearLayout likeAllUserRadioLayout;

  @NonNull
  public final RadioButton likeFollowedUserRadio;

  @NonNull
  public final LinearLayout likeFollowedUserRadioLayout;

  @NonNull
  public final RadioButton replyAllUserRadio;

  @NonNull
  public final LinearLayout replyAllUserRadioLayout;

  @NonNull
  public final RadioButton replyFollowedUserRadio;

  @NonNull
  public final LinearLayout replyFollowedUserRadioLayout;

  @NonNull
  public final RadioButton tagAllUserRadio;

  @NonNull
  public final LinearLayout tagAllUserRadioLayout;

  @NonNull
  public final RadioButton tagFollowedUserRadio;

  @NonNull
  public final LinearLayout tagFollowedUserRadioLayout;

  /**
   * Only bind calls this, passing arguments in the declared order. Many neighbouring parameters
   * share a type, such as the six SwitchButtons and the several TextViews, so swapping two of the
   * same type would still compile but wire fields to the wrong views.
   */
  private ItemNotificationSettingsCmuSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView box1, @NonNull SwitchButton box1FoodBtn, @NonNull TextView box1Header,
      @NonNull TextView box1Title, @NonNull CardView box2, @NonNull SwitchButton box2FollowBtn,
      @NonNull TextView box2Header, @NonNull SwitchButton box2LikeBtn,
      @NonNull LinearLayout box2LikeRadioLayout, @NonNull SwitchButton box2PinPostBtn,
      @NonNull SwitchButton box2ReplyBtn, @NonNull LinearLayout box2ReplyRadioLayout,
      @NonNull SwitchButton box2TagBtn, @NonNull LinearLayout box2TagRadioLayout,
      @NonNull TextView box2Title1, @NonNull RelativeLayout box2Title1Layout,
      @NonNull TextView box2Title2, @NonNull RelativeLayout box2Title2Layout,
      @NonNull TextView box2Title3, @NonNull RelativeLayout box2Title3Layout,
      @NonNull TextView box2Title4, @NonNull RelativeLayout box2Title4Layout,
      @NonNull TextView box2Title5, @NonNull RelativeLayout box2Title5Layout,
      @NonNull ConstraintLayout cat2CommunitySubSettingLayoutRoot, @NonNull View d1,
      @NonNull View d2, @NonNull View d3, @NonNull View d4, @NonNull RadioButton likeAllUserRadio,
      @NonNull LinearLayout likeAllUserRadioLayout, @NonNull RadioButton likeFollowedUserRadio,
      @NonNull LinearLayout likeFollowedUserRadioLayout, @NonNull RadioButton replyAllUserRadio,
      @NonNull LinearLayout replyAllUserRadioLayout, @NonNull RadioButton replyFollowedUserRadio,
      @NonNull LinearLayout replyFollowedUserRadioLayout, @NonNull RadioButton tagAllUserRadio,
      @NonNull LinearLayout tagAllUserRadioLayout, @NonNull RadioButton tagFollowedUserRadio,
      @NonNull LinearLayout tagFollowedUserRadioLayout) {
    this.rootView = rootView;
    this.box1 = box1;
    this.box1FoodBtn = box1FoodBtn;
    this.box1Header = box1Header;
    this.box1Title = box1Title;
    this.box2 = box2;
    this.box2FollowBtn = box2FollowBtn;
    this.box2Header = box2Header;
    this.box2LikeBtn = box2LikeBtn;
    this.box2LikeRadioLayout = box2LikeRadioLayout;
    this.box2PinPostBtn = box2PinPostBtn;
    this.box2ReplyBtn = box2ReplyBtn;
    this.box2ReplyRadioLayout = box2ReplyRadioLayout;
    this.box2TagBtn = box2TagBtn;
    this.box2TagRadioLayout = box2TagRadioLayout;
    this.box2Title1 = box2Title1;
    this.box2Title1Layout = box2Title1Layout;
    this.box2Title2 = box2Title2;
    this.box2Title2Layout = box2Title2Layout;
    this.box2Title3 = box2Title3;
    this.box2Title3Layout = box2Title3Layout;
    this.box2Title4 = box2Title4;
    this.box2Title4Layout = box2Title4Layout;
    this.box2Title5 = box2Title5;
    this.box2Title5Layout = box2Title5Layout;
    this.cat2CommunitySubSettingLayoutRoot = cat2CommunitySubSettingLayoutRoot;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.likeAllUserRadio = likeAllUserRadio;
    this.likeAllUserRadioLayout = likeAllUserRadioLayout;
    this.likeFollowedUserRadio = likeFollowedUserRadio;
    this.likeFollowedUserRadioLayout = likeFollowedUserRadioLayout;
    this.replyAllUserRadio = replyAllUserRadio;
    this.replyAllUserRadioLayout = replyAllUserRadioLayout;
    this.replyFollowedUserRadio = replyFollowedUserRadio;
    this.replyFollowedUserRadioLayout = replyFollowedUserRadioLayout;
    this.tagAllUserRadio = tagAllUserRadio;
    this.tagAllUserRadioLayout = tagAllUserRadioLayout;
    this.tagFollowedUserRadio = tagFollowedUserRadio;
    this.tagFollowedUserRadioLayout = tagFollowedUserRadioLayout;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction. It does no lookup and
   * stays valid for the instance's whole life.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemNotificationSettingsCmuSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsCmuSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated view itself rather
    // than the parent. The parent, when given, still supplies layout params for the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.item_notification_settings_cmu_sub, parent, false);
    // Attaching is done separately after inflation. parent must be non-null whenever
    // attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required id is missing the root is already in the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any already inflated hierarchy, whether made by inflate or supplied by a caller, as
   * long as the root is a ConstraintLayout and every required id is found under it.
   */
  @NonNull
  public static ItemNotificationSettingsCmuSubBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when the break fires, id still holds the
      // failing resource. This order also fixes which id is reported when several are missing:
      // with both box_2 and d_1 absent, the message names box_2.
      id = R.id.box_1;
      CardView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box_1_food_btn;
      SwitchButton box1FoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (box1FoodBtn == null) {
        break missingId;
      }

      id = R.id.box_1_header;
      TextView box1Header = ViewBindings.findChildViewById(rootView, id);
      if (box1Header == null) {
        break missingId;
      }

      id = R.id.box_1_title;
      TextView box1Title = ViewBindings.findChildViewById(rootView, id);
      if (box1Title == null) {
        break missingId;
      }

      id = R.id.box_2;
      CardView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box_2_follow_btn;
      SwitchButton box2FollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (box2FollowBtn == null) {
        break missingId;
      }

      id = R.id.box_2_header;
      TextView box2Header = ViewBindings.findChildViewById(rootView, id);
      if (box2Header == null) {
        break missingId;
      }

      id = R.id.box_2_like_btn;
      SwitchButton box2LikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (box2LikeBtn == null) {
        break missingId;
      }

      id = R.id.box_2_like_radio_layout;
      LinearLayout box2LikeRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (box2LikeRadioLayout == null) {
        break missingId;
      }

      id = R.id.box_2_pin_post_btn;
      SwitchButton box2PinPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (box2PinPostBtn == null) {
        break missingId;
      }

      id = R.id.box_2_reply_btn;
      SwitchButton box2ReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (box2ReplyBtn == null) {
        break missingId;
      }

      id = R.id.box_2_reply_radio_layout;
      LinearLayout box2ReplyRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (box2ReplyRadioLayout == null) {
        break missingId;
      }

      id = R.id.box_2_tag_btn;
      SwitchButton box2TagBtn = ViewBindings.findChildViewById(rootView, id);
      if (box2TagBtn == null) {
        break missingId;
      }

      id = R.id.box_2_tag_radio_layout;
      LinearLayout box2TagRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (box2TagRadioLayout == null) {
        break missingId;
      }

      id = R.id.box_2_title_1;
      TextView box2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (box2Title1 == null) {
        break missingId;
      }

      id = R.id.box_2_title_1_layout;
      RelativeLayout box2Title1Layout = ViewBindings.findChildViewById(rootView, id);
      if (box2Title1Layout == null) {
        break missingId;
      }

      id = R.id.box_2_title_2;
      TextView box2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (box2Title2 == null) {
        break missingId;
      }

      id = R.id.box_2_title_2_layout;
      RelativeLayout box2Title2Layout = ViewBindings.findChildViewById(rootView, id);
      if (box2Title2Layout == null) {
        break missingId;
      }

      id = R.id.box_2_title_3;
      TextView box2Title3 = ViewBindings.findChildViewById(rootView, id);
      if (box2Title3 == null) {
        break missingId;
      }

      id = R.id.box_2_title_3_layout;
      RelativeLayout box2Title3Layout = ViewBindings.findChildViewById(rootView, id);
      if (box2Title3Layout == null) {
        break missingId;
      }

      id = R.id.box_2_title_4;
      TextView box2Title4 = ViewBindings.findChildViewById(rootView, id);
      if (box2Title4 == null) {
        break missingId;
      }

      id = R.id.box_2_title_4_layout;
      RelativeLayout box2Title4Layout = ViewBindings.findChildViewById(rootView, id);
      if (box2Title4Layout == null) {
        break missingId;
      }

      id = R.id.box_2_title_5;
      TextView box2Title5 = ViewBindings.findChildViewById(rootView, id);
      if (box2Title5 == null) {
        break missingId;
      }

      id = R.id.box_2_title_5_layout;
      RelativeLayout box2Title5Layout = ViewBindings.findChildViewById(rootView, id);
      if (box2Title5Layout == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it has no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the twenty-four preceding lookups
      // have succeeded.
      ConstraintLayout cat2CommunitySubSettingLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.d_1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d_2;
      View d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d_3;
      View d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.d_4;
      View d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.like_all_user_radio;
      RadioButton likeAllUserRadio = ViewBindings.findChildViewById(rootView, id);
      if (likeAllUserRadio == null) {
        break missingId;
      }

      id = R.id.like_all_user_radio_layout;
      LinearLayout likeAllUserRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeAllUserRadioLayout == null) {
        break missingId;
      }

      id = R.id.like_followed_user_radio;
      RadioButton likeFollowedUserRadio = ViewBindings.findChildViewById(rootView, id);
      if (likeFollowedUserRadio == null) {
        break missingId;
      }

      id = R.id.like_followed_user_radio_layout;
      LinearLayout likeFollowedUserRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeFollowedUserRadioLayout == null) {
        break missingId;
      }

      id = R.id.reply_all_user_radio;
      RadioButton replyAllUserRadio = ViewBindings.findChildViewById(rootView, id);
      if (replyAllUserRadio == null) {
        break missingId;
      }

      id = R.id.reply_all_user_radio_layout;
      LinearLayout replyAllUserRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyAllUserRadioLayout == null) {
        break missingId;
      }

      id = R.id.reply_followed_user_radio;
      RadioButton replyFollowedUserRadio = ViewBindings.findChildViewById(rootView, id);
      if (replyFollowedUserRadio == null) {
        break missingId;
      }

      id = R.id.reply_followed_user_radio_layout;
      LinearLayout replyFollowedUserRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyFollowedUserRadioLayout == null) {
        break missingId;
      }

      id = R.id.tag_all_user_radio;
      RadioButton tagAllUserRadio = ViewBindings.findChildViewById(rootView, id);
      if (tagAllUserRadio == null) {
        break missingId;
      }

      id = R.id.tag_all_user_radio_layout;
      LinearLayout tagAllUserRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagAllUserRadioLayout == null) {
        break missingId;
      }

      id = R.id.tag_followed_user_radio;
      RadioButton tagFollowedUserRadio = ViewBindings.findChildViewById(rootView, id);
      if (tagFollowedUserRadio == null) {
        break missingId;
      }

      id = R.id.tag_followed_user_radio_layout;
      LinearLayout tagFollowedUserRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFollowedUserRadioLayout == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null. The root is cast again here for the
      // rootView field.
      return new ItemNotificationSettingsCmuSubBinding((ConstraintLayout) rootView, box1,
          box1FoodBtn, box1Header, box1Title, box2, box2FollowBtn, box2Header, box2LikeBtn,
          box2LikeRadioLayout, box2PinPostBtn, box2ReplyBtn, box2ReplyRadioLayout, box2TagBtn,
          box2TagRadioLayout, box2Title1, box2Title1Layout, box2Title2, box2Title2Layout,
          box2Title3, box2Title3Layout, box2Title4, box2Title4Layout, box2Title5, box2Title5Layout,
          cat2CommunitySubSettingLayoutRoot, d1, d2, d3, d4, likeAllUserRadio,
          likeAllUserRadioLayout, likeFollowedUserRadio, likeFollowedUserRadioLayout,
          replyAllUserRadio, replyAllUserRadioLayout, replyFollowedUserRadio,
          replyFollowedUserRadioLayout, tagAllUserRadio, tagAllUserRadioLayout,
          tagFollowedUserRadio, tagFollowedUserRadioLayout);
    }
    // getResourceName turns the integer id into package:type/entry form, so the message names the
    // layout id rather than a number. For example, if d_3 were the first missing view it would
    // read com.dorvarix.android.up:id/d_3.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
