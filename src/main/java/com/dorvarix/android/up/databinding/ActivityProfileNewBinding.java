/*
 * Turns the activity_profile_new layout into typed references: it takes the layout's root view,
 * either inflating it or receiving it already built, finds each required child view by resource
 * id, and keeps each one in a final public field. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so an instance exists only when every lookup has
 * succeeded. bind checks the ids in a fixed order and stops at the first one it cannot find, then
 * throws a NullPointerException that names that id's resource. Three fields hold bindings of
 * included layouts rather than plain views. The root CoordinatorLayout is kept twice, privately
 * for getRoot and publicly as profileCoordinatorLayout.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;
import com.kyleduo.switchbutton.SwitchButton;

import me.grantland.widget.AutofitTextView;

/**
 * Each instance is a snapshot of view references taken when bind ran. Nothing here watches the
 * hierarchy later, so a view removed afterwards is still held by its field, and a view added later
 * under a bound id is not picked up.
 */
public final class ActivityProfileNewBinding implements ViewBinding {
	/**
	 * This is the view getRoot returns, and it is the same object as profileCoordinatorLayout
	 * because bind passes the cast root for both. It is a different view from the public rootView
	 * field, which is a RelativeLayout found below the root.
	 */
	@NonNull
	private final CoordinatorLayout rootView_;

	/**
	 * This field is found under id about_us. Like every public view field here, it is non-null
	 * once bind returns, because bind throws rather than pass a null reference on.
	 */
	@NonNull
	public final RelativeLayout aboutUs;

	@NonNull
	public final TextView aboutUsArrow;

	@NonNull
	public final AppCompatImageView aboutUsLeftIcon;

	/**
	 * This must be a material AppBarLayout in the layout. The generic lookup result is cast to
	 * this declared type inside bind, so any other class under app_bar fails with a
	 * ClassCastException there.
	 */
	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final TextView appMemberId;

	@NonNull
	public final TextView bookmarkArrow;

	@NonNull
	public final AppCompatImageView bookmarkIconValue;

	@NonNull
	public final TextView bookmarkText;

	@NonNull
	public final TextView bookmarkValue;

	@NonNull
	public final CardView bookmarkValueView;

	@NonNull
	public final TextView cancel;

	@NonNull
	public final AppCompatImageView cancelIcon;

	@NonNull
	public final RelativeLayout cancelLayout;

	@NonNull
	public final CardView cmuLevelSystemView;

	@NonNull
	public final TextView cmuLevelSystemViewArrow;

	@NonNull
	public final AppCompatImageView cmuLevelSystemViewIcon;

	@NonNull
	public final TextView cmuLevelSystemViewText;

	@NonNull
	public final TextView cmuLevelSystemViewValue;

	/**
	 * This is declared as SimpleDraweeView. The element with id cmuProfileBtn must be that class
	 * or a subclass of it, or the typed assignment in bind throws.
	 */
	@NonNull
	public final SimpleDraweeView cmuProfileBtn;

	@NonNull
	public final AppCompatImageView confirmIcon;

	/**
	 * This is declared as a TextView even though its name ends in Layout. The declared type, not
	 * the name, is what must match the element in the layout.
	 */
	@NonNull
	public final TextView confirmLayout;

	@NonNull
	public final RelativeLayout confirmLogoutLayout;

	@NonNull
	public final RelativeLayout disclaimer;

	@NonNull
	public final TextView disclaimerArrow;

	@NonNull
	public final AppCompatImageView disclaimerLeftIcon;

	@NonNull
	public final TextView eCouponArrow;

	@NonNull
	public final AppCompatImageView eCouponIconValue;

	@NonNull
	public final TextView eCouponText;

	@NonNull
	public final TextView eCouponValue;

	@NonNull
	public final CardView eCouponValueView;

	@NonNull
	public final RelativeLayout faq;

	@NonNull
	public final TextView faqArrow;

	@NonNull
	public final AppCompatImageView faqLeftIcon;

	@NonNull
	public final AppCompatImageView headerBack;

	/**
	 * This is declared as a plain View, so bind accepts any widget under header_background. Code
	 * that needs a narrower type has to cast it itself.
	 */
	@NonNull
	public final View headerBackground;

	/**
	 * This holds the CollapsingToolbarLayout from header_background_layout. It is separate from
	 * appBar and toolbar, although all three are found in the same pass.
	 */
	@NonNull
	public final CollapsingToolbarLayout headerBackgroundLayout;

	/**
	 * This holds a nested binding that ViewCircleProfileIconBinding.bind built over the view with
	 * id headerProfilePic, not the view itself. That view's children are reached through this
	 * binding's own fields.
	 */
	@NonNull
	public final ViewCircleProfileIconBinding headerProfilePic;

	@NonNull
	public final LinearLayout headerUserInfo;

	@NonNull
	public final TextView headerUserInfoName;

	@NonNull
	public final RelativeLayout interestManagement;

	/**
	 * This holds the binding built over the view with id interestManagementAnimLayoutInc. Its
	 * inner views belong to InterestManagementAnimLayoutBinding and are not repeated as fields
	 * here.
	 */
	@NonNull
	public final InterestManagementAnimLayoutBinding interestManagementAnimLayoutInc;

	@NonNull
	public final TextView interestManagementArrow;

	@NonNull
	public final AppCompatImageView interestManagementLeftIcon;

	@NonNull
	public final View interestManagementLine;

	@NonNull
	public final RelativeLayout loginBtn;

	/**
	 * This is declared as an AutofitTextView. A plain TextView under login_hint would fail the
	 * cast in bind, because the declared type is a subclass of TextView.
	 */
	@NonNull
	public final AutofitTextView loginHint;

	/**
	 * This is one of two ConstraintLayout fields; unLoginHintLayout is the other. Both are bound
	 * together whatever the user's state is, so choosing which one to show is left to the code
	 * that uses this binding.
	 */
	@NonNull
	public final ConstraintLayout loginHintLayout;

	@NonNull
	public final View loginHintView;

	@NonNull
	public final RelativeLayout logout;

	@NonNull
	public final TextView logoutArrow;

	@NonNull
	public final RelativeLayout logoutBg;

	@NonNull
	public final LinearLayout logoutLayout;

	@NonNull
	public final AppCompatImageView logoutLeftIcon;

	@NonNull
	public final TextView logoutMsg;

	@NonNull
	public final RelativeLayout logoutMsgLayout;

	/**
	 * This uses the same binding class as headerProfilePic but is built over a different view, id
	 * mainProfilePic. The two bindings hold independent sets of child references, so a change made
	 * through one does not reach the other.
	 */
	@NonNull
	public final ViewCircleProfileIconBinding mainProfilePic;

	@NonNull
	public final TextView memberActivateArrow;

	@NonNull
	public final AppCompatImageView memberActivateIcon;

	@NonNull
	public final TextView memberActivateText;

	@NonNull
	public final CardView memberActivateView;

	@NonNull
	public final RelativeLayout memberPush;

	@NonNull
	public final TextView memberPushArrow;

	/**
	 * This is declared as a SwitchButton. The element under member_push_btn must be that widget,
	 * or a subclass of it, for bind to succeed.
	 */
	@NonNull
	public final SwitchButton memberPushBtn;

	@NonNull
	public final AppCompatImageView memberPushLeftIcon;

	@NonNull
	public final TextView miniProgramArrow;

	@NonNull
	public final AppCompatImageView miniProgramIconValue;

	@NonNull
	public final TextView miniProgramText;

	@NonNull
	public final TextView miniProgramValue;

	@NonNull
	public final CardView miniProgramValueView;

	@NonNull
	public final TextView notificationCentreArrow;

	@NonNull
	public final AppCompatImageView notificationCentreIcon;

	/**
	 * The news-point fields are declared as plain ImageView. An AppCompatImageView in the layout
	 * still assigns without error, because it extends ImageView.
	 */
	@NonNull
	public final ImageView notificationCentreNewsPoint;

	@NonNull
	public final TextView notificationCentreText;

	@NonNull
	public final TextView notificationCentreValue;

	@NonNull
	public final CardView notificationCentreView;

	@NonNull
	public final View personalBookmarkLine;

	@NonNull
	public final RelativeLayout personalEditAcct;

	@NonNull
	public final TextView personalEditAcctArrow;

	@NonNull
	public final AppCompatImageView personalEditAcctLeftIcon;

	@NonNull
	public final RelativeLayout personalEmail;

	@NonNull
	public final TextView personalEmailArrow;

	@NonNull
	public final View personalEmailBottomLine;

	@NonNull
	public final AppCompatImageView personalEmailLeftIcon;

	@NonNull
	public final RelativeLayout policy;

	@NonNull
	public final TextView policyArrow;

	@NonNull
	public final View policyBottomLine;

	@NonNull
	public final AppCompatImageView policyLeftIcon;

	/**
	 * This is the same object as the private root that getRoot returns. bind does not look it up
	 * by id; it casts the root view itself.
	 */
	@NonNull
	public final CoordinatorLayout profileCoordinatorLayout;

	@NonNull
	public final TextView profileCopyRight;

	@NonNull
	public final TextView referralArrow;

	@NonNull
	public final AppCompatImageView referralIconValue;

	@NonNull
	public final TextView referralText;

	@NonNull
	public final TextView referralValue;

	@NonNull
	public final CardView referralValueView;

	@NonNull
	public final RelativeLayout resetPassword;

	@NonNull
	public final TextView resetPasswordArrow;

	@NonNull
	public final View resetPasswordBottomLine;

	@NonNull
	public final AppCompatImageView resetPasswordLeftIcon;

	/**
	 * This is a RelativeLayout found under id root_view, and it is not the binding's root. getRoot
	 * returns the CoordinatorLayout, not this field.
	 */
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ImageView settingBookmarkNewsPoint;

	@NonNull
	public final ImageView settingECouponNewsPoint;

	@NonNull
	public final AppCompatImageView settingIcon;

	@NonNull
	public final ImageView settingMiniProgramNewsPoint;

	@NonNull
	public final ImageView settingReferralNewsPoint;

	/**
	 * This holds the NestedScrollView from setting_scroll_view. Its content is found by id like
	 * every other view, not through this field.
	 */
	@NonNull
	public final NestedScrollView settingScrollView;

	@NonNull
	public final TextView settingText;

	@NonNull
	public final RelativeLayout tAndC;

	@NonNull
	public final TextView tAndCArrow;

	@NonNull
	public final AppCompatImageView tAndCLeftIcon;

	/**
	 * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. An AppCompat activity's
	 * setSupportActionBar expects this type.
	 */
	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView udValue;

	@NonNull
	public final TextView udValueArrow;

	@NonNull
	public final AppCompatImageView udValueIcon;

	@NonNull
	public final TextView udValueText;

	@NonNull
	public final CardView udValueView;

	@NonNull
	public final ConstraintLayout unLoginHintLayout;

	@NonNull
	public final View unLoginHintView;

	@NonNull
	public final TextView userName;

	@NonNull
	public final RelativeLayout videoAutoPlayRR;

	@NonNull
	public final TextView videoPlayArrow;

	@NonNull
	public final AppCompatImageView videoPlayLeftIcon;

	/**
	 * The constructor is private, so bind is the only way to create an instance. It only stores
	 * references and does no null checks of its own, relying on bind to have rejected every
	 * missing view. Its parameter order must stay in step with the argument list in bind: many
	 * neighbouring parameters share a type, so a swapped pair would still compile and would
	 * quietly bind the wrong views.
	 */
	private ActivityProfileNewBinding(@NonNull CoordinatorLayout rootView_,
			@NonNull RelativeLayout aboutUs, @NonNull TextView aboutUsArrow,
			@NonNull AppCompatImageView aboutUsLeftIcon, @NonNull AppBarLayout appBar,
			@NonNull TextView appMemberId, @NonNull TextView bookmarkArrow,
			@NonNull AppCompatImageView bookmarkIconValue, @NonNull TextView bookmarkText,
			@NonNull TextView bookmarkValue, @NonNull CardView bookmarkValueView,
			@NonNull TextView cancel, @NonNull AppCompatImageView cancelIcon,
			@NonNull RelativeLayout cancelLayout, @NonNull CardView cmuLevelSystemView,
			@NonNull TextView cmuLevelSystemViewArrow, @NonNull AppCompatImageView cmuLevelSystemViewIcon,
			@NonNull TextView cmuLevelSystemViewText, @NonNull TextView cmuLevelSystemViewValue,
			@NonNull SimpleDraweeView cmuProfileBtn, @NonNull AppCompatImageView confirmIcon,
			@NonNull TextView confirmLayout, @NonNull RelativeLayout confirmLogoutLayout,
			@NonNull RelativeLayout disclaimer, @NonNull TextView disclaimerArrow,
			@NonNull AppCompatImageView disclaimerLeftIcon, @NonNull TextView eCouponArrow,
			@NonNull AppCompatImageView eCouponIconValue, @NonNull TextView eCouponText,
			@NonNull TextView eCouponValue, @NonNull CardView eCouponValueView, @NonNull RelativeLayout faq,
			@NonNull TextView faqArrow, @NonNull AppCompatImageView faqLeftIcon,
			@NonNull AppCompatImageView headerBack, @NonNull View headerBackground,
			@NonNull CollapsingToolbarLayout headerBackgroundLayout,
			@NonNull ViewCircleProfileIconBinding headerProfilePic, @NonNull LinearLayout headerUserInfo,
			@NonNull TextView headerUserInfoName, @NonNull RelativeLayout interestManagement,
			@NonNull InterestManagementAnimLayoutBinding interestManagementAnimLayoutInc,
			@NonNull TextView interestManagementArrow, @NonNull AppCompatImageView interestManagementLeftIcon,
			@NonNull View interestManagementLine, @NonNull RelativeLayout loginBtn,
			@NonNull AutofitTextView loginHint, @NonNull ConstraintLayout loginHintLayout,
			@NonNull View loginHintView, @NonNull RelativeLayout logout,
			@NonNull TextView logoutArrow, @NonNull RelativeLayout logoutBg,
			@NonNull LinearLayout logoutLayout, @NonNull AppCompatImageView logoutLeftIcon,
			@NonNull TextView logoutMsg, @NonNull RelativeLayout logoutMsgLayout,
			@NonNull ViewCircleProfileIconBinding mainProfilePic, @NonNull TextView memberActivateArrow,
			@NonNull AppCompatImageView memberActivateIcon, @NonNull TextView memberActivateText,
			@NonNull CardView memberActivateView, @NonNull RelativeLayout memberPush,
			@NonNull TextView memberPushArrow, @NonNull SwitchButton memberPushBtn,
			@NonNull AppCompatImageView memberPushLeftIcon, @NonNull TextView miniProgramArrow,
			@NonNull AppCompatImageView miniProgramIconValue, @NonNull TextView miniProgramText,
			@NonNull TextView miniProgramValue, @NonNull CardView miniProgramValueView,
			@NonNull TextView notificationCentreArrow, @NonNull AppCompatImageView notificationCentreIcon,
			@NonNull ImageView notificationCentreNewsPoint, @NonNull TextView notificationCentreText,
			@NonNull TextView notificationCentreValue, @NonNull CardView notificationCentreView,
			@NonNull View personalBookmarkLine, @NonNull RelativeLayout personalEditAcct,
			@NonNull TextView personalEditAcctArrow, @NonNull AppCompatImageView personalEditAcctLeftIcon,
			@NonNull RelativeLayout personalEmail, @NonNull TextView personalEmailArrow,
			@NonNull View personalEmailBottomLine, @NonNull AppCompatImageView personalEmailLeftIcon,
			@NonNull RelativeLayout policy, @NonNull TextView policyArrow,
			@NonNull View policyBottomLine, @NonNull AppCompatImageView policyLeftIcon,
			@NonNull CoordinatorLayout profileCoordinatorLayout, @NonNull TextView profileCopyRight,
			@NonNull TextView referralArrow, @NonNull AppCompatImageView referralIconValue,
			@NonNull TextView referralText, @NonNull TextView referralValue,
			@NonNull CardView referralValueView, @NonNull RelativeLayout resetPassword,
			@NonNull TextView resetPasswordArrow, @NonNull View resetPasswordBottomLine,
			@NonNull AppCompatImageView resetPasswordLeftIcon, @NonNull RelativeLayout rootView,
			@NonNull ImageView settingBookmarkNewsPoint, @NonNull ImageView settingECouponNewsPoint,
			@NonNull AppCompatImageView settingIcon, @NonNull ImageView settingMiniProgramNewsPoint,
			@NonNull ImageView settingReferralNewsPoint, @NonNull NestedScrollView settingScrollView,
			@NonNull TextView settingText, @NonNull RelativeLayout tAndC, @NonNull TextView tAndCArrow,
			@NonNull AppCompatImageView tAndCLeftIcon, @NonNull Toolbar toolbar,
			@NonNull TextView udValue, @NonNull TextView udValueArrow,
			@NonNull AppCompatImageView udValueIcon, @NonNull TextView udValueText,
			@NonNull CardView udValueView, @NonNull ConstraintLayout unLoginHintLayout,
			@NonNull View unLoginHintView, @NonNull TextView userName,
			@NonNull RelativeLayout videoAutoPlayRR, @NonNull TextView videoPlayArrow,
			@NonNull AppCompatImageView videoPlayLeftIcon) {
		// The root is stored apart from the public RelativeLayout named rootView, which is
		// assigned further down from a different parameter.
		this.rootView_ = rootView_;
		this.aboutUs = aboutUs;
		this.aboutUsArrow = aboutUsArrow;
		this.aboutUsLeftIcon = aboutUsLeftIcon;
		this.appBar = appBar;
		this.appMemberId = appMemberId;
		this.bookmarkArrow = bookmarkArrow;
		this.bookmarkIconValue = bookmarkIconValue;
		this.bookmarkText = bookmarkText;
		this.bookmarkValue = bookmarkValue;
		this.bookmarkValueView = bookmarkValueView;
		this.cancel = cancel;
		this.cancelIcon = cancelIcon;
		this.cancelLayout = cancelLayout;
		this.cmuLevelSystemView = cmuLevelSystemView;
		this.cmuLevelSystemViewArrow = cmuLevelSystemViewArrow;
		this.cmuLevelSystemViewIcon = cmuLevelSystemViewIcon;
		this.cmuLevelSystemViewText = cmuLevelSystemViewText;
		this.cmuLevelSystemViewValue = cmuLevelSystemViewValue;
		this.cmuProfileBtn = cmuProfileBtn;
		this.confirmIcon = confirmIcon;
		this.confirmLayout = confirmLayout;
		this.confirmLogoutLayout = confirmLogoutLayout;
		this.disclaimer = disclaimer;
		this.disclaimerArrow = disclaimerArrow;
		this.disclaimerLeftIcon = disclaimerLeftIcon;
		this.eCouponArrow = eCouponArrow;
		this.eCouponIconValue = eCouponIconValue;
		this.eCouponText = eCouponText;
		this.eCouponValue = eCouponValue;
		this.eCouponValueView = eCouponValueView;
		this.faq = faq;
		this.faqArrow = faqArrow;
		this.faqLeftIcon = faqLeftIcon;
		this.headerBack = headerBack;
		this.headerBackground = headerBackground;
		this.headerBackgroundLayout = headerBackgroundLayout;
		// The nested binding object is stored here, not the included view. Its root view is
		// reached through that binding.
		this.headerProfilePic = headerProfilePic;
		this.headerUserInfo = headerUserInfo;
		this.headerUserInfoName = headerUserInfoName;
		this.interestManagement = interestManagement;
		this.interestManagementAnimLayoutInc = interestManagementAnimLayoutInc;
		this.interestManagementArrow = interestManagementArrow;
		this.interestManagementLeftIcon = interestManagementLeftIcon;
		this.interestManagementLine = interestManagementLine;
		this.loginBtn = loginBtn;
		this.loginHint = loginHint;
		this.loginHintLayout = loginHintLayout;
		this.loginHintView = loginHintView;
		this.logout = logout;
		this.logoutArrow = logoutArrow;
		this.logoutBg = logoutBg;
		this.logoutLayout = logoutLayout;
		this.logoutLeftIcon = logoutLeftIcon;
		this.logoutMsg = logoutMsg;
		this.logoutMsgLayout = logoutMsgLayout;
		this.mainProfilePic = mainProfilePic;
		this.memberActivateArrow = memberActivateArrow;
		this.memberActivateIcon = memberActivateIcon;
		this.memberActivateText = memberActivateText;
		this.memberActivateView = memberActivateView;
		this.memberPush = memberPush;
		this.memberPushArrow = memberPushArrow;
		this.memberPushBtn = memberPushBtn;
		this.memberPushLeftIcon = memberPushLeftIcon;
		this.miniProgramArrow = miniProgramArrow;
		this.miniProgramIconValue = miniProgramIconValue;
		this.miniProgramText = miniProgramText;
		this.miniProgramValue = miniProgramValue;
		this.miniProgramValueView = miniProgramValueView;
		this.notificationCentreArrow = notificationCentreArrow;
		this.notificationCentreIcon = notificationCentreIcon;
		this.notificationCentreNewsPoint = notificationCentreNewsPoint;
		this.notificationCentreText = notificationCentreText;
		this.notificationCentreValue = notificationCentreValue;
		this.notificationCentreView = notificationCentreView;
		this.personalBookmarkLine = personalBookmarkLine;
		this.personalEditAcct = personalEditAcct;
		this.personalEditAcctArrow = personalEditAcctArrow;
		this.personalEditAcctLeftIcon = personalEditAcctLeftIcon;
		this.personalEmail = personalEmail;
		this.personalEmailArrow = personalEmailArrow;
		this.personalEmailBottomLine = personalEmailBottomLine;
		this.personalEmailLeftIcon = personalEmailLeftIcon;
		this.policy = policy;
		this.policyArrow = policyArrow;
		this.policyBottomLine = policyBottomLine;
		this.policyLeftIcon = policyLeftIcon;
		// This receives the same cast root as rootView_. Both references point to one
		// CoordinatorLayout.
		this.profileCoordinatorLayout = profileCoordinatorLayout;
		this.profileCopyRight = profileCopyRight;
		this.referralArrow = referralArrow;
		this.referralIconValue = referralIconValue;
		this.referralText = referralText;
		this.referralValue = referralValue;
		this.referralValueView = referralValueView;
		this.resetPassword = resetPassword;
		this.resetPasswordArrow = resetPasswordArrow;
		this.resetPasswordBottomLine = resetPasswordBottomLine;
		this.resetPasswordLeftIcon = resetPasswordLeftIcon;
		// This assigns the parameter named rootView, the RelativeLayout found under root_view. It
		// is not the root.
		this.rootView = rootView;
		this.settingBookmarkNewsPoint = settingBookmarkNewsPoint;
		this.settingECouponNewsPoint = settingECouponNewsPoint;
		this.settingIcon = settingIcon;
		this.settingMiniProgramNewsPoint = settingMiniProgramNewsPoint;
		this.settingReferralNewsPoint = settingReferralNewsPoint;
		this.settingScrollView = settingScrollView;
		this.settingText = settingText;
		this.tAndC = tAndC;
		this.tAndCArrow = tAndCArrow;
		this.tAndCLeftIcon = tAndCLeftIcon;
		this.toolbar = toolbar;
		this.udValue = udValue;
		this.udValueArrow = udValueArrow;
		this.udValueIcon = udValueIcon;
		this.udValueText = udValueText;
		this.udValueView = udValueView;
		this.unLoginHintLayout = unLoginHintLayout;
		this.unLoginHintView = unLoginHintView;
		this.userName = userName;
		this.videoAutoPlayRR = videoAutoPlayRR;
		this.videoPlayArrow = videoPlayArrow;
		this.videoPlayLeftIcon = videoPlayLeftIcon;
	}

	/**
	 * getRoot returns the top-level CoordinatorLayout, the view a caller hands to setContentView
	 * or adds to a container. It is the same instance as profileCoordinatorLayout.
	 */
	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView_;
	}

	/**
	 * This overload inflates with no parent. The inflater therefore builds no LayoutParams for the
	 * root from the layout_* attributes, and the caller must place getRoot itself.
	 */
	@NonNull
	public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
		// It calls the three-argument overload with parent null and attachToParent false. With
		// false, the null parent is never dereferenced.
		return inflate(inflater, null, false);
	}

	/**
	 * Precondition: parent may be null only when attachToParent is false, because the true branch
	 * calls addView on it.
	 */
	@NonNull
	public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// False is always passed to the inflater, even when attaching, so the call returns the
		// layout's own root rather than parent. A non-null parent is still used to build matching
		// LayoutParams for that root. With true, the return value would be parent, and the root
		// cast in bind would apply to the wrong view.
		View root = inflater.inflate(R.layout.activity_profile_new, parent, false);
		// The view is attached by hand after inflation. addView puts the root last among parent's
		// children and uses the LayoutParams the inflater just built.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after attaching. If a required view is missing, the exception is thrown while
		// the root is already a child of parent.
		return bind(root);
	}

	/**
	 * bind expects a view inflated from activity_profile_new, or a layout with the same ids, whose
	 * root is a CoordinatorLayout. Every id is searched again on each call, and nothing is cached,
	 * so binding the same view twice gives two instances that hold the same references.
	 */
	@NonNull
	public static ActivityProfileNewBinding bind(@NonNull View rootView) {
		// This holds the id currently being looked up. It is declared outside the labeled block so
		// that the failure code after the block can still read which lookup broke.
		int id;
		// The labeled block is the single exit for a missing view: each failed lookup breaks to
		// the code after the block, and success returns from inside it. So the code after the
		// block runs only on failure.
		missingId: {
			// The id is assigned before each lookup, not after it, so a break leaves the id of the
			// view that was not found. For example, if about_us is absent, id still equals
			// R.id.about_us when the block is left.
			id = R.id.about_us;
			// findChildViewById searches the descendants of rootView, and its generic result is
			// cast at this assignment. A view of another type under this id throws a
			// ClassCastException here instead of taking the missingId path.
			RelativeLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
			if (aboutUs == null) {
				break missingId;
			}

			id = R.id.about_us_arrow;
			TextView aboutUsArrow = ViewBindings.findChildViewById(rootView, id);
			if (aboutUsArrow == null) {
				break missingId;
			}

			id = R.id.about_us_left_icon;
			AppCompatImageView aboutUsLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (aboutUsLeftIcon == null) {
				break missingId;
			}

			id = R.id.app_bar;
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = R.id.app_member_id;
			TextView appMemberId = ViewBindings.findChildViewById(rootView, id);
			if (appMemberId == null) {
				break missingId;
			}

			id = R.id.bookmark_arrow;
			TextView bookmarkArrow = ViewBindings.findChildViewById(rootView, id);
			if (bookmarkArrow == null) {
				break missingId;
			}

			id = R.id.bookmark_icon_value;
			AppCompatImageView bookmarkIconValue = ViewBindings.findChildViewById(rootView, id);
			if (bookmarkIconValue == null) {
				break missingId;
			}

			id = R.id.bookmark_text;
			TextView bookmarkText = ViewBindings.findChildViewById(rootView, id);
			if (bookmarkText == null) {
				break missingId;
			}

			id = R.id.bookmark_value;
			TextView bookmarkValue = ViewBindings.findChildViewById(rootView, id);
			if (bookmarkValue == null) {
				break missingId;
			}

			id = R.id.bookmark_value_view;
			CardView bookmarkValueView = ViewBindings.findChildViewById(rootView, id);
			if (bookmarkValueView == null) {
				break missingId;
			}

			// An id found more than once yields only one match. The field gets that view, and the
			// others with the same id are not reachable through this binding.
			id = R.id.cancel;
			TextView cancel = ViewBindings.findChildViewById(rootView, id);
			if (cancel == null) {
				break missingId;
			}

			id = R.id.cancel_icon;
			AppCompatImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
			if (cancelIcon == null) {
				break missingId;
			}

			id = R.id.cancel_layout;
			RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
			if (cancelLayout == null) {
				break missingId;
			}

			// The R.id names follow the spelling used in the layout, which mixes camelCase and
			// snake_case. For example, field cmuLevelSystemView comes from id cmuLevelSystemView,
			// but aboutUsArrow comes from about_us_arrow. Trace an element by its id, not by its
			// field name.
			id = R.id.cmuLevelSystemView;
			CardView cmuLevelSystemView = ViewBindings.findChildViewById(rootView, id);
			if (cmuLevelSystemView == null) {
				break missingId;
			}

			id = R.id.cmuLevelSystemViewArrow;
			TextView cmuLevelSystemViewArrow = ViewBindings.findChildViewById(rootView, id);
			if (cmuLevelSystemViewArrow == null) {
				break missingId;
			}

			id = R.id.cmuLevelSystemViewIcon;
			AppCompatImageView cmuLevelSystemViewIcon = ViewBindings.findChildViewById(rootView, id);
			if (cmuLevelSystemViewIcon == null) {
				break missingId;
			}

			id = R.id.cmuLevelSystemViewText;
			TextView cmuLevelSystemViewText = ViewBindings.findChildViewById(rootView, id);
			if (cmuLevelSystemViewText == null) {
				break missingId;
			}

			id = R.id.cmuLevelSystemViewValue;
			TextView cmuLevelSystemViewValue = ViewBindings.findChildViewById(rootView, id);
			if (cmuLevelSystemViewValue == null) {
				break missingId;
			}

			// Lookups run in alphabetical order of the field, not in layout order. When several
			// views are missing, only the first in this order is reported.
			id = R.id.cmuProfileBtn;
			SimpleDraweeView cmuProfileBtn = ViewBindings.findChildViewById(rootView, id);
			if (cmuProfileBtn == null) {
				break missingId;
			}

			id = R.id.confirm_icon;
			AppCompatImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
			if (confirmIcon == null) {
				break missingId;
			}

			id = R.id.confirm_layout;
			// A TextView is expected under confirm_layout. If a layout container is put there
			// instead, the cast fails here.
			TextView confirmLayout = ViewBindings.findChildViewById(rootView, id);
			if (confirmLayout == null) {
				break missingId;
			}

			id = R.id.confirm_logout_layout;
			RelativeLayout confirmLogoutLayout = ViewBindings.findChildViewById(rootView, id);
			if (confirmLogoutLayout == null) {
				break missingId;
			}

			id = R.id.disclaimer;
			RelativeLayout disclaimer = ViewBindings.findChildViewById(rootView, id);
			if (disclaimer == null) {
				break missingId;
			}

			id = R.id.disclaimer_arrow;
			TextView disclaimerArrow = ViewBindings.findChildViewById(rootView, id);
			if (disclaimerArrow == null) {
				break missingId;
			}

			id = R.id.disclaimer_left_icon;
			AppCompatImageView disclaimerLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (disclaimerLeftIcon == null) {
				break missingId;
			}

			id = R.id.e_coupon_arrow;
			TextView eCouponArrow = ViewBindings.findChildViewById(rootView, id);
			if (eCouponArrow == null) {
				break missingId;
			}

			id = R.id.e_coupon_icon_value;
			AppCompatImageView eCouponIconValue = ViewBindings.findChildViewById(rootView, id);
			if (eCouponIconValue == null) {
				break missingId;
			}

			id = R.id.e_coupon_text;
			TextView eCouponText = ViewBindings.findChildViewById(rootView, id);
			if (eCouponText == null) {
				break missingId;
			}

			id = R.id.e_coupon_value;
			TextView eCouponValue = ViewBindings.findChildViewById(rootView, id);
			if (eCouponValue == null) {
				break missingId;
			}

			id = R.id.e_coupon_value_view;
			CardView eCouponValueView = ViewBindings.findChildViewById(rootView, id);
			if (eCouponValueView == null) {
				break missingId;
			}

			id = R.id.faq;
			RelativeLayout faq = ViewBindings.findChildViewById(rootView, id);
			if (faq == null) {
				break missingId;
			}

			id = R.id.faq_arrow;
			TextView faqArrow = ViewBindings.findChildViewById(rootView, id);
			if (faqArrow == null) {
				break missingId;
			}

			id = R.id.faq_left_icon;
			AppCompatImageView faqLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (faqLeftIcon == null) {
				break missingId;
			}

			id = R.id.header_back;
			AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
			if (headerBack == null) {
				break missingId;
			}

			id = R.id.header_background;
			// This is typed as a plain View, so the lookup accepts any widget and only the null
			// check can fail.
			View headerBackground = ViewBindings.findChildViewById(rootView, id);
			if (headerBackground == null) {
				break missingId;
			}

			id = R.id.header_background_layout;
			CollapsingToolbarLayout headerBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerBackgroundLayout == null) {
				break missingId;
			}

			id = R.id.headerProfilePic;
			// This is typed as View because it is the root of an included layout. The typed child
			// views come from the nested bind call below.
			View headerProfilePic = ViewBindings.findChildViewById(rootView, id);
			if (headerProfilePic == null) {
				break missingId;
			}
			// The included layout is handed to its own binding class. Any exception thrown by that
			// call leaves this method directly, without going through the missingId message below.
			ViewCircleProfileIconBinding binding_headerProfilePic = ViewCircleProfileIconBinding.bind(headerProfilePic);

			id = R.id.header_user_info;
			LinearLayout headerUserInfo = ViewBindings.findChildViewById(rootView, id);
			if (headerUserInfo == null) {
				break missingId;
			}

			id = R.id.header_user_info_name;
			TextView headerUserInfoName = ViewBindings.findChildViewById(rootView, id);
			if (headerUserInfoName == null) {
				break missingId;
			}

			id = R.id.interest_management;
			RelativeLayout interestManagement = ViewBindings.findChildViewById(rootView, id);
			if (interestManagement == null) {
				break missingId;
			}

			id = R.id.interestManagementAnimLayoutInc;
			// As with headerProfilePic, only the include's root is found here. Its inner views are
			// resolved by the next call.
			View interestManagementAnimLayoutInc = ViewBindings.findChildViewById(rootView, id);
			if (interestManagementAnimLayoutInc == null) {
				break missingId;
			}
			// The nested binding is built straight away, so a problem inside the included layout
			// is found before the remaining lookups of this layout run.
			InterestManagementAnimLayoutBinding binding_interestManagementAnimLayoutInc = InterestManagementAnimLayoutBinding.bind(interestManagementAnimLayoutInc);

			id = R.id.interest_management_arrow;
			TextView interestManagementArrow = ViewBindings.findChildViewById(rootView, id);
			if (interestManagementArrow == null) {
				break missingId;
			}

			id = R.id.interest_management_left_icon;
			AppCompatImageView interestManagementLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (interestManagementLeftIcon == null) {
				break missingId;
			}

			id = R.id.interest_management_line;
			View interestManagementLine = ViewBindings.findChildViewById(rootView, id);
			if (interestManagementLine == null) {
				break missingId;
			}

			id = R.id.login_btn;
			RelativeLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
			if (loginBtn == null) {
				break missingId;
			}

			id = R.id.login_hint;
			AutofitTextView loginHint = ViewBindings.findChildViewById(rootView, id);
			if (loginHint == null) {
				break missingId;
			}

			id = R.id.loginHint_layout;
			ConstraintLayout loginHintLayout = ViewBindings.findChildViewById(rootView, id);
			if (loginHintLayout == null) {
				break missingId;
			}

			id = R.id.loginHint_view;
			View loginHintView = ViewBindings.findChildViewById(rootView, id);
			if (loginHintView == null) {
				break missingId;
			}

			id = R.id.logout;
			RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
			if (logout == null) {
				break missingId;
			}

			id = R.id.logout_arrow;
			TextView logoutArrow = ViewBindings.findChildViewById(rootView, id);
			if (logoutArrow == null) {
				break missingId;
			}

			id = R.id.logout_bg;
			RelativeLayout logoutBg = ViewBindings.findChildViewById(rootView, id);
			if (logoutBg == null) {
				break missingId;
			}

			id = R.id.logout_layout;
			LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
			if (logoutLayout == null) {
				break missingId;
			}

			id = R.id.logout_left_icon;
			AppCompatImageView logoutLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (logoutLeftIcon == null) {
				break missingId;
			}

			id = R.id.logout_msg;
			TextView logoutMsg = ViewBindings.findChildViewById(rootView, id);
			if (logoutMsg == null) {
				break missingId;
			}

			id = R.id.logout_msg_layout;
			RelativeLayout logoutMsgLayout = ViewBindings.findChildViewById(rootView, id);
			if (logoutMsgLayout == null) {
				break missingId;
			}

			id = R.id.mainProfilePic;
			// This is a second include of the same kind as headerProfilePic, found under its own
			// id so the two stay separate.
			View mainProfilePic = ViewBindings.findChildViewById(rootView, id);
			if (mainProfilePic == null) {
				break missingId;
			}
			// A separate ViewCircleProfileIconBinding is built for this include. Its fields refer
			// to views inside mainProfilePic only.
			ViewCircleProfileIconBinding binding_mainProfilePic = ViewCircleProfileIconBinding.bind(mainProfilePic);

			id = R.id.memberActivateArrow;
			TextView memberActivateArrow = ViewBindings.findChildViewById(rootView, id);
			if (memberActivateArrow == null) {
				break missingId;
			}

			id = R.id.memberActivateIcon;
			AppCompatImageView memberActivateIcon = ViewBindings.findChildViewById(rootView, id);
			if (memberActivateIcon == null) {
				break missingId;
			}

			id = R.id.memberActivateText;
			TextView memberActivateText = ViewBindings.findChildViewById(rootView, id);
			if (memberActivateText == null) {
				break missingId;
			}

			id = R.id.memberActivateView;
			CardView memberActivateView = ViewBindings.findChildViewById(rootView, id);
			if (memberActivateView == null) {
				break missingId;
			}

			id = R.id.member_push;
			RelativeLayout memberPush = ViewBindings.findChildViewById(rootView, id);
			if (memberPush == null) {
				break missingId;
			}

			id = R.id.member_push_arrow;
			TextView memberPushArrow = ViewBindings.findChildViewById(rootView, id);
			if (memberPushArrow == null) {
				break missingId;
			}

			id = R.id.member_push_btn;
			// The typed assignment requires a SwitchButton. A platform Switch under
			// member_push_btn would throw here.
			SwitchButton memberPushBtn = ViewBindings.findChildViewById(rootView, id);
			if (memberPushBtn == null) {
				break missingId;
			}

			id = R.id.member_push_left_icon;
			AppCompatImageView memberPushLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (memberPushLeftIcon == null) {
				break missingId;
			}

			id = R.id.miniProgram_arrow;
			TextView miniProgramArrow = ViewBindings.findChildViewById(rootView, id);
			if (miniProgramArrow == null) {
				break missingId;
			}

			id = R.id.miniProgram_icon_value;
			AppCompatImageView miniProgramIconValue = ViewBindings.findChildViewById(rootView, id);
			if (miniProgramIconValue == null) {
				break missingId;
			}

			id = R.id.miniProgram_text;
			TextView miniProgramText = ViewBindings.findChildViewById(rootView, id);
			if (miniProgramText == null) {
				break missingId;
			}

			id = R.id.miniProgram_value;
			TextView miniProgramValue = ViewBindings.findChildViewById(rootView, id);
			if (miniProgramValue == null) {
				break missingId;
			}

			id = R.id.miniProgram_value_view;
			CardView miniProgramValueView = ViewBindings.findChildViewById(rootView, id);
			if (miniProgramValueView == null) {
				break missingId;
			}

			id = R.id.notification_centre_arrow;
			TextView notificationCentreArrow = ViewBindings.findChildViewById(rootView, id);
			if (notificationCentreArrow == null) {
				break missingId;
			}

			id = R.id.notification_centre_icon;
			AppCompatImageView notificationCentreIcon = ViewBindings.findChildViewById(rootView, id);
			if (notificationCentreIcon == null) {
				break missingId;
			}

			id = R.id.notification_centre_news_point;
			// A plain ImageView is accepted, so both ImageView and AppCompatImageView elements
			// bind here.
			ImageView notificationCentreNewsPoint = ViewBindings.findChildViewById(rootView, id);
			if (notificationCentreNewsPoint == null) {
				break missingId;
			}

			id = R.id.notification_centre_text;
			TextView notificationCentreText = ViewBindings.findChildViewById(rootView, id);
			if (notificationCentreText == null) {
				break missingId;
			}

			id = R.id.notification_centre_value;
			TextView notificationCentreValue = ViewBindings.findChildViewById(rootView, id);
			if (notificationCentreValue == null) {
				break missingId;
			}

			id = R.id.notification_centre_view;
			CardView notificationCentreView = ViewBindings.findChildViewById(rootView, id);
			if (notificationCentreView == null) {
				break missingId;
			}

			id = R.id.personal_bookmark_line;
			// Divider-style views are bound as plain View, so changing their widget class in the
			// layout needs no change here.
			View personalBookmarkLine = ViewBindings.findChildViewById(rootView, id);
			if (personalBookmarkLine == null) {
				break missingId;
			}

			id = R.id.personal_edit_acct;
			RelativeLayout personalEditAcct = ViewBindings.findChildViewById(rootView, id);
			if (personalEditAcct == null) {
				break missingId;
			}

			id = R.id.personal_edit_acct_arrow;
			TextView personalEditAcctArrow = ViewBindings.findChildViewById(rootView, id);
			if (personalEditAcctArrow == null) {
				break missingId;
			}

			id = R.id.personal_edit_acct_left_icon;
			AppCompatImageView personalEditAcctLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (personalEditAcctLeftIcon == null) {
				break missingId;
			}

			id = R.id.personal_email;
			RelativeLayout personalEmail = ViewBindings.findChildViewById(rootView, id);
			if (personalEmail == null) {
				break missingId;
			}

			id = R.id.personal_email_arrow;
			TextView personalEmailArrow = ViewBindings.findChildViewById(rootView, id);
			if (personalEmailArrow == null) {
				break missingId;
			}

			id = R.id.personal_email_bottom_line;
			View personalEmailBottomLine = ViewBindings.findChildViewById(rootView, id);
			if (personalEmailBottomLine == null) {
				break missingId;
			}

			id = R.id.personal_email_left_icon;
			AppCompatImageView personalEmailLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (personalEmailLeftIcon == null) {
				break missingId;
			}

			id = R.id.policy;
			RelativeLayout policy = ViewBindings.findChildViewById(rootView, id);
			if (policy == null) {
				break missingId;
			}

			id = R.id.policy_arrow;
			TextView policyArrow = ViewBindings.findChildViewById(rootView, id);
			if (policyArrow == null) {
				break missingId;
			}

			id = R.id.policy_bottom_line;
			View policyBottomLine = ViewBindings.findChildViewById(rootView, id);
			if (policyBottomLine == null) {
				break missingId;
			}

			id = R.id.policy_left_icon;
			AppCompatImageView policyLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (policyLeftIcon == null) {
				break missingId;
			}

			// The root is obtained by a cast, not a lookup, because findChildViewById looks only
			// among descendants and skips the view passed to it. The cast throws a
			// ClassCastException if the root is another type. Because it sits between lookups, a
			// missing view found before this point is reported first.
			CoordinatorLayout profileCoordinatorLayout = (CoordinatorLayout) rootView;

			// The id is set again here, since the cast above left it holding
			// R.id.policy_left_icon.
			id = R.id.profileCopyRight;
			TextView profileCopyRight = ViewBindings.findChildViewById(rootView, id);
			if (profileCopyRight == null) {
				break missingId;
			}

			id = R.id.referral_arrow;
			TextView referralArrow = ViewBindings.findChildViewById(rootView, id);
			if (referralArrow == null) {
				break missingId;
			}

			id = R.id.referral_icon_value;
			AppCompatImageView referralIconValue = ViewBindings.findChildViewById(rootView, id);
			if (referralIconValue == null) {
				break missingId;
			}

			id = R.id.referral_text;
			TextView referralText = ViewBindings.findChildViewById(rootView, id);
			if (referralText == null) {
				break missingId;
			}

			id = R.id.referral_value;
			TextView referralValue = ViewBindings.findChildViewById(rootView, id);
			if (referralValue == null) {
				break missingId;
			}

			id = R.id.referral_value_view;
			CardView referralValueView = ViewBindings.findChildViewById(rootView, id);
			if (referralValueView == null) {
				break missingId;
			}

			id = R.id.reset_password;
			RelativeLayout resetPassword = ViewBindings.findChildViewById(rootView, id);
			if (resetPassword == null) {
				break missingId;
			}

			id = R.id.reset_password_arrow;
			TextView resetPasswordArrow = ViewBindings.findChildViewById(rootView, id);
			if (resetPasswordArrow == null) {
				break missingId;
			}

			id = R.id.reset_password_bottom_line;
			View resetPasswordBottomLine = ViewBindings.findChildViewById(rootView, id);
			if (resetPasswordBottomLine == null) {
				break missingId;
			}

			id = R.id.reset_password_left_icon;
			AppCompatImageView resetPasswordLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (resetPasswordLeftIcon == null) {
				break missingId;
			}

			id = R.id.root_view;
			// This local is the RelativeLayout with id root_view, not the binding's root. Although
			// it shares its name with the private field, it is passed as the constructor's
			// rootView parameter, while the cast root fills rootView_.
			RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
			if (rootView_ == null) {
				break missingId;
			}

			id = R.id.setting_bookmark_news_point;
			ImageView settingBookmarkNewsPoint = ViewBindings.findChildViewById(rootView, id);
			if (settingBookmarkNewsPoint == null) {
				break missingId;
			}

			id = R.id.setting_e_coupon_news_point;
			ImageView settingECouponNewsPoint = ViewBindings.findChildViewById(rootView, id);
			if (settingECouponNewsPoint == null) {
				break missingId;
			}

			id = R.id.setting_icon;
			AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
			if (settingIcon == null) {
				break missingId;
			}

			id = R.id.setting_miniProgram_news_point;
			ImageView settingMiniProgramNewsPoint = ViewBindings.findChildViewById(rootView, id);
			if (settingMiniProgramNewsPoint == null) {
				break missingId;
			}

			id = R.id.setting_referral_news_point;
			ImageView settingReferralNewsPoint = ViewBindings.findChildViewById(rootView, id);
			if (settingReferralNewsPoint == null) {
				break missingId;
			}

			id = R.id.setting_scroll_view;
			// The NestedScrollView is found like any other descendant, so it may sit at any depth
			// below the root.
			NestedScrollView settingScrollView = ViewBindings.findChildViewById(rootView, id);
			if (settingScrollView == null) {
				break missingId;
			}

			id = R.id.setting_text;
			TextView settingText = ViewBindings.findChildViewById(rootView, id);
			if (settingText == null) {
				break missingId;
			}

			id = R.id.t_and_c;
			RelativeLayout tAndC = ViewBindings.findChildViewById(rootView, id);
			if (tAndC == null) {
				break missingId;
			}

			id = R.id.t_and_c_arrow;
			TextView tAndCArrow = ViewBindings.findChildViewById(rootView, id);
			if (tAndCArrow == null) {
				break missingId;
			}

			id = R.id.t_and_c_left_icon;
			AppCompatImageView tAndCLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (tAndCLeftIcon == null) {
				break missingId;
			}

			id = R.id.toolbar;
			// The generic lookup is cast to the appcompat Toolbar. An android.widget.Toolbar under
			// this id would throw a ClassCastException.
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.ud_value;
			TextView udValue = ViewBindings.findChildViewById(rootView, id);
			if (udValue == null) {
				break missingId;
			}

			id = R.id.ud_value_arrow;
			TextView udValueArrow = ViewBindings.findChildViewById(rootView, id);
			if (udValueArrow == null) {
				break missingId;
			}

			id = R.id.ud_value_icon;
			AppCompatImageView udValueIcon = ViewBindings.findChildViewById(rootView, id);
			if (udValueIcon == null) {
				break missingId;
			}

			id = R.id.ud_value_text;
			TextView udValueText = ViewBindings.findChildViewById(rootView, id);
			if (udValueText == null) {
				break missingId;
			}

			id = R.id.ud_value_view;
			CardView udValueView = ViewBindings.findChildViewById(rootView, id);
			if (udValueView == null) {
				break missingId;
			}

			// This hint layout and loginHintLayout are both required, so a layout that leaves out
			// either one fails to bind.
			id = R.id.unLoginHint_layout;
			ConstraintLayout unLoginHintLayout = ViewBindings.findChildViewById(rootView, id);
			if (unLoginHintLayout == null) {
				break missingId;
			}

			id = R.id.unLoginHint_view;
			View unLoginHintView = ViewBindings.findChildViewById(rootView, id);
			if (unLoginHintView == null) {
				break missingId;
			}

			id = R.id.user_name;
			TextView userName = ViewBindings.findChildViewById(rootView, id);
			if (userName == null) {
				break missingId;
			}

			id = R.id.video_autoPlay_RR;
			RelativeLayout videoAutoPlayRR = ViewBindings.findChildViewById(rootView, id);
			if (videoAutoPlayRR == null) {
				break missingId;
			}

			id = R.id.video_play_arrow;
			TextView videoPlayArrow = ViewBindings.findChildViewById(rootView, id);
			if (videoPlayArrow == null) {
				break missingId;
			}

			// This is the last required lookup. Passing it means every id above was found.
			id = R.id.video_play_left_icon;
			AppCompatImageView videoPlayLeftIcon = ViewBindings.findChildViewById(rootView, id);
			if (videoPlayLeftIcon == null) {
				break missingId;
			}

			// This line is reached only when every lookup has succeeded. The root is cast again
			// and passed first, and it is also passed later as profileCoordinatorLayout, so both
			// fields refer to one view. The arguments must keep the exact order of the
			// constructor's parameters.
			return new ActivityProfileNewBinding((CoordinatorLayout) rootView, aboutUs, aboutUsArrow,
					aboutUsLeftIcon, appBar, appMemberId, bookmarkArrow, bookmarkIconValue,
					bookmarkText, bookmarkValue, bookmarkValueView, cancel, cancelIcon, cancelLayout,
					cmuLevelSystemView, cmuLevelSystemViewArrow, cmuLevelSystemViewIcon,
					cmuLevelSystemViewText, cmuLevelSystemViewValue, cmuProfileBtn, confirmIcon,
					confirmLayout, confirmLogoutLayout, disclaimer, disclaimerArrow, disclaimerLeftIcon,
					eCouponArrow, eCouponIconValue, eCouponText, eCouponValue, eCouponValueView, faq,
					faqArrow, faqLeftIcon, headerBack, headerBackground, headerBackgroundLayout,
					binding_headerProfilePic, headerUserInfo, headerUserInfoName, interestManagement,
					binding_interestManagementAnimLayoutInc, interestManagementArrow,
					interestManagementLeftIcon, interestManagementLine, loginBtn, loginHint,
					loginHintLayout, loginHintView, logout, logoutArrow, logoutBg, logoutLayout,
					logoutLeftIcon, logoutMsg, logoutMsgLayout, binding_mainProfilePic, memberActivateArrow,
					memberActivateIcon, memberActivateText, memberActivateView, memberPush,
					memberPushArrow, memberPushBtn, memberPushLeftIcon, miniProgramArrow,
					miniProgramIconValue, miniProgramText, miniProgramValue, miniProgramValueView,
					notificationCentreArrow, notificationCentreIcon, notificationCentreNewsPoint,
					notificationCentreText, notificationCentreValue, notificationCentreView,
					personalBookmarkLine, personalEditAcct, personalEditAcctArrow,
					personalEditAcctLeftIcon, personalEmail, personalEmailArrow, personalEmailBottomLine,
					personalEmailLeftIcon, policy, policyArrow, policyBottomLine, policyLeftIcon,
					profileCoordinatorLayout, profileCopyRight, referralArrow, referralIconValue,
					referralText, referralValue, referralValueView, resetPassword, resetPasswordArrow,
					resetPasswordBottomLine, resetPasswordLeftIcon, rootView_, settingBookmarkNewsPoint,
					settingECouponNewsPoint, settingIcon, settingMiniProgramNewsPoint,
					settingReferralNewsPoint, settingScrollView, settingText, tAndC, tAndCArrow,
					tAndCLeftIcon, toolbar, udValue, udValueArrow, udValueIcon, udValueText, udValueView,
					unLoginHintLayout, unLoginHintView, userName, videoAutoPlayRR, videoPlayArrow,
					videoPlayLeftIcon);
		}
		// This runs only after a break. getResourceName turns the stored numeric id into its full
		// resource name, in the form package:id/entry, for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException is thrown instead of returning null, which keeps bind's @NonNull
		// result. For example, if about_us is missing, the message ends with id/about_us, and
		// callers get no partial binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
