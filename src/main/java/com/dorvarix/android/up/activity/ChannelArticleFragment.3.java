package com.dorvarix.android.up.activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.customexoplayer.PlayerManager;
import com.dorvarix.android.ul.ezone.standard.service.StandardDocument;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.fragment.BaseFragment;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.controller.ArticleController;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ChannelArticleFragment extends BaseFragment implements PlayerManager.PlayerManagerCallBack {

    private ArticleModel articleModel;
    private Context mContext;
    private String title;
    private TextView channelArticleTitle;
    private boolean onStartBufferingVideo;
    private PreferencesUtils preferencesUtils;
    private LottieAnimationView uDollar;
    private Boolean gotUDollar;
    private Call<UdollarFullPayload> call_earn;
    private ArticleController articleController;
    private retrofit2.Callback<UdollarFullPayload> earnCallBack;
    public BaseSlidingMenuFragmentActivity.OnBookMarkCallBack onBookMarkCallBack;
    private retrofit2.Callback<Map<String, Object>> togglebookmarkinfosCallBack;
    private Boolean isRelatedArticle;
    private String programName;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    private ADUtil adUtil;
    private RelativeLayout publisherAdView_Fixed;
    private FirebaseAnalytics firebaseAnalytics;

    public String shareDesktopUrl;
    public String shareImageUrl;

    /**
     * Builds the ad request URL by appending one "cust_params" query parameter whose value is
     * itself a key/value list, so its separators are pre-encoded: "%3D" for "=", "%26" for "&" and
     * "%2C" for ",". For example, with Section "Food" and article_id "123" the result is baseURL +
     * "&cust_params=Section%3DFood%26article_id%3D123". The tag, channel, id and audience values
     * are appended exactly as they are.
     */
    public String genVSATUrl(String baseURL) {
        // An empty or null baseURL is returned unchanged, and no parameters are built.
        if (TextUtils.isEmpty(baseURL)) {
            return baseURL;
        }
        String tagName = "";
        String category = "";
        String cust_params = "";
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        String articleId = articleModel.getArticleId();
        // Related articles take their section from the first ad-hoc tag of the document. Other
        // articles use the fragment title. If neither is available, Section is omitted.
        if (isRelatedArticle) {
            if (ul_doc != null && ul_doc.getTags() != null &&
                    ul_doc.getTags().getAdHocTags() != null && ul_doc.getTags().getAdHocTags().getTag() != null &&
                    ul_doc.getTags().getAdHocTags().getTag().getValue() != null) {
                List<String> list = ul_doc.getTags().getAdHocTags().getTag().getValue();
                // An empty first tag is skipped, not sent as an empty Section.
                if (list != null && list.size() != 0 && !TextUtils.isEmpty(list.get(0))) {
                    tagName = list.get(0);
                }
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                tagName = title;
            }
        }
        if (ul_doc != null && !TextUtils.isEmpty(ul_doc.getFireBaseChannelName())){
            category = ul_doc.getFireBaseChannelName();
        }

        // Formal tags with empty names are dropped, so the list may end up empty even when the
        // document has tags.
        List<String> forMalTagList = new ArrayList<>();
        if (ul_doc != null && ul_doc.getTags() != null &&
                ul_doc.getTags().getFormalTags() != null && ul_doc.getTags().getFormalTags().getFormalTag() != null &&
                ul_doc.getTags().getFormalTags().getFormalTag().getValue() != null){
            for (StandardDocument.FormalTagObject obj : ul_doc.getTags().getFormalTags().getFormalTag().getValue()) {
                if (!TextUtils.isEmpty(obj.getNames())) {
                    forMalTagList.add(obj.getNames());
                }
            }
        }

        if (!TextUtils.isEmpty(tagName)) {
            // A "%26" separator goes in only when something has already been written, so the first
            // key never starts with one.
            cust_params += (!TextUtils.isEmpty(cust_params)?"%26" : "");
            cust_params += "Section" + "%3D" + tagName;
        }
        if (!TextUtils.isEmpty(category)) {
            cust_params += (!TextUtils.isEmpty(cust_params)?"%26" : "");
            cust_params += "channel_id" + "%3D" + category;
        }
        if (!TextUtils.isEmpty(articleId)) {
            cust_params += (!TextUtils.isEmpty(cust_params)?"%26" : "");
            cust_params += "article_id" + "%3D" + articleId;
        }
        // Multiple formal tags go under a single key, joined by "%2C". For example, tags A and B
        // give "formal_tag%3DA%2CB".
        if (forMalTagList.size() != 0) {
            cust_params += (!TextUtils.isEmpty(cust_params)?"%26" : "");
            cust_params += "formal_tag" + "%3D";
            String formTagString = "";
            for (int i = 0; i < forMalTagList.size(); i++) {
                String tag = forMalTagList.get(i);
                formTagString += (i == 0 ? "" : "%2C") + tag;
            }
            cust_params += formTagString;
        }
        List<String> audienceList = adUtil.getAudienceValueList();
        if (!audienceList.isEmpty()) {
            // The ternary is written the other way round from the ones above, but it gives the
            // same result: a separator only after earlier content.
            cust_params += (TextUtils.isEmpty(cust_params)?"" : "%26");
            cust_params += "audience" + "%3D";
            String audienceListString = "";
            for (int i = 0; i <audienceList.size() ; i++) {
                String aud = audienceList.get(i);
                audienceListString += (i == 0 ? "" : "%2C") + aud;
            }
            cust_params += audienceListString;
        }

        // If no parameter was produced, the URL is returned without an empty "cust_params="
        // suffix.
        if (!TextUtils.isEmpty(cust_params)) {
            return baseURL + "&cust_params=" + cust_params;
        }
        return baseURL;
    }

    /**
     * Loads the fixed banner that the host ChannelArticleActivity provides. The cast means this
     * fragment must be attached to that activity type. Nothing is shown when the host has no fixed
     * ad or the ad is disabled.
     */
    public void initFixedAD() {

        if (((ChannelArticleActivity) getActivity()).articleFixedAD != null) {
            Advertisement fixedAD = ((ChannelArticleActivity) getActivity()).articleFixedAD;
            if (fixedAD.isEnable()) {
                UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
                String articleId = articleModel.getArticleId();
                String category = "";
                String tagName = "";
                ArrayList<AdSize> adSize = adUtil.getAdSizeByString(fixedAD.getSize());
                // Section, channel and formal tags are chosen with the same rules as genVSATUrl.
                // Here they are passed as maps rather than as a pre-encoded string.
                if (isRelatedArticle) {
                    if (ul_doc != null && ul_doc.getTags() != null &&
                            ul_doc.getTags().getAdHocTags() != null && ul_doc.getTags().getAdHocTags().getTag() != null &&
                            ul_doc.getTags().getAdHocTags().getTag().getValue() != null) {
                        List<String> list = ul_doc.getTags().getAdHocTags().getTag().getValue();
                        if (list != null && list.size() != 0 && !TextUtils.isEmpty(list.get(0))) {
                            tagName = list.get(0);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(title)) {
                        tagName = title;
                    }
                }
                if (ul_doc != null && !TextUtils.isEmpty(ul_doc.getFireBaseChannelName())){
                    category = ul_doc.getFireBaseChannelName();
                }

                List<String> forMalTagList = new ArrayList<>();
                if (ul_doc != null && ul_doc.getTags() != null &&
                        ul_doc.getTags().getFormalTags() != null && ul_doc.getTags().getFormalTags().getFormalTag() != null &&
                        ul_doc.getTags().getFormalTags().getFormalTag().getValue() != null){
                    for (StandardDocument.FormalTagObject obj : ul_doc.getTags().getFormalTags().getFormalTag().getValue()) {
                        if (!TextUtils.isEmpty(obj.getNames()))
                            forMalTagList.add(obj.getNames());
                    }
                }

                HashMap<String, String> params = new HashMap<>();
                if (!TextUtils.isEmpty(tagName))
                    params.put("Section", tagName);
                if (!TextUtils.isEmpty(category))
                    params.put("channel_id", category);
                if (!TextUtils.isEmpty(articleId))
                    params.put("article_id", articleId);

                // Formal tags travel separately as a list value, and only when at least one
                // exists.
                HashMap<String, List<String>> listParam = new HashMap<>();
                if (forMalTagList.size() != 0) {
                    listParam.put("formal_tag",forMalTagList);
                }

                PublisherAdView publisherAdView = adUtil.initPublisherAdView(getContext(), fixedAD.getAdUnitPath(), adSize, params, listParam);
                publisherAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        RelativeLayout.LayoutParams params;
                        try {
                            // The banner is sized to the pixel size of the ad actually served. The
                            // horizontal leftover of the real screen width, split in half, is then
                            // used as the top and bottom margin. For example, a 1080px screen and
                            // a 900px ad give 90px above and below.
                            AdSize adSize = publisherAdView.getAdSize();
                            int adViewWidth = adSize.getWidthInPixels(getActivity());
                            int adViewHeight = adSize.getHeightInPixels(getActivity());
                            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                            Display display = windowManager.getDefaultDisplay();
                            Point point = new Point();
                            display.getRealSize(point);
                            int screenWidth = point.x;
                            params = new RelativeLayout.LayoutParams(adViewWidth, adViewHeight);
                            int hMargin = (screenWidth-adViewWidth)/2;
                            params.topMargin = params.bottomMargin = hMargin;
                        } catch (Exception e) {
                            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        }

                        // -1 is the value RelativeLayout uses for a boolean rule set to true, so
                        // this centres the banner.
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                        publisherAdView.setLayoutParams(params);

                        // The container holds at most one banner. On a later load event, the view
                        // that is already added keeps its place, and only its layout params are
                        // updated.
                        if (publisherAdView_Fixed.getChildCount() == 0) {
                            publisherAdView_Fixed.addView(publisherAdView);
                            publisherAdView_Fixed.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // On a load failure the container is emptied. The visibility set earlier
                        // is left as it is.
                        if (publisherAdView_Fixed.getChildCount() != 0) {
                            publisherAdView_Fixed.removeAllViews();
                        }
                    }
                });
            }
        }
    }

    public void initRefreshLoadMoreLayout() {

        superSwipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh resets the video buffering flag and clears the web views
                // before the article page is requested again.
                onStartBufferingVideo = false;
                // Firebase refresh event
                if (articleModel.getAsyncUlStandardDocument() != null) {
                    UlStandardDocument doc = articleModel.getAsyncUlStandardDocument();
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "detail");
                    if (doc != null && doc.getFireBaseChannelName() != null) {
                        bundle.putString("channel", doc.getFireBaseChannelName());
                    } else {
                        bundle.putString("channel", "ulifestyle");
                    }
                    firebaseAnalytics.logEvent("refresh", bundle);
                }
                clearWebViewList();
                articleController.startArticlePage();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }

    /**
     * Reads the title from the title view rather than the title field, so it reflects what is on
     * screen.
     */
    public String getTitleName() {
        return channelArticleTitle.getText().toString();
    }

    public String getShareDesktopUrl() {
        return shareDesktopUrl;
    }

    /**
     * These getters return "" rather than null while the document is not loaded, so callers can
     * use the result directly.
     */
    public String getShareDesktopUrlTitle() {
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        if (ul_doc != null && ul_doc.getShareDesktopUrlTitle() != null) {
            return ul_doc.getShareDesktopUrlTitle();
        }
        return "";
    }

    public String getShareDesktopUrlRemarks() {
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        if (ul_doc != null && ul_doc.getShareDesktopUrlRemarks() != null) {
            return ul_doc.getShareDesktopUrlRemarks();
        }
        return "";
    }

    public String getArticleId() {
        return articleModel.getArticleId();
    }

    public String getSignatureCodeDetail() {
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        if (ul_doc != null && !TextUtils.isEmpty(ul_doc.getSignatureCodeDetail())){
            return ul_doc.getSignatureCodeDetail();
        }
        return "";
    }

    public boolean getIsVideo() {
        return articleModel.isVideo();
    }

    public String getFireBaseChannelName() {
        UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
        if (ul_doc != null && !TextUtils.isEmpty(ul_doc.getFireBaseChannelName())){
            return ul_doc.getFireBaseChannelName();
        }
        return "";
    }

    /**
     * This getter has no fallback, so it requires the document and its slider information to be
     * present.
     */
    public String getChannelName() {
        return articleModel.getAsyncUlStandardDocument().getSliderInformation().getChannel_name();
    }

    private void initCallBack() {

        // Handles taps on the bookmark/share menu. Every tap first sends a Firebase event carrying
        // the article id, the content type, the channel and the on-screen title. The program name
        // is added only for videos.
        onBookMarkCallBack = new BaseSlidingMenuFragmentActivity.OnBookMarkCallBack() {
            @Override
            public void bookMarkResponse(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "detail");
                bundle.putString("content_id", articleModel.getArticleId());
                if (articleModel.isVideo()) {
                    bundle.putString("program", programName);
                    bundle.putString("content_type", "video");
                } else {
                    bundle.putString("content_type", "article");
                }

                if (!TextUtils.isEmpty(articleModel.getFireBaseChannelName())) {
                    bundle.putString("channel", articleModel.getFireBaseChannelName());
                } else {
                    bundle.putString("channel", "ulifestyle");
                }

                bundle.putString("title", getTitleName());

                // 0: bookmark tap, 1: bookmark delete, 2: share, 4: cancel
                switch (position) {
                    case 0:
                        firebaseAnalytics.logEvent("bookmark_tap", bundle);
                        // Both bookmark add and delete go through the same toggle request.
                        // Offline, only a toast is shown and the event is still logged.
                        if (!ConnectivityUtil.isConnected(getActivity())) {
                            ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                        } else {
                            toggleBookMark();
                        }
                        break;
                    case 1:
                        firebaseAnalytics.logEvent("bookmark_delete", bundle);
                        if (!ConnectivityUtil.isConnected(getActivity())) {
                            ToastUtils.show(mContext.getResources().getString(R.string.no_network_title4));
                        } else {
                            toggleBookMark();
                        }
                        break;
                    case 2:
                        firebaseAnalytics.logEvent("share", bundle);
                        articleShare();
                        break;
                    case 4:
                        firebaseAnalytics.logEvent("cancel", bundle);
                        break;
                }
            }
        };

        // Interprets the toggle response. "success" must be a Boolean, or the cast throws and the
        // exception is only printed. On success, the message "inserted" or "deleted"
        // (case-insensitive) decides which bookmark animation runs. Other messages do nothing.
        togglebookmarkinfosCallBack = new retrofit2.Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                UlStandardDocument ul_doc = articleModel.getAsyncUlStandardDocument();
                try {
                    if (response != null && response.body() != null) {
                        Map resultMap = response.body();
                        if (resultMap.get("success") != null) {

                            boolean success = (boolean) resultMap.get("success");
                            if (success) {
                                if (resultMap.get("message") != null) {
                                    if (resultMap.get("message").toString().equalsIgnoreCase("inserted")) {
                                        // Marks the bookmark indicator to be shown, before the add
                                        // animation runs.
                                        preferencesUtils.setBookMarkPointShow(true);
                                        ((BaseSlidingMenuFragmentActivity) getActivity()).addBookMarkDataWithAnim(getActivity(), shareImageUrl, ul_doc.getStandardDocumentId());
                                    } else if (resultMap.get("message").toString().equalsIgnoreCase("deleted")) {
                                        ((BaseSlidingMenuFragmentActivity) getActivity()).removeBookMarkDataWidthAnim(getActivity(), shareImageUrl, ul_doc.getStandardDocumentId());
                                    }
                                }
                            } else {
                                // On failure, the server's message is shown as it is, but only
                                // when it is non-empty.
                                if (resultMap.get("message") != null && !TextUtils.isEmpty(resultMap.get("message").toString())) {
                                    ToastUtils.show(resultMap.get("message").toString());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure on the toggle request is ignored, with no toast.
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
            }
        };

        // Handles the U-dollar earn response. call_earn is set back to null on every exit path, so
        // it is non-null only while a request is outstanding.
        earnCallBack = new retrofit2.Callback<UdollarFullPayload>() {
            @Override
            public void onResponse(Call<UdollarFullPayload> call, Response<UdollarFullPayload> response) {
                try {
                    Log.i("ChannelArticleFragment", "earnCallBack : " + response.code());
                    // A non-2xx response or an empty body counts as a connection error.
                    if (!response.isSuccessful()) {
                        showConnectError();
                        call_earn = null;
                        return;
                    }
                    if (response == null || response.body() == null) {
                        showConnectError();
                        call_earn = null;
                        return;
                    }

                    UdollarFullPayload resData = response.body();
                    // A status other than "ok" shows the server message if there is one, and
                    // otherwise a connection error. Nothing is earned or hidden in that case.
                    if (!resData.getStatus().equalsIgnoreCase("ok")) {
                        if (resData.getMsg() != null) {
                            ToastUtils.show(resData.getMsg());
                        } else {
                            showConnectError();
                        }
                        call_earn = null;
                        return;
                    }
                    if (resData.getPayload() == null) {
                        if (resData.getMsg() == null) {
                            showConnectError();
                        } else {
                            ToastUtils.show(resData.getMsg());
                        }
                        call_earn = null;
                        return;
                    }

                    //check remain in preference
                    if (resData.getPayload().getEvents() != null &&
                            resData.getPayload().getEvents()[0] != null &&
                            resData.getPayload().getEvents()[0].getData() != null &&
                            resData.getPayload().getEvents()[0].getData().getRemain() != null) {
                        preferencesUtils.setRemain(resData.getPayload().getEvents()[0].getData().getRemain());
                    }

                    // The earn button is hidden and the reward flagged as received before the
                    // analytics and toast steps, so a failure in those steps leaves it hidden.
                    uDollar.setVisibility(View.GONE);

                    gotUDollar = true;

                    if (resData.getPayload() == null) {
                        call_earn = null;
                        return;
                    }

                    // Firebase sv event
                    UlStandardDocument doc = articleModel.getAsyncUlStandardDocument();
                    // Logs an "sv" event for the grab screen. "ulifestyle" is used when the
                    // document has no channel name.
                    if (doc != null) {
                        Bundle bundle = new Bundle();
                        if (doc.getFireBaseChannelName() != null) {
                            bundle.putString("channel", doc.getFireBaseChannelName());
                        } else {
                            bundle.putString("channel", "ulifestyle");
                        }
                        bundle.putString("screen_name", "grab_ufun");
                        firebaseAnalytics.logEvent("sv", bundle);
                    }

                    try {
                        // The toast text is head + earned + tail joined directly. For example,
                        // "You got " + "5" + " points". Any error in building or showing it is
                        // swallowed, and the earn still counts.
                        String toastMsg = resData.getPayload().getEarnedDisplayHead() + resData.getPayload().getEarned() + resData.getPayload().getEarnedDisplayTail();
                        String lottiePath = "";
                        if (resData.getPayload().getLottiePath() != null) {
                            lottiePath = resData.getPayload().getLottiePath();
                        }
                        ((BaseSlidingMenuFragmentActivity)getActivity()).initUDollarViewForArticle(toastMsg, lottiePath);
                    } catch (Exception e) {

                    }
                } catch (Exception e) {
                    showConnectError();
                    e.printStackTrace();
                }
                call_earn = null;
            }

            @Override
            public void onFailure(Call<UdollarFullPayload> call, Throwable t) {
                showConnectError();
                call_earn = null;
            }
        };
    }

}
