package com.dorvarix.android.up;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.dorvarix.android.up.activity.AppStartActivity;
import com.dorvarix.android.up.di.AppDateInModule;
import com.dorvarix.android.up.di.CoroutinesDispatchersModule;
import com.dorvarix.android.up.di.NetworkModule;
import com.dorvarix.android.up.di.PreferencesModule;
import com.dorvarix.android.up.di.RepoModule;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragment;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftFragment;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostFragment;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.AlbumSelectorFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.TemplateListingFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.TemplatePreviewFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment.ImagePickerFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.CmuPostCreateThemeListingFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailCommentFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailReactionBottomSheetFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderFragment;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment;
import com.dorvarix.android.up.ui.community.search.SearchCmuFragment;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerFragment;
import com.dorvarix.android.up.ui.community.socialLinks.InsertSocialLinkFragment;
import com.dorvarix.android.up.ui.community.socialLinks.SocialLinksFragment;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageFragment;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.ECouponListingFragment;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragment;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailFragment;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingFragment;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderFragment;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageFragment;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingFragment;
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDetailFragment;
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingFragment;
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoDetailFragment;
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoFragment;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBMainFragment;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBMainFragment_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.landing.nearby.PlaceDBNearByListingFragment;
import com.dorvarix.android.up.ui.placeDB.landingV2.PlaceDBMainV2Fragment;
import com.dorvarix.android.up.ui.placeDB.landingV2.PlaceDBMainV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.placeDB.search.landing.SearchPlaceDBMainFragment;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchFragment;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchListingFragment;
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment;
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment;
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoFragment;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectFragment;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectFragment_MembersInjector;
import com.dorvarix.android.up.ui.search.llmSearchTAndC.LLMSearchTAndCBottomSheetFragment;
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderFragment;
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderFragment_MembersInjector;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderV2Fragment;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostFragment;
import com.dorvarix.android.up.ui.settings.SettingsFragment;
import com.dorvarix.android.up.ui.tv.main.TVMainFragment;
import com.dorvarix.android.up.ui.tv.main.TVMainFragment_MembersInjector;
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingMostUpdateFragment;
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingMostUpdateFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEpcApp_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. It keeps only the singleton component, since the member injections
   * shown draw solely from singleton providers; the retained and activity components and the
   * fragment are taken by the constructor but not stored.
   */
  private static final class FragmentCImpl extends EpcApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    @Override
    public void injectCmuGalleryFragment(CmuGalleryFragment cmuGalleryFragment) {
    }

    @Override
    public void injectPreviewGalleryFragment(PreviewGalleryFragment previewGalleryFragment) {
    }

    @Override
    public void injectImagePickerFragment(ImagePickerFragment imagePickerFragment) {
    }

    @Override
    public void injectBookmarkMasterFragment(BookmarkMasterFragment bookmarkMasterFragment) {
    }

    @Override
    public void injectSearchCmuFragment(SearchCmuFragment searchCmuFragment) {
    }

    @Override
    public void injectRedeemedRewardListingFragment(
        RedeemedRewardListingFragment redeemedRewardListingFragment) {
    }

    @Override
    public void injectRedeemedRewardDetailFragment(
        RedeemedRewardDetailFragment redeemedRewardDetailFragment) {
    }

    @Override
    public void injectAlbumSelectorFragment(AlbumSelectorFragment albumSelectorFragment) {
    }

    @Override
    public void injectCmuSearchResultViewPagerFragment(
        CmuSearchResultViewPagerFragment cmuSearchResultViewPagerFragment) {
    }

    @Override
    public void injectCmuPostCreateThemeListingFragment(
        CmuPostCreateThemeListingFragment cmuPostCreateThemeListingFragment) {
    }

    @Override
    public void injectTemplateListingFragment(TemplateListingFragment templateListingFragment) {
    }

    @Override
    public void injectTemplatePreviewFragment(TemplatePreviewFragment templatePreviewFragment) {
    }

    @Override
    public void injectNewMerchantPageFragment(NewMerchantPageFragment newMerchantPageFragment) {
    }

    @Override
    public void injectMerchantListSliderFragment(
        MerchantListSliderFragment merchantListSliderFragment) {
    }

    @Override
    public void injectSocialLinksFragment(SocialLinksFragment socialLinksFragment) {
    }

    @Override
    public void injectCmuWebViewFragment(CmuWebViewFragment cmuWebViewFragment) {
    }

    @Override
    public void injectInsertSocialLinkFragment(InsertSocialLinkFragment insertSocialLinkFragment) {
    }

    @Override
    public void injectScheduledPostFragment(ScheduledPostFragment scheduledPostFragment) {
    }

    @Override
    public void injectDraftFragment(DraftFragment draftFragment) {
    }

    @Override
    public void injectECouponListingFragment(ECouponListingFragment eCouponListingFragment) {
    }

    @Override
    public void injectCmuPostDetailReactionBottomSheetFragment(
        CmuPostDetailReactionBottomSheetFragment cmuPostDetailReactionBottomSheetFragment) {
    }

    @Override
    public void injectCmuPostDetailSliderFragment(
        CmuPostDetailSliderFragment cmuPostDetailSliderFragment) {
    }

    @Override
    public void injectCmuPostDetailV2Fragment(CmuPostDetailV2Fragment cmuPostDetailV2Fragment) {
    }

    @Override
    public void injectCommunityEndingPageFragment(
        CommunityEndingPageFragment communityEndingPageFragment) {
    }

    @Override
    public void injectCmuPostDetailCommentFragment(
        CmuPostDetailCommentFragment cmuPostDetailCommentFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectCmuPostDetailBottomSheetReportFragment(
        CmuPostDetailBottomSheetReportFragment cmuPostDetailBottomSheetReportFragment) {
    }

    @Override
    public void injectCmuPostDetailFragment(CmuPostDetailFragment cmuPostDetailFragment) {
    }

    /**
     * Sets the push log helper from the singleton provider and returns the same fragment so
     * callers can chain. Each call asks the provider again, so whether the instance is shared
     * depends on how that singleton provider is scoped.
     */
    private PlaceDBMainFragment injectPlaceDBMainFragment2(
        PlaceDBMainFragment placeDBMainFragment) {
      PlaceDBMainFragment_MembersInjector.injectPushLogUtil(placeDBMainFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBMainFragment;
    }

    private PlaceDBBookmarkListingFragment injectPlaceDBBookmarkListingFragment2(
        PlaceDBBookmarkListingFragment placeDBBookmarkListingFragment) {
      // The bookmark listing fragment is injected through PlaceDBListingFragment's members
      // injector, so it receives the fields declared on that base type.
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBBookmarkListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBBookmarkListingFragment;
    }

    private PlaceDBCategoryListingDetailFragment injectPlaceDBCategoryListingDetailFragment2(
        PlaceDBCategoryListingDetailFragment placeDBCategoryListingDetailFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBCategoryListingDetailFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBCategoryListingDetailFragment;
    }

    @Override
    public void injectPlaceDBInfoDetailFragment(
        PlaceDBInfoDetailFragment placeDBInfoDetailFragment) {
    }

    @Override
    public void injectPlaceDBInfoFragment(PlaceDBInfoFragment placeDBInfoFragment) {
    }

    @Override
    public void injectPlaceDBCategoryListingFragment(
        PlaceDBCategoryListingFragment placeDBCategoryListingFragment) {
    }

    private PlaceDBListingFragment injectPlaceDBListingFragment2(
        PlaceDBListingFragment placeDBListingFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBListingFragment;
    }

    @Override
    public void injectPlaceDBTagSearchFragment(PlaceDBTagSearchFragment placeDBTagSearchFragment) {
    }

    private PlaceDBTagSearchListingFragment injectPlaceDBTagSearchListingFragment2(
        PlaceDBTagSearchListingFragment placeDBTagSearchListingFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBTagSearchListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBTagSearchListingFragment;
    }

    private PlaceDBNearByListingFragment injectPlaceDBNearByListingFragment2(
        PlaceDBNearByListingFragment placeDBNearByListingFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBNearByListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBNearByListingFragment;
    }

    private PlaceDBSearchResultListingFragment injectPlaceDBSearchResultListingFragment2(
        PlaceDBSearchResultListingFragment placeDBSearchResultListingFragment) {
      PlaceDBListingFragment_MembersInjector.injectPushLogUtil(placeDBSearchResultListingFragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBSearchResultListingFragment;
    }

    @Override
    public void injectSearchPlaceDBMainFragment(
        SearchPlaceDBMainFragment searchPlaceDBMainFragment) {
    }

    private PlaceDBMainV2Fragment injectPlaceDBMainV2Fragment2(
        PlaceDBMainV2Fragment placeDBMainV2Fragment) {
      PlaceDBMainV2Fragment_MembersInjector.injectPushLogUtil(placeDBMainV2Fragment, singletonCImpl.providePushLogUtilProvider.get());
      return placeDBMainV2Fragment;
    }

    @Override
    public void injectLLMSearchTAndCBottomSheetFragment(
        LLMSearchTAndCBottomSheetFragment lLMSearchTAndCBottomSheetFragment) {
    }

    /**
     * Two fields are set, analytics first and then preferences; neither depends on the other, so
     * their order carries no meaning.
     */
    private RewardListV2Fragment injectRewardListV2Fragment2(
        RewardListV2Fragment rewardListV2Fragment) {
      RewardListV2Fragment_MembersInjector.injectFirebaseAnalytics(rewardListV2Fragment, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      RewardListV2Fragment_MembersInjector.injectPreferencesUtils(rewardListV2Fragment, singletonCImpl.providePreferencesUtilProvider.get());
      return rewardListV2Fragment;
    }

    private LLMSearchDirectFragment injectLLMSearchDirectFragment2(
        LLMSearchDirectFragment lLMSearchDirectFragment) {
      LLMSearchDirectFragment_MembersInjector.injectPreferencesUtils(lLMSearchDirectFragment, singletonCImpl.providePreferencesUtilProvider.get());
      return lLMSearchDirectFragment;
    }

    private SearchResultSliderFragment injectSearchResultSliderFragment2(
        SearchResultSliderFragment searchResultSliderFragment) {
      SearchResultSliderFragment_MembersInjector.injectFirebaseAnalytics(searchResultSliderFragment, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return searchResultSliderFragment;
    }

    @Override
    public void injectSearchResultPostFragment(
        SearchResultPostFragment searchResultPostFragment) {
    }

    private SearchResultSliderV2Fragment injectSearchResultSliderV2Fragment2(
        SearchResultSliderV2Fragment searchResultSliderV2Fragment) {
      SearchResultSliderV2Fragment_MembersInjector.injectPushLogUtil(searchResultSliderV2Fragment, singletonCImpl.providePushLogUtilProvider.get());
      return searchResultSliderV2Fragment;
    }

    @Override
    public void injectSearchJetsoFragment(SearchJetsoFragment searchJetsoFragment) {
    }

    @Override
    public void injectECouponTabFragment(ECouponTabFragment eCouponTabFragment) {
    }

    /**
     * Only the date helper is injected; it comes from the singleton provider, so all fragments
     * using it share whatever scope that provider has.
     */
    private TVMainFragment injectTVMainFragment2(TVMainFragment tVMainFragment) {
      TVMainFragment_MembersInjector.injectAppDateInUtil(tVMainFragment, singletonCImpl.provideAppDateInUtilProvider.get());
      return tVMainFragment;
    }

    private VideoListingMostUpdateFragment injectVideoListingMostUpdateFragment2(
        VideoListingMostUpdateFragment videoListingMostUpdateFragment) {
      VideoListingMostUpdateFragment_MembersInjector.injectAppDateInUtil(videoListingMostUpdateFragment, singletonCImpl.provideAppDateInUtilProvider.get());
      return videoListingMostUpdateFragment;
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // Only the singleton component is stored; the retained and activity components and the
      // fragment are accepted but not kept.
      this.singletonCImpl = singletonCImpl;
    }
  }

  private static final class FragmentCBuilder implements EpcApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here, at the setter, so the failure points at the caller rather than at
      // build() time.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.FragmentC build() {
      // A fragment is required: build() throws if fragment(...) was never called, so the component
      // is never created without its fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The activity and retained components are passed down so the fragment component sits below
      // them, while the fragment itself is only handed to the constructor.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Creates the root singleton component. Modules may be supplied by the setters below; each
   * setter rejects null and returns this for chaining.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppDateInModule appDateInModule;

    private CoroutinesDispatchersModule coroutinesDispatchersModule;

    private NetworkModule networkModule;

    private PreferencesModule preferencesModule;

    private RepoModule repoModule;

    private Builder() {
    }

    public Builder appDateInModule(AppDateInModule appDateInModule) {
      this.appDateInModule = Preconditions.checkNotNull(appDateInModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder coroutinesDispatchersModule(
        CoroutinesDispatchersModule coroutinesDispatchersModule) {
      this.coroutinesDispatchersModule = Preconditions.checkNotNull(coroutinesDispatchersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder repoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    /**
     * Every module except ApplicationContextModule gets a default no-argument instance when none
     * was supplied. ApplicationContextModule has no default, because it wraps the application
     * context, so build() fails if it was never set.
     */
    public EpcApp_HiltComponents.SingletonC build() {
      if (appDateInModule == null) {
        this.appDateInModule = new AppDateInModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when the builder was never
      // given one; the other modules are filled in before and after this check, so their order
      // does not matter.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coroutinesDispatchersModule == null) {
        this.coroutinesDispatchersModule = new CoroutinesDispatchersModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (repoModule == null) {
        this.repoModule = new RepoModule();
      }
      // The argument order must match the SingletonCImpl constructor parameters; all six modules
      // are non-null at this point.
      return new SingletonCImpl(appDateInModule, applicationContextModule, coroutinesDispatchersModule, networkModule, preferencesModule, repoModule);
    }
  }

  private static final class ActivityRetainedCImpl extends EpcApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference kept as a field so child builders and switching providers can be handed this
     * component through the same parameter shape used for every other component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Providers are set up once in the constructor, before the component is handed out, so
      // getActivityRetainedLifecycle() never sees a null provider.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the first get(), so every caller asking this component for its
      // ActivityRetainedLifecycle receives the same instance for the component's life, not a new
      // one per call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh builder bound to this retained component, so every activity
      // component created from it shares the same retained scope.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized instance; repeated calls give the same lifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks which binding this provider builds; each id maps to one case, so adding a
        // binding means adding a case here and passing the same id where the provider is created.
        // An id with no case throws AssertionError carrying the id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements EpcApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null immediately so a missing holder is reported at the setter.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public EpcApp_HiltComponents.ActivityRetainedC build() {
      // Building without a SavedStateHandleHolder throws, so callers must set it before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCImpl extends EpcApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept as a field, matching the pattern used for the retained component, so it
     * can be passed down to children created by this component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // The activity parameter is not stored; only the parent components are kept.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectAppStartActivity(AppStartActivity appStartActivity) {
      // Delegates to the private member-injection helper, which sets the activity's injected
      // fields.
      injectAppStartActivity2(appStartActivity);
    }
  }

}
