package com.dorvarix.android.up;

import android.app.Activity;
import com.dorvarix.android.up.activity.AppStartActivity;
import com.dorvarix.android.up.activity.AppStartActivity_MembersInjector;
import com.dorvarix.android.up.activity.NewULProfileActivity;
import com.dorvarix.android.up.activity.NewULProfileActivity_MembersInjector;
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity;
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity_MembersInjector;
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2Activity;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerMasterActivity;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorActivity;
import com.dorvarix.android.up.ui.jetso.merchantListing.MerchantListingActivity;
import com.dorvarix.android.up.ui.jetso.mission.MissionActivity;
import com.dorvarix.android.up.ui.main.MainActivity;
import com.dorvarix.android.up.ui.main.MainActivity_MembersInjector;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramActivity;
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerEpcApp_HiltComponents_SingletonC {

  private static final class ActivityCImpl extends EpcApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept as a named reference to this component so that the fragment and view builders below can
     * be handed the enclosing activity component and chain off it.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity argument is only required by the builder; this constructor keeps just the
     * singleton and activity-retained parents.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    @Override
    public void injectImagePickerMasterActivity(ImagePickerMasterActivity imagePickerMasterActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder tied to this activity component and its parents, so
      // fragment components share these activity-level instances.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Like the fragment builder, this returns a new builder per call, bound to this same
      // component chain.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private AppStartActivity injectAppStartActivity2(AppStartActivity instance) {
      // Fields declared on BaseSlidingMenuFragmentActivity are filled first and the subclass's own
      // field second, so a subclass setter always runs after the base one. Each call asks the
      // provider again, so whether both fields share one instance depends on how that provider is
      // scoped.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      AppStartActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    /**
     * Same two-step order as the app-start activity: the base sliding-menu field, then the profile
     * activity's own field of the same type.
     */
    private NewULProfileActivity injectNewULProfileActivity2(NewULProfileActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      NewULProfileActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private ULVideoPlaySettingActivity injectULVideoPlaySettingActivity2(
        ULVideoPlaySettingActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      // Every activity here first gets the base-class field, then only the members its own class
      // declares, as in this block.
      ULVideoPlaySettingActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      ULVideoPlaySettingActivity_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    private ULCampaignActivity injectULCampaignActivity2(ULCampaignActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private BaseSlidingMenuFragmentActivity injectBaseSlidingMenuFragmentActivity2(
        BaseSlidingMenuFragmentActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private ArticleAllCommentV2Activity injectArticleAllCommentV2Activity2(
        ArticleAllCommentV2Activity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private CustomCreativeEditorActivity injectCustomCreativeEditorActivity2(
        CustomCreativeEditorActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private MerchantListingActivity injectMerchantListingActivity2(
        MerchantListingActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private MissionActivity injectMissionActivity2(MissionActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    /**
     * Main activity also declares its own field of the same type as the base class, so it receives
     * two injections in base-then-subclass order.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      MainActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private MiniProgramActivity injectMiniProgramActivity2(MiniProgramActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }

    private SearchJetsoActivity injectSearchJetsoActivity2(SearchJetsoActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity for one activity component; the singleton and retained parents are fixed
   * when the builder is created.
   */
  private static final class ActivityCBuilder implements EpcApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at the moment it is set, not later in build, so the failure
      // points at the caller that passed it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ActivityC build() {
      // Fails if activity(...) was never called, so an activity component is never built without
      // its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A fresh component is created on every build call; the builder does not cache it.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
