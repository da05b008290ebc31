package com.dorvarix.android.up;
import androidx.lifecycle.SavedStateHandle;
import com.dorvarix.android.up.activity.campaign.ULCampaignVM;
import com.dorvarix.android.up.base.viewModel.LocationBaseVM;
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM;
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM;
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM;
import com.dorvarix.android.up.domain.community.DownloadFileUseCase;
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo;
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepoImpl;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM;
import com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM;
import com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM;
import com.dorvarix.android.up.ui.community.mention.CmuMentionVM;
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM;
import com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM;
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM;
import com.dorvarix.android.up.ui.community.search.SearchCmuApoVM;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM;
import com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewVM;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM;
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel;
import com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel;
import com.dorvarix.android.up.ui.interest.InterestViewModel;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainVM;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel;
import com.dorvarix.android.up.ui.jetso.mission.MissionVM;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM;
import com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM_Factory;
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM;
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM;
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel;
import com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM;
import com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM;
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel;
import com.dorvarix.android.up.ui.userGuide.UserGuideViewModel;
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Root of the application-wide dependency graph; the view model component below reads its shared
 * dependencies through the singletonCImpl reference it holds.
 */
public final class DaggerEpcApp_HiltComponents_SingletonC {

  /**
   * Holds the dependencies of one view model scope. Every view model built through it receives
   * this scope's savedStateHandle, so two view models created from the same instance see the same
   * saved state.
   */
  private static final class ViewModelCImpl extends EpcApp_HiltComponents.ViewModelC {
    /**
     * Created lazily by whoever wires this scope; it resolves to id 49 of SwitchingProvider. Cases
     * 48, 50 and 67 read it, so it must be assigned before any of those ids is requested, or the
     * get() call fails.
     */
    private Provider<ApoJetSoRepo> bindRepositoryProvider;
    /**
     * Self-reference so SwitchingProvider instances and helper methods can use the same name,
     * viewModelCImpl, whether they live inside or outside this class.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * Shared with the singleton graph; anything read through it outlives this view model scope.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * Per-scope state handed to most view models. It is passed by reference, not copied, so writes
     * made by one view model are visible to the others in this scope.
     */
    private final SavedStateHandle savedStateHandle;

    // Builds each view model from the singleton and view model components by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Source of application-wide dependencies, read at the moment get() runs rather than when
       * the provider is created.
       */
      private final SingletonCImpl singletonCImpl;
      /**
       * Source of scope-level dependencies such as savedStateHandle, bindRepositoryProvider and
       * the use case factory methods.
       */
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Selects the case in get(). It must match one of the ids 0 to 81 below; any other value
       * reaches the default branch and throws AssertionError. Whoever creates a provider with a
       * given id and T must keep the two in step, because the cast in get() is unchecked.
       */
      private final int id;

      /**
       * Every call builds a new object; nothing here caches the result, so scoping or reuse has to
       * come from whoever holds this provider.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The ids follow the simple class names in alphabetical order, with one exception: id 49
        // is the repository that cases 48, 50 and 67 consume, placed next to its first user.
        // Adding a view model means adding a case here and handing out the matching id.
        switch (id) {
          case 0: // com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM 
          // The preference, retrofit and encrypt dependencies are fetched through their singleton
          // providers at construction time, one get() per argument.
          return (T) new ArticleAllCommentV2VM(singletonCImpl.provideRetrofitUtilProvider.get(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideEncryptUtilProvider.get());

          case 1: // com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM 
          // getAppSyncRepoImpl() is called once per construction. Whether it returns a shared
          // instance depends on SingletonCImpl, not on this switch.
          return (T) new BadgeListingPointDetailVM(singletonCImpl.getAppSyncRepoImpl(), viewModelCImpl.savedStateHandle);

          case 2: // com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM 
          return (T) new BadgeListingV2VM(singletonCImpl.getAppSyncRepoImpl());

          case 3: // com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM 
          return (T) new BookmarkMasterVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel 
          return (T) new ChannelSliderPageViewModel(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel 
          return (T) new ChannelSliderViewModel(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 6: // com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel 
          // The application context comes from the application context module, not from an
          // activity, so it is safe for a view model to hold beyond the life of any screen.
          // enableTemplateUseCase() is built fresh for this view model.
          return (T) new CmuAddPostContentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.enableTemplateUseCase());

          case 7: // com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM 
          return (T) new CmuBadgeListVM(singletonCImpl.getAppSyncRepoImpl());

          case 8: // com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM 
          return (T) new CmuFollowVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 9: // com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM 
          return (T) new CmuGalleryVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 10: // com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM 
          return (T) new CmuHashTagVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM 
          return (T) new CmuLevelUpgradeViewPagerVM(viewModelCImpl.savedStateHandle, singletonCImpl.getAppSyncRepoImpl());

          case 12: // com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM 
          // Depends only on the saved state of this scope, with no singleton dependencies.
          return (T) new CmuListFilterVM(viewModelCImpl.savedStateHandle);

          case 13: // com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM 
          return (T) new CmuLocationThemeFilterVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel 
          return (T) new CmuLocationViewModel(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM 
          // getExploreContainerUseCase() is evaluated as the fourth argument, after the
          // repository, the preferences and the handle, following Java's left-to-right argument
          // order.
          return (T) new CmuMainLandingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.getExploreContainerUseCase());

          case 16: // com.dorvarix.android.up.ui.community.mention.CmuMentionVM 
          return (T) new CmuMentionVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM 
          return (T) new CmuMostUpdateVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.providePushLogUtilProvider.get());

          case 18: // com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM 
          return (T) new CmuPostCommentDetailListingVM(singletonCImpl.getAppSyncRepoImpl());

          case 19: // com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM 
          return (T) new CmuPostDetailBottomSheetReportVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 20: // com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM 
          return (T) new CmuPostDetailSliderVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 21: // com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM 
          // changeVotingStateUseCase() comes from this scope, so each view model built here gets
          // its own use case object.
          return (T) new CmuPostDetailVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.changeVotingStateUseCase());

          case 22: // com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM 
          return (T) new CmuPostListingSliderVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 23: // com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM 
          return (T) new CmuPostListingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 24: // com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM 
          return (T) new CmuProfileLandingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 25: // com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM 
          return (T) new CmuProfileListingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 26: // com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM 
          return (T) new CmuSearchResultVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 27: // com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM 
          return (T) new CmuSearchResultViewPagerVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 28: // com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM 
          return (T) new CmuTemplateVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.enableTemplateUseCase());

          case 29: // com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM 
          return (T) new CmuThemeLandingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 30: // com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM 
          return (T) new CmuThemeListingManageVM(singletonCImpl.getAppSyncRepoImpl(), viewModelCImpl.savedStateHandle, viewModelCImpl.getPostCreateThemeListingDataUseCase());

          case 31: // com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM 
          return (T) new CmuThemeMapWebViewVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 32: // com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM 
          return (T) new CmuVideoUploadStatusVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 33: // com.dorvarix.android.up.ui.community.webview.CmuWebViewVM 
          return (T) new CmuWebViewVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 34: // com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM 
          return (T) new CombinedDetailVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 35: // com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM 
          // Takes no dependencies at all; it is still routed through this switch so it can be
          // created like the others.
          return (T) new CommunityEndingPageVM();

          case 36: // com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM 
          return (T) new CustomCreativeEditorVM(viewModelCImpl.getCeSdkAssetsUseCase());

          case 37: // com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM 
          // Mixes two scope-level use cases with singleton push-log and place-info utilities; the
          // arguments are evaluated from left to right.
          return (T) new DistrictDetailOrPlaceInfoVM(viewModelCImpl.getPlaceDistrictFullInfoUseCase(), viewModelCImpl.getPlaceInfoPagingListUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.providePushLogUtilProvider.get(), singletonCImpl.providePlaceDBInfoUtilProvider.get());

          case 38: // com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel 
          return (T) new DraftViewModel(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 39: // com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM 
          return (T) new ECouponTabFragmentVM(viewModelCImpl.getECouponListUseCase(), viewModelCImpl.getRecommendECouponListUseCase());

          case 40: // com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel 
          return (T) new GenMainListViewModel(singletonCImpl.provideAppDateInUtilProvider.get(), singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 41: // com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM 
          return (T) new HashTagVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 42: // com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel 
          return (T) new ImagePickerViewModel(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 43: // com.dorvarix.android.up.ui.interest.InterestViewModel 
          return (T) new InterestViewModel(singletonCImpl.getAppSyncRepoImpl());

          case 44: // com.dorvarix.android.up.ui.jetso.main.JetSoMainVM 
          return (T) new JetSoMainVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideEncryptUtilProvider.get());

          case 45: // com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM 
          return (T) new LLMSearchDirectVM(viewModelCImpl.savedStateHandle);

          case 46: // com.dorvarix.android.up.base.viewModel.LocationBaseVM 
          return (T) new LocationBaseVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 47: // com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM 
          return (T) new MemberActivitiesVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 48: // com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel 
          // The repository comes from bindRepositoryProvider, which resolves to case 49, so this
          // construction also triggers a get() on that provider.
          return (T) new MerchantListSliderViewModel(viewModelCImpl.bindRepositoryProvider.get());

          // This is a repository, not a view model. It exists only to back bindRepositoryProvider
          // and is built from the singleton Apollo client.
          case 49: // com.dorvarix.android.up.repository.apollo.ApoJetSoRepoImpl 
          return (T) new ApoJetSoRepoImpl(singletonCImpl.provideApolloClientProvider.get());

          case 50: // com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel 
          // Shares its repository source with cases 48 and 67. Whether they get the same instance
          // depends on how bindRepositoryProvider was wrapped.
          return (T) new MerchantListingViewModel(viewModelCImpl.bindRepositoryProvider.get());

          case 51: // com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM 
          return (T) new MerchantProfileLandingVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.getMerchantUserUseCase());

          case 52: // com.dorvarix.android.up.viewmodel.MissionEasterEggVM 
          return (T) new MissionEasterEggVM(singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get());

          case 53: // com.dorvarix.android.up.ui.jetso.mission.MissionVM 
          return (T) new MissionVM(singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get());

          case 54: // com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM 
          return (T) new NewMerchantPageVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 55: // com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM 
          // Built in two steps: the factory runs the constructor with only the saved state, then
          // injectPlaceDBBookmarkListingVM fills the remaining members. The object must not be
          // used before that second step, so the cast applies to the returned, injected instance.
          return (T) viewModelCImpl.injectPlaceDBBookmarkListingVM(PlaceDBBookmarkListingVM_Factory.newInstance(viewModelCImpl.savedStateHandle));

          case 56: // com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM 
          return (T) new PlaceDBCategoryListingVM(viewModelCImpl.savedStateHandle);

          case 57: // com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM 
          return (T) new PlaceDBInfoVM(singletonCImpl.getAppSyncRepoImpl(), viewModelCImpl.savedStateHandle);

          case 58: // com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel 
          return (T) new PlaceDBMainV2ViewModel(viewModelCImpl.getHotDistrictUseCase(), viewModelCImpl.getCommunityBannerUseCase(), viewModelCImpl.getDiscoverListUseCase(), viewModelCImpl.getNearByListUseCase(), viewModelCImpl.savedStateHandle);

          case 59: // com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM 
          return (T) new PlaceDbTagSearchVM(viewModelCImpl.savedStateHandle);

          case 60: // com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM 
          return (T) new PlaceDistrictListingVM(viewModelCImpl.getPlaceDistrictListingUseCase(), singletonCImpl.providePushLogUtilProvider.get());

          case 61: // com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2 
          // Eleven constructor arguments. Each use case method on viewModelCImpl runs once here,
          // and uploadToImageServiceUseCase and uploadToVideoServiceUseCase are called separately
          // from cases 62, 75 and 76.
          return (T) new PostCreateViewModelV2(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.getPostDetailForEditUseCase(), viewModelCImpl.createNewsPostUseCase(), viewModelCImpl.editPostUseCase(), viewModelCImpl.getAIPostTitleUseCase(), viewModelCImpl.getPostCreateThemeListingDataUseCase(), viewModelCImpl.confirmPostCreateThemeListingExitUseCase(), viewModelCImpl.uploadToImageServiceUseCase(), viewModelCImpl.uploadToVideoServiceUseCase(), viewModelCImpl.displayDraftButtonUserCase(), viewModelCImpl.postStatusUseCase());

          case 62: // com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM 
          // DownloadFileUseCase is created directly with new on every call, outside any provider,
          // so each PreviewGalleryVM gets its own instance.
          return (T) new PreviewGalleryVM(viewModelCImpl.uploadToImageServiceUseCase(), viewModelCImpl.uploadToVideoServiceUseCase(), new DownloadFileUseCase());

          case 63: // com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel 
          return (T) new RedeemedRewardDetailViewModel(viewModelCImpl.getRedeemedRewardDetailUseCase());

          case 64: // com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM 
          // getRecommendECouponListUseCase() is also used by case 39; each call here asks for it
          // again instead of sharing one object between the two view models.
          return (T) new RedeemedRewardListingVM(viewModelCImpl.getRedeemedRewardListUseCase(), viewModelCImpl.getRecommendECouponListUseCase());

          case 65: // com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel 
          return (T) new ScheduledPostViewModel(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get());

          case 66: // com.dorvarix.android.up.ui.community.search.SearchCmuApoVM 
          return (T) new SearchCmuApoVM(singletonCImpl.getAppSyncRepoImpl());

          case 67: // com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM 
          // Third consumer of bindRepositoryProvider, after cases 48 and 50.
          return (T) new SearchJetsoApoVM(viewModelCImpl.bindRepositoryProvider.get());

          case 68: // com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM 
          return (T) new SearchPlaceDBVM(singletonCImpl.getAppSyncRepoImpl());

          case 69: // com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel 
          return (T) new SearchResultPostViewModel(viewModelCImpl.savedStateHandle);

          case 70: // com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM 
          return (T) new SearchResultSliderV2VM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.advanceSearchButtonUseCase(), viewModelCImpl.genButtonListUseCase());

          case 71: // com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel 
          // catchLoginStatusUseCaseProvider lives on the singleton, unlike the scope-level use
          // cases built through viewModelCImpl.
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.catchLoginStatusUseCaseProvider.get());

          case 72: // com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel 
          return (T) new SocialLinksViewModel(singletonCImpl.getAppSyncRepoImpl());

          case 73: // com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel 
          return (T) new TemplateListingViewModel(viewModelCImpl.getTemplateUseCase());

          case 74: // com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM 
          return (T) new ThemeListingVM(singletonCImpl.getAppSyncRepoImpl(), singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.getPostCreateThemeListingDataUseCase(), viewModelCImpl.confirmPostCreateThemeListingExitUseCase());

          case 75: // com.dorvarix.android.up.activity.campaign.ULCampaignVM 
          return (T) new ULCampaignVM(viewModelCImpl.uploadToImageServiceUseCase());

          case 76: // com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM 
          // The largest mix of sources: context module, singleton providers, scope use cases and
          // the saved state. Argument order must match the constructor exactly, because several
          // parameters may share a type.
          return (T) new UserEditProfileVM(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.catchLoginStatusUseCaseProvider.get(), viewModelCImpl.getMemberProfileUseCase(), viewModelCImpl.uploadToImageServiceUseCase(), viewModelCImpl.confirmUserProfileUpdateUseCase(), singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.providePushLogUtilProvider.get());

          case 77: // com.dorvarix.android.up.ui.userGuide.UserGuideViewModel 
          return (T) new UserGuideViewModel(singletonCImpl.getAppSyncRepoImpl());

          case 78: // com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel 
          return (T) new UserMenuViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.getUserMenuUseCase(), singletonCImpl.catchLoginStatusUseCaseProvider.get());

          case 79: // com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM 
          return (T) new VideoDetailCommentVM(singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get());

          case 80: // com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM 
          return (T) new VideoDetailVM(singletonCImpl.providePreferencesUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 81: // com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM 
          return (T) new VideoDetailVideoListingVM(singletonCImpl.providePreferencesUtilProvider.get(), singletonCImpl.provideEncryptUtilProvider.get());

          // Reached only when id is outside 0 to 81. The id is reported in the error so the
          // mismatch can be traced back to the provider's creator.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
