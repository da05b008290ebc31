/*
 * Runs the launch screen: onCreate prepares shared helpers, migrates the video autoplay
 * preference, shows the version footer and records whether the device has a phone radio and the
 * API version key. Each onResume first asks appInUtil whether the incoming intent may pass through
 * this screen, and finishes the activity otherwise. When connected, it asks the server whether
 * this build must update; a forced update shows an uncancelable dialog and stops there, otherwise
 * appStartFlow refreshes login, coin events, search tags, menu and ads. A lost network or a failed
 * version call shows a disconnect dialog whose retry re-enters onResume.
 */
package com.dorvarix.android.up.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.FacebookSdk;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.database.searchTag.SearchTagHelper;
import com.dorvarix.android.up.helper.GetCoinHelper;
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigHelper;
import com.dorvarix.android.up.ui.main.MainActivity;
import com.dorvarix.android.up.util.AppDateInUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.LoggerUtil;
import com.dorvarix.android.up.util.MenuUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.SocialLoginUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.util.appIn.ExternalDeepLinkKt;
import com.dorvarix.android.up.widget.AllTagDB.AllTag;
import com.dorvarix.android.up.widget.ForceUpdateDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 從啟動介面進入 App
 */

@AndroidEntryPoint
public class AppStartActivity extends Hilt_AppStartActivity {

    private final String TAG = "AppStartActivity";
    protected int screenWidth;
    /**
     * Private static int left at its default of 0, since nothing in this class assigns it;
     * onActivityResult compares request codes against it, so a result for request code 0 opens
     * MainActivity.
     */
    private static int AppStartLoginResult;
    private PreferencesUtils preferencesUtils;
    private RetrofitUtil retrofitUtil ;
    private SocialLoginUtil socialLoginUtil;
    private ULEncryptUtil ulEncryptUtil;
    /**
     * Written directly by AppStartActivity_MembersInjector.injectAppDateInUtil, so the field must
     * stay non-private for that injection to compile.
     */
    @Inject AppDateInUtil appDateInUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first lets the Hilt-generated base class inject fields before the code
        // below runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcomeview);
        FacebookSdk.sdkInitialize(this);
        preferencesUtils = PreferencesUtils.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);
        ulEncryptUtil = ULEncryptUtil.getInstance(this);
        socialLoginUtil = SocialLoginUtil.Companion.getInstance(this);
        socialLoginUtil.checkAndUpdateEncryptKey();
        // Fills the autoplay setting only while it is still empty, deriving it from the older
        // boolean flag: true stores the AUTOPLAY_DATA value and false the AUTOPLAY_OFF value,
        // while a stored non-empty setting is left untouched on later launches.
        if(preferencesUtils.getVideoAutoPlaySetting().isEmpty()){
            if(preferencesUtils.getVideoAutoPlay()){
                preferencesUtils.setVideoAutoPlaySetting(ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_DATA.toString());
            }else{
                preferencesUtils.setVideoAutoPlaySetting(ULVideoPlaySettingActivity.VideoSettings.AUTOPLAY_OFF.toString());
            }
        }

        footerSetUp();

        // PHONE_TYPE_NONE means the device reports no telephony radio, such as a Wi-Fi-only
        // tablet; every other phone type marks the device as mobile.
        int phoneType = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getPhoneType();
        if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            preferencesUtils.setCheckIsMobile(false);
        } else {
            preferencesUtils.setCheckIsMobile(true);

        }

        // The version key is stored synchronously in onCreate, before onResume starts any server
        // call.
        checkApiVersionKey();
    }

    //==============showForceUpdate Dialog==============//
    private void showForceUpdateDialog(String updateMsg,String clickUrl,String uploadUrl){

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        if(fm.findFragmentByTag("forceUpdate")!=null){
            ((DialogFragment)fm.findFragmentByTag("forceUpdate")).dismiss();
        }

        // With the transaction on the back stack, dismissing the dialog pops that entry again.
        fragmentTransaction.addToBackStack(null);
        DialogFragment dialogFragment = ForceUpdateDialogFragment.newInstance(updateMsg,clickUrl,uploadUrl);
        dialogFragment.setCancelable(false);
        dialogFragment.show(fragmentTransaction, "forceUpdate");

    }

    public void footerSetUp() {
        TextView copyRightTextView = findViewById(R.id.appStartCopyRight);

        copyRightTextView.setText(this.getResources().getString(R.string.copyright) + " 4.50.1");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls in onResume and intentToActivity
        // see the newest launch intent instead of the one that first created the activity.
        setIntent(intent);
    }

    /**
     * Called only from checkAppVersion once no forced update is required; it starts several
     * background jobs without waiting for any of them.
     */
    private void appStartFlow(){
        String currentAppVersion = preferencesUtils.getAppVersion();

        // An empty stored version, or one other than 4.50.1 compared case-insensitively, triggers
        // a re-login; for example a stored 4.49.0 runs tokenExpiredLogin while 4.50.1 skips it,
        // and the callback only logs.
        if (TextUtils.isEmpty(currentAppVersion) || !currentAppVersion.equalsIgnoreCase("4.50.1")) {
            SocialLoginUtil.Companion.getInstance(this).tokenExpiredLogin(this, new SocialLoginUtil.SocialCallBack() {
                @Override
                public void response(boolean callSuccess) {
                    Log.i(TAG,"autoLogin run ~~~");
                }
            });
        }

        callCoinEvent();

        String endpoint = "https://app05.api.example/app/";
        // Fetches all tags asynchronously and hands a non-empty list to SearchTagHelper.insertAll;
        // any exception while reading the response is caught so the callback cannot crash the
        // activity, and a failed call inserts nothing.
        retrofitUtil.getRetrofit(endpoint).create(ApiService.class)
                .getAllTag("ulapp-android-4.50.1", "YOUR_API_KEY")
                .enqueue(new Callback<ArrayList<AllTag>>() {
            @Override
            public void onResponse(Call<ArrayList<AllTag>> call, Response<ArrayList<AllTag>> response) {
                try {
                    if (response != null && response.body().size() != 0) {
                        List<AllTag> allTagList = response.body();
                        SearchTagHelper.Companion.insertAll(AppStartActivity.this, allTagList);
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ArrayList<AllTag>> call, Throwable t) {

            }
        });

        MenuUtil.retrieveMenuFromAppStart(retrofitUtil, this);
        adUtil.initAdsMap();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // appInUtil decides from the current intent whether this screen runs its own flow; because
        // onResume also runs on every return and on disconnect retry, the version check repeats
        // each time.
        boolean isFlowDestinatedWithAppStart = appInUtil.appStartPageCheckCanPassPNFlow(getIntent());
        if(isFlowDestinatedWithAppStart) {
            try {
                Log.i(TAG,"onResume :: appStart ");
                if (ConnectivityUtil.isConnected(this)){
                    checkAppVersion();
                } else {
                    noNetworkConnection();
                }
                // The remote config fetch starts whether or not the device is connected, and any
                // exception from this block is caught and discarded.
                RemoteConfigHelper.Companion.fetchFBRemoteConfigResult();
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        } else {
            finish();
        }
    }

    public void noNetworkConnection(){

        // The callback re-runs onResume only when it reports true, repeating the intent check and
        // the connectivity test; false leaves the screen as it is.
        DisconnectUtil.showDisconnectDialogFragment(this, null, new ULDisconnectDialogFragment.DisconnectDialogCallback() {
            @Override
            public void callback(Boolean isCallResume) {
                if(isCallResume) {
                    onResume();
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * When the launch Uri passes deepLinkVerify, the extras are tagged with how the app was
     * entered plus the full link; the intent then goes to appInUtil.setAppInValue, MainActivity
     * starts in a new task with a fade, and this screen finishes.
     */
    public void intentToActivity(){

        Intent appStartIntent = getIntent();

        // A missing intent is replaced with an empty one so setAppInValue always receives a
        // non-null intent.
        if(appStartIntent==null){
            appStartIntent = new Intent();
        }

        if(appStartIntent != null) {
            Uri data = appStartIntent.getData();
            if (data != null) {
                String entryDataLink = data.toString();
                LoggerUtil.devInfoLogger("TAG","check entry data host full link: "+entryDataLink);
                LoggerUtil.devInfoLogger("TAG","check entry data host: "+data.getHost()+" path: "+data.getPath()+data);
                if(ExternalDeepLinkKt.deepLinkVerify(Uri.parse(entryDataLink))) {
                    LoggerUtil.devInfoLogger("TAG", "check entry in deep link flow "+entryDataLink );
                    Bundle bundle = appStartIntent.getExtras();
                    if(bundle==null)
                        bundle = new Bundle();
                    // The scheme picks the entry flag: the fb_scheme string sets appfacebookin,
                    // the appLinkIn_scheme string sets applinkin, any other scheme such as https
                    // sets appUniversalIn, and a Uri with no scheme also sets applinkin.
                    if(data.getScheme()!=null){
                        if(data.getScheme().equals(getResources().getString(R.string.fb_scheme))) {
                            bundle.putBoolean("appfacebookin", true);
                        } else if(data.getScheme().equals(getResources().getString(R.string.appLinkIn_scheme))){
                            bundle.putBoolean("applinkin", true);
                        } else {
                            bundle.putBoolean("appUniversalIn", true);
                        }
                    } else {
                        bundle.putBoolean("applinkin", true);
                    }
                    // Every verified link also keeps its full string under applinkinUrl, whichever
                    // flag was set.
                    bundle.putString("applinkinUrl", entryDataLink);
                    appStartIntent.putExtras(bundle);
                }
            }
            appInUtil.setAppInValue(appStartIntent, null);
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike intentToActivity, this opens MainActivity without finishing the start screen.
        if(requestCode==AppStartLoginResult){
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        }

    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network it returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



    /**
     * Reads three optional keys from the response map: message and updateUrl default to empty
     * strings, and needUpdate defaults to false when absent.
     */
    private void checkAppVersion() {
        String endpoint = "https://app05.api.example/app/";
        retrofitUtil.getRetrofit(endpoint).create(ApiService.class).checkAppVersion("ulapp-android-4.50.1", "YOUR_API_KEY").enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                Boolean forceUpdate = false;
                try {
                    String updateMsg =response.body().get("message")!=null?response.body().get("message").toString():"";
                    String clickUrl =response.body().get("updateUrl")!=null?response.body().get("updateUrl").toString():"";
                    String uploadUrl = "";
                    forceUpdate =response.body().get("needUpdate")!=null?(Boolean)response.body().get("needUpdate"):false;
                    // A true needUpdate shows the force-update dialog and skips appStartFlow,
                    // leaving the user on that dialog.
                    if (forceUpdate) {
                        showForceUpdateDialog(uploadUrl,updateMsg,clickUrl);
                    }
                }catch (Exception e){
                }
                // If reading the body throws before needUpdate is read, forceUpdate stays false
                // and appStartFlow still runs; a throw after it became true still skips the flow.
                if(!forceUpdate){
                    appStartFlow();
                }

            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // A failed call is handled like having no connection, so the retry dialog can run
                // onResume and this check again.
                noNetworkConnection();
            }
        });
    }



    /**
     * Builds the key from the prefix ulapp-android- plus the installed versionName, so 4.50.1
     * gives ulapp-android-4.50.1; if the package lookup fails the version falls back to 1.0.0,
     * giving ulapp-android-1.0.0.
     */
    private void checkApiVersionKey(){
        String appVersionName="";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            appVersionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Log.i(TAG ,e.getMessage());
            appVersionName = "1.0.0";
        }

        String versionCheckKey = "ulapp-android-"+appVersionName;
        preferencesUtils.setApiVersionKey(versionCheckKey);

    }

    /**
     * Passes true to getUFunEventToDB and runs on every launch that reaches appStartFlow.
     */
    private void callCoinEvent(){
        GetCoinHelper.INSTANCE.getUFunEventToDB(true);
    }

}
