package com.dorvarix.android.up;
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBottomSheetFragment;
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedBottomSheetFragment_MembersInjector;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderFragment;
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderFragment_MembersInjector;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage;
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListDetailFragment;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListDetailFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment;
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.ReceiveBadgeListFragment;
import com.dorvarix.android.up.ui.community.badgeList.ReceiveBadgeListFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailFragment;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingPointDetailFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2Fragment;
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2Fragment_MembersInjector;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerFragment;
import com.dorvarix.android.up.ui.community.badgeList.v2.CmuLevelUpgradeViewPagerFragment_MembersInjector;
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.CmuHashTagBottomSheetFragment;
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagDetailFragment;
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterBottomSheetFragment;
import com.dorvarix.android.up.ui.community.locationThemeFilter.LocationThemeFilterBottomSheetFragment;
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingFragment;
import com.dorvarix.android.up.ui.community.mainLanding.detail.CmuSearchFragment;
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowFragment;
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment;
import com.dorvarix.android.up.ui.community.mention.CmuMentionBottomSheetFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.CmuPostCreateFragmentV2;
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.CmuAddPostContentFragment;
import com.dorvarix.android.up.ui.community.postCreateV2.template.TemplateBottomSheetFragment;
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingFragment;
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderFragment;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingFragment;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantAboutFragment;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuMerchantPostListingFragment;
import com.dorvarix.android.up.ui.community.profileLandingViewPagerV2.CmuProfileLandingViewPagerV2Fragment;
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment;
import com.dorvarix.android.up.ui.community.profileListingSlider.CmuProfileSliderFragment;
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingFragment;
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment;
import com.dorvarix.android.up.ui.community.videoUploadStatus.CmuVideoUploadStatusFragment;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleViewPager2Fragment;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment;
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoCoreFragment;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoFragment;
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailFragment;
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment;
import com.dorvarix.android.up.ui.jetso.main.JetSoMainFragment;
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantListingFragment;
import com.dorvarix.android.up.ui.jetso.mission.MissionFragment;
import com.dorvarix.android.up.ui.jetso.searchResultNews.JetSoSearchResultNewsFragment;
import com.dorvarix.android.up.ui.jetso.searchResultTopic.JetSoSearchResultTopicFragment;
import com.dorvarix.android.up.ui.member.userMenu.UserMenuFragment;
import com.dorvarix.android.up.ui.memberActivities.MemberActivitiesFragment;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramFragment;
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingFragment;
import com.dorvarix.android.up.ui.placeDB.category.PlaceDBCategoryListingDetailFragment;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBListingFragment;
import com.dorvarix.android.up.ui.placeDB.landing.PlaceDBMainFragment;
import com.dorvarix.android.up.ui.placeDB.landing.nearby.PlaceDBNearByListingFragment;
import com.dorvarix.android.up.ui.placeDB.landingV2.PlaceDBMainV2Fragment;
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchListingFragment;
import com.dorvarix.android.up.ui.placeDB.search.result.PlaceDBSearchResultListingFragment;
import com.dorvarix.android.up.ui.reward.RewardListV2Fragment;
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectFragment;
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderFragment;
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderV2Fragment;
import com.dorvarix.android.up.ui.tv.main.TVMainFragment;
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingMostUpdateFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt-generated root of the singleton component graph. Nested component classes take their parent
 * implementations through their constructors, so a child component can reach every provider of the
 * components above it.
 */
public final class DaggerEpcApp_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. It holds its own instance plus its singleton, activity-retained and
   * activity parents, and it never owns a provider. Every dependency injected here is fetched from
   * one of those parents.
   */
  private static final class FragmentCImpl extends EpcApp_HiltComponents.FragmentC {
    /**
     * Self-reference kept so that child builders receive this exact component as their parent.
     * Without it they would have to be handed a fresh one.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments share the activity's view-model factory. This keeps a fragment's default view
      // models built with the same bindings as its host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Every call creates a new builder that is passed the full parent chain. The order of the
      // arguments matches the component hierarchy, singleton first and fragment last. Each view
      // built from it therefore sees the same singleton, activity and fragment instances.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public inject methods override the component interface and only forward to the matching
     * private helper with the suffix 2. They discard the returned instance, because the framework
     * passes in the fragment it already holds.
     */
    @Override
    public void injectBadgeListingV2Fragment(BadgeListingV2Fragment badgeListingV2Fragment) {
      injectBadgeListingV2Fragment2(badgeListingV2Fragment);
    }

    @Override
    public void injectCmuLevelUpgradeViewPagerFragment(
        CmuLevelUpgradeViewPagerFragment cmuLevelUpgradeViewPagerFragment) {
      injectCmuLevelUpgradeViewPagerFragment2(cmuLevelUpgradeViewPagerFragment);
    }

    @Override
    public void injectCmuHashTagBottomSheetFragment(
        CmuHashTagBottomSheetFragment cmuHashTagBottomSheetFragment) {
      injectCmuHashTagBottomSheetFragment2(cmuHashTagBottomSheetFragment);
    }

    @Override
    public void injectHashTagDetailFragment(HashTagDetailFragment hashTagDetailFragment) {
      injectHashTagDetailFragment2(hashTagDetailFragment);
    }

    @Override
    public void injectCmuListFilterBottomSheetFragment(
        CmuListFilterBottomSheetFragment cmuListFilterBottomSheetFragment) {
      injectCmuListFilterBottomSheetFragment2(cmuListFilterBottomSheetFragment);
    }

    @Override
    public void injectLocationThemeFilterBottomSheetFragment(
        LocationThemeFilterBottomSheetFragment locationThemeFilterBottomSheetFragment) {
      injectLocationThemeFilterBottomSheetFragment2(locationThemeFilterBottomSheetFragment);
    }

    @Override
    public void injectCmuMainLandingFragment(CmuMainLandingFragment cmuMainLandingFragment) {
      injectCmuMainLandingFragment2(cmuMainLandingFragment);
    }

    @Override
    public void injectCmuSearchFragment(CmuSearchFragment cmuSearchFragment) {
      injectCmuSearchFragment2(cmuSearchFragment);
    }

    @Override
    public void injectCmuFollowFragment(CmuFollowFragment cmuFollowFragment) {
      injectCmuFollowFragment2(cmuFollowFragment);
    }

    @Override
    public void injectCmuMostUpdateFragment(CmuMostUpdateFragment cmuMostUpdateFragment) {
      injectCmuMostUpdateFragment2(cmuMostUpdateFragment);
    }

    @Override
    public void injectCmuMentionBottomSheetFragment(
        CmuMentionBottomSheetFragment cmuMentionBottomSheetFragment) {
      injectCmuMentionBottomSheetFragment2(cmuMentionBottomSheetFragment);
    }

    @Override
    public void injectCmuPostCreateFragmentV2(CmuPostCreateFragmentV2 cmuPostCreateFragmentV2) {
      // The helper's name gains a second 2 because the fragment type already ends in V2. It is the
      // same forwarding pattern as the methods around it.
      injectCmuPostCreateFragmentV22(cmuPostCreateFragmentV2);
    }

    @Override
    public void injectCmuAddPostContentFragment(
        CmuAddPostContentFragment cmuAddPostContentFragment) {
      injectCmuAddPostContentFragment2(cmuAddPostContentFragment);
    }

    @Override
    public void injectTemplateBottomSheetFragment(
        TemplateBottomSheetFragment templateBottomSheetFragment) {
      injectTemplateBottomSheetFragment2(templateBottomSheetFragment);
    }

    @Override
    public void injectCmuPostListingFragment(CmuPostListingFragment cmuPostListingFragment) {
      injectCmuPostListingFragment2(cmuPostListingFragment);
    }

    @Override
    public void injectCmuPostListingSliderFragment(
        CmuPostListingSliderFragment cmuPostListingSliderFragment) {
      injectCmuPostListingSliderFragment2(cmuPostListingSliderFragment);
    }

    @Override
    public void injectCmuProfileLandingFragment(
        CmuProfileLandingFragment cmuProfileLandingFragment) {
      injectCmuProfileLandingFragment2(cmuProfileLandingFragment);
    }

    @Override
    public void injectCmuMerchantAboutFragment(CmuMerchantAboutFragment cmuMerchantAboutFragment) {
      injectCmuMerchantAboutFragment2(cmuMerchantAboutFragment);
    }

    @Override
    public void injectCmuMerchantPostListingFragment(
        CmuMerchantPostListingFragment cmuMerchantPostListingFragment) {
      injectCmuMerchantPostListingFragment2(cmuMerchantPostListingFragment);
    }

    @Override
    public void injectCmuProfileLandingViewPagerV2Fragment(
        CmuProfileLandingViewPagerV2Fragment cmuProfileLandingViewPagerV2Fragment) {
      injectCmuProfileLandingViewPagerV2Fragment2(cmuProfileLandingViewPagerV2Fragment);
    }

    @Override
    public void injectCmuProfileListingFragment(CmuProfileListingFragment cmuProfileListingFragment) {
      injectCmuProfileListingFragment2(cmuProfileListingFragment);
    }

    @Override
    public void injectCmuProfileSliderFragment(CmuProfileSliderFragment cmuProfileSliderFragment) {
      injectCmuProfileSliderFragment2(cmuProfileSliderFragment);
    }

    @Override
    public void injectCmuThemeLandingFragment(CmuThemeLandingFragment cmuThemeLandingFragment) {
      injectCmuThemeLandingFragment2(cmuThemeLandingFragment);
    }

    @Override
    public void injectCmuThemeListingManageFragment(
        CmuThemeListingManageFragment cmuThemeListingManageFragment) {
      injectCmuThemeListingManageFragment2(cmuThemeListingManageFragment);
    }

    @Override
    public void injectCmuVideoUploadStatusFragment(
        CmuVideoUploadStatusFragment cmuVideoUploadStatusFragment) {
      injectCmuVideoUploadStatusFragment2(cmuVideoUploadStatusFragment);
    }

    @Override
    public void injectChannelArticleViewPager2Fragment(
        ChannelArticleViewPager2Fragment channelArticleViewPager2Fragment) {
      injectChannelArticleViewPager2Fragment2(channelArticleViewPager2Fragment);
    }

    @Override
    public void injectChannelArticleV2Fragment(
        ChannelArticleV2Fragment channelArticleV2Fragment) {
      injectChannelArticleV2Fragment2(channelArticleV2Fragment);
    }

    @Override
    public void injectChannelArticleV3Fragment(
        ChannelArticleV3Fragment channelArticleV3Fragment) {
      injectChannelArticleV3Fragment2(channelArticleV3Fragment);
    }

    @Override
    public void injectShortVideoCoreFragment(ShortVideoCoreFragment shortVideoCoreFragment) {
      injectShortVideoCoreFragment2(shortVideoCoreFragment);
    }

    @Override
    public void injectShortVideoFragment(ShortVideoFragment shortVideoFragment) {
      injectShortVideoFragment2(shortVideoFragment);
    }

    @Override
    public void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment) {
      injectVideoDetailFragment2(videoDetailFragment);
    }

    @Override
    public void injectGenMainListFragment(GenMainListFragment genMainListFragment) {
      injectGenMainListFragment2(genMainListFragment);
    }

    @Override
    public void injectJetSoMainFragment(JetSoMainFragment jetSoMainFragment) {
      injectJetSoMainFragment2(jetSoMainFragment);
    }

    @Override
    public void injectMerchantListingFragment(MerchantListingFragment merchantListingFragment) {
      injectMerchantListingFragment2(merchantListingFragment);
    }

    @Override
    public void injectMissionFragment(MissionFragment missionFragment) {
      injectMissionFragment2(missionFragment);
    }

    @Override
    public void injectJetSoSearchResultNewsFragment(
        JetSoSearchResultNewsFragment jetSoSearchResultNewsFragment) {
      injectJetSoSearchResultNewsFragment2(jetSoSearchResultNewsFragment);
    }

    @Override
    public void injectJetSoSearchResultTopicFragment(
        JetSoSearchResultTopicFragment jetSoSearchResultTopicFragment) {
      injectJetSoSearchResultTopicFragment2(jetSoSearchResultTopicFragment);
    }

    @Override
    public void injectUserMenuFragment(UserMenuFragment userMenuFragment) {
      injectUserMenuFragment2(userMenuFragment);
    }

    @Override
    public void injectMemberActivitiesFragment(MemberActivitiesFragment memberActivitiesFragment) {
      injectMemberActivitiesFragment2(memberActivitiesFragment);
    }

    @Override
    public void injectMiniProgramFragment(MiniProgramFragment miniProgramFragment) {
      injectMiniProgramFragment2(miniProgramFragment);
    }

    @Override
    public void injectPlaceDBBookmarkListingFragment(
        PlaceDBBookmarkListingFragment placeDBBookmarkListingFragment) {
      injectPlaceDBBookmarkListingFragment2(placeDBBookmarkListingFragment);
    }

    @Override
    public void injectPlaceDBCategoryListingDetailFragment(
        PlaceDBCategoryListingDetailFragment placeDBCategoryListingDetailFragment) {
      injectPlaceDBCategoryListingDetailFragment2(placeDBCategoryListingDetailFragment);
    }

    @Override
    public void injectPlaceDBListingFragment(PlaceDBListingFragment placeDBListingFragment) {
      injectPlaceDBListingFragment2(placeDBListingFragment);
    }

    @Override
    public void injectPlaceDBMainFragment(PlaceDBMainFragment placeDBMainFragment) {
      injectPlaceDBMainFragment2(placeDBMainFragment);
    }

    @Override
    public void injectPlaceDBNearByListingFragment(
        PlaceDBNearByListingFragment placeDBNearByListingFragment) {
      injectPlaceDBNearByListingFragment2(placeDBNearByListingFragment);
    }

    @Override
    public void injectPlaceDBMainV2Fragment(PlaceDBMainV2Fragment placeDBMainV2Fragment) {
      injectPlaceDBMainV2Fragment2(placeDBMainV2Fragment);
    }

    @Override
    public void injectPlaceDBTagSearchListingFragment(
        PlaceDBTagSearchListingFragment placeDBTagSearchListingFragment) {
      injectPlaceDBTagSearchListingFragment2(placeDBTagSearchListingFragment);
    }

    @Override
    public void injectPlaceDBSearchResultListingFragment(
        PlaceDBSearchResultListingFragment placeDBSearchResultListingFragment) {
      injectPlaceDBSearchResultListingFragment2(placeDBSearchResultListingFragment);
    }

    @Override
    public void injectRewardListV2Fragment(RewardListV2Fragment rewardListV2Fragment) {
      injectRewardListV2Fragment2(rewardListV2Fragment);
    }

    @Override
    public void injectLLMSearchDirectFragment(LLMSearchDirectFragment lLMSearchDirectFragment) {
      injectLLMSearchDirectFragment2(lLMSearchDirectFragment);
    }

    @Override
    public void injectSearchResultSliderFragment(
        SearchResultSliderFragment searchResultSliderFragment) {
      injectSearchResultSliderFragment2(searchResultSliderFragment);
    }

    @Override
    public void injectSearchResultSliderV2Fragment(
        SearchResultSliderV2Fragment searchResultSliderV2Fragment) {
      injectSearchResultSliderV2Fragment2(searchResultSliderV2Fragment);
    }

    @Override
    public void injectTVMainFragment(TVMainFragment tVMainFragment) {
      injectTVMainFragment2(tVMainFragment);
    }

    @Override
    public void injectVideoListingMostUpdateFragment(
        VideoListingMostUpdateFragment videoListingMostUpdateFragment) {
      injectVideoListingMostUpdateFragment2(videoListingMostUpdateFragment);
    }

    /**
     * Private helper that sets the members of an existing instance and returns that same instance.
     * It does not construct the fragment, so the fragment must already exist before it is called.
     */
    private BookmarkIntegratedBottomSheetFragment injectBookmarkIntegratedBottomSheetFragment2(
        BookmarkIntegratedBottomSheetFragment instance) {
      // Every injector in this class reads from singletonCImpl providers. A fragment therefore
      // receives the same application-wide object that any other fragment in the process receives,
      // not a copy scoped to itself.
      BookmarkIntegratedBottomSheetFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    /**
     * Sets five members, and each is drawn from a singleton provider at the moment of injection.
     * If a member is added to the fragment's injector, a matching call has to appear here, or that
     * field stays unset.
     */
    private ChannelSliderFragment injectChannelSliderFragment2(ChannelSliderFragment instance) {
      // The calls run in sequence, so each provider's get() runs at this point. If a provider
      // fails, the members after it are left unset.
      ChannelSliderFragment_MembersInjector.injectAppDateInUtil(instance, singletonCImpl.provideAppDateInUtilProvider.get());
      ChannelSliderFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      ChannelSliderFragment_MembersInjector.injectUlEncryptUtil(instance, singletonCImpl.provideEncryptUtilProvider.get());
      ChannelSliderFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      ChannelSliderFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    /**
     * Injects only the members that its MembersInjector declares. This page receives no date or
     * encryption helpers, unlike the channel slider.
     */
    private CombinedDetailPage injectCombinedDetailPage2(CombinedDetailPage instance) {
      CombinedDetailPage_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      CombinedDetailPage_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      CombinedDetailPage_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      return instance;
    }

    /**
     * The badge list injectors below each set only the preferences helper, all from the one
     * singleton provider. Every badge screen therefore reads and writes the same preferences
     * object.
     */
    private BadgeListDetailFragment injectBadgeListDetailFragment2(BadgeListDetailFragment instance) {
      BadgeListDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private BadgeListFragment injectBadgeListFragment2(BadgeListFragment instance) {
      BadgeListFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private ReceiveBadgeListFragment injectReceiveBadgeListFragment2(
        ReceiveBadgeListFragment instance) {
      ReceiveBadgeListFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    private BadgeListingPointDetailFragment injectBadgeListingPointDetailFragment2(
        BadgeListingPointDetailFragment instance) {
      BadgeListingPointDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    /**
     * Sets the push log helper before the preferences helper. Both come from singleton providers,
     * so the order does not change which objects are set.
     */
    private BadgeListingV2Fragment injectBadgeListingV2Fragment2(BadgeListingV2Fragment instance) {
      BadgeListingV2Fragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      BadgeListingV2Fragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

    /**
     * Same two members as the badge listing above, set in the same order from the same singleton
     * providers.
     */
    private CmuLevelUpgradeViewPagerFragment injectCmuLevelUpgradeViewPagerFragment2(
        CmuLevelUpgradeViewPagerFragment instance) {
      CmuLevelUpgradeViewPagerFragment_MembersInjector.injectPushLogUtil(instance, singletonCImpl.providePushLogUtilProvider.get());
      CmuLevelUpgradeViewPagerFragment_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesUtilProvider.get());
      return instance;
    }

  }

}
