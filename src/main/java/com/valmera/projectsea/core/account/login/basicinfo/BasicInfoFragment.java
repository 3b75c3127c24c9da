/*
 * Collects a new member's given name, family name, email, optional avatar and consent choices
 * during login registration and submits them through a BasicInfoPresenter. onCreateView binds the
 * views and builds the model and presenter in setupViews. It then asks the presenter to prefill
 * from the host activity's tempUser and registers a receiver that turns a picked photo path into
 * the avatar bitmap. Text edits and the terms tick pass the current inputs to the presenter, which
 * answers through the BasicInfoView callbacks implemented here. The host must be a
 * LoginBaseActivity, whose tempUser, router, disposableManager and loading controller these steps
 * share.
 */
package com.valmera.projectsea.core.account.login.basicinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.dialog.PhotoSourceDialog;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.BasicInfoPresenter;
import com.bramerel.positioning.positioning.BasicInfoModel;
import com.bramerel.positioning.positioning.BasicInfoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BasicInfoFragment extends Fragment implements BasicInfoView {
  /**
   * Cast from getActivity() in onCreateView, so any host that is not a LoginBaseActivity fails
   * there with a ClassCastException.
   */
  public LoginBaseActivity loginActivity;

  /**
   * Created in setupViews, which must run before prefill or any click or text callback reaches the
   * presenter; until then it is null.
   */
  public BasicInfoPresenter presenter;

  @BindView(R.id.v_login_basic_info_email_field_line)
  public View emailFieldLineView;

  @BindView(R.id.ib_login_basic_info_avatar)
  public ImageButton avatarButton;

  @BindView(R.id.tv_login_basic_info_title)
  public TextView titleView;

  @BindView(R.id.tv_login_basic_info_instruction)
  public TextView instructionView;

  @BindView(R.id.tv_login_basic_info_given_name)
  public TextView givenNameView;
  @BindView(R.id.et_login_basic_info_given_name)
  public EditText givenNameEditText;

  @BindView(R.id.tv_login_basic_info_family_name)
  public TextView familyNameView;
  @BindView(R.id.et_login_basic_info_family_name)
  public EditText familyNameEditText;

  @BindView(R.id.tv_login_basic_info_email)
  public TextView emailView;
  @BindView(R.id.et_login_basic_info_email)
  public EditText emailEditText;

  @BindView(R.id.tv_login_basic_info_err_msg)
  public TextView errMsgView;

  @BindView(R.id.tv_login_basic_info_marketing_description)
  public TextView marketingDescriptionView;

  @BindView(R.id.tv_login_basic_info_tnc)
  public TextView tncView;

  @BindView(R.id.iv_login_basic_info_tnc_tick)
  public ImageView tncTickView;
  /**
   * Starts false and is the only consent flag passed to checkRegisterButton, so the register
   * button's state depends on it but not on the other two ticks.
   */
  public boolean tncAccepted = false;

  @BindView(R.id.tv_login_basic_info_marketing)
  public TextView marketingView;

  @BindView(R.id.iv_login_basic_info_marketing_tick)
  public ImageView marketingTickView;
  /**
   * Starts true to match the ticked radio image set in setupViews; read only when building the
   * request in clickRegister.
   */
  public boolean marketingAccepted = true;

  @BindView(R.id.tv_login_basic_info_tier_matching)
  public TextView tierMatchingView;

  @BindView(R.id.iv_login_basic_info_tier_matching_tick)
  public ImageView tierMatchingTickView;
  /**
   * Starts true like the marketing flag and is sent as agree_tier_matching, "1" when ticked and
   * "0" otherwise.
   */
  public boolean tierMatchingAccepted = true;

  @BindView(R.id.btn_login_basic_info_register)
  public Button registerButton;

  /**
   * Set either by the photo receiver or by prefillData's background decode; when non-null,
   * clickRegister encodes it to Base64 as the avatar field.
   */
  public Bitmap avatarBitmap;

  public Unbinder unbinder;
  /**
   * Set in onCreate and cleared by the first setupViews, so the enter transition plays once per
   * fragment instance and not again when only the view is recreated.
   */
  public boolean pendingEnterTransition;
  public View rootView;
  public BroadcastReceiver photoReceiver;

  /**
   * Builds the receiver here so that the same instance is registered in onCreateView and
   * unregistered in onDestroyView.
   */
  public BasicInfoFragment() {
    // Receives the path of a photo picked through PhotoSourceDialog and shows it as the avatar
    this.photoReceiver =
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            // Intents with no action, or any action other than get_photo_filter, are ignored; a
            // missing photo_file_path extra is ignored too.
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
              if (intent.getAction().equals("get_photo_filter")) {
                String filePath = intent.getStringExtra("photo_file_path");
                if (!ObjectUtil.isNull(filePath)) {
                  // The decode runs on an io thread with 60dp in pixels passed for both
                  // dimensions, and the result is delivered on the main thread. A decode error is
                  // swallowed, leaving the previous avatar in place. Adding to the activity's
                  // disposableManager ties the work to that activity.
                  BasicInfoFragment.this.loginActivity.disposableManager.add(
                      Observable.fromCallable(
                              () ->
                                  ImageUtil.getBmpFromStorage(
                                      filePath,
                                      LayoutUtil.dpToPx(60.0F),
                                      LayoutUtil.dpToPx(60.0F)))
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribeOn(Schedulers.io())
                          .subscribe(
                              (bitmap) -> {
                                BasicInfoFragment.this.avatarBitmap = (Bitmap) bitmap;
                                // A null bitmap, or a context that ResUtil rejects for Glide,
                                // skips the display but still leaves avatarBitmap assigned.
                                if (BasicInfoFragment.this.avatarBitmap != null
                                    && ResUtil.isValidContextForGlide(
                                    BasicInfoFragment.this.loginActivity)) {
                                  ((RequestBuilder)
                                      Glide.with(
                                              BasicInfoFragment.this.loginActivity
                                                  .getApplicationContext())
                                          .load(BasicInfoFragment.this.avatarBitmap)
                                          .placeholder(R.drawable.profile)
                                          .circleCrop())
                                      .into(BasicInfoFragment.this.avatarButton);
                                }
                                },
                                (throwable) -> {
                                }));
                }
              }
            }
          }
        };
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only on creation, not on each view inflation, which is what limits the enter transition
    // to once.
    this.pendingEnterTransition = true;
  }

  @Override
  @Nullable
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The activity is taken here rather than in onAttach, so it is null before the first
    // onCreateView.
    this.loginActivity = (LoginBaseActivity) this.getActivity();
    View view = inflater.inflate(R.layout.login_basic_info, container, false);
    this.unbinder = ButterKnife.bind(this, view);
    this.rootView = view;
    // Must run after ButterKnife.bind, because setupViews writes to the bound views, and before
    // prefill, because it creates the presenter.
    this.setupViews();
    this.presenter.prefill(
        this.loginActivity.tempUser.getAvatarUrl(),
        this.loginActivity.tempUser.getGivenName(),
        this.loginActivity.tempUser.getFamilyName(),
        this.loginActivity.tempUser.getEmail());
    // Not exported, so only broadcasts sent from within the app reach photoReceiver.
    ContextCompat.registerReceiver(
        this.loginActivity,
        this.photoReceiver,
        new IntentFilter("get_photo_filter"),
        ContextCompat.RECEIVER_NOT_EXPORTED);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // ButterKnife's unbind nulls the bound fields, which is why the delayed focus callback in
    // setupViews checks givenNameEditText for null.
    this.unbinder.unbind();
    this.rootView = null;

    try {
      // Any exception from unregistering is caught and printed, so tearing down the view never
      // fails here.
      this.loginActivity.unregisterReceiver(this.photoReceiver);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // This request code is the one onComplete passes when it opens the social-link reminder
    // dialog, so closing that dialog ends the flow with register_success.
    if (requestCode == Constants.REMINDER_SOCIAL_ACCOUNT_LINKED) {
      this.loginActivity.router.finish("register_success");
    }
  }

  public final void setupViews() {
    BasicInfoModel model = new BasicInfoModel();
    model.attachView(this);
    this.presenter = new BasicInfoPresenter(this.loginActivity.disposableManager, model);
    // Without this flag, returning to the fragment from the back stack would replay the enter
    // transition on the new root view.
    if (this.pendingEnterTransition) {
      this.pendingEnterTransition = false;
      this.loginActivity.enterTransition(this.rootView);
    }
    // Focus and the keyboard wait 150 ms, after the view is laid out and the transition has begun.
    // If the view was destroyed in the meantime, the null check drops the request.
    Observable.timer(150L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseObserver<Long>() {
              @Override
              public void onNext(Long aLong) {
                super.onNext(aLong);
                if (BasicInfoFragment.this.givenNameEditText == null) {
                  return;
                }
                BasicInfoFragment.this.givenNameEditText.requestFocus();
                SystemUtil.showKeyboard(BasicInfoFragment.this.givenNameEditText);
              }
            });
    this.titleView.setText(ResUtil.getString("personaldetails"));
    this.instructionView.setText(ResUtil.getString("personaldetails_instruction"));
    this.givenNameView.setText(ResUtil.getString("personaldetails_givenname"));
    this.givenNameEditText.setHint(ResUtil.getString("personaldetails_nameplaceholdertext"));
    this.familyNameView.setText(ResUtil.getString("personaldetails_familyname"));
    this.familyNameEditText.setHint(ResUtil.getString("personaldetails_nameplaceholdertext"));
    this.emailView.setText(ResUtil.getString("personaldetails_email"));
    this.marketingDescriptionView.setText(
        ResUtil.getString("personaldetails_marketing_description"));
    this.marketingView.setText(ResUtil.getString("personaldetails_newsagreement"));
    this.tierMatchingView.setText(ResUtil.getString("personaldetails_tier_matching_agreement"));
    this.registerButton.setText(ResUtil.getString("common_register"));
    // Starts disabled; after this, only the presenter's callbacks and onFail change it.
    this.registerButton.setEnabled(false);
    // The presenter builds the terms text and is expected to return it through highlightTnc.
    this.presenter.setupTnc();
    // These three images reflect the field defaults: terms unticked, marketing and tier matching
    // ticked.
    this.tncTickView.setImageResource(R.drawable.radio_off);
    this.marketingTickView.setImageResource(R.drawable.radio_tick);
    this.tierMatchingTickView.setImageResource(R.drawable.radio_tick);
  }

  /**
   * Reads the avatar from tempUser instead of the avatarUrl argument. It decodes the image into
   * avatarBitmap for upload and separately loads it into avatarButton through Glide; the name
   * fields and email are then set from the arguments.
   */
  @Override
  public void prefillData(String avatarUrl, String givenName, String familyName, String email) {
    if (!ObjectUtil.isNull(this.loginActivity.tempUser.getAvatarUrl())) {
      // For WeChat, Glide first fetches the image to a local file, and that file's absolute path
      // is decoded to a bitmap on an io thread.
      if (this.loginActivity.tempUser.getSocialPlatform() == Constants.SOCIAL_PLATFORM.WECHAT) {
        Glide.with(loginActivity.getApplicationContext())
            .asFile()
            .load(AppPatchManager.getInstance().getImagePath(loginActivity.tempUser.getAvatarUrl()))
            .into(new SimpleTarget<File>() {
              @Override
              public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                loginActivity.disposableManager.add(
                    Observable.fromCallable(() -> ImageUtil.getBmpFromStorage(loginActivity,
                            resource.getAbsolutePath()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe((bitmap) -> avatarBitmap = bitmap, (throwable) -> { }));
              }
            });
      } else {
        // Other platforms pass the avatar URL straight to getBmpFromStorage, with any decode error
        // swallowed.
        loginActivity.disposableManager.add(
            Observable.fromCallable(() -> ImageUtil.getBmpFromStorage(loginActivity,
                    this.loginActivity.tempUser.getAvatarUrl()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((bitmap) -> avatarBitmap = bitmap, (throwable) -> { }));
      }
      // Display is independent of the decode above and uses the path from AppPatchManager, shown
      // circle-cropped over the profile placeholder.
      if (ResUtil.isValidContextForGlide(this.loginActivity)) {
        ((RequestBuilder)
            (RequestBuilder)
                Glide.with(this.loginActivity.getApplicationContext())
                    .load(AppPatchManager.getInstance()
                        .getImagePath(this.loginActivity.tempUser.getAvatarUrl()))
                    .placeholder(R.drawable.profile)
                    .circleCrop())
            .into(this.avatarButton);
      }
    }

    // Setting these texts fires afterInput for each field, so the presenter rechecks the register
    // button with the prefilled values.
    this.givenNameEditText.setText(givenName);
    this.familyNameEditText.setText(familyName);
    this.emailEditText.setText(email);
  }

  @Override
  public void enableRegisterButton() {
    this.registerButton.setEnabled(true);
  }

  @Override
  public void disableRegisterButton() {
    this.registerButton.setEnabled(false);
  }

  @Override
  public void showLoading() {
    this.loginActivity.loadingController.show();
  }

  @Override
  public void hideLoading() {
    this.loginActivity.loadingController.dismiss();
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    switch (error.getCode()) {
      // An email error turns the email underline red and then shows the message like the codes
      // below; afterInput restores the normal line colour on the next edit.
      case "USR001":
        this.emailFieldLineView.setBackgroundColor(
            ResUtil.getColor(R.color.error));
        break;
      // These codes only show the server message under the form and disable the register button.
      case "USR002":
      case "SMS002":
      case "USR004":
      case "USR006":
      case "SOC001":
      case "SOC003":
      case "SOC004":
      case "SOC005":
        break;
      // Any other code goes to the activity's shared error handling and returns, so the inline
      // message is not shown and the button stays as it was.
      default:
        this.loginActivity.handleBasicError(this.loginActivity, error);
        return;
    }

    this.errMsgView.setText(error.getMessage());
    this.loginActivity.showError(this.errMsgView);
    this.disableRegisterButton();
  }

  @Override
  public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
    this.loginActivity.handleAppUpdate(this.loginActivity, appUpdate);
  }

  @Override
  public void onComplete() {
    // Platforms not listed here do nothing, leaving the user on this screen after a successful
    // register.
    switch (this.loginActivity.tempUser.getSocialPlatform()) {
      // Social sign-ups show a reminder dialog titled with the number including the country code;
      // its result returns to onActivityResult, which finishes the flow.
      case FACEBOOK:
        FATracker.logEvent("SSO", "Facebook", "Click", "Register Success", (String) null, (String) null);
        AppFlowController.openReminderDialog(
            (BaseAppCompatActivity) loginActivity, this, Constants.REMINDER_SOCIAL_ACCOUNT_LINKED,
            String.format(ResUtil.getString("jointlogin_facebook_title"), loginActivity.tempUser.getMobileNumberWithTelCountryCode()),
            ResUtil.getString("jointlogin_facebook_message"),
            ResUtil.getString("common_ok"), null);
        break;
      case WECHAT:
        FATracker.logEvent("SSO", "WeChat", "Click", "Register Success", (String)null, (String)null);
        AppFlowController.openReminderDialog(
            (BaseAppCompatActivity) loginActivity, this, Constants.REMINDER_SOCIAL_ACCOUNT_LINKED,
            String.format(ResUtil.getString("jointlogin_wechat_title"), loginActivity.tempUser.getMobileNumberWithTelCountryCode()),
            ResUtil.getString("jointlogin_wechat_message"),
            ResUtil.getString("common_ok"), null);
        break;
      // A plain phone registration logs the event and finishes the router with register_success at
      // once, with no dialog.
      case NONE:
        FATracker.logEvent("Membership", "Register", "Click", "Register Success", (String)null, (String)null);
        loginActivity.router.finish("register_success");
        break;
    }

  }

  @Override
  public void highlightTnc(SpannableString ss) {
    this.tncView.setText(ss);
    // LinkMovementMethod lets clickable spans in the presenter-built text respond to taps, and the
    // transparent highlight hides the tap colour.
    this.tncView.setMovementMethod(LinkMovementMethod.getInstance());
    this.tncView.setHighlightColor(Color.TRANSPARENT);
  }

  @Override
  public void clickPrivacyPolicy() {
    this.loginActivity.router.openPrivacyPolicyPage();
  }

  @Override
  public void clickTnc() {
    this.loginActivity.router.openTermsPage();
  }

  @OnClick({R.id.ib_login_basic_info_avatar})
  public void clickAvatar() {
    FATracker.logEvent(
        "Membership", "Register", "Click", "Photo", (String) null, (String) null);
    new PhotoSourceDialog()
        .show(this.loginActivity.getSupportFragmentManager(), "photo_source");
  }

  @OnClick({R.id.iv_login_basic_info_tnc_tick})
  public void tickTnc() {
    // XOR with true flips the flag, so each tap alternates between ticked and unticked.
    this.tncAccepted ^= true;
    if (this.tncAccepted) {
      this.tncTickView.setImageResource(R.drawable.radio_tick);
    } else {
      this.tncTickView.setImageResource(R.drawable.radio_off);
    }

    // The untrimmed field texts are passed, while clickRegister trims them before sending.
    this.presenter.checkRegisterButton(this.givenNameEditText.getText().toString(),
        this.familyNameEditText.getText().toString(),
        this.emailEditText.getText().toString(), this.tncAccepted);
  }

  @OnClick({R.id.iv_login_basic_info_marketing_tick})
  public void tickMarketing() {
    // Only the image and flag change here; the register button's state is not rechecked.
    this.marketingAccepted ^= true;
    if (this.marketingAccepted) {
      this.marketingTickView.setImageResource(R.drawable.radio_tick);
    } else {
      this.marketingTickView.setImageResource(R.drawable.radio_off);
    }

  }

  @OnClick({R.id.iv_login_basic_info_tier_matching_tick})
  public void tickTierMatching() {
    this.tierMatchingAccepted ^= true;
    if (this.tierMatchingAccepted) {
      this.tierMatchingTickView.setImageResource(R.drawable.radio_tick);
    } else {
      this.tierMatchingTickView.setImageResource(R.drawable.radio_off);
    }

  }

  /**
   * The loading indicator is shown before any async work and must be hidden through the
   * presenter's hideLoading callback.
   */
  @OnClick({R.id.btn_login_basic_info_register})
  public void clickRegister() {
    SystemUtil.hideKeyboard(this.rootView);
    this.showLoading();
    // Names and email are trimmed, so "  Ann " is sent as "Ann"; phone data comes from tempUser.
    Map<String, Object> userParams = new HashMap();
    userParams.put("first_name", this.givenNameEditText.getText().toString().trim());
    userParams.put("last_name", this.familyNameEditText.getText().toString().trim());
    userParams.put("email", this.emailEditText.getText().toString().trim());
    userParams.put("tel_country_code", this.loginActivity.tempUser.getTelCountryCode());
    userParams.put("mobile_phone", this.loginActivity.tempUser.getMobileNumber());
    userParams.put("agree_statement", this.marketingAccepted ? "0" : "1");
    userParams.put("agree_tier_matching", this.tierMatchingAccepted ? "1" : "0");
    userParams.put("language", LocaleManager.getCurrentLanguageCode());
    // Only Facebook and WeChat add a platform id and social_token; other platforms send neither.
    if (this.loginActivity.tempUser.getSocialPlatform() == Constants.SOCIAL_PLATFORM.FACEBOOK) {
      userParams.put("facebook_id", this.loginActivity.tempUser.getFacebookId());
      userParams.put("social_token", this.loginActivity.tempUser.getFacebookAccessToken());
    } else if (this.loginActivity.tempUser.getSocialPlatform() == Constants.SOCIAL_PLATFORM.WECHAT) {
      userParams.put("wechat_id", this.loginActivity.tempUser.getWechatId());
      userParams.put("social_token", this.loginActivity.tempUser.getWechatAccessToken());
    }

    // The atelier_office key is added only for these two exact loginSource values.
    if (this.loginActivity.loginSource.equals(
        "login_source_from_register_atelier_vd_to_atelier_membership")) {
      userParams.put("atelier_office", "VD");
    } else if (this.loginActivity.loginSource.equals(
        "login_source_from_register_atelier_kr_to_atelier_membership")) {
      userParams.put("atelier_office", "KR");
    }

    Map<String, Object> params = new HashMap();
    params.put("user", userParams);
    params.put("sms_log_id", ObjectUtil.convertObjToStr(this.loginActivity.tempUser.getSmsLogId()));
    params.put("auth_token", this.loginActivity.tempUser.getSmsCodeAuthToken());
    params.put("account_id", UserController.getInstance().getUserId());
    // login_source is sent only for the two cart sources; every other source leaves the key out.
    if (this.loginActivity.loginSource.equals("food_ordering_cart")
        || this.loginActivity.loginSource.equals("eshop_cart")) {
      params.put("login_source", this.loginActivity.loginSource);
    }

    params.put("lang", LocaleManager.getCurrentLanguageCode());
    params.put("platform", "android");
    // userParams is already nested under "user", so putting the avatar into it later in the
    // callback still reaches the request.
    if (this.avatarBitmap != null) {
      // Registration still goes ahead without the avatar if encoding fails
      this.loginActivity.disposableManager.add(
          Observable.fromCallable(() -> ImageUtil.convertBmpToBase64Str(avatarBitmap))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(
                  (imageBase64String) -> {
                    // register runs on the main thread after encoding, so the request is delayed
                    // until the Base64 string is ready.
                    userParams.put("avatar", imageBase64String);
                    this.presenter.register(params);
                  },
                  (throwable) -> this.presenter.register(params)));
    } else {
      this.presenter.register(params);
    }

  }

  /**
   * Any change to the three fields clears the email error line and the inline message, then asks
   * the presenter to re-evaluate the register button.
   */
  @OnTextChanged(
      value = {R.id.et_login_basic_info_given_name, R.id.et_login_basic_info_family_name, R.id.et_login_basic_info_email},
      callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
  )
  public void afterInput() {
    this.emailFieldLineView.setBackgroundColor(
        ResUtil.getColor(R.color.field_line));

    // The 4 passed to hideError is the value of View.INVISIBLE, so the message area keeps its
    // space in the layout.
    this.loginActivity.hideError(this.errMsgView, 4);
    this.presenter.checkRegisterButton(this.givenNameEditText.getText().toString(),
        this.familyNameEditText.getText().toString(),
        this.emailEditText.getText().toString(), this.tncAccepted);
  }
}
