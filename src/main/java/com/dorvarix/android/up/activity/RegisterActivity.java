/*
 * Runs the account sign-up screen. It binds the form views, fills the marital-status dropdown from
 * a server list, and checks the fields locally. It then asks the server to validate the username
 * and the email before it sends the registration. onCreate wires everything in a fixed order:
 * views, header buttons, click and picker listeners, the dropdown request, the gender radio group,
 * field icons, optional prefilled email and password, and last the network callbacks. Gender,
 * birth year, birth month and marital status live in String fields that listeners write and
 * registerAccount() reads. validateItemCount links the two validation callbacks so that
 * registration is sent only after both pass.
 */
package com.dorvarix.android.up.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.Toaster;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.income_education;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.marital;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.ui.main.MainActivity;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.DatePickerUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All listeners and Retrofit callbacks below are anonymous inner classes that read and write this
 * activity's fields, so one sign-up attempt's state lives entirely in this instance.
 */
public class RegisterActivity extends BaseSlidingMenuFragmentActivity {

    private static final String TAG = RegisterActivity.class.getSimpleName();

    private ScrollView scrollView;
    private RelativeLayout loadingLayout;
    private AppCompatImageView headerCloseButton, registerBackButton;

    private Button loginButton;
    private TextView login_skip;

    private TextView useOfTerms;
    private CheckBox checkAllHKET;
    private TextView registerOfTerms;

    private FancyButton registerButton;
    private TextInputLayout titleTextInputLayout, usernameTextInputLayout, emailTextInputLayout, passwordTextInputLayout, confirmPasswordTextInputLayout, blogTitleTextInputLayout, blogNameTextInputLayout;

    private AppCompatEditText usernameEditText, emailEditText, passwordEditText, confirmPasswordEditText, blogTitleEditText, blogNameEditText;
    private AutoCompleteTextView titleAuto, marriageAuto;
    /**
     * Gender code sent as the gender parameter, either "M" or "F". Both the radio group and the
     * title dropdown write it, so whichever was used last wins. An empty value means nothing was
     * chosen, and validation then fails.
     */
    private String titleAutoValue="";
    private RadioButton gender_boy, gender_girl;
    private RadioGroup gender_group;
    private TextInputLayout birthdayYearTextInputLayout, birthdayMonthTextInputLayout;
    private TextInputLayout genderRadioinputLayout,marriageTextInputLayout;
    private PreferencesUtils preferencesUtils;
    private RetrofitUtil retrofitUtil;
    /**
     * Each callback is created once in initCallback() and reused for every request of its kind.
     * onCreate sets them before any tap can reach register() or resend.
     */
    private Callback<Map<String, Object>> registrationCallback, validateEmailCallback, validateUsernameCallback, getMemberCallback, resendCallback;
    /**
     * Number of server validations (username and email) still outstanding for the current attempt.
     * register() sets it to 2, each passing callback lowers it by one, and registerAccount() sends
     * only when it reaches 0.
     */
    private int validateItemCount = 0;

    private AppCompatEditText birthday_year_et, birthday_month_et;
    /**
     * Server id of the chosen marital status, looked up from the selected label. It stays empty if
     * nothing was picked, and then no maritalStatus parameter is sent.
     */
    private String maritalStatusId="";
    /**
     * Set only by the date-picker listeners; validation and the request read these rather than the
     * text boxes. For example, year 1990 gives "1990" and the first month gives "01".
     */
    private String birthYear = "", birthMonth = "";
    /**
     * Shared scratch calendar for both pickers; each listener sets the field it needs just before
     * formatting.
     */
    private Calendar myCalendar = Calendar.getInstance();
    private DatePickerDialog.OnDateSetListener datePickerYearListener, datePickerMonthListener;

    /**
     * register() fills these from the form just before the validation calls. Registration and
     * resend reuse these saved values instead of rereading the fields.
     */
    private String username, email, encryptPassword, firstName, lastName, blogTitle, blogName, memberId, profilePic;

    private FirebaseAnalytics firebaseAnalytics;

    public FancyButton backToLoginButton, resendEmailButton;

    private income_education income_educationItem;

    /**
     * Optional prefill values from the launching intent; both stay empty when the byPassEmail
     * extra is absent.
     */
    private String byPassEmail = "", byPassPassWord = "";

    /* Facebook Login */
    private CallbackManager facebookCallbackManager;
    private LoginButton facebookLoginButton;

    /* Google Login */
    private GoogleSignInClient mGoogleSignInClient;
    private SignInButton googleLoginButton;

    private String loginType;

    /* Profile */
    private boolean inProfileLogin;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // The password extra is read only when an email extra is present, so a password sent on
        // its own is ignored.
        if(getIntent().getStringExtra("byPassEmail") != null){
            byPassEmail = getIntent().getStringExtra("byPassEmail");
            byPassPassWord = getIntent().getStringExtra("byPassPassWord");
        }

        preferencesUtils = PreferencesUtils.getInstance(this);
        retrofitUtil = RetrofitUtil.getInstance(this);

        // initView must run first, because every later step uses the views it binds.
        initView();

        setView();

        setButton();

        // Starts the asynchronous dropdown-data request. The title and marriage adapters are
        // attached only when this request answers or fails.
        callIncome_education();

        setRadioButton();

        // Focus effect
        setEditText();

        // The prefill happens after setEditText, so the email text watcher is already attached and
        // a prefilled email shows its delete icon.
        if (!TextUtils.isEmpty(byPassEmail))
        {
            emailEditText.setText(byPassEmail);
        }

        if (!TextUtils.isEmpty(byPassPassWord))
        {
            passwordEditText.setText(byPassPassWord);
        }

        // Network callbacks are built last because they are needed only once the user taps
        // register or resend.
        initCallback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics instance is obtained here rather than in onCreate. The click handlers use
        // it, and they can only fire after the activity has resumed. A screen-view event is logged
        // on every resume, including the return from the terms pages.
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);

        Bundle bundle = new Bundle();
        bundle.putString("screen_name","sign_up");
        bundle.putString("channel", "portalapp");
        firebaseAnalytics.logEvent("sv", bundle);
    }

    private void initView() {

        headerCloseButton = (AppCompatImageView) findViewById(R.id.header_close);
        registerBackButton = (AppCompatImageView) findViewById(R.id.register_back);

        registerButton = (FancyButton) findViewById(R.id.register_btn);

        backToLoginButton = (FancyButton) findViewById(R.id.back_to_login_btn);
        resendEmailButton = (FancyButton) findViewById(R.id.resend_email_btn);

        titleAuto = (AutoCompleteTextView) findViewById(R.id.title_auto);

        titleTextInputLayout = (TextInputLayout) findViewById(R.id.title_input_layout);
        usernameTextInputLayout = (TextInputLayout) findViewById(R.id.username_input_layout);
        emailTextInputLayout = (TextInputLayout) findViewById(R.id.email_input_layout);
        passwordTextInputLayout = (TextInputLayout) findViewById(R.id.password_input_layout);
        confirmPasswordTextInputLayout = (TextInputLayout) findViewById(R.id.confirm_password_input_layout);
        blogTitleTextInputLayout = (TextInputLayout) findViewById(R.id.blog_title_input_layout);
        blogNameTextInputLayout = (TextInputLayout) findViewById(R.id.blog_name_input_layout);

        usernameEditText = (AppCompatEditText) findViewById(R.id.username_edit_text);
        emailEditText = (AppCompatEditText) findViewById(R.id.email_edit_text);
        passwordEditText = (AppCompatEditText) findViewById(R.id.password_edit_text);
        blogTitleEditText = (AppCompatEditText) findViewById(R.id.blog_title_edit_text);
        blogNameEditText = (AppCompatEditText) findViewById(R.id.blog_name_edit_text);

        birthdayYearTextInputLayout = (TextInputLayout) findViewById(R.id.birthday_year_input_layout);
        birthdayMonthTextInputLayout = (TextInputLayout) findViewById(R.id.birthday_month_input_layout);

        birthday_year_et = (AppCompatEditText) findViewById(R.id.birthday_year_et);
        birthday_month_et = (AppCompatEditText) findViewById(R.id.birthday_month_et);

        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);

        scrollView = (ScrollView) findViewById(R.id.scrollView);

        useOfTerms = (TextView) findViewById(R.id.use_terms);
        checkAllHKET = (CheckBox) findViewById(R.id.check_all_hket);
        registerOfTerms = (TextView) findViewById(R.id.check_register_terms_text);


        genderRadioinputLayout = (TextInputLayout) findViewById(R.id.gender_radio_input_layout);
        gender_group =(RadioGroup) findViewById(R.id.gender_group);
        gender_boy= (RadioButton) findViewById(R.id.gender_boy);
        gender_girl =(RadioButton) findViewById(R.id.gender_girl);

        marriageAuto= (AutoCompleteTextView) findViewById(R.id.marriage_auto);

        marriageTextInputLayout= (TextInputLayout) findViewById(R.id.marriage_input_layout);

    }

    private void setView() {
        // In the profile flow the close icon is shown, and it finishes with a slide-out animation.
        // Otherwise the back arrow is shown, and it also logs a login event.
        inProfileLogin = getIntent().getBooleanExtra("inProfileLogin", false);

        if (inProfileLogin) {
            headerCloseButton.setVisibility(View.VISIBLE);
            registerBackButton.setVisibility(View.GONE);
        } else {
            headerCloseButton.setVisibility(View.GONE);
            registerBackButton.setVisibility(View.VISIBLE);
        }
    }

    private void setRadioButton(){
        // Only the two radio ids map to codes; any other checked id leaves the previous value in
        // place.
        if(gender_group !=null && gender_boy!=null && gender_girl!=null) {
            gender_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.gender_boy) {//M
                        titleAutoValue = "M";
                    } else if (checkedId == R.id.gender_girl) {//F
                        titleAutoValue = "F";
                    }
                }
            });
        }
    }

    private void setButton() {

        headerCloseButton.setOnClickListener(mOnClickListener);
        registerBackButton.setOnClickListener(mOnClickListener);
        registerButton.setOnClickListener(mOnClickListener);
        backToLoginButton.setOnClickListener(mOnClickListener);
        resendEmailButton.setOnClickListener(mOnClickListener);
        // The birth year and month pickers are wired here along with the buttons.
        setDatePicker();

        // term use
        ClickableSpan clickableSpanPrivacy = new ClickableSpan(){

            @Override
            public void onClick(View widget) {
                // Making the highlight transparent stops the TextView from painting a coloured box
                // over the tapped span.
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                // Both spans open the same web activity, differing only in the page key and
                // address passed; inProfileLogin is forwarded as is.
                Intent intent = new Intent(RegisterActivity.this, ULSettingWebActivity.class);
                intent.putExtra("menuHeader", false);
                intent.putExtra("title", "policy");
                intent.putExtra("registerCall", true);
                intent.putExtra("inProfileLogin", inProfileLogin);
                intent.putExtra("url", "http://www.portal.example/res/static/privacy.html");
                startActivity(intent);
                RegisterActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling from super, then replaces its colour and removes
                // any shadow.
                super.updateDrawState(ds);
                //set the color
                ds.setColor(getResources().getColor(R.color.ul_light));
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpanTerms = new ClickableSpan(){

            @Override
            public void onClick(View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                Intent intent = new Intent(RegisterActivity.this, ULSettingWebActivity.class);
                intent.putExtra("menuHeader", false);
                intent.putExtra("title", "tAndc");
                intent.putExtra("url", "http://www.portal.example/res/static/terms.html");
                intent.putExtra("registerCall", true);
                intent.putExtra("inProfileLogin", inProfileLogin);
                startActivity(intent);
                RegisterActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Same drawing rule as the privacy span: default link style, custom colour, no
                // shadow.
                super.updateDrawState(ds);
                //set the color
                ds.setColor(getResources().getColor(R.color.ul_light));
                ds.clearShadowLayer();
            }
        };
        SpannableString useTermsText = new SpannableString(getResources().getString(R.string.use_terms));

        String str = getResources().getString(R.string.use_terms);
        // Span bounds come from searching the string, with 4 as the length of each searched
        // phrase. The same two span objects are reused for the second text below.
        useTermsText.setSpan(clickableSpanPrivacy, str.indexOf("私隱政策"), str.indexOf("私隱政策")+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        useTermsText.setSpan(clickableSpanTerms, str.indexOf("使用條款"), str.indexOf("使用條款")+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(getResources().getColor(R.color.ul_gary));
        // Applies a base colour over the whole text; the clickable spans set their own colour when
        // they are drawn.
        useTermsText.setSpan(foregroundColor, 0, useTermsText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        useOfTerms.setText(useTermsText);
        // LinkMovementMethod routes taps to the ClickableSpans. Without it the spans are drawn but
        // never receive clicks.
        useOfTerms.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableString registerTermsText = new SpannableString(getResources().getString(R.string.register_terms));
        // Unlike the search above, these are fixed offsets. 23 to 27 and 28 to 32 each cover 4
        // characters, and they match the text only while register_terms keeps its current wording.
        registerTermsText.setSpan(clickableSpanPrivacy, 23, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        registerTermsText.setSpan(clickableSpanTerms, 28, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan registerTermsColor = new ForegroundColorSpan(getResources().getColor(R.color.ul_dark));
        registerTermsText.setSpan(registerTermsColor, 0, registerTermsText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        registerOfTerms.setText(registerTermsText);
        registerOfTerms.setMovementMethod(LinkMovementMethod.getInstance());

    }
    private void setDatePicker(){

        // The year listener ignores month and day. It stores the year as plain digits and shows it
        // through a four-digit yyyy format.
        datePickerYearListener = (view, year, month, day) -> {
            birthYear = String.valueOf(year);
            myCalendar.set(Calendar.YEAR, year);

            String myFormat = "yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);

            birthday_year_et.setText(sdf.format(myCalendar.getTime()));
        };
        // Tapping the field opens a picker limited to the year field. Only the listener sets
        // birthYear.
        birthday_year_et.setOnClickListener(view -> DatePickerUtil.showSingleFieldDatePicker(RegisterActivity.this, Calendar.YEAR, datePickerYearListener));

        datePickerMonthListener = (view, year, month, day) -> {
            // The day is forced to 1 before the month is set so the calendar cannot roll over. For
            // example, a calendar on the 31st set to February would land in March and format as
            // "03".
            myCalendar.set(Calendar.DAY_OF_MONTH, 1);
            myCalendar.set(Calendar.MONTH, month);

            // MM pads to two digits: month index 0 becomes "01" and index 11 becomes "12". This
            // string is what gets sent as birthMonth.
            SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.ENGLISH);
            String gDate = sdf.format(myCalendar.getTime());
            birthday_month_et.setText(gDate);
            birthMonth = gDate;
        };
        birthday_month_et.setOnClickListener(view -> DatePickerUtil.showSingleFieldDatePicker(RegisterActivity.this, Calendar.MONTH, datePickerMonthListener));
    }

    /**
     * One listener serves all buttons, dispatching on the view id. Only the skip branch builds an
     * intent; that intent is then started with a fade, and the screen finishes.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            /* LogEvent */
            Bundle bundle = new Bundle();
            // Every analytics event from this listener carries the channel, plus a screen_name
            // chosen per branch.
            bundle.putString("channel","portalapp" );

            Intent intent = null;

            if(v.getId() == R.id.header_close) {

                finish();

                RegisterActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);

            } else if(v.getId() == R.id.register_back) {
                bundle.putString("screen_name","sign_up" );

                firebaseAnalytics.logEvent("login", bundle);
                finish();
            } else if(v.getId() == R.id.register_btn) {
                closeKeyboard();

                bundle.putString("screen_name","sign_up" );

                firebaseAnalytics.logEvent("sign_up", bundle);
                // Logging happens before register(), so the event is recorded even when local
                // validation then fails.
                register();

            } else if(v.getId() == R.id.back_to_login_btn) {
                Log.i(TAG, "check back_to_login_btn click ");
                bundle.putString("screen_name","sign_up_conf" );
                bundle.putString("channel","portalapp" );

                firebaseAnalytics.logEvent("back", bundle);
                finish();

            } else if(v.getId() == R.id.resend_email_btn) {
                Log.i(TAG, "check resend_email_btn click ");
                bundle.putString("screen_name","sign_up_conf" );
                bundle.putString("channel","portalapp" );

                firebaseAnalytics.logEvent("resend", bundle);

                // Resend uses the email saved by register(), so it targets the address that was
                // submitted even if the field was edited afterwards.
                if (ConnectivityUtil.isConnected(RegisterActivity.this)) {
                    retrofitUtil.getMemberServer().create(ApiService.class).resendActivation("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", email).enqueue(resendCallback);
                } else {
                    Toaster.show(R.string.login_error_no_internet);
                }
            } else if (v.getId() == R.id.login_skip) {
                intent = new Intent(RegisterActivity.this, MainActivity.class);

            }

            if (intent != null) {
                startActivity(intent);
                RegisterActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }
    };

    /**
     * Overrides the base-class method by simply closing this screen.
     */
    @Override
    public void outThisPage() {
        finish();
    }

    /**
     * Runs when the information-list request ends, whether it succeeded or failed, so the title
     * dropdown is attached either way. The marriage dropdown is set up only when the list and its
     * marriage entries are non-null.
     */
    private void setAutoCompleteTextView(){

        List<String> titleList = Arrays.asList(getResources().getStringArray(R.array.title_array));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, titleList);

        titleAuto.setAdapter(adapter);
        // A plain tap opens the full list without needing typed text to filter it.
        titleAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleAuto.showDropDown();
            }
        });
        titleAuto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions follow title_array: the first entry maps to "M" and the second to "F".
                // Other positions leave the value unchanged.
                switch(i)
                {
                    case 0:
                        titleAutoValue = "M";
                        break;
                    case 1:
                        titleAutoValue = "F";
                        break;
                }

            }
        });

        if(income_educationItem != null && income_educationItem.getMarriage()!=null)
        {
            List<String> informationList = new ArrayList<>();
            // Labels keep the server order, one dropdown entry per marital item.
            for ( marital fruit : income_educationItem.getMarriage() )
            {
                informationList.add(fruit.getMaritalStatus());
            }

            ArrayAdapter<String> informationListAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_dropdown_item_1line, informationList);

            marriageAuto.setAdapter(informationListAdapter);
            marriageAuto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    marriageAuto.showDropDown();
                }
            });
            marriageAuto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The id is found by matching the chosen label text rather than the position,
                    // because typed text can filter the shown list. With duplicate labels, the
                    // first match's id wins.
                    for ( marital fruit : income_educationItem.getMarriage() )
                    {

                        if(fruit.getMaritalStatus().equals(marriageAuto.getText().toString()))
                        {
                            maritalStatusId= fruit.getMaritalStatusId();
                            break;
                        }

                    }
                }
            });
        }
    }

    /**
     * Username, email, blog title and blog name get the clear-icon behaviour, while the password
     * gets the show/hide toggle instead.
     */
    private void setEditText() {
        setCleanField(usernameEditText);
        setCleanField(emailEditText);

        //password
        setHidePWField(passwordEditText);

        setCleanField(blogTitleEditText);
        setCleanField(blogNameEditText);
    }

    private void setHidePWField(AppCompatEditText editText) {

        // Replaces any earlier touch listener on the field; the touch is consumed only when it
        // lands on the end icon.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return makeHidePasswordEditText(editText, event);
            }
        });

    }

    private void setCleanField(AppCompatEditText editText) {
        // A tap on the right-hand icon clears the field; other touches pass through to normal
        // editing.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return makeClearableEditText(editText, event);
            }
        });

        // On gaining focus, the icon appears only if the field has text; losing focus removes it.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    if (!(editText.getText().toString()).isEmpty()) {
                        editText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vector_drawable_delete ,0);
                    }
                } else {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {  }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {   }

            // Keeps the delete icon in step with typing: text present shows it, and an empty field
            // ends with no icon.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (editText.getText().toString() != "") {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vector_drawable_delete ,0);
                }

                if (editText.getText().toString().isEmpty()) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                }
            }

        });

    }

    /**
     * Handles only the finger-up event. It returns true to consume a tap on the eye icon, so the
     * EditText's own touch handling is skipped for it, and false otherwise so normal editing
     * continues.
     */
    private boolean makeHidePasswordEditText(AppCompatEditText editText, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // Index 2 of the relative drawables is the end-side icon, which is the show/hide eye.
            // The touch counts as a tap on the icon only when its X in the field falls within the
            // icon's width of the field's right edge.
            Drawable clearDrawable = editText.getCompoundDrawablesRelative()[2];

            if (null != clearDrawable && event.getX() >= (editText.getWidth() - clearDrawable.getBounds().width())) {

                Drawable[] icon_ImageView;
                icon_ImageView = editText.getCompoundDrawablesRelative();

                if(editText.getTransformationMethod() instanceof PasswordTransformationMethod){ // password hidden: show it

                    // change color when press the icon
                    Drawable wrappedDrawable = DrawableCompat.wrap(clearDrawable);
                    // The tint goes on the wrapped drawable so the icon colour reflects the state.
                    // Setting the transformation to null shows plain text, and a new
                    // PasswordTransformationMethod masks it again.
                    DrawableCompat.setTint(wrappedDrawable,Color.parseColor("#3087D9"));
                    editText.setTransformationMethod(null);

                } else { // password shown: hide it

                    Drawable wrappedDrawable = DrawableCompat.wrap(icon_ImageView[2]);
                    DrawableCompat.setTint(wrappedDrawable,Color.parseColor("#A2A2A2"));
                    editText.setTransformationMethod(new PasswordTransformationMethod());

                }

                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Uses the absolute right drawable (index 2 of getCompoundDrawables), the slot that
     * setCompoundDrawablesWithIntrinsicBounds fills. A finger-up within that icon's width of the
     * right edge clears the text and the icon; for example, a 600 px field with a 48 px icon
     * treats an X of 552 or more as the icon.
     */
    private Boolean makeClearableEditText(AppCompatEditText editText, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {

            if (editText.getCompoundDrawables()[2] != null && event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width())) {
                editText.setText("");
                editText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                return true;
            }
        }
        return false;
    }

    private void layoutBugFixInputLayout(TextInputLayout textInputLayout) {
        try {
            // Adds top padding to the error text view of the TextInputLayout
            ((TextView) textInputLayout.findViewById(com.google.android.material.R.id.textinput_error)).setPadding(0, 6, 0, 0);
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Builds the five Retrofit callbacks. Both validation callbacks follow one rule: a body whose
     * validate value is true lowers validateItemCount and tries registerAccount(). Any other
     * answer puts the server message, or a default, on the field and hides the loading overlay.
     */
    private void initCallback() {
        validateUsernameCallback = new Callback<Map<String, Object>>() {

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(@NonNull Call<Map<String, Object>> call, @NonNull Response<Map<String, Object>> response) {
                try {
                    if (response != null && response.body() != null) {
                        Map map = response.body();

                        // validate must equal Boolean true. A string "true" counts as failure, and
                        // a missing key throws and is handled by the catch block with the default
                        // message.
                        if (map.get("validate").equals(true)) {
                            validateItemCount--;

                            registerAccount();
                        } else {
                            String error_msg = getResources().getString(R.string.error_msg_username_not_available);
                            // A non-empty server message replaces the default error text.
                            if (map.get("message") != null && !TextUtils.isEmpty(map.get("message").toString())) {
                                error_msg = map.get("message").toString();
                            }
                            layoutBugFixInputLayout(usernameTextInputLayout);
                            usernameTextInputLayout.setError(error_msg);

                            Log.i(TAG, "validateUsernameAsyncCallback fail");
                            Log.i(TAG, "validateUsernameAsyncCallback response : " +response.toString());
                            loadingLayout.setVisibility(View.GONE);
                        }
                    } else {
                        Log.i(TAG, "validateUsernameAsyncCallback no response");
                        loadingLayout.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    String error_msg = getResources().getString(R.string.error_msg_username_not_available);
                    layoutBugFixInputLayout(usernameTextInputLayout);
                    usernameTextInputLayout.setError(error_msg);

                    Log.i(TAG, "validateUsernameAsyncCallback fail");
                    Log.i(TAG, "validateUsernameAsyncCallback response : " +response.toString());
                    loadingLayout.setVisibility(View.GONE);
                }
            }

            // On network failure the overlay is hidden without any field error. The count stays
            // above zero, so the other check passing cannot trigger registration.
            @Override
            public void onFailure(@NonNull Call<Map<String, Object>> call, @NonNull Throwable t) {
                loadingLayout.setVisibility(View.GONE);
            }
        };

        validateEmailCallback = new Callback<Map<String, Object>>() {

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(@NonNull Call<Map<String, Object>> call, @NonNull Response<Map<String, Object>> response) {
                try {
                    if (response != null && response.body() != null) {
                        Map map = response.body();

                        // Same rule as the username check; whichever check passes second brings
                        // the count to 0 and sends the registration.
                        if (map.get("validate").equals(true)) {
                            validateItemCount--;

                            registerAccount();
                        } else {
                            String error_msg = getResources().getString(R.string.error_msg_email_not_available);
                            if (map.get("message") != null && !TextUtils.isEmpty(map.get("message").toString())) {
                                error_msg = map.get("message").toString();
                            }
                            layoutBugFixInputLayout(emailTextInputLayout);
                            emailTextInputLayout.setError(error_msg);

                            Log.i(TAG, "validateEmailAsyncCallback fail");
                            Log.i(TAG, "validateEmailAsyncCallback response : " +response.toString());
                            loadingLayout.setVisibility(View.GONE);
                        }
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String error_msg = getResources().getString(R.string.error_msg_email_not_available);
                    layoutBugFixInputLayout(emailTextInputLayout);
                    emailTextInputLayout.setError(error_msg);

                    Log.i(TAG, "validateEmailAsyncCallback fail");
                    Log.i(TAG, "validateEmailAsyncCallback response : " +response.toString());
                    loadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Map<String, Object>> call, @NonNull Throwable t) {
                loadingLayout.setVisibility(View.GONE);
            }
        };

        registrationCallback = new Callback<Map<String, Object>>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(@NonNull Call<Map<String, Object>> call, @NonNull Response<Map<String, Object>> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            final Map map = response.body();
                            // Success requires registration to equal the string "success". The
                            // form is then hidden, the confirmation layout is shown, and a page
                            // view for the confirmation screen is logged.
                            if (map.get("registration").equals("success")) {

                                loadingLayout.setVisibility(View.GONE);
                                scrollView.setVisibility(View.GONE);

                                RegisterActivity.this.findViewById(R.id.registration_submit_layout).setVisibility(View.VISIBLE);

                                // PageView logEvent
                                Bundle bundle = new Bundle();
                                bundle.putString("screen_name", "sign_up_conf");
                                bundle.putString("channel", "portalapp");
                                firebaseAnalytics.logEvent("sv", bundle);

                            } else {

                                // A failure without a message hides the overlay with no toast.
                                if (map.get("message") != null && !TextUtils.isEmpty(map.get("message").toString())) {
                                    Toaster.show(map.get("message").toString());
                                }
                                Log.i(TAG, "registerAsyncCallback fail");
                                Log.i(TAG, "registerAsyncCallback response : " +response.toString());
                                loadingLayout.setVisibility(View.GONE);
                            }
                        } else {
                            showConnectError();
                            loadingLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-2xx status, a null body, an exception or a network failure all
                        // show the connection error, and every outcome hides the overlay.
                        showConnectError();
                        loadingLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showConnectError();
                    loadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Map<String, Object>> call, @NonNull Throwable t) {
                showConnectError();
                loadingLayout.setVisibility(View.GONE);
            }
        };

        // Only reports the server's message, and a null body shows a no-response toast. Network
        // failures are ignored.
        resendCallback = new Callback<Map<String, Object>>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(@NonNull Call<Map<String, Object>> call, @NonNull Response<Map<String, Object>> response) {
                try {
                    if (response != null && response.body() != null) {
                        if (response.body().get("message") != null) {
                            Toaster.show(response.body().get("message").toString());
                        }
                    } else {
                        Log.i(TAG, "resendAsyncCallback no response");
                        Toaster.show(R.string.error_msg_no_response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Map<String, Object>> call, @NonNull Throwable t) {

            }
        };

        // Copies profile details into preferences when the message equals "email success". Phone
        // and SMS flags are stored only when present and non-empty. The other listed keys are read
        // first, so a missing one throws into the inner catch and nothing is saved.
        getMemberCallback = new Callback<Map<String, Object>>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(@NonNull Call<Map<String, Object>> call, @NonNull Response<Map<String, Object>> response) {
                try {
                    if (response != null && response.body() != null) {
                        //Convert the response to a map
                        Map map = response.body();
                        try {
                            if (map.get("message").equals("email success"))
                            {
                                String gender = map.get("gender").toString();
                                String birthYear = map.get("birthYear").toString();
                                String birthMonth = map.get("birthMonth").toString();
                                String birthDate = map.get("birthDate").toString();
                                String averageIncome = map.get("averageIncome").toString();
                                String educationLevel = map.get("educationLevel").toString();
                                String maritalStatus = map.get("maritalStatus").toString();

                                if (map.get("cellPhone") != null) {
                                    String userPhone = map.get("cellPhone").toString();
                                    if (!TextUtils.isEmpty(userPhone)) {
                                        preferencesUtils.setUserPhone(userPhone);
                                    }
                                }

                                if (map.get("smsVerified") != null) {
                                    String smsVerified = map.get("smsVerified").toString();
                                    if (!TextUtils.isEmpty(smsVerified)) {
                                        preferencesUtils.setSMSVerified(smsVerified);
                                    }
                                }


                                preferencesUtils.setUserDetails(gender, birthYear, birthMonth, birthDate,
                                        averageIncome, educationLevel, maritalStatus);

                                String userName = map.get("userName").toString();
                                // When the server returns the literal "null null", the username
                                // falls back to the part of the saved email before the "@".
                                if (userName.equals("null null")) {
                                    userName = email.substring(0, email.indexOf("@"));
                                }
                                preferencesUtils.setUsername(userName);

                            } else {
                                Log.i(TAG, "getMemberAsyncCallback fail");
                                Log.i(TAG, "getMemberAsyncCallback response : " +response.toString());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "getMemberAsyncCallback error " + e.toString());
                            Log.i(TAG, "getMemberAsyncCallback response : " +response.toString());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<Map<String, Object>> call, @NonNull Throwable t) {

            }
        };
    }

    /**
     * Each validation callback calls this. It sends only when validateItemCount is 0, so the first
     * passing check returns without sending and the second sends once.
     */
    private void registerAccount() {
        if (validateItemCount == 0) {
            Log.i("test","trying register");
            closeKeyboard();
            try {
                String receiveAllHket = "N";

                // The checkbox state maps to "Y" or "N".
                if (checkAllHKET.isChecked()) {
                    receiveAllHket = "Y";
                }

                Map<String, String> params = new HashMap<>();

                params.put("gender", titleAutoValue);
                params.put("userName", username);
                params.put("email", email);
                params.put("receiveAllHket", receiveAllHket);

                // The password is sent as the value produced in register(), not the raw field
                // text.
                params.put("password", encryptPassword);
                params.put("birthYear", birthYear);
                params.put("birthMonth", birthMonth);

                params.put("apiVersionKey", "ulapp-android-4.50.1");
                params.put("clientKey", "YOUR_CLIENT_KEY");

                // maritalStatus is added only when a status was chosen from the dropdown.
                if(maritalStatusId!=null&&!maritalStatusId.isEmpty())
                {
                    params.put("maritalStatus", maritalStatusId);
                }

                // registrationCallback handles the result and hides the loading overlay in every
                // outcome.
                retrofitUtil.getMemberServer().create(ApiService.class).registration(params).enqueue(registrationCallback);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Local checks come first. Nothing is sent and no overlay is shown unless every field passes
     * and the device is online.
     */
    private void register() {

        if (isAllFieldsValid()) {

            if (ConnectivityUtil.isConnected(this)) {
                loadingLayout.setVisibility(View.VISIBLE);
                // The values are captured now, so later edits to the form do not change what is
                // validated, submitted or resent.
                username = usernameEditText.getText().toString();
                email = emailEditText.getText().toString();

                // registration is sent once both username and email are validated
                validateItemCount = 2;
                try {
                    String password = passwordEditText.getText().toString();

                    encryptPassword = ulEncryptUtil.getEncryptContent(password);

                    ApiService apiService = retrofitUtil.getMemberServer().create(ApiService.class);
                    // The two checks run in parallel and may answer in either order; the counter
                    // makes the order irrelevant.
                    apiService.validateUserName("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", username).enqueue(validateUsernameCallback);
                    apiService.validateEmail("ulapp-android-4.50.1", "YOUR_CLIENT_KEY", email).enqueue(validateEmailCallback);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }

            } else {
                Toaster.show(R.string.login_error_no_internet);
            }
        }
    }

    /**
     * Checks every field without stopping at the first error, so all messages appear together, and
     * clears the error on fields that pass. matches("") is true only for an empty string.
     */
    private Boolean isAllFieldsValid() {

        boolean isAllFieldsValid = true;

        if (titleAutoValue.matches("")) {
            layoutBugFixInputLayout(titleTextInputLayout);
            titleTextInputLayout.setError(getResources().getString(R.string.error_msg_title_blank));
            isAllFieldsValid = false;
        } else {
            titleTextInputLayout.setError(null);
        }

        if (usernameEditText.getText().toString().matches("")) {
            layoutBugFixInputLayout(usernameTextInputLayout);
            usernameTextInputLayout.setError(getResources().getString(R.string.error_msg_username_blank));
            isAllFieldsValid = false;
        } else if (getLength(usernameEditText.getText().toString()) > 20.0) {
            layoutBugFixInputLayout(usernameTextInputLayout);
            usernameTextInputLayout.setError(getResources().getString(R.string.error_msg_username_blank_2));
            isAllFieldsValid = false;
        } else {
            usernameTextInputLayout.setError(null);
        }

        if (emailEditText.getText().toString().matches("")) {
            layoutBugFixInputLayout(emailTextInputLayout);
            emailTextInputLayout.setError(getResources().getString(R.string.error_msg_email_blank));
            isAllFieldsValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
            layoutBugFixInputLayout(emailTextInputLayout);
            emailTextInputLayout.setError(getResources().getString(R.string.error_msg_email_invalid));
            isAllFieldsValid = false;
        } else {
            emailTextInputLayout.setError(null);
        }

        if (passwordEditText.getText().toString().matches("")) {
            layoutBugFixInputLayout(passwordTextInputLayout);
            passwordTextInputLayout.setError(getResources().getString(R.string.error_msg_password_blank));
            isAllFieldsValid = false;
        } else {
            passwordTextInputLayout.setError(null);
        }
        // Birth year and month are read from the picker-set fields, not the text boxes.
        if (birthYear.matches("")) {
            layoutBugFixInputLayout(birthdayYearTextInputLayout);
            birthdayYearTextInputLayout.setError(getResources().getString(R.string.error_msg_birthday_year_blank));
            isAllFieldsValid = false;
        } else {
            birthdayYearTextInputLayout.setError(null);
        }
        if (birthMonth.matches("")) {
            layoutBugFixInputLayout(birthdayMonthTextInputLayout);
            birthdayMonthTextInputLayout.setError(getResources().getString(R.string.error_msg_birthday_month_blank));
            isAllFieldsValid = false;
        } else {
            birthdayMonthTextInputLayout.setError(null);
        }

        return isAllFieldsValid;
    }

    /**
     * Weights each UTF-16 unit: a character in the CJK ideograph range U+4E00 to U+9FA5 counts 1,
     * and anything else counts 0.5. The total is rounded up, so two ideographs plus "ab" give 3,
     * and "abc" gives 1.5, returned as 2.0. A character outside the Basic Multilingual Plane is
     * two units and counts 1.
     */
    public static double getLength(String inputString) {
        double valueLength = 0;
        String chinese = "[\u4e00-\u9fa5]";
        // get each input string length

        for (int i = 0; i < inputString.length(); i++) {

            String temp = inputString.substring(i, i + 1);

            if (temp.matches(chinese)) {
                valueLength += 1;
            } else {
                valueLength += 0.5;
            }

        }

        // return a round value
        return Math.ceil(valueLength);

    }

    private void genRegisterURL(){
    }


    /**
     * Fetches the income, education and marital lists once per onCreate. Success and failure both
     * end in setAutoCompleteTextView(), so the title dropdown is attached either way.
     */
    private void callIncome_education()
    {
        retrofitUtil.getMemberServer().create(ApiService.class).informationList("ulapp-android-4.50.1", "YOUR_CLIENT_KEY").enqueue
                (new Callback<income_education>() {
                    @Override
                    public void onResponse(Call<income_education> call, Response<income_education> response) {
                        try {
                            // A null body reaches setAutoCompleteTextView(), which then attaches
                            // only the title list and leaves the marriage dropdown without an
                            // adapter.
                            income_educationItem= response.body();
                            setAutoCompleteTextView();
                        } catch (Exception e) {
                            Log.e(TAG, "informationList error", e);
                        }
                    }

                    @Override
                    public void onFailure(Call<income_education> call, Throwable t) {
                        // On failure income_educationItem keeps its previous value, which is null
                        // on a fresh screen, so only the title dropdown gets an adapter.
                        Log.e(TAG, "informationList failure", t);
                        setAutoCompleteTextView();
                    }
                });

    }

}
