/*
 * Lets a member view and edit profile details (name, gender, birth year and month, education,
 * income, marital status, phone, password, avatar, and a community banner with description) and
 * sends them to the member server through Retrofit. onCreate wires views and callbacks and
 * requests the education, income and marriage option lists; the first connected onResume requests
 * the member's details, whose callback saves them to PreferencesUtils and then fills every field
 * from those preferences. Edits land in fields such as genderAutoValue, birthYear and
 * educationAutoValue, which isAllFieldsValid checks before updateMemberDetails builds the update
 * request. A new avatar is first cropped with UCrop, then uploaded, and only the upload callback
 * sends the detail update carrying the returned file path.
 */
package com.dorvarix.android.up.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.Toaster;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.income_education;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.marital;
import com.dorvarix.android.ul.util.StringUtils;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.ui.community.postCreate.object.PostCreateMediaDetail;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.ImagePickerUtil;
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.TargetSaveDirectory;
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingBSDFragment;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.CropImage;
import com.dorvarix.android.up.util.DatePickerUtil;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.FrescoUtil;
import com.dorvarix.android.up.util.ImageUtils;
import com.dorvarix.android.up.util.ItemStatusHelper;
import com.dorvarix.android.up.util.LoggerUtil;
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.SocialLoginUtil;
import com.dorvarix.android.up.util.permission.PermissionUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated(since="v_4.49.0")
public class ULEditActivity extends BaseSlidingMenuFragmentActivity {
    private static final String TAG = ULEditActivity.class.getSimpleName();

    /**
     * Kept so the confirm listener can pass the activity to ItemStatusHelper, since this inside
     * that anonymous class refers to the listener, not the activity.
     */
    private Context context= ULEditActivity.this;

    //prefs
    private PreferencesUtils preferencesUtils;

    //edit text
    private AppCompatEditText userNameET;
    private TextInputLayout user_name_input_layout;          //username
    private AppCompatEditText emailET;
    private AppCompatEditText passwordET;
    /**
     * Set just before the password request is sent, and written to preferences only when
     * updateMemberCallback sees the password-updated message, so the stored value changes only
     * after the server accepts it.
     */
    private String encryptPassword;

    //birthday
    private final Calendar myCalendar = Calendar.getInstance();
    private AppCompatEditText birthday_year_et;
    private AppCompatEditText birthday_month_et;

    //date picker
    private DatePickerDialog.OnDateSetListener datePickerYearListener;
    private DatePickerDialog.OnDateSetListener datePickerMonthListener;

    //image
    private SimpleDraweeView userIcon;
    private Bitmap bitmap;
    /**
     * Tapping this badge slides in the camera/gallery chooser made of selectBg and selectLayout;
     * see setCamera.
     */
    private RelativeLayout camera;

    //camera
    private LinearLayout selectLayout;
    private LinearLayout cameraLayout;
    private LinearLayout galleryLayout;
    private LinearLayout cancelLayout;

    /**
     * selectBg and selectLayout are shown and hidden together: every open check needs both GONE
     * and every close check needs both VISIBLE, so changing one without the other leaves neither
     * check able to act.
     */
    private RelativeLayout selectBg;
    /**
     * Loaded once in setCamera and reused by setCameraDialog, the camera callback,
     * onActivityResult and handleCropResult, so onCreate must call setCamera before any of those
     * can run.
     */
    private Animation slideInBottom;
    private Animation slideOutBottom;
    private Animation fadeIn;
    private Animation fadeOut;

    //progress bar
    private RelativeLayout loadingLayout;

    //camera & gallery permissions
    static final int PERMISSIONS_REQUEST_CAMERA = 101;              //camera
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult: 101
     * for the camera permissions, 102 for the media permissions.
     */
    static final int PERMISSIONS_REQUEST_READ_STORAGE = 102;        //gallery

    //gallery
    static final int GALLERY_PICTURE = 2;
    /**
     * Filled from the DATA column of the gallery result for logging only; GALLERY_PICTURE above is
     * the request code of that chooser.
     */
    private String selectedImagePath;

    //Crop image
    private  Uri resultUri = null;

    private SimpleDraweeView background_image_view;

    //EPC_API
    private RetrofitUtil retrofitUtil;
    private SocialLoginUtil socialLoginUtil;
    private EpcApp application;
    /**
     * Built once in initCallback and reused for every request of their kind; onCreate must call
     * initCallback before onResume enqueues the member request with getMemberCallback.
     */
    private Callback<Map<String,Object>> getMemberCallback;
    private Callback<Map<String,Object>> updateMemberCallback;
    private Callback<Map<String,Object>> uploadProfilePicCallback;

    /**
     * Holds the stored avatar link after setIcon and the uploaded file link after a successful
     * upload; the update request itself sends profilePicFilePath, not this value.
     */
    private String profilePic = "";
    /**
     * Gender code sent with the update: "M" or "F" from the title dropdown or the radio group, the
     * stored gender after loading, or empty, which isAllFieldsValid rejects.
     */
    private String genderAutoValue = "";

    //email
    private TextView appMemberId;
    private LinearLayout accountNameLayout;
    private TextView accountName;

    //coopted
    private LinearLayout phoneVerifyLayout;
    private TextView phoneVerifyButton;
    private FancyButton phoneVerifySucceed;
    private TextInputLayout userPhoneInputLayout;
    private AppCompatEditText userPhoneEt;

    private FirebaseAnalytics firebaseAnalytics;

    private AutoCompleteTextView titleAuto;
    private AutoCompleteTextView educationAuto;
    private AutoCompleteTextView incomeAuto;
    private AutoCompleteTextView marriageAuto;
    private AppCompatImageView headerBack;

    /**
     * Option lists from the informationList response; null until that response arrives, and
     * setAutoCompleteTextView skips the education, income and marriage dropdowns while it is null.
     */
    private income_education income_educationItem;
    /**
     * Cached by getDataStringArray so pickergetSubmitValue can turn a chosen label back into its
     * key.
     */
    private List<Map<String , String>> incomeList;
    private List<Map<String ,String>> educationList;
    private TextInputLayout titleTextInputLayout;
    private TextInputLayout genderRadioInputLayout;
    private RadioButton gender_boy;
    private RadioButton gender_girl;
    private RadioGroup gender_group;

    private TextInputLayout educationTextInputLayout;
    private TextInputLayout incomeTextInputLayout;
    private TextInputLayout marriageTextInputLayout;

    /**
     * Keys, not labels, of the chosen education and income entries; an empty value is replaced by
     * "0" when a request is built.
     */
    private String educationAutoValue = "";
    private String incomeAutoValue = "";

    private TextInputLayout birthdayYearTextInputLayout;
    private TextInputLayout birthdayMonthTextInputLayout;

    /**
     * Birth year and month as sent in the update; setDatePicker loads them from preferences and
     * the pickers replace them. An empty value fails validation.
     */
    private String birthYear = "";
    private String birthMonth = "";

    private GoogleSignInClient mGoogleSignInClient;
    private SignInButton googleLoginButton;
    private String loginType;

    private final String smsVerified = "";

    private TextView confirmBtn;

    //user profile
    private String userName ="";
    /**
     * Copied from the phone field on every isAllFieldsValid call, while userName above is copied
     * only when the name field is not empty.
     */
    private String userPhone="";

    /**
     * Marital status id from the marriage dropdown; the update includes it only when it is not
     * empty.
     */
    private String maritalStatus = "";

    /**
     * Set true by each onActivityResult and back to false by onResume.
     */
    private boolean isActivityResultCall = false;

    /**
     * Keeps the screen-view event from logging twice when the disconnect dialog calls onResume()
     * directly without a pause in between; onPause clears it.
     */
    private boolean checkActivityOnResumed = false;
    /**
     * Stays true until a member request has been enqueued; that request's onFailure sets it back
     * so the next onResume retries.
     */
    private boolean firstInit = true;

    //community
    private CmuProfileLandingBSDFragment cmuProfileLandingBSDFragment;

    private EditText description_edit_text;
    private TextView description_text_limit;
    /**
     * Character budget for the description; the counter shows contentLimit minus the current
     * length.
     */
    private int contentLimit = 100;

    //image uplaod
    private String description = "";
    /**
     * Banner source path chosen in the bottom sheet in this screen and sent as communityBanner;
     * empty until a banner is chosen.
     */
    private String bannerImagePath = "";
    /**
     * Offset where the latest description edit starts, recorded in beforeTextChanged and used by
     * the line limit.
     */
    private int insertPosition = 0;
    private TextView community_label;
    private TextView choose_image_button;
    private ScrollView scroll_view;
    private ProgressBar banner_progress_bar;
    /**
     * Receives the banner chosen in CmuProfileLandingBSDFragment; created in initCallback and
     * handed to each new sheet.
     */
    private CmuProfileLandingBSDFragment.UpdateImageListener updateImageCallback;
    /**
     * Read from the "fromCommunity" intent extra; when true, setCommunityField scrolls the form to
     * the bottom once layout is done.
     */
    private boolean fromCommunity = false;

    @Override
    public void outThisPage() {
        // Back action for the header and after each update response: an open photo chooser is
        // closed with fade and slide animations and the page stays; otherwise the page finishes
        // through quitPage.
        if(selectBg.getVisibility() == View.VISIBLE && selectLayout.getVisibility() == View.VISIBLE){
            selectBg.setVisibility(View.GONE);
            selectBg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
            selectLayout.setVisibility(View.GONE);
            selectLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom));
        } else {
            quitPage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ul_edit);
        application = (EpcApp) getApplication();
        preferencesUtils = PreferencesUtils.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);
        socialLoginUtil = SocialLoginUtil.Companion.getInstance(this);
        Bundle extra = getIntent().getExtras();
        // Only the "fromCommunity" boolean is read; without extras it stays false.
        if(extra != null) fromCommunity = extra.getBoolean("fromCommunity", false);
        // initHeader, initView and initCallback must run before onResume, which uses appMemberId
        // and getMemberCallback; the member-data fields are filled later by getMemberCallback, not
        // here.
        initHeader();
        initView();
        initCallback();


        setRadioGroup();
        setCamera();
        setCameraDialog();
        // Its response calls setAutoCompleteTextView, which may come before or after the member
        // details, and each call uses whatever has arrived by then.
        callIncome_education();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the account-setting screen view with the analytics instance kept for later click
        // events.
        if(!checkActivityOnResumed) {
            firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "account_setting");
            bundle.putString("channel", "ulifestyle");
            firebaseAnalytics.logEvent("sv", bundle);
            checkActivityOnResumed = true;
        }

        //only first init
        if(firstInit){
            // When offline, firstInit stays true so the next onResume asks again, and the
            // disconnect dialog can also call onResume directly once connected.
            if (ConnectivityUtil.isConnected(this)) {
                try {
                    //fetch gender, birthdate, income, education
                    String encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                    String encryptMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                    String loginType = preferencesUtils.getLoginType();
                    String loginTypePwd = "";
                    if (!TextUtils.isEmpty(preferencesUtils.getEncryptPassword())) {
                        loginTypePwd = preferencesUtils.getEncryptPassword();
                    }
                    retrofitUtil.getMemberServer().create(ApiService.class)
                            .memberDetails("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", encryptEmail, loginType, encryptMemberId, loginTypePwd)
                            .enqueue(getMemberCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                firstInit = false;
            }else{
                NotWorkCheckingAlert();
            }
            // Set on every first-init pass, connected or not, from the stored member id.
            appMemberId.setText(getResources().getString(R.string.ul_app_member_id_name) + preferencesUtils.getMemberId());
        }
        isActivityResultCall = false;
        application.setInterstitialAdControll(false);
    }

    /**
     * Shows the disconnect dialog; when its callback reports a reconnect, onResume is called
     * directly, which retries the member request while firstInit is still true.
     */
    public void NotWorkCheckingAlert(){
        ULDisconnectDialogFragment.DisconnectDialogCallback callback = new ULDisconnectDialogFragment.DisconnectDialogCallback() {
            @Override
            public void callback(Boolean conectSuccess) {
                if(conectSuccess){
                    onResume();
                }
            }
        };
        DisconnectUtil.showDisconnectDialogFragment(this,null,callback);

    }

    @Override
    protected void onPause() {
        super.onPause();
        checkActivityOnResumed = false;
    }

    /**
     * Fetches the education, income and marriage option lists. A null body is stored as it is, and
     * setAutoCompleteTextView then fills only the title dropdown; a failure is dropped with no
     * retry or message.
     */
    private void callIncome_education (){
        retrofitUtil.getMemberServer().create(ApiService.class)
                .informationList("ulapp-android-4.50.1", "YOUR_CLIENT_KEY")
                .enqueue(new Callback<income_education>() {
                    @Override
                    public void onResponse(Call<income_education> call, retrofit2.Response<income_education> response) {
                        try {
                            income_educationItem = response.body();
                            setAutoCompleteTextView();
                        }catch (Exception e){
                            e.fillInStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<income_education> call, Throwable t) {
                        t.fillInStackTrace();
                    }
                });
    }

    /**
     * Wires the header's back and confirm buttons. Confirm logs an event, marks the community
     * service as used when a description or banner is set, and then calls updateMemberDetails,
     * which validates before sending anything.
     */
    private void initHeader() {
        headerBack = findViewById(R.id.header_back);
        headerBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        outThisPage();
                    }
                }
        );
        confirmBtn = findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //save_btn fireBase
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "account_setting");
                bundle.putString("channel", "ulifestyle");
                firebaseAnalytics.logEvent("confirm", bundle);

                if(!TextUtils.isEmpty(description) || !TextUtils.isEmpty(bannerImagePath)){
                    ItemStatusHelper.INSTANCE.updateServerStatusForUsingCommunityService(context);
                }
                updateMemberDetails();
            }
        });
    }

    /**
     * Only looks up views; no value or listener is set here, so every other set-up method depends
     * on this running first.
     */
    private void initView() {

        userIcon = findViewById(R.id.user_icon);
        camera = findViewById(R.id.camera);
        titleTextInputLayout = findViewById(R.id.title_input_layout);
        genderRadioInputLayout = findViewById(R.id.gender_radio_input_layout);
        birthdayYearTextInputLayout = findViewById(R.id.birthday_year_input_layout);
        birthdayMonthTextInputLayout = findViewById(R.id.birthday_month_input_layout);
        birthday_year_et = findViewById(R.id.birthday_year_et);
        birthday_month_et = findViewById(R.id.birthday_month_et);
        educationTextInputLayout = findViewById(R.id.education_input_layout);
        incomeTextInputLayout = findViewById(R.id.income_input_layout);
        marriageTextInputLayout = findViewById(R.id.marriage_input_layout);

        userNameET = findViewById(R.id.user_name_et);
        emailET = findViewById(R.id.email_et);
        passwordET = findViewById(R.id.password_et);

        titleAuto = findViewById(R.id.title_auto);

        educationAuto = findViewById(R.id.education_auto);
        incomeAuto = findViewById(R.id.income_auto);
        marriageAuto = findViewById(R.id.marriage_auto);
        accountName = findViewById(R.id.account_name);

        accountNameLayout = findViewById(R.id.account_name_layout);

        selectBg = findViewById(R.id.select_bg);
        selectLayout = findViewById(R.id.select_layout);
        cameraLayout = findViewById(R.id.camera_layout);
        galleryLayout = findViewById(R.id.gallery_layout);
        cancelLayout = findViewById(R.id.cancel_layout);

        loadingLayout = findViewById(R.id.loading_layout);

        userPhoneInputLayout = findViewById(R.id.user_phone_input_layout);
        userPhoneEt = findViewById(R.id.user_phone_et);
        user_name_input_layout = findViewById(R.id.user_name_input_layout);

        gender_group = findViewById(R.id.gender_group);
        gender_boy = findViewById(R.id.gender_boy);
        gender_girl = findViewById(R.id.gender_girl);

        appMemberId = findViewById(R.id.app_member_id);
        phoneVerifyButton = findViewById(R.id.phone_verify_button);
        phoneVerifyLayout = findViewById(R.id.phone_verify_layout);
        phoneVerifySucceed = findViewById(R.id.phone_verify_succeed);
        banner_progress_bar = findViewById(R.id.banner_progress_bar);
        scroll_view = findViewById(R.id.scroll_view);
        //community
        description_edit_text = findViewById(R.id.description_edit_text);
        description_text_limit = findViewById(R.id.description_text_limit);
        choose_image_button = findViewById(R.id.choose_image_button);
        background_image_view = findViewById(R.id.banner_image_view);
        community_label = findViewById(R.id.community_label);
    }

    private void setIcon(){
        if(resultUri != null){
            userIcon.setImageURI(resultUri);
        }else{
            if (isNotNull(preferencesUtils.getProfilePic())) {
                profilePic = preferencesUtils.getProfilePic();
                userIcon.setImageURI(Uri.parse(profilePic));
            } else {
                String uriString = "res:///"+R.drawable.default_profile;
                userIcon.setImageURI(uriString);
            }
        }
    }

    private void uploadFile(Uri fileUri) {
        // create upload service client
        ApiService service =
                retrofitUtil.getMemberServer().create(ApiService.class);

        // get the file from the uri path
        File file = new File(fileUri.getPath());
        // Existence is only logged; a missing file still goes into the request.
        if (file.exists()){
            Log.i(TAG, "uploadProfilePicCallback getFile");
        }
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));

        //okhttp multipart
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        MultipartBody.Part pVersionKey = MultipartBody.Part.createFormData("apiVersionKey", "ulapp-android-4.50.1");
        MultipartBody.Part pClientKey = MultipartBody.Part.createFormData("clientKey", "YOUR_CLIENT_KEY");
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getPath(), requestFile);

        builder.addPart(pVersionKey);
        builder.addPart(pClientKey);
        builder.addPart(body);

        // finally, execute the request
        Call<Map<String,Object>> call = service.uploadProfilePic(builder.build());
        // The response goes to uploadProfilePicCallback, which sends the detail update once the
        // server returns the stored file path.
        call.enqueue(uploadProfilePicCallback);

        Log.i(TAG, "uploadProfilePicCallback : " + call.request().url());
        Log.i(TAG, "uploadProfilePicCallback check : " + requestFile.toString());
    }

    /**
     * Loads the stored birth year and month into their fields and attaches single-field pickers.
     * Both pickers share myCalendar: the year listener changes only YEAR, the month listener only
     * MONTH, and each then formats the calendar.
     */
    private void setDatePicker(){
        // The assignment inside the condition gives birthYear the stored value even when it is
        // empty, so a reload replaces any earlier pick.
        if(!(birthYear = preferencesUtils.getBirthYear()).isEmpty()){
            birthday_year_et.setText(birthYear);
        }

        // Example: choosing 1990 sets birthYear to "1990", shows "1990" in the field, and
        // revalidates so the confirm colour updates.
        datePickerYearListener = (view, year, monthOfYear, dayOfMonth) -> {
            birthYear = String.valueOf(year);
            myCalendar.set(Calendar.YEAR, year);
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            birthday_year_et.setText(yearFormat.format(myCalendar.getTime()));

            isAllFieldsValid(true);
        };
        birthday_year_et.setOnClickListener(view -> {
            DatePickerUtil.showSingleFieldDatePicker(this, Calendar.YEAR, datePickerYearListener);
        });

        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        // Day 1, so setting a shorter month below never rolls the calendar into the next month.
        myCalendar.set(Calendar.DAY_OF_MONTH, 1);
        if(!(birthMonth = preferencesUtils.getBirthMonth()).isEmpty()){
            // Stored months are 1-based and Calendar months 0-based: a stored "3" sets MONTH to 2
            // and shows "03", while birthMonth keeps "3" as stored.
            myCalendar.set(Calendar.MONTH, Integer.parseInt(birthMonth)-1);
            String monthText = monthFormat.format(myCalendar.getTime());
            birthday_month_et.setText(monthText);
        }

        datePickerMonthListener = (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is 0-based: 11 means December, so birthMonth and the field both become
            // "12"; months picked here always have two digits.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            birthMonth = monthFormat.format(myCalendar.getTime());
            birthday_month_et.setText(birthMonth);

            isAllFieldsValid(true);
        };
        birthday_month_et.setOnClickListener(view -> {
            DatePickerUtil.showSingleFieldDatePicker(this, Calendar.MONTH, datePickerMonthListener);
        });
    }
    /**
     * Turns the income or education list into dropdown labels and caches that list for reverse
     * lookup. Every value of an entry's map is written into the same slot, so the last one
     * iterated wins, which for a one-entry map like {"3": label} is that label. Returns null when
     * the lists have not arrived, the requested list is null, or getType is neither "income" nor
     * "education".
     */
    private String[] getDataStringArray(String getType) {
        String[] dataLevel = null;
        if(income_educationItem != null){
            List<Map<String, String>> dataList = null;
            if(getType.equals("income")){
                if(income_educationItem.getIncome() != null ){
                    dataList = income_educationItem.getIncome();
                    incomeList = dataList;
                }
            }else if(getType.equals("education")){
                if(income_educationItem.getEducation() != null){
                    dataList = income_educationItem.getEducation();
                    educationList = dataList;
                }
            }

            if(dataList != null){
                dataLevel = new String[dataList.size()];
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, String> item = dataList.get(i);
                    for (String keyNumber : item.values()) {
                        dataLevel[i] = keyNumber;
                    }
                }
            }
        }
        return dataLevel;
    }

    /**
     * Maps a chosen dropdown label back to the code the server expects: for income and education
     * the key whose value equals the label exactly, for marriage the id whose status equals it
     * ignoring case. Returns "" when nothing matches or the list is missing.
     */
    private String pickergetSubmitValue(String getItemType, String getItemValue){
        String submitValue = "";

        // getItemType is compared by reference; it matches because every caller passes one of
        // these same string literals, which Java interns.
        if(getItemType == "income"){
            if (incomeList != null) {
                for (Map<String, String> item : incomeList) {
                    for (String keyNumber : item.keySet()) {
                        String valuePraserItem = item.get(keyNumber);
                        Log.i(TAG, "pickergetSubmitValue income" + valuePraserItem +" "+ getItemValue);
                        if (valuePraserItem.equals(getItemValue)) {
                            return keyNumber;
                        }
                    }
                }
            }
        }else if(getItemType == "education"){
            if (educationList != null) {
                for (Map<String, String> item : educationList) {
                    for (String keyNumber : item.keySet()) {
                        String titmValue = item.get(keyNumber);
                        Log.i(TAG, "pickergetSubmitValue education" + titmValue +" "+ getItemValue);
                        if (titmValue.equals(getItemValue)) {
                            return keyNumber;
                        }
                    }
                }
            }
        } else if(getItemType == "marriage"){
            if (income_educationItem.getMarriage() != null) {
                for (marital item : income_educationItem.getMarriage()) {
                    if(item.getMaritalStatus().equalsIgnoreCase(getItemValue)){
                        return item.getMaritalStatusId();
                    }
                }
            }
        }
        return  submitValue;
    }

    /**
     * Fills the title, education, income and marriage dropdowns and preselects stored values. It
     * runs from both the option-list and member responses; the title part always runs, the rest
     * only once income_educationItem is set, so whichever response arrives second completes the
     * form.
     */
    private void setAutoCompleteTextView() {
        //set title
        String[] COUNTRIES = getResources().getStringArray(R.array.title_array);
        List<String> Rank = Arrays.asList(COUNTRIES);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, Rank);
        titleAuto.setAdapter(adapter);
        if (isNotNull(preferencesUtils.getGender())) {
            // A stored "M" selects the first title entry and any other stored value the second;
            // the false argument fills the text without filtering the dropdown.
            titleAuto.setText(preferencesUtils.getGender().equals("M") ? COUNTRIES[0] : COUNTRIES[1], false);
            genderAutoValue = preferencesUtils.getGender();
        }
        titleAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleAuto.showDropDown();
            }
        });
        titleAuto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Title positions map to gender codes, 0 to "M" and 1 to "F"; any other position
                // changes nothing.
                switch (position){
                    case 0:
                        genderAutoValue = "M";
                        isAllFieldsValid(true);
                        break;
                    case 1:
                        genderAutoValue = "F";
                        isAllFieldsValid(true);
                        break;
                }

            }
        });

        if (income_educationItem != null) {

            //set education
            String[] educationItems = getDataStringArray("education");
            if (educationItems != null) {
                Log.i(TAG, "education not null " + isNotNull(preferencesUtils.getEducationLevel()));
                List<String> data = Arrays.asList(educationItems);
                ArrayAdapter<String> autoAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, data);
                educationAuto.setAdapter(autoAdapter);
                // Only a numeric stored level such as "3" or "2.5" is preselected; the shown label
                // is the value under the matching key, or empty if no key matches, while
                // educationAutoValue still takes the stored key.
                if (!TextUtils.isEmpty(preferencesUtils.getEducationLevel()) && preferencesUtils.getEducationLevel().matches("\\d+(?:\\.\\d+)?")) {
                    String educationNval = "";
                    if(income_educationItem.getEducation() != null){
                        List<Map<String, String>> dataList = income_educationItem.getEducation();
                        for(int i = 0; i < dataList.size(); i++) {
                            Map<String, String> item = dataList.get(i);
                            for (String keyNumber: item.keySet()){
                                if(keyNumber.equals(preferencesUtils.getEducationLevel())) {
                                    educationNval = item.get(keyNumber);
                                }
                            }
                        }
                    }
                    educationAuto.setText(educationNval , false);
                    educationAutoValue = preferencesUtils.getEducationLevel();

                }
                educationAuto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        educationAuto.showDropDown();
                    }
                });
                educationAuto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reads the label the dropdown has just put in the field and converts it
                        // to its key before revalidating.
                        educationAutoValue = pickergetSubmitValue("education",educationAuto.getText().toString());
                        isAllFieldsValid(true);
                        Log.i(TAG, "educationAuto : " + educationAutoValue);

                    }
                });
            }

            //set income
            String[] incomeItems = getDataStringArray("income");
            if (incomeItems != null) {
                List<String> data = Arrays.asList(incomeItems);
                ArrayAdapter<String> autoAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, data);
                incomeAuto.setAdapter(autoAdapter);
                // Same rule as education: a numeric stored income key is shown as its label and
                // kept in incomeAutoValue.
                if (!TextUtils.isEmpty(preferencesUtils.getAverageIncome()) && preferencesUtils.getAverageIncome().matches("\\d+(?:\\.\\d+)?")) {
                    String incomeNval = "";
                    if(income_educationItem.getIncome() != null ){
                        List<Map<String, String>> dataList = income_educationItem.getIncome();
                        for(int i = 0; i < dataList.size(); i++) {
                            Map<String, String> item = dataList.get(i);
                            for (String keyNumber: item.keySet()){
                                if(keyNumber.equals(preferencesUtils.getAverageIncome())){
                                    incomeNval = item.get(keyNumber);
                                }
                            }
                        }
                    }
                    incomeAuto.setText(incomeNval , false);
                    incomeAutoValue = preferencesUtils.getAverageIncome();
                }
                incomeAuto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        incomeAuto.showDropDown();
                    }
                });
                incomeAuto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        incomeAutoValue = pickergetSubmitValue("income",incomeAuto.getText().toString());
                        isAllFieldsValid(true);
                        Log.i(TAG, "incomeAuto : " + incomeAutoValue);

                    }
                });
            }
            //Marriage
            if (income_educationItem.getMarriage() != null) {
                List<String> dataMaritals = new ArrayList<>();
                for (marital item : income_educationItem.getMarriage()) {
                    dataMaritals.add(item.getMaritalStatus());
                }
                ArrayAdapter<String> autoAdapterMaritals = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, dataMaritals);
                marriageAuto.setAdapter(autoAdapterMaritals);
                // A stored marital id is shown as its status label; an empty stored id clears both
                // the label and maritalStatus, so no maritalStatus is sent.
                if (!TextUtils.isEmpty(preferencesUtils.getMaritalStatus())) {
                    String maritalSt = "";
                    if(income_educationItem.getMarriage() != null ){
                        for (marital item : income_educationItem.getMarriage()) {
                            if(item.getMaritalStatusId().equals(preferencesUtils.getMaritalStatus())){
                                maritalSt = item.getMaritalStatus();
                            }
                        }
                    }
                    marriageAuto.setText(maritalSt, false);
                    maritalStatus = preferencesUtils.getMaritalStatus();
                }else {
                    maritalStatus = "";
                    marriageAuto.setText("", false);
                }

                marriageAuto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        marriageAuto.showDropDown();
                    }
                });
                marriageAuto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        maritalStatus = pickergetSubmitValue("marriage",marriageAuto.getText().toString());
                        isAllFieldsValid(true);
                        Log.i(TAG, "maritalStatus : " + maritalStatus);

                    }
                });
            }
        }
    }

    /**
     * The radio group writes the same genderAutoValue as the title dropdown, so the last choice in
     * either wins; unlike the dropdown it does not revalidate. Nothing is wired when the layout
     * lacks the group or its buttons.
     */
    private void setRadioGroup(){
        if (gender_group != null && gender_boy != null && gender_girl != null) {
            gender_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.gender_boy) {
                        genderAutoValue = "M";
                    } else if (checkedId == R.id.gender_girl) {
                        genderAutoValue = "F";
                    }
                }
            });
        }
    }

    /**
     * Fills name, phone and email from preferences and attaches the text listeners. It runs after
     * each member load and again after each successful update; the name field is editable only
     * when the stored canUpdateUsername allows it.
     */
    private void setEditText() {
        //user name
        userNameET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return makeClearableEditText(userNameET,event);
            }
        });
        userNameET.setText(preferencesUtils.getUsername());
        userNameET.setEnabled(preferencesUtils.getCanUpdateUsername());

        //coopted
        if (!TextUtils.isEmpty(preferencesUtils.getUserPhone()) && !preferencesUtils.getUserPhone().equalsIgnoreCase("null")) {
            userPhoneEt.setText(preferencesUtils.getUserPhone());
        }

        // Any stored SMS flag other than empty, "null" or "false" (ignoring case) counts as
        // verified and locks the phone field.
        if (!TextUtils.isEmpty(preferencesUtils.getSMSVerified()) && !preferencesUtils.getSMSVerified().equalsIgnoreCase("")
                && !preferencesUtils.getSMSVerified().equalsIgnoreCase("null") && !preferencesUtils.getSMSVerified().equalsIgnoreCase("false")) {
            //verified
            setPhoneVerifiedView();
        } else {
            userPhoneEt.setEnabled(true);
            userPhoneEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    isAllFieldsValid(true);
                }
            });

            phoneVerifyButton.setVisibility(View.VISIBLE);
            phoneVerifyLayout.setVisibility(View.VISIBLE);
            phoneVerifySucceed.setVisibility(View.GONE);
            phoneVerifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ULEditActivity.this, MobileVerificationActivity.class);
                    if (!StringUtils.isEmpty(userPhoneEt.getText().toString())) {
                        intent.putExtra("defaultPhoneNumber", userPhoneEt.getText().toString());
                    }
                    // Request code 139 is matched in onActivityResult, where result 1 switches to
                    // the verified view.
                    startActivityForResult(intent, 139);
                }
            });
        }

        // user email
        emailET.setText(preferencesUtils.getEmail());
        // The email identifies the account in every request, so it is shown read-only.
        emailET.setEnabled(false);
        emailET.setFocusable(false);

        // user password
        passwordET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return makeClearableEditText(passwordET,event);
            }
        });

        userNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while the name has text; makeClearableEditText clears
                // the field when a touch lifts over that icon.
                if (!userNameET.getText().toString().isEmpty()) {
                    userNameET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vector_drawable_delete, 0);
                } else {
                    userNameET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                isAllFieldsValid(true);
            }
        });
        passwordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The password field shows the delete icon after any change, even when the text
                // becomes empty.
                passwordET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vector_drawable_delete, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                isAllFieldsValid(true);
            }
        });



        description_edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = getAcSettingFireBase();
                firebaseAnalytics.logEvent("intro_tap",bundle);
            }
        });

        description_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // start is where the coming edit begins; onTextChanged uses it to remove the
                // character just typed when the line limit is hit.
                insertPosition = start;
            }

            @Override
            public void onTextChanged(CharSequence txt, int start, int before, int count) {
                description = txt.toString();

                // Counts newline characters across the whole description.
                Matcher matcher = Pattern.compile("\n").matcher(description);
                int linesCount = 0;
                while (matcher.find()) linesCount++;
                //When we press enter then limit the new line to certain numbers of lines of text
                //because the counter is depends on 3 lines and there is a default line when we press enter
                if (linesCount >= 3) {
                    //Remove the character which is pressed latest after new line
                    String before_st = description.substring(0, insertPosition);
                    // Example: with "a\nb\nc" and a newline typed at offset 5, the text holds
                    // three newlines, so dropping index 5 gives back "a\nb\nc"; setText re-enters
                    // this listener, which now counts two.
                    String after_st = description.substring(insertPosition + 1);
                    description_edit_text.setText(before_st + after_st);
                } else {
                    // Example: 95 characters leave 5, shown grey; 100 or more leave 0 or less,
                    // shown red. This listener only shows the count and does not cut the text.
                    int limit = contentLimit - txt.length();
                    description_text_limit.setText(String.valueOf(limit));
                    if(before > count){
                        if(limit <= 0){
                            description_text_limit.setTextColor(Color.parseColor("#FA5252"));
                        }else{
                            description_text_limit.setTextColor(Color.parseColor("#B9B9B9"));
                        }
                    }else{
                        if(limit <= 0) {
                            description_text_limit.setTextColor(Color.parseColor("#FA5252"));
                        }else{
                            description_text_limit.setTextColor(Color.parseColor("#B9B9B9"));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        choose_image_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = getAcSettingFireBase();
                firebaseAnalytics.logEvent("background_tap",bundle);
                // A new bottom sheet is created on each tap and stored, so updateImageCallback
                // dismisses the most recent one once an image is chosen.
                cmuProfileLandingBSDFragment = CmuProfileLandingBSDFragment.Companion.newInstance(updateImageCallback);
                cmuProfileLandingBSDFragment.show(getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * Loads the four chooser animations and makes the camera badge open the chooser and log an
     * event; a tap while either chooser view is visible does nothing.
     */
    private void setCamera() {

        //animation
        slideInBottom = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        slideOutBottom = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectBg.getVisibility() == View.GONE && selectLayout.getVisibility() == View.GONE){
                    selectBg.setVisibility(View.VISIBLE);
                    selectBg.startAnimation(fadeIn);
                    selectLayout.setVisibility(View.VISIBLE);
                    selectLayout.startAnimation(slideInBottom);

                    //fire base
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "user_menu");
                    bundle.putString("channel", "ulifestyle");
                    firebaseAnalytics.logEvent("profile_pic", bundle);
                }
            }
        });
    }

    /**
     * Wires the chooser rows: cancel closes it, while camera and gallery start their
     * permission-checked flows, which close the chooser only after a photo or pick comes back.
     */
    private void setCameraDialog() {

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectBg.getVisibility() == View.VISIBLE && selectLayout.getVisibility() == View.VISIBLE){
                    selectBg.setVisibility(View.GONE);
                    selectBg.startAnimation(fadeOut);
                    selectLayout.setVisibility(View.GONE);
                    selectLayout.startAnimation(slideOutBottom);
                }
            }
        });

        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeFromCamera();
            }
        });

        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();
            }
        });
    }

    /**
     * Takes the photo only when the camera permissions are reported granted and none denied;
     * otherwise asks for them, and onRequestPermissionsResult calls this again after a grant,
     * which rechecks both conditions.
     */
    private void takeFromCamera() {
        //check permission
        if(PermissionUtil.Companion.isPermissionGranted(this,PermissionUtil.Companion.permissionArrayForCamera()) && !PermissionUtil.Companion.isPermissionDenied(this,PermissionUtil.Companion.permissionArrayForCamera())){

            takePhotoFromCamera();

        } else {
            requestPermissions(PermissionUtil.Companion.permissionArrayForCamera(), PERMISSIONS_REQUEST_CAMERA);
        }
    }

    /**
     * Camera file kept until cropping finishes; handleCropResult deletes it.
     */
    private File cameraCacheFile;

    /**
     * ImagePickerUtil captures into internal storage within this activity's lifecycle scope and
     * hands back a URI, which is then cropped. The callback closes the chooser even when no photo
     * comes back (uri null), and returns Unit.INSTANCE because it implements a Kotlin function
     * type.
     */
    private void takePhotoFromCamera() {
        ImagePickerUtil.takePhotoFromCamera(this,
            LifecycleOwnerKt.getLifecycleScope(this),
                TargetSaveDirectory.Internal,
                uri -> {
                    if( uri != null){
                        cameraCacheFile = LyImgPhotoEditorUtil.Companion.getInstance(this).getFileAbsolutePath(this,uri);
                        CropImage cropImage = new CropImage(this);
                        cropImage.start(this,uri);
                    }
                    if (selectBg.getVisibility() == View.VISIBLE && selectLayout.getVisibility() == View.VISIBLE) {
                        selectBg.setVisibility(View.GONE);
                        selectBg.startAnimation(fadeOut);
                        selectLayout.setVisibility(View.GONE);
                        selectLayout.startAnimation(slideOutBottom);
                    }

                    return Unit.INSTANCE;
                });

    }

    private void pickFromGallery() {
        //check permission
        if(PermissionUtil.Companion.isPermissionGranted(this,PermissionUtil.Companion.permissionArrayForMedia()) && !PermissionUtil.Companion.isPermissionDenied(this,PermissionUtil.Companion.permissionArrayForMedia())){
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "選擇圖片"), GALLERY_PICTURE);
        }else{
            requestPermissions(PermissionUtil.Companion.permissionArrayForMedia(), PERMISSIONS_REQUEST_READ_STORAGE);
        }
    }

    //callback
    private void initCallback(){
        // Handles the member-details response. Only a body whose message is "email success" is
        // applied: missing fields become "" (canUpdateName becomes false), all are saved to
        // preferences, and the view set-up calls then read them back, so the saves must come
        // first. A non-2xx response shows the disconnect dialog; any exception is printed.
        getMemberCallback = new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                try {

                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            Map<String, Object> body = response.body();
                            Log.i("test", "getMemberCallback :: " + body);
                            // A missing message or profilePicFileLink throws here, before anything
                            // is saved, and the catch below only prints it.
                            if (body.get("message").equals("email success")) {
                                String profilePicFileLink = body.get("profilePicFileLink").toString();
                                preferencesUtils.setProfilePic(profilePicFileLink);

                                String gender = body.get("gender") != null ? body.get("gender").toString() : "";
                                String birthYear = body.get("birthYear") != null ? body.get("birthYear").toString() : "";
                                String birthMonth = body.get("birthMonth") != null ? body.get("birthMonth").toString() : "";
                                String birthDate = body.get("birthDate") != null ? body.get("birthDate").toString() : "";
                                String averageIncome = body.get("averageIncome") != null ? body.get("averageIncome").toString() : "";
                                String educationLevel = body.get("educationLevel") != null ? body.get("educationLevel").toString() : "";
                                String lastUserName ="";
                                String userPhone = body.get("cellPhone") != null ? body.get("cellPhone").toString() : "";
                                String smsVerified = body.get("smsVerified") != null ? body.get("smsVerified").toString() : "";
                                String maritalStatus = body.get("maritalStatus") != null ? body.get("maritalStatus").toString() : "";

                                String communityBanner = body.get("communityBanner") != null ? body.get("communityBanner").toString() : "";
                                String communityDescription = body.get("communityDescription") != null ? body.get("communityDescription").toString() : "";

                                // canUpdateName must be a Boolean in the parsed body; any other
                                // type throws ClassCastException, which the outer catch prints.
                                Boolean canUpdateUsername = body.get("canUpdateName") != null ? (Boolean)body.get("canUpdateName"):false;

                                preferencesUtils.setUserDetails(gender, birthYear, birthMonth, birthDate, averageIncome, educationLevel,
                                        maritalStatus);
                                // A missing userName is stored as an empty string.
                                String userName = body.get("userName") != null ? body.get("userName").toString() : lastUserName;
                                preferencesUtils.setUsername(userName);
                                preferencesUtils.setUserPhone(userPhone);
                                preferencesUtils.setSMSVerified(smsVerified);
                                preferencesUtils.setCommunityBanner(communityBanner);
                                preferencesUtils.setCommunityDescription(communityDescription);
                                preferencesUtils.setCanUpdateUsername(canUpdateUsername);

                                //set user detail
                                setIcon();

                                //set date picker view
                                setDatePicker();

                                setAutoCompleteTextView();

                                setEditText();

                                setCommunityField();

                                //update init variable
                                if (isNotNull(preferencesUtils.getGender())) {
                                    genderAutoValue = preferencesUtils.getGender();
                                }
                            } else {
                                Log.i(TAG, "fail");
                                Log.i(TAG, "response : " + response.toString());
                            }
                        }
                    }else{
                        NotWorkCheckingAlert();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // Network failure sets firstInit again so a later onResume retries, and the
                // disconnect dialog can retry at once.
                firstInit = true;
                NotWorkCheckingAlert();
            }
        };

        // After a successful upload ("upload" equals "success"), sends the full detail update with
        // the returned filePath as profilePicFilePath, using the field values current at that
        // moment. Any other outcome hides the loading layout.
        uploadProfilePicCallback =new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                Log.i(TAG, "uploadProfilePicCallback : " + response.raw());
                Log.i(TAG, "uploadProfilePicCallback : " + response.headers());
                try {
                    if (response != null && response.body() != null) {
                        Map<String, Object> upload_body = response.body();
                        // A missing upload key throws, and the catch below hides the loading
                        // layout.
                        if (upload_body.get("upload").equals("success")) {
                            String fileLink = upload_body.get("fileLink").toString();
                            String filePath = upload_body.get("filePath").toString();

                            profilePic = fileLink;
                            Log.i(TAG, "uploadProfilePicCallback check path " + fileLink + " " + filePath);

                            //update user info
                            ApiService apiService = retrofitUtil.getMemberServer().create(ApiService.class);
                            HashMap<String, String> requestBody = new HashMap<>();
                            requestBody.put("apiVersionKey", "ulapp-android-4.50.1");
                            // Empty income and education are replaced by "0" in the fields
                            // themselves, so later requests also send "0".
                            if(incomeAutoValue.isEmpty())incomeAutoValue = "0";
                            requestBody.put("averageIncome", incomeAutoValue);
                            requestBody.put("birthMonth", birthMonth);
                            requestBody.put("birthYear", birthYear);
                            requestBody.put("cellPhone", userPhone);
                            requestBody.put("clientKey", "YOUR_CLIENT_KEY");
                            if(educationAutoValue.isEmpty())educationAutoValue = "0";
                            requestBody.put("educationLevel", educationAutoValue);
                            requestBody.put("email", preferencesUtils.getEmail());
                            requestBody.put("gender", genderAutoValue);
                            requestBody.put("memberId", preferencesUtils.getMemberId());
                            requestBody.put("profilePicFilePath", filePath);
                            requestBody.put("userName", userName);

                            if(maritalStatus != null && !maritalStatus.isEmpty()){
                                requestBody.put("maritalStatus", maritalStatus);
                            }
                            //community
                            requestBody.put("communityBanner",bannerImagePath);
                            // replace is literal, not a regex: each backslash followed by n
                            // becomes two backslashes and n, while real newline characters pass
                            // unchanged.
                            requestBody.put("communityDescription",description.replace("\\n", "\\\\n"));
                            apiService.updateMemberDetails(requestBody).enqueue(updateMemberCallback);
                        } else {
                            Log.i(TAG, "uploadProfilePicCallback fail");
                            Log.i(TAG, "uploadProfilePicCallback response : " + response.toString());
                            // An empty server message shows no toast, but the loading layout is
                            // still hidden.
                            if(!TextUtils.isEmpty(
                                upload_body.get("message").toString()
                            ))
                            Toaster.show(upload_body.get("message").toString());

                            //cancel load layout
                            loadingLayout.setVisibility(View.GONE);
                        }
                    }else{
                        //cancel load layout
                        loadingLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    //cancel load layout
                    loadingLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingLayout.setVisibility(View.GONE);
                Toaster.show(R.string.error_msg_general);
            }
        };

        // Shared by the password request and the detail update. On "update" success, a password
        // change stores the new encrypted password and any other success refreshes member data
        // through socialLoginUtil; both then rebuild the text fields. Failures show the server
        // message or a general error.
        updateMemberCallback = new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                Log.i(TAG, "updateMemberCallback " + response.raw());
                try {
                    if (response != null && response.body() != null) {
                        Map<String, Object> update_body = response.body();
                        // A body without "update" or, on success, without "message" throws, and
                        // the catch shows the general error.
                        if (update_body.get("update").equals("success")) {
                            if (update_body.get("message").equals("Password updated success")) {
                                preferencesUtils.setEncryptPassword(encryptPassword);
                                setEditText();
                            } else {
                                socialLoginUtil.updatePreferenceMemberData(new SocialLoginUtil.UpdateMemberDataCallBack() {
                                    @Override
                                    public void response(boolean isSuccess) {
                                        setEditText();
                                    }
                                });
                            }

                        }else {
                            String message = getResources().getString(R.string.error_msg_general);
                            if(update_body.get("message") != null){
                                message = update_body.get("message").toString();
                            }
                            Toaster.show(message);

                            Log.i(TAG, "updateMemberAsyncCallback fail");
                            Log.i(TAG, "updateMemberAsyncCallback response : " + response.toString());
                        }
                    }else{
                        Toaster.show(R.string.error_msg_general);
                    }
                } catch (Exception e) {
                    Toaster.show(R.string.error_msg_general);
                    e.printStackTrace();
                }
                // Runs after every response, success or not, leaving the page unless the photo
                // chooser is open.
                outThisPage();
            }
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingLayout.setVisibility(View.GONE);
                Toaster.show(R.string.error_msg_general);
            }
        };

        // Applies a banner chosen in the bottom sheet: records its source path for the next
        // update, shows a 4:3 preview with a spinner until Fresco sets or fails the image, closes
        // the sheet, and deletes the picked file when it is a cache copy.
        updateImageCallback = new CmuProfileLandingBSDFragment.UpdateImageListener() {
            @Override
            public void updatedImage(PostCreateMediaDetail postCreateMediaDetail) {
                bannerImagePath =  postCreateMediaDetail.getImageModel().getSrc();
                String imageURI = ImageUtils.Companion.genListingImagePath(bannerImagePath, 4, 3);
                banner_progress_bar.setVisibility(View.VISIBLE);
                FrescoUtil.setSimpleDraweeViewImageWithUrl(background_image_view, imageURI,new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageinfo, Animatable anim) {
                        banner_progress_bar.setVisibility(View.GONE);
                    }
                    public void onFailure(String id, Throwable throwable) {
                        banner_progress_bar.setVisibility(View.GONE);
                    }
                });
                cmuProfileLandingBSDFragment.dismiss();
                if(postCreateMediaDetail.getFile() != null && postCreateMediaDetail.isCacheFile()){
                    postCreateMediaDetail.getFile().delete();
                }
                isAllFieldsValid(true);
            }
        };
    }

    /**
     * Handles three requests: the gallery chooser, whose image goes on to UCrop; UCrop's own
     * result; and phone verification under code 139.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        bitmap = null;
        selectedImagePath = null;
        isActivityResultCall = true;
        // A cancelled gallery pick matches none of these branches, so the chooser stays open.
        if (resultCode == RESULT_OK && requestCode == GALLERY_PICTURE) {
            if (data != null) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);

                // A null cursor, an empty result or a missing DATA column leaves the path null; the
                // path is used only for logging.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0) selectedImagePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }

                if (selectedImagePath != null) {
                    Log.d(TAG, "selectedImagePath = " + selectedImagePath);
                }

                // A null data URI skips cropping, yet the chooser below still closes.
                if (selectedImage != null) {
                    Log.i(TAG,"start crop image");
                    // crop image
                    CropImage cropImage = new CropImage(this);
                    cropImage.start(this,selectedImage);
                }else{
                    Log.i(TAG,"null");
                }
                Log.d(TAG, "gallery case");
            }
            if (selectBg.getVisibility() == View.VISIBLE && selectLayout.getVisibility() == View.VISIBLE) {
                selectBg.setVisibility(View.GONE);
                selectBg.startAnimation(fadeOut);
                selectLayout.setVisibility(View.GONE);
                selectLayout.startAnimation(slideOutBottom);
            }
        }else if(requestCode == UCrop.REQUEST_CROP){
            if(resultCode == RESULT_OK) {
                handleCropResult(data);
            }else{
                // A cancelled or failed crop drops any earlier crop, so updateMemberDetails sends
                // no new avatar.
                resultUri = null;
            }
        }else if(requestCode == 139){
            // mobile verification result
            switch (resultCode) {
                // Only results 0 and 1 are handled; any other result code is ignored.
                case 0: //failure
                    Log.d(TAG, "mobile verification failure");
                    break;
                case 1: //success
                    setPhoneVerifiedView();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case PERMISSIONS_REQUEST_CAMERA:

                // Only the first grant result is checked; on a grant the flow restarts through
                // takeFromCamera or pickFromGallery, which recheck every permission in the array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takeFromCamera();
                }

                break;

            case PERMISSIONS_REQUEST_READ_STORAGE:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery();
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Treats a finger lift over the end drawable (index 2, the right one) as a clear. Example: a
     * 600-pixel-wide field with a 48-pixel icon gives iconStart 552, so a lift at x 560 clears the
     * text and icon and consumes the touch, while x 300 returns false and the field handles it
     * normally.
     */
    private Boolean makeClearableEditText(AppCompatEditText editText,MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (editText.getCompoundDrawables()[2] != null) {
                // getWidth and getX are both in the field's own coordinates, so the hit area does
                // not depend on where the field's parent sits on screen.
                float iconStart = (float) (editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width());
                if (event.getX() >= iconStart) {
                    editText.setText("");
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the cropped image, closes the chooser, deletes the camera file and revalidates;
     * resultUri is what updateMemberDetails later uploads, and a null output is only logged.
     */
    private void handleCropResult(Intent result) {
        resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            userIcon.setImageURI(resultUri);
            if (selectBg.getVisibility() == View.VISIBLE && selectLayout.getVisibility() == View.VISIBLE) {
                selectBg.setVisibility(View.GONE);
                selectBg.startAnimation(fadeOut);
                selectLayout.setVisibility(View.GONE);
                selectLayout.startAnimation(slideOutBottom);
            }
        } else {
            Log.e(TAG, "Cannot retrieve cropped image");
        }
        //remove camera temp file
        try {
            // cameraCacheFile is null when no camera shot set it; the delete call then throws and
            // the catch logs it.
            LoggerUtil.devDebugLogger(TAG,"cameraCacheFile:"+cameraCacheFile);
            LoggerUtil
            .devDebugLogger(
                    TAG,
                    cameraCacheFile+" - delete:"+cameraCacheFile.delete()
            );
        }catch (Exception e){
            Log.e(TAG,"e: "+e);
        }
        isAllFieldsValid(true);
    }

    /**
     * Finishes the page with a fade-in and slide-out-right transition.
     */
    public void quitPage() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }

    /**
     * Validates, then sends up to two requests that both report to updateMemberCallback: a
     * password change when the password field has text, and the profile update, either at once or,
     * with a pending crop, through uploadFile and its callback. The loading layout stays visible
     * while they run.
     */
    private void updateMemberDetails() {
        if (isAllFieldsValid(true)) {
            if (ConnectivityUtil.isConnected(this)) {
                //show load layout
                loadingLayout.setVisibility(View.VISIBLE);
                if (!passwordET.getText().toString().matches("")) {
                    String password = passwordET.getText().toString();
                    try {
                        // The new password is encrypted once into encryptPassword and sent with
                        // the stored encrypted one; on an exception only the message is logged and
                        // the profile update still goes ahead.
                        encryptPassword = ulEncryptUtil.getEncryptContent(password);
                        retrofitUtil.getMemberServer().create(ApiService.class)
                                .updatePassword("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", preferencesUtils.getEmail(), preferencesUtils.getMemberId(), encryptPassword, preferencesUtils.getEncryptPassword())
                                .enqueue(updateMemberCallback);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }

                // With a pending crop the detail update waits for the upload's file path; without
                // one it is sent now, with no profilePicFilePath.
                if (resultUri != null) {
                    Log.i(TAG, resultUri.toString());
                    uploadFile(resultUri);
                }else{
                    ApiService apiService = retrofitUtil.getMemberServer().create(ApiService.class);
                    Map<String, String> requestBody = new HashMap<>();
                    requestBody.put("apiVersionKey", "ulapp-android-4.50.1");
                    if(incomeAutoValue.isEmpty())incomeAutoValue = "0";
                    requestBody.put("averageIncome", incomeAutoValue);
                    requestBody.put("birthMonth", birthMonth);
                    requestBody.put("birthYear", birthYear);
                    requestBody.put("cellPhone",userPhone);
                    requestBody.put("clientKey", "YOUR_CLIENT_KEY");
                    if(educationAutoValue.isEmpty())educationAutoValue = "0";
                    requestBody.put("educationLevel",educationAutoValue);
                    requestBody.put("email",preferencesUtils.getEmail());
                    requestBody.put("gender", genderAutoValue);
                    requestBody.put("memberId",preferencesUtils.getMemberId());
                    requestBody.put("userName",userName);

                    if(maritalStatus != null && !maritalStatus.isEmpty()){
                        requestBody.put("maritalStatus",maritalStatus);
                    }

                    //community
                    requestBody.put("communityBanner",bannerImagePath);
                    requestBody.put("communityDescription",description.replace("\\n", "\\\\n"));
                    Log.d(TAG, "" + requestBody);
                    Log.i(TAG, "requestBody updateMember" + requestBody.toString());
                    apiService.updateMemberDetails(requestBody).enqueue(updateMemberCallback);
                }
            }else{
                Toaster.show(R.string.login_error_no_internet);
            }
        }
    }

    /**
     * Adds 6 pixels of top padding to the layout's error text before an error is set; if that view
     * is not found or the call throws, the exception is swallowed and the error still shows.
     */
    private void layoutBugFixInputLayout(TextInputLayout textInputLayout) {
        try {
            //Getting the error textView and setting the top paddings on its each side
            TextView errorTextView = textInputLayout.findViewById(com.google.android.material.R.id.textinput_error);
            errorTextView.setPadding(0, 6, 0, 0);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Checks that name, gender, birth year and birth month are filled, updates their error texts,
     * tints confirm blue when valid and grey otherwise, and returns the result. It also copies the
     * name (only when not empty) and the phone into userName and userPhone, so requests built
     * right after it use the field contents. isRetrun gates only the name and gender errors, and
     * every caller passes true.
     */
    private Boolean isAllFieldsValid(boolean isRetrun) {
        Boolean isValid = true;


        if (userNameET.getText().toString().matches("")) {
            if (isRetrun) {
                layoutBugFixInputLayout(user_name_input_layout);
                user_name_input_layout.setError(getResources().getString(R.string.error_msg_username_blank));
            }
            isValid = false;
        } else {
            if (isRetrun) {
                user_name_input_layout.setError(null);
            }
            userName = userNameET.getText().toString();
        }

        userPhone = userPhoneEt.getText().toString();

        if (genderAutoValue.matches("")) {
            if (isRetrun) {
                layoutBugFixInputLayout(titleTextInputLayout);
                titleTextInputLayout.setError(getResources().getString(R.string.error_msg_gender_blank));
            }
            isValid = false;
        }else{
            if (isRetrun) {
                titleTextInputLayout.setError(null);
            }
        }
        // The birth year and month errors are set or cleared whatever isRetrun is.
        if (birthYear.matches("")) {
            layoutBugFixInputLayout(birthdayYearTextInputLayout);
            birthdayYearTextInputLayout.setError(getResources().getString(R.string.error_msg_birthday_year_blank));
            isValid = false;

        } else {
            birthdayYearTextInputLayout.setError(null);
        }
        if (birthMonth.matches("")) {
            layoutBugFixInputLayout(birthdayMonthTextInputLayout);
            birthdayMonthTextInputLayout.setError(getResources().getString(R.string.error_msg_birthday_month_blank));
            isValid = false;

        } else {
            birthdayMonthTextInputLayout.setError(null);
        }

        // The confirm button is always visible; its colour signals validity, and tapping it runs
        // this check again before sending.
        confirmBtn.setVisibility(View.VISIBLE);
        if(isValid){
            confirmBtn.setTextColor(Color.parseColor("#3087D9"));
        }else{
            confirmBtn.setTextColor(Color.parseColor("#7A7F83"));
        }

        return isValid;
    }

    /**
     * Locks the phone field to the stored number and swaps the verify button and layout for the
     * success badge. Called when the stored SMS flag counts as verified or when verification
     * returns 1.
     */
    private void setPhoneVerifiedView() {
        userPhoneEt.setEnabled(false);
        userPhoneEt.setFocusable(false);
        userPhoneEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        userPhoneEt.setText(preferencesUtils.getUserPhone());

        phoneVerifyButton.setVisibility(View.GONE);
        phoneVerifyLayout.setVisibility(View.GONE);
        phoneVerifySucceed.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the stored description and banner. Setting the text fires the description watcher
     * added in setEditText, which copies it into description, so setEditText must run first for an
     * update to send the stored description back.
     */
    private void setCommunityField(){
        description_edit_text.setText(preferencesUtils.getCommunityDescription());
        description_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isAllFieldsValid(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                isAllFieldsValid(true);
            }
        });
        String communityBanner = preferencesUtils.getCommunityBanner();
        // Asks for a 4:3 variant of the stored banner, the same ratio updateImageCallback uses for
        // a new pick.
        String imgURI = ImageUtils.Companion.genListingImagePath(communityBanner, 4, 3);
        FrescoUtil.setSimpleDraweeViewImageWithUrl(background_image_view,imgURI, null);

        if (this.fromCommunity) {
            // Waits for a layout pass so the scroll view has its size, scrolls to its bottom, then
            // removes itself so later layouts don't scroll again.
            scroll_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scroll_view.scrollTo(0, scroll_view.getBottom());
                    scroll_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Builds the analytics parameters shared by the description and banner tap events.
     */
    private Bundle getAcSettingFireBase(){
        Bundle bundle = new Bundle();
        bundle.putString("channel","ulifestyle");
        bundle.putString("screen_name","account_setting");
        return bundle;
    }
    /**
     * check time different then 30 day
     *
     * @param date dd/MM/yyyy
     */
    Boolean canEditUsername(String date) {
        Boolean canEdit = false;
        // format of the date
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            String joiningDate = date;
            Date joinDate = formatter.parse(joiningDate);
            if (joinDate != null) {
                // The difference is absolute, so dates after today count too; the conversion
                // truncates, so 30 days and 23 hours gives 30 and false while 31 days gives true.
                // An unparsable date returns false.
                long diff = Math.abs(joinDate.getTime() - new Date().getTime());
                long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                if (days > 30) {
                    canEdit = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canEdit;
    }
}
