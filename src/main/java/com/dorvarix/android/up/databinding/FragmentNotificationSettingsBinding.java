/*
 * Wraps the view tree of R.layout.fragment_notification_settings in one object whose final public
 * fields point straight at each switch, icon, label and container. A caller either lets inflate
 * build the tree from the layout, or hands an existing tree to bind. bind looks up every required
 * id under the root in a fixed order and stops at the first one that is absent, so a binding never
 * exists with a missing view. Only after every lookup succeeds does bind call the private
 * constructor, which stores the references once. The included sub-layout under
 * cat2CommunitySubSettingLayoutInc is wrapped in its own binding rather than kept as a raw View.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds typed references into one inflated notification settings tree; the only way to get an
 * instance is through bind, directly or via inflate, because the constructor is private, and every
 * field is final, so a binding always describes the tree it was built from.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot; bind casts whatever view
   * it receives to ConstraintLayout, so binding a tree whose root is another class fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cat1 through cat8 groups share one shape, with a big text, a SwitchButton, a
   * SimpleDraweeView icon, a ConstraintLayout container, a small text and a LinearLayout holding
   * the two texts; cat2 adds four more members.
   */
  @NonNull
  public final TextView cat1GeneralBigText;

  /**
   * A SwitchButton from the com.kyleduo library, not a platform Switch, so its API is that
   * library's; the same holds for every other Btn field here.
   */
  @NonNull
  public final SwitchButton cat1GeneralBtn;

  /**
   * A SimpleDraweeView from the Fresco drawee package, so images for it are loaded through that
   * library's controllers rather than set as plain drawables.
   */
  @NonNull
  public final SimpleDraweeView cat1GeneralIcon;

  @NonNull
  public final ConstraintLayout cat1GeneralLayout;

  @NonNull
  public final TextView cat1GeneralSmallText;

  @NonNull
  public final LinearLayout cat1GeneralTextLayout;

  @NonNull
  public final TextView cat2CommunityBigText;

  @NonNull
  public final SwitchButton cat2CommunityBtn;

  /**
   * Declared as plain View, so any view class placed under this id in the layout binds without a
   * type check.
   */
  @NonNull
  public final View cat2CommunityDivider;

  @NonNull
  public final SimpleDraweeView cat2CommunityIcon;

  @NonNull
  public final ConstraintLayout cat2CommunityLayout;

  @NonNull
  public final TextView cat2CommunitySmallText;

  /**
   * One of the cat2 extras; the arrow and the label beside it are separate TextViews and must be
   * updated separately.
   */
  @NonNull
  public final TextView cat2CommunitySubSettingArrow;

  @NonNull
  public final TextView cat2CommunitySubSettingLabel;

  /**
   * A nested binding object, not a View: callers reach the included layout's own views through
   * this object's fields, and its root is the view found under the include id in bind.
   */
  @NonNull
  public final ItemNotificationSettingsCmuSubBinding cat2CommunitySubSettingLayoutInc;

  @NonNull
  public final LinearLayout cat2CommunityTextLayout;

  @NonNull
  public final TextView cat3RewardBigText;

  @NonNull
  public final SwitchButton cat3RewardBtn;

  @NonNull
  public final SimpleDraweeView cat3RewardIcon;

  @NonNull
  public final ConstraintLayout cat3RewardLayout;

  @NonNull
  public final TextView cat3RewardSmallText;

  @NonNull
  public final LinearLayout cat3RewardTextLayout;

  @NonNull
  public final TextView cat4JetsoCalendarBigText;

  @NonNull
  public final SwitchButton cat4JetsoCalendarBtn;

  @NonNull
  public final SimpleDraweeView cat4JetsoCalendarIcon;

  @NonNull
  public final ConstraintLayout cat4JetsoCalendarLayout;

  @NonNull
  public final TextView cat4JetsoCalendarSmallText;

  @NonNull
  public final LinearLayout cat4JetsoCalendarTextLayout;

  @NonNull
  public final TextView cat5CampaignBigText;

  @NonNull
  public final SwitchButton cat5CampaignBtn;

  @NonNull
  public final SimpleDraweeView cat5CampaignIcon;

  @NonNull
  public final ConstraintLayout cat5CampaignLayout;

  @NonNull
  public final TextView cat5CampaignSmallText;

  @NonNull
  public final LinearLayout cat5CampaignTextLayout;

  @NonNull
  public final TextView cat6MissionlistingBigText;

  @NonNull
  public final SwitchButton cat6MissionlistingBtn;

  @NonNull
  public final SimpleDraweeView cat6MissionlistingIcon;

  @NonNull
  public final ConstraintLayout cat6MissionlistingLayout;

  @NonNull
  public final TextView cat6MissionlistingSmallText;

  @NonNull
  public final LinearLayout cat6MissionlistingTextLayout;

  @NonNull
  public final TextView cat7MiniprogramBigText;

  @NonNull
  public final SwitchButton cat7MiniprogramBtn;

  @NonNull
  public final SimpleDraweeView cat7MiniprogramIcon;

  @NonNull
  public final ConstraintLayout cat7MiniprogramLayout;

  @NonNull
  public final TextView cat7MiniprogramSmallText;

  @NonNull
  public final LinearLayout cat7MiniprogramTextLayout;

  @NonNull
  public final TextView cat8OthersBigText;

  @NonNull
  public final SwitchButton cat8OthersBtn;

  @NonNull
  public final SimpleDraweeView cat8OthersIcon;

  @NonNull
  public final ConstraintLayout cat8OthersLayout;

  @NonNull
  public final TextView cat8OthersSmallText;

  @NonNull
  public final LinearLayout cat8OthersTextLayout;

  @NonNull
  public final TextView catTitle;

  /**
   * Typed as plain View like the divider, so only View methods such as visibility or click
   * handling are available without a cast.
   */
  @NonNull
  public final View disableOverlay;

  /**
   * The header row is a LinearLayout holding headerBack and headerConfirm; all three are bound
   * separately, so a caller can act on any one of them without walking the tree.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerConfirm;

  /**
   * The main group has five members, with no text-container LinearLayout, unlike the six of cat1
   * and cat3 through cat8.
   */
  @NonNull
  public final TextView mainBigText;

  @NonNull
  public final SwitchButton mainBtn;

  @NonNull
  public final SimpleDraweeView mainIcon;

  /**
   * The main group's container is a RelativeLayout, unlike the ConstraintLayout containers of the
   * numbered groups.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView mainSmallText;

  /**
   * The scrolling container for the settings list; it is bound by id like the other views, so it
   * need not be the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The androidx appcompat Toolbar, not the platform android.widget.Toolbar, so it must be handed
   * to an AppCompat activity's support action bar if used as one.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes all 65 references in the same order as the field declarations; many neighbouring
   * parameters share a type, such as the TextViews, so reordering arguments here or in bind's call
   * would still compile but would wire labels to the wrong fields.
   */
  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cat1GeneralBigText, @NonNull SwitchButton cat1GeneralBtn,
      @NonNull SimpleDraweeView cat1GeneralIcon, @NonNull ConstraintLayout cat1GeneralLayout,
      @NonNull TextView cat1GeneralSmallText, @NonNull LinearLayout cat1GeneralTextLayout,
      @NonNull TextView cat2CommunityBigText, @NonNull SwitchButton cat2CommunityBtn,
      @NonNull View cat2CommunityDivider, @NonNull SimpleDraweeView cat2CommunityIcon,
      @NonNull ConstraintLayout cat2CommunityLayout, @NonNull TextView cat2CommunitySmallText,
      @NonNull TextView cat2CommunitySubSettingArrow,
      @NonNull TextView cat2CommunitySubSettingLabel,
      @NonNull ItemNotificationSettingsCmuSubBinding cat2CommunitySubSettingLayoutInc,
      @NonNull LinearLayout cat2CommunityTextLayout, @NonNull TextView cat3RewardBigText,
      @NonNull SwitchButton cat3RewardBtn, @NonNull SimpleDraweeView cat3RewardIcon,
      @NonNull ConstraintLayout cat3RewardLayout, @NonNull TextView cat3RewardSmallText,
      @NonNull LinearLayout cat3RewardTextLayout, @NonNull TextView cat4JetsoCalendarBigText,
      @NonNull SwitchButton cat4JetsoCalendarBtn, @NonNull SimpleDraweeView cat4JetsoCalendarIcon,
      @NonNull ConstraintLayout cat4JetsoCalendarLayout,
      @NonNull TextView cat4JetsoCalendarSmallText,
      @NonNull LinearLayout cat4JetsoCalendarTextLayout, @NonNull TextView cat5CampaignBigText,
      @NonNull SwitchButton cat5CampaignBtn, @NonNull SimpleDraweeView cat5CampaignIcon,
      @NonNull ConstraintLayout cat5CampaignLayout, @NonNull TextView cat5CampaignSmallText,
      @NonNull LinearLayout cat5CampaignTextLayout, @NonNull TextView cat6MissionlistingBigText,
      @NonNull SwitchButton cat6MissionlistingBtn, @NonNull SimpleDraweeView cat6MissionlistingIcon,
      @NonNull ConstraintLayout cat6MissionlistingLayout,
      @NonNull TextView cat6MissionlistingSmallText,
      @NonNull LinearLayout cat6MissionlistingTextLayout, @NonNull TextView cat7MiniprogramBigText,
      @NonNull SwitchButton cat7MiniprogramBtn, @NonNull SimpleDraweeView cat7MiniprogramIcon,
      @NonNull ConstraintLayout cat7MiniprogramLayout,
      @NonNull TextView cat7MiniprogramSmallText,
      @NonNull LinearLayout cat7MiniprogramTextLayout, @NonNull TextView cat8OthersBigText,
      @NonNull SwitchButton cat8OthersBtn, @NonNull SimpleDraweeView cat8OthersIcon,
      @NonNull ConstraintLayout cat8OthersLayout, @NonNull TextView cat8OthersSmallText,
      @NonNull LinearLayout cat8OthersTextLayout, @NonNull TextView catTitle,
      @NonNull View disableOverlay, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerConfirm,
      @NonNull TextView mainBigText, @NonNull SwitchButton mainBtn,
      @NonNull SimpleDraweeView mainIcon, @NonNull RelativeLayout mainLayout,
      @NonNull TextView mainSmallText, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar) {
    // No null checks are made here; the non-null guarantee comes entirely from bind, which breaks
    // out before reaching this constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.cat1GeneralBigText = cat1GeneralBigText;
    this.cat1GeneralBtn = cat1GeneralBtn;
    this.cat1GeneralIcon = cat1GeneralIcon;
    this.cat1GeneralLayout = cat1GeneralLayout;
    this.cat1GeneralSmallText = cat1GeneralSmallText;
    this.cat1GeneralTextLayout = cat1GeneralTextLayout;
    this.cat2CommunityBigText = cat2CommunityBigText;
    this.cat2CommunityBtn = cat2CommunityBtn;
    this.cat2CommunityDivider = cat2CommunityDivider;
    this.cat2CommunityIcon = cat2CommunityIcon;
    this.cat2CommunityLayout = cat2CommunityLayout;
    this.cat2CommunitySmallText = cat2CommunitySmallText;
    this.cat2CommunitySubSettingArrow = cat2CommunitySubSettingArrow;
    this.cat2CommunitySubSettingLabel = cat2CommunitySubSettingLabel;
    this.cat2CommunitySubSettingLayoutInc = cat2CommunitySubSettingLayoutInc;
    this.cat2CommunityTextLayout = cat2CommunityTextLayout;
    this.cat3RewardBigText = cat3RewardBigText;
    this.cat3RewardBtn = cat3RewardBtn;
    this.cat3RewardIcon = cat3RewardIcon;
    this.cat3RewardLayout = cat3RewardLayout;
    this.cat3RewardSmallText = cat3RewardSmallText;
    this.cat3RewardTextLayout = cat3RewardTextLayout;
    this.cat4JetsoCalendarBigText = cat4JetsoCalendarBigText;
    this.cat4JetsoCalendarBtn = cat4JetsoCalendarBtn;
    this.cat4JetsoCalendarIcon = cat4JetsoCalendarIcon;
    this.cat4JetsoCalendarLayout = cat4JetsoCalendarLayout;
    this.cat4JetsoCalendarSmallText = cat4JetsoCalendarSmallText;
    this.cat4JetsoCalendarTextLayout = cat4JetsoCalendarTextLayout;
    this.cat5CampaignBigText = cat5CampaignBigText;
    this.cat5CampaignBtn = cat5CampaignBtn;
    this.cat5CampaignIcon = cat5CampaignIcon;
    this.cat5CampaignLayout = cat5CampaignLayout;
    this.cat5CampaignSmallText = cat5CampaignSmallText;
    this.cat5CampaignTextLayout = cat5CampaignTextLayout;
    this.cat6MissionlistingBigText = cat6MissionlistingBigText;
    this.cat6MissionlistingBtn = cat6MissionlistingBtn;
    this.cat6MissionlistingIcon = cat6MissionlistingIcon;
    this.cat6MissionlistingLayout = cat6MissionlistingLayout;
    this.cat6MissionlistingSmallText = cat6MissionlistingSmallText;
    this.cat6MissionlistingTextLayout = cat6MissionlistingTextLayout;
    this.cat7MiniprogramBigText = cat7MiniprogramBigText;
    this.cat7MiniprogramBtn = cat7MiniprogramBtn;
    this.cat7MiniprogramIcon = cat7MiniprogramIcon;
    this.cat7MiniprogramLayout = cat7MiniprogramLayout;
    this.cat7MiniprogramSmallText = cat7MiniprogramSmallText;
    this.cat7MiniprogramTextLayout = cat7MiniprogramTextLayout;
    this.cat8OthersBigText = cat8OthersBigText;
    this.cat8OthersBtn = cat8OthersBtn;
    this.cat8OthersIcon = cat8OthersIcon;
    this.cat8OthersLayout = cat8OthersLayout;
    this.cat8OthersSmallText = cat8OthersSmallText;
    this.cat8OthersTextLayout = cat8OthersTextLayout;
    this.catTitle = catTitle;
    this.disableOverlay = disableOverlay;
    this.header = header;
    this.headerBack = headerBack;
    this.headerConfirm = headerConfirm;
    this.mainBigText = mainBigText;
    this.mainBtn = mainBtn;
    this.mainIcon = mainIcon;
    this.mainLayout = mainLayout;
    this.mainSmallText = mainSmallText;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies the ViewBinding contract with the same ConstraintLayout that bind received, so
   * callers such as a fragment's onCreateView return it as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach; with a null parent
   * LayoutInflater ignores the layout_width and layout_height of the layout's root element, so the
   * caller's container must supply layout params later.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh tree from the layout and binds it; when attachToParent is true the parent must
   * be non-null, since parent.addView would otherwise throw NullPointerException.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it, but attach is always
    // false because inflate with true returns the parent instead of the layout's root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view while
      // still placing it in the parent.
      parent.addView(root);
    }
    // Binding is the same path used for trees built elsewhere, so a layout missing any required id
    // fails here with the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Checks every required view under rootView and returns a binding only when all 64 lookups
   * succeed; otherwise it throws, naming the first id that was not found, and never returns null.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block and skips the return, landing on the error code below;
    // only a run in which every lookup finds its view reaches the constructor call.
    missingId: {
      // Lookups run in this fixed order and the first failure ends the run, so when several ids
      // are absent only the earliest is reported; with both cat_1_general_icon and toolbar
      // missing, the message names cat_1_general_icon.
      id = R.id.cat_1_general_big_text;
      // findChildViewById searches the descendants of rootView for the id; its generic result is
      // checked against the declared type at this assignment, so a view of the wrong class under
      // the id throws ClassCastException rather than yielding null.
      TextView cat1GeneralBigText = ViewBindings.findChildViewById(rootView, id);
      if (cat1GeneralBigText == null) {
        break missingId;
      }

      id = R.id.cat_1_general_btn;
      SwitchButton cat1GeneralBtn = ViewBindings.findChildViewById(rootView, id);
      if (cat1GeneralBtn == null) {
        break missingId;
      }

      id = R.id.cat_1_general_icon;
      SimpleDraweeView cat1GeneralIcon = ViewBindings.findChildViewById(rootView, id);
      if (cat1GeneralIcon == null) {
        break missingId;
      }

      id = R.id.cat_1_general_layout;
      ConstraintLayout cat1GeneralLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat1GeneralLayout == null) {
        break missingId;
      }

      id = R.id.cat_1_general_small_text;
      TextView cat1GeneralSmallText = ViewBindings.findChildViewById(rootView, id);
      if (cat1GeneralSmallText == null) {
        break missingId;
      }

      id = R.id.cat_1_general_text_layout;
      LinearLayout cat1GeneralTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat1GeneralTextLayout == null) {
        break missingId;
      }

      id = R.id.cat_2_community_big_text;
      // The cat2 group is checked in the same pattern but has ten members, including a divider, a
      // sub-setting arrow and label, and an included layout.
      TextView cat2CommunityBigText = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunityBigText == null) {
        break missingId;
      }

      id = R.id.cat_2_community_btn;
      SwitchButton cat2CommunityBtn = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunityBtn == null) {
        break missingId;
      }

      id = R.id.cat_2_community_divider;
      // Any View subclass under this id passes, because the target type is View itself.
      View cat2CommunityDivider = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunityDivider == null) {
        break missingId;
      }

      id = R.id.cat_2_community_icon;
      SimpleDraweeView cat2CommunityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunityIcon == null) {
        break missingId;
      }

      id = R.id.cat_2_community_layout;
      ConstraintLayout cat2CommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunityLayout == null) {
        break missingId;
      }

      id = R.id.cat_2_community_small_text;
      TextView cat2CommunitySmallText = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunitySmallText == null) {
        break missingId;
      }

      id = R.id.cat_2_community_sub_setting_arrow;
      TextView cat2CommunitySubSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunitySubSettingArrow == null) {
        break missingId;
      }

      id = R.id.cat_2_community_sub_setting_label;
      TextView cat2CommunitySubSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunitySubSettingLabel == null) {
        break missingId;
      }

      // This id names the include element, so the view found is the root of the included layout,
      // not a child of it.
      id = R.id.cat2CommunitySubSettingLayoutInc;
      // Looked up as plain View because the nested binding, not this method, decides what the
      // included root must be.
      View cat2CommunitySubSettingLayoutInc = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunitySubSettingLayoutInc == null) {
        break missingId;
      }
      // The found root is handed to the nested binding's own bind, and the resulting object, not
      // the raw View, is what the constructor receives.
      ItemNotificationSettingsCmuSubBinding binding_cat2CommunitySubSettingLayoutInc = ItemNotificationSettingsCmuSubBinding.bind(cat2CommunitySubSettingLayoutInc);

      id = R.id.cat_2_community_text_layout;
      LinearLayout cat2CommunityTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat2CommunityTextLayout == null) {
        break missingId;
      }

      // The cat3 through cat8 groups repeat the six-member pattern, each with its own ids; adding
      // a view to the layout that callers need means adding a lookup here, a field and a
      // constructor parameter in matching positions.
      id = R.id.cat_3_reward_big_text;
      TextView cat3RewardBigText = ViewBindings.findChildViewById(rootView, id);
      if (cat3RewardBigText == null) {
        break missingId;
      }

      id = R.id.cat_3_reward_btn;
      SwitchButton cat3RewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cat3RewardBtn == null) {
        break missingId;
      }

      id = R.id.cat_3_reward_icon;
      SimpleDraweeView cat3RewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cat3RewardIcon == null) {
        break missingId;
      }

      id = R.id.cat_3_reward_layout;
      ConstraintLayout cat3RewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat3RewardLayout == null) {
        break missingId;
      }

      id = R.id.cat_3_reward_small_text;
      TextView cat3RewardSmallText = ViewBindings.findChildViewById(rootView, id);
      if (cat3RewardSmallText == null) {
        break missingId;
      }

      id = R.id.cat_3_reward_text_layout;
      LinearLayout cat3RewardTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat3RewardTextLayout == null) {
        break missingId;
      }

      // Same six lookups for cat4; a failure here reports the cat_4 id even though every cat1 to
      // cat3 view was already found.
      id = R.id.cat_4_jetso_calendar_big_text;
      TextView cat4JetsoCalendarBigText = ViewBindings.findChildViewById(rootView, id);
      if (cat4JetsoCalendarBigText == null) {
        break missingId;
      }

      id = R.id.cat_4_jetso_calendar_btn;
      SwitchButton cat4JetsoCalendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (cat4JetsoCalendarBtn == null) {
        break missingId;
      }

      id = R.id.cat_4_jetso_calendar_icon;
      SimpleDraweeView cat4JetsoCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (cat4JetsoCalendarIcon == null) {
        break missingId;
      }

      id = R.id.cat_4_jetso_calendar_layout;
      ConstraintLayout cat4JetsoCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat4JetsoCalendarLayout == null) {
        break missingId;
      }

      id = R.id.cat_4_jetso_calendar_small_text;
      TextView cat4JetsoCalendarSmallText = ViewBindings.findChildViewById(rootView, id);
      if (cat4JetsoCalendarSmallText == null) {
        break missingId;
      }

      id = R.id.cat_4_jetso_calendar_text_layout;
      LinearLayout cat4JetsoCalendarTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat4JetsoCalendarTextLayout == null) {
        break missingId;
      }

      id = R.id.cat_5_campaign_big_text;
      TextView cat5CampaignBigText = ViewBindings.findChildViewById(rootView, id);
      if (cat5CampaignBigText == null) {
        break missingId;
      }

      id = R.id.cat_5_campaign_btn;
      SwitchButton cat5CampaignBtn = ViewBindings.findChildViewById(rootView, id);
      if (cat5CampaignBtn == null) {
        break missingId;
      }

      id = R.id.cat_5_campaign_icon;
      SimpleDraweeView cat5CampaignIcon = ViewBindings.findChildViewById(rootView, id);
      if (cat5CampaignIcon == null) {
        break missingId;
      }

      id = R.id.cat_5_campaign_layout;
      ConstraintLayout cat5CampaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat5CampaignLayout == null) {
        break missingId;
      }

      id = R.id.cat_5_campaign_small_text;
      TextView cat5CampaignSmallText = ViewBindings.findChildViewById(rootView, id);
      if (cat5CampaignSmallText == null) {
        break missingId;
      }

      id = R.id.cat_5_campaign_text_layout;
      LinearLayout cat5CampaignTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat5CampaignTextLayout == null) {
        break missingId;
      }

      // Same six lookups for cat6; the local names must stay distinct because all locals live in
      // one block until the constructor call.
      id = R.id.cat_6_missionlisting_big_text;
      TextView cat6MissionlistingBigText = ViewBindings.findChildViewById(rootView, id);
      if (cat6MissionlistingBigText == null) {
        break missingId;
      }

      id = R.id.cat_6_missionlisting_btn;
      SwitchButton cat6MissionlistingBtn = ViewBindings.findChildViewById(rootView, id);
      if (cat6MissionlistingBtn == null) {
        break missingId;
      }

      id = R.id.cat_6_missionlisting_icon;
      SimpleDraweeView cat6MissionlistingIcon = ViewBindings.findChildViewById(rootView, id);
      if (cat6MissionlistingIcon == null) {
        break missingId;
      }

      id = R.id.cat_6_missionlisting_layout;
      ConstraintLayout cat6MissionlistingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat6MissionlistingLayout == null) {
        break missingId;
      }

      id = R.id.cat_6_missionlisting_small_text;
      TextView cat6MissionlistingSmallText = ViewBindings.findChildViewById(rootView, id);
      if (cat6MissionlistingSmallText == null) {
        break missingId;
      }

      id = R.id.cat_6_missionlisting_text_layout;
      LinearLayout cat6MissionlistingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat6MissionlistingTextLayout == null) {
        break missingId;
      }

      id = R.id.cat_7_miniprogram_big_text;
      TextView cat7MiniprogramBigText = ViewBindings.findChildViewById(rootView, id);
      if (cat7MiniprogramBigText == null) {
        break missingId;
      }

      id = R.id.cat_7_miniprogram_btn;
      SwitchButton cat7MiniprogramBtn = ViewBindings.findChildViewById(rootView, id);
      if (cat7MiniprogramBtn == null) {
        break missingId;
      }

      id = R.id.cat_7_miniprogram_icon;
      SimpleDraweeView cat7MiniprogramIcon = ViewBindings.findChildViewById(rootView, id);
      if (cat7MiniprogramIcon == null) {
        break missingId;
      }

      id = R.id.cat_7_miniprogram_layout;
      ConstraintLayout cat7MiniprogramLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat7MiniprogramLayout == null) {
        break missingId;
      }

      id = R.id.cat_7_miniprogram_small_text;
      TextView cat7MiniprogramSmallText = ViewBindings.findChildViewById(rootView, id);
      if (cat7MiniprogramSmallText == null) {
        break missingId;
      }

      id = R.id.cat_7_miniprogram_text_layout;
      LinearLayout cat7MiniprogramTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat7MiniprogramTextLayout == null) {
        break missingId;
      }

      // The cat8 group is the last category group; lookups after it cover the views outside the
      // numbered groups.
      id = R.id.cat_8_others_big_text;
      TextView cat8OthersBigText = ViewBindings.findChildViewById(rootView, id);
      if (cat8OthersBigText == null) {
        break missingId;
      }

      id = R.id.cat_8_others_btn;
      SwitchButton cat8OthersBtn = ViewBindings.findChildViewById(rootView, id);
      if (cat8OthersBtn == null) {
        break missingId;
      }

      id = R.id.cat_8_others_icon;
      SimpleDraweeView cat8OthersIcon = ViewBindings.findChildViewById(rootView, id);
      if (cat8OthersIcon == null) {
        break missingId;
      }

      id = R.id.cat_8_others_layout;
      ConstraintLayout cat8OthersLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat8OthersLayout == null) {
        break missingId;
      }

      id = R.id.cat_8_others_small_text;
      TextView cat8OthersSmallText = ViewBindings.findChildViewById(rootView, id);
      if (cat8OthersSmallText == null) {
        break missingId;
      }

      id = R.id.cat_8_others_text_layout;
      LinearLayout cat8OthersTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cat8OthersTextLayout == null) {
        break missingId;
      }

      // The remaining lookups cover the title, overlay, header, main group, scroll container and
      // toolbar, which are required just like the category views.
      id = R.id.cat_title;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.disable_overlay;
      // Any view class is accepted under disable_overlay, since it is bound as plain View.
      View disableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableOverlay == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_back;
      // Must be an AppCompatImageView or a subclass of it; a plain ImageView under this id fails
      // the cast at the assignment.
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_confirm;
      TextView headerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (headerConfirm == null) {
        break missingId;
      }

      id = R.id.main_big_text;
      TextView mainBigText = ViewBindings.findChildViewById(rootView, id);
      if (mainBigText == null) {
        break missingId;
      }

      id = R.id.main_btn;
      // The main switch is looked up like the category switches; this method does not link it to
      // them, so any relation between their states is left to the caller.
      SwitchButton mainBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainBtn == null) {
        break missingId;
      }

      id = R.id.main_icon;
      SimpleDraweeView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // The main container must be a RelativeLayout in the layout, matching its field type.
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_small_text;
      TextView mainSmallText = ViewBindings.findChildViewById(rootView, id);
      if (mainSmallText == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The final lookup; passing this check means every required view exists under rootView.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a wrong root class
      // surfaces as ClassCastException rather than the missing-id error.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, cat1GeneralBigText,
          cat1GeneralBtn, cat1GeneralIcon, cat1GeneralLayout, cat1GeneralSmallText,
          cat1GeneralTextLayout, cat2CommunityBigText, cat2CommunityBtn, cat2CommunityDivider,
          cat2CommunityIcon, cat2CommunityLayout, cat2CommunitySmallText,
          cat2CommunitySubSettingArrow, cat2CommunitySubSettingLabel,
          binding_cat2CommunitySubSettingLayoutInc, cat2CommunityTextLayout, cat3RewardBigText,
          cat3RewardBtn, cat3RewardIcon, cat3RewardLayout, cat3RewardSmallText,
          cat3RewardTextLayout, cat4JetsoCalendarBigText, cat4JetsoCalendarBtn,
          cat4JetsoCalendarIcon, cat4JetsoCalendarLayout, cat4JetsoCalendarSmallText,
          cat4JetsoCalendarTextLayout, cat5CampaignBigText, cat5CampaignBtn, cat5CampaignIcon,
          cat5CampaignLayout, cat5CampaignSmallText, cat5CampaignTextLayout,
          cat6MissionlistingBigText, cat6MissionlistingBtn, cat6MissionlistingIcon,
          cat6MissionlistingLayout, cat6MissionlistingSmallText, cat6MissionlistingTextLayout,
          cat7MiniprogramBigText, cat7MiniprogramBtn, cat7MiniprogramIcon, cat7MiniprogramLayout,
          cat7MiniprogramSmallText, cat7MiniprogramTextLayout, cat8OthersBigText, cat8OthersBtn,
          cat8OthersIcon, cat8OthersLayout, cat8OthersSmallText, cat8OthersTextLayout, catTitle,
          disableOverlay, header, headerBack, headerConfirm, mainBigText, mainBtn, mainIcon,
          mainLayout, mainSmallText, nestedScrollView, toolbar);
    }
    // Reached only through a break; id still holds the failing lookup's value, and getResourceName
    // turns it into the package:type/entry form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, so a missing header_back reports
    // that name instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
