/*
 * Wraps the view tree of the activity_get_reward layout and gives callers typed references to its
 * views through public fields. Control enters through one of the two inflate overloads, which
 * inflate the layout and pass its root to bind, or goes straight to bind when a tree already
 * exists. bind looks up each required view by id under the root. It stops at the first id it
 * cannot find and throws with that id's resource name; otherwise it hands all references to the
 * private constructor. The resulting object holds nothing but these final references, and getRoot
 * returns the top view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.EmailAutoCompleteEditText;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances can only come from inflate or bind, because the constructor is private. Once built, no
 * field changes, so one binding describes exactly one inflated tree, and a second inflation needs
 * a second binding.
 */
public final class ActivityGetRewardBinding implements ViewBinding {
  /**
   * Top of the tree. Its type is PercentRelativeLayout because bind casts the root to that class.
   * getRewardLayout holds the same object, so both names reach one view.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class at this id. The same holds
   * for inputFormLayoutDivider, normalLayoutDivider, purchaseDivider, questionsDivider and
   * purchaseBuyLayoutView.
   */
  @NonNull
  public final View addressLayoutDivider;

  @NonNull
  public final TextView bottomItemCost;

  @NonNull
  public final ImageView bottomUdIcon;

  @NonNull
  public final FancyButton checkUdBtn;

  @NonNull
  public final TextView deliveryText;

  /**
   * The element at this id in the layout must be EmailAutoCompleteEditText or a subclass of it; an
   * ordinary EditText there does not fit this field.
   */
  @NonNull
  public final EmailAutoCompleteEditText emailEditText;

  /**
   * The wrapper and its edit text are separate fields, each found by its own id directly under the
   * root. bind therefore does not check that emailEditText actually sits inside this layout. The
   * same goes for the other TextInputLayout and edit-text pairs.
   */
  @NonNull
  public final TextInputLayout emailTextinputlayout;

  @NonNull
  public final EditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameTextinputlayout;

  /**
   * Not looked up by id. bind fills it with the root itself, so it is the same object as rootView
   * and the value getRoot returns.
   */
  @NonNull
  public final PercentRelativeLayout getRewardLayout;

  @NonNull
  public final ProgressBar getRewardProgressBar;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerTitle;

  /**
   * Found by its own id under the root, not through rewardAddress. bind therefore does not check
   * that this button sits inside that RadioGroup, and the same goes for otherAddress, postAddress
   * and sfAddress.
   */
  @NonNull
  public final RadioButton hketAddress;

  @NonNull
  public final EditText idCardNumEditText;

  @NonNull
  public final TextInputLayout idCardNumTextinputlayout;

  @NonNull
  public final LinearLayout inputFormLayout;

  @NonNull
  public final View inputFormLayoutDivider;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemCostTitle;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemCountTitle;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed only as TextView, so any TextView subclass at this id satisfies the cast, a Button
   * included.
   */
  @NonNull
  public final TextView mobileVerifyButton;

  @NonNull
  public final LinearLayout mobileVerifyLayout;

  @NonNull
  public final RelativeLayout mobileVerifySucceededLayout;

  @NonNull
  public final TextView mobileVerifyTitleTextView;

  @NonNull
  public final View normalLayoutDivider;

  @NonNull
  public final CardView normalRedeemLayout;

  @NonNull
  public final RadioButton otherAddress;

  @NonNull
  public final EditText phoneNumEditText;

  @NonNull
  public final TextInputLayout phoneNumTextinputlayout;

  @NonNull
  public final RadioButton postAddress;

  /**
   * Typed as the Material TextInputEditText, while fullNameEditText, idCardNumEditText and
   * phoneNumEditText are plain EditText. The plain fields also accept a TextInputEditText, since
   * it extends EditText, but this field rejects a plain EditText.
   */
  @NonNull
  public final TextInputEditText postAddressContentEditText;

  @NonNull
  public final TextInputLayout postAddressContentInputLayout;

  @NonNull
  public final ConstraintLayout purchaseBottomLayout;

  @NonNull
  public final ConstraintLayout purchaseBottomLayout2;

  @NonNull
  public final FancyButton purchaseBuyButton;

  @NonNull
  public final TextView purchaseBuyCostTitle;

  @NonNull
  public final TextView purchaseBuyCostValue;

  @NonNull
  public final CardView purchaseBuyLayout;

  @NonNull
  public final View purchaseBuyLayoutView;

  @NonNull
  public final LinearLayout purchaseBuyTimerLayout;

  @NonNull
  public final RelativeLayout purchaseBuyTimerLayout2;

  @NonNull
  public final View purchaseDivider;

  @NonNull
  public final LinearLayout purchaseInfoCostLayout;

  @NonNull
  public final TextView purchaseInfoCostTitle;

  @NonNull
  public final TextView purchaseInfoCostValue;

  @NonNull
  public final TextView purchaseInfoCostValuePerItem;

  @NonNull
  public final LinearLayout purchaseInfoCountLayout;

  @NonNull
  public final TextView purchaseInfoCountTitle;

  @NonNull
  public final TextView purchaseInfoCountValue;

  @NonNull
  public final LinearLayout purchaseInfoDateLayout;

  @NonNull
  public final TextView purchaseInfoDateTitle;

  @NonNull
  public final TextView purchaseInfoDateValue;

  /**
   * Requires AppCompatImageView or a subclass, as headerBack does. udIcon, bottomUdIcon and
   * purchaseUfunRebateIcon are typed ImageView and accept either class.
   */
  @NonNull
  public final AppCompatImageView purchaseInfoImage;

  @NonNull
  public final CardView purchaseInfoImageCardview;

  @NonNull
  public final ConstraintLayout purchaseInfoLayout;

  @NonNull
  public final TextView purchaseInfoMerchant;

  @NonNull
  public final TextView purchaseInfoTitle;

  @NonNull
  public final TextView purchaseSubmitTime;

  @NonNull
  public final ImageView purchaseUfunRebateIcon;

  @NonNull
  public final LinearLayout purchaseUfunRebateLayout;

  @NonNull
  public final TextView purchaseUfunRebateValue;

  @NonNull
  public final View questionsDivider;

  @NonNull
  public final LinearLayout questionsLayout;

  @NonNull
  public final RadioGroup rewardAddress;

  @NonNull
  public final TextInputLayout rewardAddressLayout;

  /**
   * Must be the androidx NestedScrollView or a subclass; a platform ScrollView at this id fails
   * the cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton sfAddress;

  @NonNull
  public final TextInputEditText sfAddressContentEditText;

  @NonNull
  public final TextInputLayout sfAddressContentInputLayout;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final CheckBox tCCheckView;

  @NonNull
  public final TextView tCCheckViewError;

  @NonNull
  public final LinearLayout tCCheckViewLayout;

  @NonNull
  public final TextView tCCheckViewText;

  @NonNull
  public final TextView telTextView;

  /**
   * This is the androidx.appcompat Toolbar, a different class from android.widget.Toolbar, so a
   * platform Toolbar at this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView udIcon;

  @NonNull
  public final TextView udTitle;

  /**
   * Takes the root first, then one argument per public field in the order the fields are declared.
   * bind passes them by position, and many neighbours share a type, such as runs of TextView
   * parameters. Swapping two of those arguments still compiles and quietly wires a field to the
   * wrong view.
   */
  private ActivityGetRewardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull View addressLayoutDivider,
      @NonNull TextView bottomItemCost, @NonNull ImageView bottomUdIcon,
      @NonNull FancyButton checkUdBtn, @NonNull TextView deliveryText,
      @NonNull EmailAutoCompleteEditText emailEditText, @NonNull TextInputLayout emailTextinputlayout,
      @NonNull EditText fullNameEditText, @NonNull TextInputLayout fullNameTextinputlayout,
      @NonNull PercentRelativeLayout getRewardLayout, @NonNull ProgressBar getRewardProgressBar,
      @NonNull ConstraintLayout giftLayout, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerTitle,
      @NonNull RadioButton hketAddress, @NonNull EditText idCardNumEditText,
      @NonNull TextInputLayout idCardNumTextinputlayout, @NonNull LinearLayout inputFormLayout,
      @NonNull View inputFormLayoutDivider, @NonNull TextView itemCost,
      @NonNull TextView itemCostTitle, @NonNull TextView itemCount,
      @NonNull TextView itemCountTitle, @NonNull TextView itemDesc,
      @NonNull SimpleDraweeView itemImage, @NonNull TextView itemTitle,
      @NonNull TextView mobileVerifyButton, @NonNull LinearLayout mobileVerifyLayout,
      @NonNull RelativeLayout mobileVerifySucceededLayout,
      @NonNull TextView mobileVerifyTitleTextView, @NonNull View normalLayoutDivider,
      @NonNull CardView normalRedeemLayout, @NonNull RadioButton otherAddress,
      @NonNull EditText phoneNumEditText, @NonNull TextInputLayout phoneNumTextinputlayout,
      @NonNull RadioButton postAddress, @NonNull TextInputEditText postAddressContentEditText,
      @NonNull TextInputLayout postAddressContentInputLayout,
      @NonNull ConstraintLayout purchaseBottomLayout,
      @NonNull ConstraintLayout purchaseBottomLayout2, @NonNull FancyButton purchaseBuyButton,
      @NonNull TextView purchaseBuyCostTitle, @NonNull TextView purchaseBuyCostValue,
      @NonNull CardView purchaseBuyLayout, @NonNull View purchaseBuyLayoutView,
      @NonNull LinearLayout purchaseBuyTimerLayout, @NonNull RelativeLayout purchaseBuyTimerLayout2,
      @NonNull View purchaseDivider, @NonNull LinearLayout purchaseInfoCostLayout,
      @NonNull TextView purchaseInfoCostTitle, @NonNull TextView purchaseInfoCostValue,
      @NonNull TextView purchaseInfoCostValuePerItem,
      @NonNull LinearLayout purchaseInfoCountLayout, @NonNull TextView purchaseInfoCountTitle,
      @NonNull TextView purchaseInfoCountValue, @NonNull LinearLayout purchaseInfoDateLayout,
      @NonNull TextView purchaseInfoDateTitle, @NonNull TextView purchaseInfoDateValue,
      @NonNull AppCompatImageView purchaseInfoImage, @NonNull CardView purchaseInfoImageCardview,
      @NonNull ConstraintLayout purchaseInfoLayout, @NonNull TextView purchaseInfoMerchant,
      @NonNull TextView purchaseInfoTitle, @NonNull TextView purchaseSubmitTime,
      @NonNull ImageView purchaseUfunRebateIcon, @NonNull LinearLayout purchaseUfunRebateLayout,
      @NonNull TextView purchaseUfunRebateValue, @NonNull View questionsDivider,
      @NonNull LinearLayout questionsLayout, @NonNull RadioGroup rewardAddress,
      @NonNull TextInputLayout rewardAddressLayout, @NonNull NestedScrollView scrollView,
      @NonNull RadioButton sfAddress, @NonNull TextInputEditText sfAddressContentEditText,
      @NonNull TextInputLayout sfAddressContentInputLayout, @NonNull TextView submitTime,
      @NonNull CheckBox tCCheckView, @NonNull TextView tCCheckViewError,
      @NonNull LinearLayout tCCheckViewLayout, @NonNull TextView tCCheckViewText,
      @NonNull TextView telTextView, @NonNull Toolbar toolbar, @NonNull ImageView udIcon,
      @NonNull TextView udTitle) {
    // Kept private and read back only by getRoot.
    this.rootView = rootView;
    // Each remaining line copies one argument into the field of the same name. Every field is
    // final, so leaving any assignment out fails to compile rather than leaving a null.
    this.addressLayout = addressLayout;
    this.addressLayoutDivider = addressLayoutDivider;
    this.bottomItemCost = bottomItemCost;
    this.bottomUdIcon = bottomUdIcon;
    this.checkUdBtn = checkUdBtn;
    this.deliveryText = deliveryText;
    this.emailEditText = emailEditText;
    this.emailTextinputlayout = emailTextinputlayout;
    this.fullNameEditText = fullNameEditText;
    this.fullNameTextinputlayout = fullNameTextinputlayout;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.getRewardLayout = getRewardLayout;
    this.getRewardProgressBar = getRewardProgressBar;
    this.giftLayout = giftLayout;
    this.header = header;
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.hketAddress = hketAddress;
    this.idCardNumEditText = idCardNumEditText;
    this.idCardNumTextinputlayout = idCardNumTextinputlayout;
    this.inputFormLayout = inputFormLayout;
    this.inputFormLayoutDivider = inputFormLayoutDivider;
    this.itemCost = itemCost;
    this.itemCostTitle = itemCostTitle;
    this.itemCount = itemCount;
    this.itemCountTitle = itemCountTitle;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.mobileVerifyButton = mobileVerifyButton;
    this.mobileVerifyLayout = mobileVerifyLayout;
    this.mobileVerifySucceededLayout = mobileVerifySucceededLayout;
    this.mobileVerifyTitleTextView = mobileVerifyTitleTextView;
    this.normalLayoutDivider = normalLayoutDivider;
    this.normalRedeemLayout = normalRedeemLayout;
    this.otherAddress = otherAddress;
    this.phoneNumEditText = phoneNumEditText;
    this.phoneNumTextinputlayout = phoneNumTextinputlayout;
    this.postAddress = postAddress;
    this.postAddressContentEditText = postAddressContentEditText;
    this.postAddressContentInputLayout = postAddressContentInputLayout;
    this.purchaseBottomLayout = purchaseBottomLayout;
    this.purchaseBottomLayout2 = purchaseBottomLayout2;
    this.purchaseBuyButton = purchaseBuyButton;
    this.purchaseBuyCostTitle = purchaseBuyCostTitle;
    this.purchaseBuyCostValue = purchaseBuyCostValue;
    this.purchaseBuyLayout = purchaseBuyLayout;
    this.purchaseBuyLayoutView = purchaseBuyLayoutView;
    this.purchaseBuyTimerLayout = purchaseBuyTimerLayout;
    this.purchaseBuyTimerLayout2 = purchaseBuyTimerLayout2;
    this.purchaseDivider = purchaseDivider;
    this.purchaseInfoCostLayout = purchaseInfoCostLayout;
    this.purchaseInfoCostTitle = purchaseInfoCostTitle;
    this.purchaseInfoCostValue = purchaseInfoCostValue;
    this.purchaseInfoCostValuePerItem = purchaseInfoCostValuePerItem;
    this.purchaseInfoCountLayout = purchaseInfoCountLayout;
    this.purchaseInfoCountTitle = purchaseInfoCountTitle;
    this.purchaseInfoCountValue = purchaseInfoCountValue;
    this.purchaseInfoDateLayout = purchaseInfoDateLayout;
    this.purchaseInfoDateTitle = purchaseInfoDateTitle;
    this.purchaseInfoDateValue = purchaseInfoDateValue;
    this.purchaseInfoImage = purchaseInfoImage;
    this.purchaseInfoImageCardview = purchaseInfoImageCardview;
    this.purchaseInfoLayout = purchaseInfoLayout;
    this.purchaseInfoMerchant = purchaseInfoMerchant;
    this.purchaseInfoTitle = purchaseInfoTitle;
    this.purchaseSubmitTime = purchaseSubmitTime;
    this.purchaseUfunRebateIcon = purchaseUfunRebateIcon;
    this.purchaseUfunRebateLayout = purchaseUfunRebateLayout;
    this.purchaseUfunRebateValue = purchaseUfunRebateValue;
    this.questionsDivider = questionsDivider;
    this.questionsLayout = questionsLayout;
    this.rewardAddress = rewardAddress;
    this.rewardAddressLayout = rewardAddressLayout;
    this.scrollView = scrollView;
    this.sfAddress = sfAddress;
    this.sfAddressContentEditText = sfAddressContentEditText;
    this.sfAddressContentInputLayout = sfAddressContentInputLayout;
    this.submitTime = submitTime;
    this.tCCheckView = tCCheckView;
    this.tCCheckViewError = tCCheckViewError;
    this.tCCheckViewLayout = tCCheckViewLayout;
    this.tCCheckViewText = tCCheckViewText;
    this.telTextView = telTextView;
    this.toolbar = toolbar;
    this.udIcon = udIcon;
    this.udTitle = udTitle;
  }

  /**
   * Returns the stored root with the narrower PercentRelativeLayout type. Java allows this as a
   * covariant override of the interface's View return, so callers can use percent-layout methods
   * without a cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The root comes back detached, and because the inflater
   * has no container, it cannot build LayoutParams from the layout attributes on the top element.
   * The caller has to place the root itself, for example with setContentView.
   */
  @NonNull
  public static ActivityGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This combination can never reach the addView call below, since attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply the container the root will go into, with or without attaching it.
   */
  @NonNull
  public static ActivityGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. With a non-null
    // parent, the inflater still uses it to build the root's LayoutParams from the layout
    // attributes; with a null parent it cannot.
    View root = inflater.inflate(R.layout.activity_get_reward, parent, false);
    // Attachment happens here, by hand, after inflation. When attachToParent is true the parent
    // must be non-null: otherwise addView is called on null and throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the inflated root whether or not it was attached; bind sees the same
    // tree in both cases.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a PercentRelativeLayout and which contains every id
   * listed below. A missing id ends in the NullPointerException at the bottom, and a root of
   * another class ends in a ClassCastException. Either way the caller gets no partly filled
   * binding.
   */
  @NonNull
  public static ActivityGetRewardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A labeled block stands in for a chain of nested ifs. Each failed lookup breaks out of the
    // block, which skips the constructor call at its end and lands on the throw that follows. A
    // successful run returns from inside the block, so the throw is reached only through a break.
    missingId: {
      // Lookups run in a fixed order, and the first null ends the scan. For example, if
      // address_layout is present but address_layout_divider is not, id holds
      // R.id.address_layout_divider at the break. That is the name reported, even if views later
      // in the list are missing too.
      id = R.id.address_layout;
      // findChildViewById searches the children of rootView and their descendants, so a view at
      // this id is found at any depth. The root itself is not matched, and getRewardLayout below
      // is taken from the root directly instead of by lookup.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_layout_divider;
      View addressLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutDivider == null) {
        break missingId;
      }

      id = R.id.bottom_item_cost;
      TextView bottomItemCost = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemCost == null) {
        break missingId;
      }

      id = R.id.bottom_ud_icon;
      ImageView bottomUdIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomUdIcon == null) {
        break missingId;
      }

      id = R.id.check_ud_btn;
      FancyButton checkUdBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUdBtn == null) {
        break missingId;
      }

      id = R.id.deliveryText;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.email_editText;
      // The lookup returns the found view cast to the declared variable type. A view of the wrong
      // class at this id therefore fails right here with a ClassCastException, not with a null,
      // and the missing-view message below is never built.
      EmailAutoCompleteEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_textinputlayout;
      TextInputLayout emailTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextinputlayout == null) {
        break missingId;
      }

      id = R.id.full_name_editText;
      EditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.full_name_textinputlayout;
      TextInputLayout fullNameTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextinputlayout == null) {
        break missingId;
      }

      // Casts the root without a check. A root of any other class throws a ClassCastException
      // here, after all the lookups above have already succeeded. No null check is needed, since
      // this is the argument itself.
      PercentRelativeLayout getRewardLayout = (PercentRelativeLayout) rootView;

      // No id is stored for the root step, so id still names full_name_textinputlayout until this
      // line overwrites it. The root step can never end in the missing-view throw.
      id = R.id.getReward_progressBar;
      ProgressBar getRewardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (getRewardProgressBar == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.hket_address;
      RadioButton hketAddress = ViewBindings.findChildViewById(rootView, id);
      if (hketAddress == null) {
        break missingId;
      }

      id = R.id.idCardNum_editText;
      EditText idCardNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumEditText == null) {
        break missingId;
      }

      id = R.id.idCardNum_textinputlayout;
      TextInputLayout idCardNumTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumTextinputlayout == null) {
        break missingId;
      }

      id = R.id.inputFormLayout;
      LinearLayout inputFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFormLayout == null) {
        break missingId;
      }

      id = R.id.inputFormLayout_divider;
      View inputFormLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputFormLayoutDivider == null) {
        break missingId;
      }

      id = R.id.item_cost;
      TextView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.item_cost_title;
      TextView itemCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCostTitle == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_count_title;
      TextView itemCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTitle == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_image;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.mobile_verify_button;
      TextView mobileVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyButton == null) {
        break missingId;
      }

      id = R.id.mobile_verify_layout;
      LinearLayout mobileVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyLayout == null) {
        break missingId;
      }

      id = R.id.mobile_verify_succeeded_layout;
      RelativeLayout mobileVerifySucceededLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifySucceededLayout == null) {
        break missingId;
      }

      id = R.id.mobile_verify_title_text_view;
      TextView mobileVerifyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyTitleTextView == null) {
        break missingId;
      }

      id = R.id.normal_layout_divider;
      View normalLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (normalLayoutDivider == null) {
        break missingId;
      }

      id = R.id.normal_redeem_layout;
      CardView normalRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalRedeemLayout == null) {
        break missingId;
      }

      id = R.id.other_address;
      RadioButton otherAddress = ViewBindings.findChildViewById(rootView, id);
      if (otherAddress == null) {
        break missingId;
      }

      id = R.id.phoneNum_editText;
      EditText phoneNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEditText == null) {
        break missingId;
      }

      id = R.id.phoneNum_textinputlayout;
      TextInputLayout phoneNumTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTextinputlayout == null) {
        break missingId;
      }

      id = R.id.post_address;
      RadioButton postAddress = ViewBindings.findChildViewById(rootView, id);
      if (postAddress == null) {
        break missingId;
      }

      id = R.id.post_address_content_editText;
      TextInputEditText postAddressContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (postAddressContentEditText == null) {
        break missingId;
      }

      id = R.id.post_address_content_input_layout;
      TextInputLayout postAddressContentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postAddressContentInputLayout == null) {
        break missingId;
      }

      id = R.id.purchase_bottom_layout;
      ConstraintLayout purchaseBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBottomLayout == null) {
        break missingId;
      }

      id = R.id.purchase_bottom_layout2;
      ConstraintLayout purchaseBottomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBottomLayout2 == null) {
        break missingId;
      }

      id = R.id.purchase_buy_button;
      FancyButton purchaseBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBuyButton == null) {
        break missingId;
      }

      id = R.id.purchase_buy_cost_title;
      TextView purchaseBuyCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBuyCostTitle == null) {
        break missingId;
      }

      id = R.id.purchase_buy_cost_value;
      TextView purchaseBuyCostValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBuyCostValue == null) {
        break missingId;
      }

      id = R.id.purchase_buy_layout;
      CardView purchaseBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBuyLayout == null) {
        break missingId;
      }

      id = R.id.purchase_buy_layout_view;
      View purchaseBuyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBuyLayoutView == null) {
        break missingId;
      }

      id = R.id.purchase_buy_timer_layout;
      LinearLayout purchaseBuyTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBuyTimerLayout == null) {
        break missingId;
      }

      id = R.id.purchase_buy_timer_layout2;
      RelativeLayout purchaseBuyTimerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBuyTimerLayout2 == null) {
        break missingId;
      }

      id = R.id.purchase_divider;
      View purchaseDivider = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDivider == null) {
        break missingId;
      }

      id = R.id.purchase_info_cost_layout;
      LinearLayout purchaseInfoCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoCostLayout == null) {
        break missingId;
      }

      id = R.id.purchase_info_cost_title;
      TextView purchaseInfoCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoCostTitle == null) {
        break missingId;
      }

      id = R.id.purchase_info_cost_value;
      TextView purchaseInfoCostValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoCostValue == null) {
        break missingId;
      }

      id = R.id.purchase_info_cost_value_per_item;
      TextView purchaseInfoCostValuePerItem = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoCostValuePerItem == null) {
        break missingId;
      }

      id = R.id.purchase_info_count_layout;
      LinearLayout purchaseInfoCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoCountLayout == null) {
        break missingId;
      }

      id = R.id.purchase_info_count_title;
      TextView purchaseInfoCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoCountTitle == null) {
        break missingId;
      }

      id = R.id.purchase_info_count_value;
      TextView purchaseInfoCountValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoCountValue == null) {
        break missingId;
      }

      id = R.id.purchase_info_date_layout;
      LinearLayout purchaseInfoDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoDateLayout == null) {
        break missingId;
      }

      id = R.id.purchase_info_date_title;
      TextView purchaseInfoDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoDateTitle == null) {
        break missingId;
      }

      id = R.id.purchase_info_date_value;
      TextView purchaseInfoDateValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoDateValue == null) {
        break missingId;
      }

      id = R.id.purchase_info_image;
      AppCompatImageView purchaseInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoImage == null) {
        break missingId;
      }

      id = R.id.purchase_info_image_cardview;
      CardView purchaseInfoImageCardview = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoImageCardview == null) {
        break missingId;
      }

      id = R.id.purchase_info_layout;
      ConstraintLayout purchaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.purchase_info_merchant;
      TextView purchaseInfoMerchant = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoMerchant == null) {
        break missingId;
      }

      id = R.id.purchase_info_title;
      TextView purchaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.purchase_submit_time;
      TextView purchaseSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubmitTime == null) {
        break missingId;
      }

      id = R.id.purchase_ufun_rebate_icon;
      ImageView purchaseUfunRebateIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseUfunRebateIcon == null) {
        break missingId;
      }

      id = R.id.purchase_ufun_rebate_layout;
      LinearLayout purchaseUfunRebateLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseUfunRebateLayout == null) {
        break missingId;
      }

      id = R.id.purchase_ufun_rebate_value;
      TextView purchaseUfunRebateValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseUfunRebateValue == null) {
        break missingId;
      }

      id = R.id.questions_divider;
      View questionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionsDivider == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      LinearLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      // Looked up like any other view, independent of the four radio buttons. Finding the group
      // does not mean its buttons were found, which is why each button has its own check.
      id = R.id.reward_address;
      RadioGroup rewardAddress = ViewBindings.findChildViewById(rootView, id);
      if (rewardAddress == null) {
        break missingId;
      }

      id = R.id.reward_address_layout;
      TextInputLayout rewardAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardAddressLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sf_address;
      RadioButton sfAddress = ViewBindings.findChildViewById(rootView, id);
      if (sfAddress == null) {
        break missingId;
      }

      id = R.id.sf_address_content_editText;
      TextInputEditText sfAddressContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (sfAddressContentEditText == null) {
        break missingId;
      }

      id = R.id.sf_address_content_input_layout;
      TextInputLayout sfAddressContentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfAddressContentInputLayout == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next letter upper-cased. So
      // t_c_checkView maps to tCCheckView, t_c_checkView_error to tCCheckViewError, and
      // purchase_bottom_layout2 to purchaseBottomLayout2.
      id = R.id.t_c_checkView;
      CheckBox tCCheckView = ViewBindings.findChildViewById(rootView, id);
      if (tCCheckView == null) {
        break missingId;
      }

      id = R.id.t_c_checkView_error;
      TextView tCCheckViewError = ViewBindings.findChildViewById(rootView, id);
      if (tCCheckViewError == null) {
        break missingId;
      }

      id = R.id.t_c_checkView_layout;
      LinearLayout tCCheckViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tCCheckViewLayout == null) {
        break missingId;
      }

      id = R.id.t_c_checkView_text;
      TextView tCCheckViewText = ViewBindings.findChildViewById(rootView, id);
      if (tCCheckViewText == null) {
        break missingId;
      }

      id = R.id.tel_text_view;
      TextView telTextView = ViewBindings.findChildViewById(rootView, id);
      if (telTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ud_icon;
      ImageView udIcon = ViewBindings.findChildViewById(rootView, id);
      if (udIcon == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view was found, and id is not read
      // again on this path.
      id = R.id.ud_title;
      TextView udTitle = ViewBindings.findChildViewById(rootView, id);
      if (udTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the first parameter. getRewardLayout, already the same
      // cast object, fills its later parameter, so both fields end up referring to one view.
      return new ActivityGetRewardBinding((PercentRelativeLayout) rootView, addressLayout,
          addressLayoutDivider, bottomItemCost, bottomUdIcon, checkUdBtn, deliveryText,
          emailEditText, emailTextinputlayout, fullNameEditText, fullNameTextinputlayout,
          getRewardLayout, getRewardProgressBar, giftLayout, header, headerBack, headerTitle,
          hketAddress, idCardNumEditText, idCardNumTextinputlayout, inputFormLayout,
          inputFormLayoutDivider, itemCost, itemCostTitle, itemCount, itemCountTitle, itemDesc,
          itemImage, itemTitle, mobileVerifyButton, mobileVerifyLayout, mobileVerifySucceededLayout,
          mobileVerifyTitleTextView, normalLayoutDivider, normalRedeemLayout, otherAddress,
          phoneNumEditText, phoneNumTextinputlayout, postAddress, postAddressContentEditText,
          postAddressContentInputLayout, purchaseBottomLayout, purchaseBottomLayout2,
          purchaseBuyButton, purchaseBuyCostTitle, purchaseBuyCostValue, purchaseBuyLayout,
          purchaseBuyLayoutView, purchaseBuyTimerLayout, purchaseBuyTimerLayout2, purchaseDivider,
          purchaseInfoCostLayout, purchaseInfoCostTitle, purchaseInfoCostValue,
          purchaseInfoCostValuePerItem, purchaseInfoCountLayout, purchaseInfoCountTitle,
          purchaseInfoCountValue, purchaseInfoDateLayout, purchaseInfoDateTitle,
          purchaseInfoDateValue, purchaseInfoImage, purchaseInfoImageCardview, purchaseInfoLayout,
          purchaseInfoMerchant, purchaseInfoTitle, purchaseSubmitTime, purchaseUfunRebateIcon,
          purchaseUfunRebateLayout, purchaseUfunRebateValue, questionsDivider, questionsLayout,
          rewardAddress, rewardAddressLayout, scrollView, sfAddress, sfAddressContentEditText,
          sfAddressContentInputLayout, submitTime, tCCheckView, tCCheckViewError, tCCheckViewLayout,
          tCCheckViewText, telTextView, toolbar, udIcon, udTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which in the
    // example above ends in id/address_layout_divider. The message thus names the layout id rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here, at bind time, so the caller receives no
    // binding at all and never gets a field that is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
