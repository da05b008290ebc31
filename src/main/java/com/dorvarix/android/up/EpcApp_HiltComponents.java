/*
 * Declares the Hilt component tree for the application: a @Singleton root, with retained,
 * activity, view-model, fragment, view, view-with-fragment and service components beneath it. Each
 * nested builder module registers one subcomponent as a child of whichever component installs it,
 * and binds that child's Builder to Hilt's matching library builder type. Hilt's component
 * managers reach those builders through the entry-point interfaces that each parent implements.
 * Components are built from the top down: the root first, then a retained component from it, an
 * activity component from that, then fragment and view components, while view-model components
 * hang off the retained level. Injection reaches only the activity and fragment classes whose
 * injector interfaces a component implements, and a view model is served only when its key module
 * sits at the retained level and its binds module sits in the view-model component.
 */
package com.dorvarix.android.up;

import com.dorvarix.android.up.activity.AppStartActivity_GeneratedInjector;
import com.dorvarix.android.up.activity.NewULProfileActivity_GeneratedInjector;
import com.dorvarix.android.up.activity.ULVideoPlaySettingActivity_GeneratedInjector;
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity_GeneratedInjector;
import com.dorvarix.android.up.activity.campaign.ULCampaignVM_HiltModules;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity_GeneratedInjector;
import com.dorvarix.android.up.base.viewModel.LocationBaseVM_HiltModules;
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM_HiltModules;
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM_HiltModules;
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM_HiltModules;
import com.dorvarix.android.up.di.AppDateInModule;
import com.dorvarix.android.up.di.CoroutinesDispatchersModule;
import com.dorvarix.android.up.di.NetworkModule;
import com.dorvarix.android.up.di.PreferencesModule;
import com.dorvarix.android.up.di.RepoModule;
import com.dorvarix.android.up.di.ViewModelModule;
import com.dorvarix.android.up.domain.member.CatchLoginStatusInf;
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImplEntryPoint;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2Activity_GeneratedInjector;
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2VM_HiltModules;
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageViewModel_HiltModules;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel_HiltModules;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage_GeneratedInjector;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailVM_HiltModules;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListDetailFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.badgeList.CmuBadgeListVM_HiltModules;
import com.dorvarix.android.up.ui.community.badgeList.ReceiveBadgeListFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailVM_HiltModules;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM_HiltModules;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerVM_HiltModules;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterVM_HiltModules;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel_HiltModules;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel_HiltModules;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryVM_HiltModules;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagVM_HiltModules;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagDetailFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM_HiltModules;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterVM_HiltModules;
import com.dorvarix.android.up.ui.community.locationThemeFilter.CmuLocationThemeFilterVM_HiltModules;
import com.dorvarix.android.up.ui.community.locationThemeFilter.LocationThemeFilterBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM_HiltModules;
import com.dorvarix.android.up.ui.community.mainLanding.detail.CmuSearchFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM_HiltModules;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM_HiltModules;
import com.dorvarix.android.up.ui.community.mention.CmuMentionBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.mention.CmuMentionVM_HiltModules;
import com.dorvarix.android.up.ui.community.postCreateV2.CmuPostCreateFragmentV2_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2_HiltModules;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentViewModel_HiltModules;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerMasterActivity_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel_HiltModules;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.AlbumSelectorFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorActivity_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM_HiltModules;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.TemplateListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel_HiltModules;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.TemplatePreviewFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment.ImagePickerFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.PreviewGalleryVM_HiltModules;
import com.dorvarix.android.up.ui.community.postCreateV2.template.CmuTemplateVM_HiltModules;
import com.dorvarix.android.up.ui.community.postCreateV2.template.TemplateBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.CmuPostCreateThemeListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.ThemeListingVM_HiltModules;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostCommentDetailListingVM_HiltModules;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportVM_HiltModules;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailCommentFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailReactionBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailSliderVM_HiltModules;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM_HiltModules;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingVM_HiltModules;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM_HiltModules;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM_HiltModules;
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM_HiltModules;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantAboutFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantPostListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuProfileLandingViewPagerV2Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM_HiltModules;
import com.dorvarix.android.up.ui.community.profileListingSlider.CmuProfileSliderFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.search.SearchCmuApoVM_HiltModules;
import com.dorvarix.android.up.ui.community.search.SearchCmuFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultVM_HiltModules;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.searchResult.CmuSearchResultViewPagerVM_HiltModules;
import com.dorvarix.android.up.ui.community.socialLinks.InsertSocialLinkFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.socialLinks.SocialLinksFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel_HiltModules;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM_HiltModules;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageVM_HiltModules;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusVM_HiltModules;
import com.dorvarix.android.up.ui.community.webview.CmuThemeMapWebViewVM_HiltModules;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.community.webview.CmuWebViewVM_HiltModules;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleViewPager2Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageVM_HiltModules;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoCoreFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM_HiltModules;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM_HiltModules;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM_HiltModules;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.ECouponListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragmentVM_HiltModules;
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.RedeemedRewardDetailViewModel_HiltModules;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.RedeemedRewardListingVM_HiltModules;
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel_HiltModules;
import com.dorvarix.android.up.ui.general.viewModel.CmuLocationViewModel_HiltModules;
import com.dorvarix.android.up.ui.interest.InterestViewModel_HiltModules;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainVM_HiltModules;
import com.dorvarix.android.up.ui.jetso.merchantListing.MerchantListingActivity_GeneratedInjector;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingViewModel_HiltModules;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantListSliderViewModel_HiltModules;
import com.dorvarix.android.up.ui.jetso.mission.MissionActivity_GeneratedInjector;
import com.dorvarix.android.up.ui.jetso.mission.MissionFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.jetso.mission.MissionVM_HiltModules;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageVM_HiltModules;
import com.dorvarix.android.up.ui.jetso.searchResultNews.JetSoSearchResultNewsFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.main.MainActivity_GeneratedInjector;
import com.dorvarix.android.up.ui.member.userMenu.UserMenuFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.member.userMenu.viewModel.UserMenuViewModel_HiltModules;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesVM_HiltModules;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramActivity_GeneratedInjector;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingVM_HiltModules;
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDetailFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.category.adapter.PlaceDBCategoryListingVM_HiltModules;
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoDetailFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoVM_HiltModules;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBMainFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.landing.nearby.PlaceDBNearByListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.landingV2.PlaceDBMainV2Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel_HiltModules;
import com.dorvarix.android.up.ui.placeDB.preview.holder.PlacePreviewItemFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.search.landing.SearchPlaceDBMainFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.search.landing.model.SearchPlaceDBVM_HiltModules;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDbTagSearchVM_HiltModules;
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoActivity_GeneratedInjector;
import com.dorvarix.android.up.ui.search.jetso.SearchJetsoFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectVM_HiltModules;
import com.dorvarix.android.up.ui.search.llmSearchTAndC.LLMSearchTAndCBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.search.main.SearchJetsoApoVM_HiltModules;
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderV2Fragment_GeneratedInjector;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.SearchResultPostViewModel_HiltModules;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM_HiltModules;
import com.dorvarix.android.up.ui.settings.SettingsFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel_HiltModules;
import com.dorvarix.android.up.ui.tv.main.TVMainFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingMostUpdateFragment_GeneratedInjector;
import com.dorvarix.android.up.ui.userGuide.UserGuideViewModel_HiltModules;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds the component and module types as nested members and has no state or behaviour of its own.
 * The subcomponents attributes below refer to the children as EpcApp_HiltComponents.X, so renaming
 * or moving a nested type means updating those references as well.
 */
public final class EpcApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; code only refers to its nested types.
   */
  private EpcApp_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = EpcApp_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's ServiceComponentBuilder type, which SingletonC
     * hands out through ServiceComponentManager.ServiceComponentBuilderEntryPoint. A service's
     * component manager then passes the service instance to the builder and calls build, so each
     * service gets its own ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a child of the root. SingletonC implements
   * the retained-component builder entry point, and that entry point's accessor is satisfied only
   * because this module is in the root's module list. Removing the module would leave the accessor
   * without a binding, and the graph would no longer compile.
   */
  @dagger.Module(
      subcomponents = EpcApp_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt's retained-component manager request the generic ActivityRetainedComponentBuilder
     * and receive this component's Builder. The retained component outlives a single activity
     * instance across configuration changes, so anything it holds is shared by successive
     * instances of the same screen.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is a child of a retained component and
   * resolves bindings first from itself, then from the retained level, then from the root. The
   * retained component must be built before any activity component, because the activity builder
   * is obtained from it.
   */
  @dagger.Module(
      subcomponents = EpcApp_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps Hilt's ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC returns this
     * builder through ActivityComponentManager.ActivityComponentBuilderEntryPoint. The activity's
     * manager then binds the Activity instance before calling build, which is how the Activity
     * itself becomes injectable inside ActivityC and its children.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a ViewModelC is a sibling of
   * ActivityC under the same retained component. View models can therefore see retained and root
   * bindings, but never activity-level or fragment-level ones such as the Activity instance.
   * Moving this module into ActivityC would change that visibility.
   */
  @dagger.Module(
      subcomponents = EpcApp_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder. The view-model factory obtains it through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC; this works because
     * ActivityC is a child of ActivityRetainedC and inherits the binding. For each view model it
     * creates, the factory supplies that view model's SavedStateHandle and lifecycle and builds a
     * fresh ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component. A view built through it
   * sees the Activity binding and everything above it, but nothing at the fragment level.
   */
  @dagger.Module(
      subcomponents = EpcApp_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ActivityC hands this builder out through
     * ViewComponentManager.ViewComponentBuilderEntryPoint. The view's component manager gives it
     * the View and builds a ViewC for that single view.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component. A fragment
   * component can only be built once its host activity's ActivityC exists, because the builder is
   * taken from that ActivityC.
   */
  @dagger.Module(
      subcomponents = EpcApp_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Returned to Hilt's fragment manager through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC, with the Fragment
     * bound before build. The full path for one injected fragment: SingletonC, then
     * ActivityRetainedC from the retained builder entry point, then ActivityC with the Activity
     * bound, then FragmentC with the Fragment bound, and finally the fragment's injector method
     * runs.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits beneath a fragment and sees the Fragment,
   * Activity, retained and root bindings.
   */
  @dagger.Module(
      subcomponents = EpcApp_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC supplies this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which lets a view hosted in
     * a fragment be built with that fragment's bindings in reach rather than only the activity's.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AppDateInModule.class,
          CoroutinesDispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          PreferencesModule.class,
          RepoModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EpcApp_GeneratedInjector,
      CatchLoginStatusInf,
      AppSyncRepoImplEntryPoint,
      PreferencesUtils.PreferencesUtilsInterface,
      ULEncryptUtil.ULEncryptUtilInterface,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lists no modules and implements no injector interfaces, so its graph holds only what it
   * inherits from SingletonC plus the service instance passed to its builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits between the root and each activity; ActivityCBuilderModule and ViewModelCBuilderModule
   * make both ActivityC and ViewModelC its children. The _HiltModules.KeyModule entries contribute
   * view-model keys at this level. The default view-model factories check those keys to decide
   * whether Hilt should create a requested ViewModel class. A view model whose key module is
   * missing here falls through to the non-Hilt factory, even if its binds module is present in
   * ViewModelC. The saved-state and retained-lifecycle wrapper modules supply what the view-model
   * path and the retained lifecycle entry point need.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ArticleAllCommentV2VM_HiltModules.KeyModule.class,
          BadgeListingPointDetailVM_HiltModules.KeyModule.class,
          BadgeListingV2VM_HiltModules.KeyModule.class,
          BookmarkMasterVM_HiltModules.KeyModule.class,
          ChannelSliderPageViewModel_HiltModules.KeyModule.class,
          ChannelSliderViewModel_HiltModules.KeyModule.class,
          CmuAddPostContentViewModel_HiltModules.KeyModule.class,
          CmuBadgeListVM_HiltModules.KeyModule.class,
          CmuFollowVM_HiltModules.KeyModule.class,
          CmuGalleryVM_HiltModules.KeyModule.class,
          CmuHashTagVM_HiltModules.KeyModule.class,
          CmuLevelUpgradeViewPagerVM_HiltModules.KeyModule.class,
          CmuListFilterVM_HiltModules.KeyModule.class,
          CmuLocationThemeFilterVM_HiltModules.KeyModule.class,
          CmuLocationViewModel_HiltModules.KeyModule.class,
          CmuMainLandingVM_HiltModules.KeyModule.class,
          CmuMentionVM_HiltModules.KeyModule.class,
          CmuMostUpdateVM_HiltModules.KeyModule.class,
          CmuPostCommentDetailListingVM_HiltModules.KeyModule.class,
          CmuPostDetailBottomSheetReportVM_HiltModules.KeyModule.class,
          CmuPostDetailSliderVM_HiltModules.KeyModule.class,
          CmuPostDetailVM_HiltModules.KeyModule.class,
          CmuPostListingSliderVM_HiltModules.KeyModule.class,
          CmuPostListingVM_HiltModules.KeyModule.class,
          CmuProfileLandingVM_HiltModules.KeyModule.class,
          CmuProfileListingVM_HiltModules.KeyModule.class,
          CmuSearchResultVM_HiltModules.KeyModule.class,
          CmuSearchResultViewPagerVM_HiltModules.KeyModule.class,
          CmuTemplateVM_HiltModules.KeyModule.class,
          CmuThemeLandingVM_HiltModules.KeyModule.class,
          CmuThemeListingManageVM_HiltModules.KeyModule.class,
          CmuThemeMapWebViewVM_HiltModules.KeyModule.class,
          CmuVideoUploadStatusVM_HiltModules.KeyModule.class,
          CmuWebViewVM_HiltModules.KeyModule.class,
          CombinedDetailVM_HiltModules.KeyModule.class,
          CommunityEndingPageVM_HiltModules.KeyModule.class,
          CustomCreativeEditorVM_HiltModules.KeyModule.class,
          DistrictDetailOrPlaceInfoVM_HiltModules.KeyModule.class,
          DraftViewModel_HiltModules.KeyModule.class,
          ECouponTabFragmentVM_HiltModules.KeyModule.class,
          GenMainListViewModel_HiltModules.KeyModule.class,
          HashTagVM_HiltModules.KeyModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImagePickerViewModel_HiltModules.KeyModule.class,
          InterestViewModel_HiltModules.KeyModule.class,
          JetSoMainVM_HiltModules.KeyModule.class,
          LLMSearchDirectVM_HiltModules.KeyModule.class,
          LocationBaseVM_HiltModules.KeyModule.class,
          MemberActivitiesVM_HiltModules.KeyModule.class,
          MerchantListSliderViewModel_HiltModules.KeyModule.class,
          MerchantListingViewModel_HiltModules.KeyModule.class,
          MerchantProfileLandingVM_HiltModules.KeyModule.class,
          MissionEasterEggVM_HiltModules.KeyModule.class,
          MissionVM_HiltModules.KeyModule.class,
          NewMerchantPageVM_HiltModules.KeyModule.class,
          PlaceDBBookmarkListingVM_HiltModules.KeyModule.class,
          PlaceDBCategoryListingVM_HiltModules.KeyModule.class,
          PlaceDBInfoVM_HiltModules.KeyModule.class,
          PlaceDBMainV2ViewModel_HiltModules.KeyModule.class,
          PlaceDbTagSearchVM_HiltModules.KeyModule.class,
          PlaceDistrictListingVM_HiltModules.KeyModule.class,
          PostCreateViewModelV2_HiltModules.KeyModule.class,
          PreviewGalleryVM_HiltModules.KeyModule.class,
          RedeemedRewardDetailViewModel_HiltModules.KeyModule.class,
          RedeemedRewardListingVM_HiltModules.KeyModule.class,
          ScheduledPostViewModel_HiltModules.KeyModule.class,
          SearchCmuApoVM_HiltModules.KeyModule.class,
          SearchJetsoApoVM_HiltModules.KeyModule.class,
          SearchPlaceDBVM_HiltModules.KeyModule.class,
          SearchResultPostViewModel_HiltModules.KeyModule.class,
          SearchResultSliderV2VM_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SocialLinksViewModel_HiltModules.KeyModule.class,
          TemplateListingViewModel_HiltModules.KeyModule.class,
          ThemeListingVM_HiltModules.KeyModule.class,
          ULCampaignVM_HiltModules.KeyModule.class,
          UserEditProfileVM_HiltModules.KeyModule.class,
          UserGuideViewModel_HiltModules.KeyModule.class,
          UserMenuViewModel_HiltModules.KeyModule.class,
          VideoDetailCommentVM_HiltModules.KeyModule.class,
          VideoDetailVM_HiltModules.KeyModule.class,
          VideoDetailVideoListingVM_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through the @Binds in ActivityRetainedCBuilderModule. The retained-component manager
    // requests it through SingletonC's builder entry point under the generic library type, so
    // callers never depend on this nested name.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One ViewModelC is built for each view model the Hilt factory creates. The
   * _HiltModules.BindsModule entries bind each Hilt view model into the provider map exposed by
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint, and the factory looks up the requested
   * class in that map. ViewModelModule adds bindings that are visible only inside this component,
   * so activities and fragments cannot use them. Each view model needs both its KeyModule in
   * ActivityRetainedC and its BindsModule here; with only one of them, it is either unknown to the
   * factory or has no provider.
   */
  @Subcomponent(
      modules = {
          ArticleAllCommentV2VM_HiltModules.BindsModule.class,
          BadgeListingPointDetailVM_HiltModules.BindsModule.class,
          BadgeListingV2VM_HiltModules.BindsModule.class,
          BookmarkMasterVM_HiltModules.BindsModule.class,
          ChannelSliderPageViewModel_HiltModules.BindsModule.class,
          ChannelSliderViewModel_HiltModules.BindsModule.class,
          CmuAddPostContentViewModel_HiltModules.BindsModule.class,
          CmuBadgeListVM_HiltModules.BindsModule.class,
          CmuFollowVM_HiltModules.BindsModule.class,
          CmuGalleryVM_HiltModules.BindsModule.class,
          CmuHashTagVM_HiltModules.BindsModule.class,
          CmuLevelUpgradeViewPagerVM_HiltModules.BindsModule.class,
          CmuListFilterVM_HiltModules.BindsModule.class,
          CmuLocationThemeFilterVM_HiltModules.BindsModule.class,
          CmuLocationViewModel_HiltModules.BindsModule.class,
          CmuMainLandingVM_HiltModules.BindsModule.class,
          CmuMentionVM_HiltModules.BindsModule.class,
          CmuMostUpdateVM_HiltModules.BindsModule.class,
          CmuPostCommentDetailListingVM_HiltModules.BindsModule.class,
          CmuPostDetailBottomSheetReportVM_HiltModules.BindsModule.class,
          CmuPostDetailSliderVM_HiltModules.BindsModule.class,
          CmuPostDetailVM_HiltModules.BindsModule.class,
          CmuPostListingSliderVM_HiltModules.BindsModule.class,
          CmuPostListingVM_HiltModules.BindsModule.class,
          CmuProfileLandingVM_HiltModules.BindsModule.class,
          CmuProfileListingVM_HiltModules.BindsModule.class,
          CmuSearchResultVM_HiltModules.BindsModule.class,
          CmuSearchResultViewPagerVM_HiltModules.BindsModule.class,
          CmuTemplateVM_HiltModules.BindsModule.class,
          CmuThemeLandingVM_HiltModules.BindsModule.class,
          CmuThemeListingManageVM_HiltModules.BindsModule.class,
          CmuThemeMapWebViewVM_HiltModules.BindsModule.class,
          CmuVideoUploadStatusVM_HiltModules.BindsModule.class,
          CmuWebViewVM_HiltModules.BindsModule.class,
          CombinedDetailVM_HiltModules.BindsModule.class,
          CommunityEndingPageVM_HiltModules.BindsModule.class,
          CustomCreativeEditorVM_HiltModules.BindsModule.class,
          DistrictDetailOrPlaceInfoVM_HiltModules.BindsModule.class,
          DraftViewModel_HiltModules.BindsModule.class,
          ECouponTabFragmentVM_HiltModules.BindsModule.class,
          GenMainListViewModel_HiltModules.BindsModule.class,
          HashTagVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImagePickerViewModel_HiltModules.BindsModule.class,
          InterestViewModel_HiltModules.BindsModule.class,
          JetSoMainVM_HiltModules.BindsModule.class,
          LLMSearchDirectVM_HiltModules.BindsModule.class,
          LocationBaseVM_HiltModules.BindsModule.class,
          MemberActivitiesVM_HiltModules.BindsModule.class,
          MerchantListSliderViewModel_HiltModules.BindsModule.class,
          MerchantListingViewModel_HiltModules.BindsModule.class,
          MerchantProfileLandingVM_HiltModules.BindsModule.class,
          MissionEasterEggVM_HiltModules.BindsModule.class,
          MissionVM_HiltModules.BindsModule.class,
          NewMerchantPageVM_HiltModules.BindsModule.class,
          PlaceDBBookmarkListingVM_HiltModules.BindsModule.class,
          PlaceDBCategoryListingVM_HiltModules.BindsModule.class,
          PlaceDBInfoVM_HiltModules.BindsModule.class,
          PlaceDBMainV2ViewModel_HiltModules.BindsModule.class,
          PlaceDbTagSearchVM_HiltModules.BindsModule.class,
          PlaceDistrictListingVM_HiltModules.BindsModule.class,
          PostCreateViewModelV2_HiltModules.BindsModule.class,
          PreviewGalleryVM_HiltModules.BindsModule.class,
          RedeemedRewardDetailViewModel_HiltModules.BindsModule.class,
          RedeemedRewardListingVM_HiltModules.BindsModule.class,
          ScheduledPostViewModel_HiltModules.BindsModule.class,
          SearchCmuApoVM_HiltModules.BindsModule.class,
          SearchJetsoApoVM_HiltModules.BindsModule.class,
          SearchPlaceDBVM_HiltModules.BindsModule.class,
          SearchResultPostViewModel_HiltModules.BindsModule.class,
          SearchResultSliderV2VM_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SocialLinksViewModel_HiltModules.BindsModule.class,
          TemplateListingViewModel_HiltModules.BindsModule.class,
          ThemeListingVM_HiltModules.BindsModule.class,
          ULCampaignVM_HiltModules.BindsModule.class,
          UserEditProfileVM_HiltModules.BindsModule.class,
          UserGuideViewModel_HiltModules.BindsModule.class,
          UserMenuViewModel_HiltModules.BindsModule.class,
          VideoDetailCommentVM_HiltModules.BindsModule.class,
          VideoDetailVM_HiltModules.BindsModule.class,
          VideoDetailVideoListingVM_HiltModules.BindsModule.class,
          ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The view-model factory fills in the SavedStateHandle and lifecycle of the single view model
    // being created, then calls build once for that view model. Nothing here is shared between two
    // view models, even on the same screen, unless it comes from the retained level or the root.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built for each Activity instance from its retained parent, after which the activity's injector
   * method runs against it. An activity's inject method resolves only if its injector interface is
   * implemented here. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its
   * children. The two activity wrapper modules bind activity-level framework objects and the
   * default view-model factory pieces returned by DefaultViewModelFactories.ActivityEntryPoint.
   * Through ViewModelFactoryCreator access, this component is also where view-model creation
   * starts, even though ViewModelC is not its child.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AppStartActivity_GeneratedInjector,
      NewULProfileActivity_GeneratedInjector,
      ULVideoPlaySettingActivity_GeneratedInjector,
      ULCampaignActivity_GeneratedInjector,
      BaseSlidingMenuFragmentActivity_GeneratedInjector,
      ArticleAllCommentV2Activity_GeneratedInjector,
      ImagePickerMasterActivity_GeneratedInjector,
      CustomCreativeEditorActivity_GeneratedInjector,
      MerchantListingActivity_GeneratedInjector,
      MissionActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MiniProgramActivity_GeneratedInjector,
      SearchJetsoActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Receives the Activity from its component manager before build. The builder comes from the
    // same activity's ActivityRetainedC, so that retained component must already exist when the
    // activity is injected.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built for each Fragment from its host activity's ActivityC. It can use Activity, retained and
   * root bindings, but not view-model bindings, which live in the sibling ViewModelC. It
   * implements the injector interface of each fragment listed here, and a fragment whose interface
   * is absent has no injection method in this graph. DefaultViewModelFactories.FragmentEntryPoint
   * gives fragments the same view-model factory path that activities use. The builder entry point
   * lets views inside a fragment reach ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BookmarkIntegratedBottomSheetFragment_GeneratedInjector,
      ChannelSliderFragment_GeneratedInjector,
      CombinedDetailPage_GeneratedInjector,
      BadgeListDetailFragment_GeneratedInjector,
      BadgeListFragment_GeneratedInjector,
      ReceiveBadgeListFragment_GeneratedInjector,
      BadgeListingPointDetailFragment_GeneratedInjector,
      BadgeListingV2Fragment_GeneratedInjector,
      CmuLevelUpgradeViewPagerFragment_GeneratedInjector,
      BookmarkMasterFragment_GeneratedInjector,
      DraftFragment_GeneratedInjector,
      ScheduledPostFragment_GeneratedInjector,
      CmuGalleryFragment_GeneratedInjector,
      CmuHashTagBottomSheetFragment_GeneratedInjector,
      HashTagDetailFragment_GeneratedInjector,
      CmuListFilterBottomSheetFragment_GeneratedInjector,
      LocationThemeFilterBottomSheetFragment_GeneratedInjector,
      CmuMainLandingFragment_GeneratedInjector,
      CmuSearchFragment_GeneratedInjector,
      CmuFollowFragment_GeneratedInjector,
      CmuMostUpdateFragment_GeneratedInjector,
      CmuMentionBottomSheetFragment_GeneratedInjector,
      CmuPostCreateFragmentV2_GeneratedInjector,
      CmuAddPostContentFragment_GeneratedInjector,
      AlbumSelectorFragment_GeneratedInjector,
      TemplateListingFragment_GeneratedInjector,
      TemplatePreviewFragment_GeneratedInjector,
      ImagePickerFragment_GeneratedInjector,
      PreviewGalleryFragment_GeneratedInjector,
      TemplateBottomSheetFragment_GeneratedInjector,
      CmuPostCreateThemeListingFragment_GeneratedInjector,
      CmuPostDetailBottomSheetReportFragment_GeneratedInjector,
      CmuPostDetailCommentFragment_GeneratedInjector,
      CmuPostDetailFragment_GeneratedInjector,
      CmuPostDetailReactionBottomSheetFragment_GeneratedInjector,
      CmuPostDetailSliderFragment_GeneratedInjector,
      CmuPostDetailV2Fragment_GeneratedInjector,
      CmuPostListingFragment_GeneratedInjector,
      CmuPostListingSliderFragment_GeneratedInjector,
      CmuProfileLandingFragment_GeneratedInjector,
      CmuMerchantAboutFragment_GeneratedInjector,
      CmuMerchantPostListingFragment_GeneratedInjector,
      CmuProfileLandingViewPagerV2Fragment_GeneratedInjector,
      CmuProfileListingFragment_GeneratedInjector,
      CmuProfileSliderFragment_GeneratedInjector,
      SearchCmuFragment_GeneratedInjector,
      CmuSearchResultViewPagerFragment_GeneratedInjector,
      InsertSocialLinkFragment_GeneratedInjector,
      SocialLinksFragment_GeneratedInjector,
      CmuThemeLandingFragment_GeneratedInjector,
      CmuThemeListingManageFragment_GeneratedInjector,
      CmuVideoUploadStatusFragment_GeneratedInjector,
      CmuWebViewFragment_GeneratedInjector,
      ChannelArticleViewPager2Fragment_GeneratedInjector,
      ChannelArticleV2Fragment_GeneratedInjector,
      ChannelArticleV3Fragment_GeneratedInjector,
      CommunityEndingPageFragment_GeneratedInjector,
      ShortVideoCoreFragment_GeneratedInjector,
      ShortVideoFragment_GeneratedInjector,
      VideoDetailFragment_GeneratedInjector,
      ECouponListingFragment_GeneratedInjector,
      ECouponTabFragment_GeneratedInjector,
      RedeemedRewardDetailFragment_GeneratedInjector,
      RedeemedRewardListingFragment_GeneratedInjector,
      GenMainListFragment_GeneratedInjector,
      JetSoMainFragment_GeneratedInjector,
      MerchantListingFragment_GeneratedInjector,
      MerchantListSliderFragment_GeneratedInjector,
      MissionFragment_GeneratedInjector,
      NewMerchantPageFragment_GeneratedInjector,
      JetSoSearchResultNewsFragment_GeneratedInjector,
      JetSoSearchResultTopicFragment_GeneratedInjector,
      UserMenuFragment_GeneratedInjector,
      MemberActivitiesFragment_GeneratedInjector,
      MiniProgramFragment_GeneratedInjector,
      PlaceDBBookmarkListingFragment_GeneratedInjector,
      PlaceDBCategoryListingDetailFragment_GeneratedInjector,
      PlaceDBCategoryListingFragment_GeneratedInjector,
      PlaceDBInfoDetailFragment_GeneratedInjector,
      PlaceDBInfoFragment_GeneratedInjector,
      PlaceDBListingFragment_GeneratedInjector,
      PlaceDBMainFragment_GeneratedInjector,
      PlaceDBNearByListingFragment_GeneratedInjector,
      PlaceDBMainV2Fragment_GeneratedInjector,
      PlacePreviewItemFragment_GeneratedInjector,
      SearchPlaceDBMainFragment_GeneratedInjector,
      PlaceDBTagSearchFragment_GeneratedInjector,
      PlaceDBTagSearchListingFragment_GeneratedInjector,
      PlaceDBSearchResultListingFragment_GeneratedInjector,
      RewardListV2Fragment_GeneratedInjector,
      SearchJetsoFragment_GeneratedInjector,
      LLMSearchDirectFragment_GeneratedInjector,
      LLMSearchTAndCBottomSheetFragment_GeneratedInjector,
      SearchResultSliderFragment_GeneratedInjector,
      SearchResultSliderV2Fragment_GeneratedInjector,
      SearchResultPostFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TVMainFragment_GeneratedInjector,
      VideoListingMostUpdateFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The fragment's component manager fills it with the Fragment instance. The parent ActivityC
    // must already be built, because this builder is taken from that ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules and implements no injector interfaces. Its graph is the fragment's
   * bindings, everything above them, and the View handed to its builder.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to Hilt's ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule, and
     * handed out by FragmentC through its view-with-fragment builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC rather than FragmentC, so a view built through it sees activity-level
   * bindings but no Fragment. It lists no modules or injector interfaces of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Handed out by ActivityC through ViewComponentManager.ViewComponentBuilderEntryPoint, after
     * ViewCBuilderModule binds it to Hilt's ViewComponentBuilder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
