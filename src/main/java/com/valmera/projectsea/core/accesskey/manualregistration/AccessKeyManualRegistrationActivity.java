/*
 * Collects a four-part invitation code in four edit fields and submits it through an
 * AccessKeyManualRegistrationPresenter, while implementing AccessKeyManualRegistrationView so the
 * screen can be updated through enableNextButton, prefillInvitationCode, the loading methods and
 * the success and failure hooks. Each field's after-text-changed callback moves focus between
 * fields and passes all four trimmed parts to checkCodeParts. The clipboard is handed to
 * checkClipboard on every resume and on each paste. A paste-confirmation reminder returns through
 * onActivityResult, where skipClipboardCheck stops the following onResume from checking the
 * clipboard again. A successful registration opens a success reminder, and its result leads to
 * navigator.openTutorialIntro().
 */
package com.valmera.projectsea.core.accesskey.manualregistration;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AccessKeyManualRegistrationPresenter;
import com.bramerel.positioning.positioning.AccessKeyManualRegistrationModel;
import com.bramerel.positioning.positioning.AccessKeyManualRegistrationNavigator;
import com.bramerel.positioning.positioning.AccessKeyManualRegistrationView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AccessKeyManualRegistrationActivity extends BaseAppCompatActivity
        implements AccessKeyManualRegistrationView {

    /**
     * Root layout, used only as the view passed to SystemUtil.hideKeyboard when Next is clicked.
     */
    @BindView(R.id.lo_access_key_manual_registration) public View rootView;
    @BindView(R.id.tv_access_key_manual_registration_title) public TextView titleView;
    @BindView(R.id.tv_access_key_manual_registration_description) public TextView descriptionView;
    @BindView(R.id.et_access_key_manual_registration_part1) public CutCopyPasteEditText invitationCodePart1EditText;
    /**
     * The bare View that follows each part's edit field is recoloured by that field's focus
     * listener in init.
     */
    @BindView(R.id.v_access_key_manual_registration_part1) public View invitationCodePart1View;
    @BindView(R.id.et_access_key_manual_registration_part2) public CutCopyPasteEditText invitationCodePart2EditText;
    @BindView(R.id.v_access_key_manual_registration_part2) public View invitationCodePart2View;
    @BindView(R.id.et_access_key_manual_registration_part3) public CutCopyPasteEditText invitationCodePart3EditText;
    @BindView(R.id.v_access_key_manual_registration_part3) public View invitationCodePart3View;
    @BindView(R.id.et_access_key_manual_registration_part4) public CutCopyPasteEditText invitationCodePart4EditText;
    @BindView(R.id.v_access_key_manual_registration_part4) public View invitationCodePart4View;
    @BindView(R.id.btn_access_key_manual_registration_next) public Button nextButton;

    /**
     * Set to this in onCreate before init, because the navigator, the reminder dialogs and the
     * error handlers all take it.
     */
    public Context context;
    /**
     * Built in init around a model that has this activity attached as its view.
     */
    public AccessKeyManualRegistrationPresenter keyPresenter;
    public AccessKeyManualRegistrationNavigator navigator;
    public LoadingController loadingController;
    /**
     * One-shot flag: when true, the next onResume skips the clipboard check and clears the flag.
     * Android delivers onActivityResult before onResume, so a flag set there takes effect on the
     * resume that follows the reminder dialog.
     */
    public boolean skipClipboardCheck = false;

    @OnClick(R.id.btn_access_key_manual_registration_next)
    public void clickNext() {
        // The keyboard is hidden before the overlay appears, so it does not cover the loading
        // view.
        SystemUtil.hideKeyboard(rootView);
        showLoading();
        keyPresenter.registerInvitationCode(
                invitationCodePart1EditText.getText().toString().trim(),
                invitationCodePart2EditText.getText().toString().trim(),
                invitationCodePart3EditText.getText().toString().trim(),
                invitationCodePart4EditText.getText().toString().trim());
    }

    /**
     * ButterKnife installs a TextWatcher for this callback, so setText calls made in
     * prefillInvitationCode fire it as well as typing does.
     */
    @OnTextChanged(value =  R.id.et_access_key_manual_registration_part1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInvitationCodePart1Input(Editable s) {
        // Focus advances only when exactly 4 characters are present. Part 1 has no backward step,
        // because no earlier field exists.
        if (s.length() == 4) {
            invitationCodePart2EditText.requestFocus();
        }
        // Every change re-sends all four parts, not just the edited one, so the presenter always
        // validates the full code.
        keyPresenter.checkCodeParts(
                invitationCodePart1EditText.getText().toString().trim(),
                invitationCodePart2EditText.getText().toString().trim(),
                invitationCodePart3EditText.getText().toString().trim(),
                invitationCodePart4EditText.getText().toString().trim()
        );
    }

    @OnTextChanged(value =  R.id.et_access_key_manual_registration_part2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInvitationCodePart2Input(Editable s) {
        // An emptied field sends focus back to the previous one, so deleting can run from part 4
        // back to part 1. Exactly 4 characters sends focus forward.
        if (s.length() == 0) {
            invitationCodePart1EditText.requestFocus();
        } else if (s.length() == 4) {
            invitationCodePart3EditText.requestFocus();
        }
        keyPresenter.checkCodeParts(
                invitationCodePart1EditText.getText().toString().trim(),
                invitationCodePart2EditText.getText().toString().trim(),
                invitationCodePart3EditText.getText().toString().trim(),
                invitationCodePart4EditText.getText().toString().trim()
        );
    }

    @OnTextChanged(value =  R.id.et_access_key_manual_registration_part3, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInvitationCodePart3Input(Editable s) {
        // Same back-and-forward rule as part 2: 0 characters moves focus to part 2, and 4
        // characters moves it to part 4.
        if (s.length() == 0) {
            invitationCodePart2EditText.requestFocus();
        } else if (s.length() == 4) {
            invitationCodePart4EditText.requestFocus();
        }
        keyPresenter.checkCodeParts(
                invitationCodePart1EditText.getText().toString().trim(),
                invitationCodePart2EditText.getText().toString().trim(),
                invitationCodePart3EditText.getText().toString().trim(),
                invitationCodePart4EditText.getText().toString().trim()
        );
    }

    @OnTextChanged(value =  R.id.et_access_key_manual_registration_part4, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInvitationCodePart4Input(Editable s) {
        // Part 4 only steps backward when emptied, because no later field exists to advance to.
        if (s.length() == 0) {
            invitationCodePart3EditText.requestFocus();
        }
        keyPresenter.checkCodeParts(
                invitationCodePart1EditText.getText().toString().trim(),
                invitationCodePart2EditText.getText().toString().trim(),
                invitationCodePart3EditText.getText().toString().trim(),
                invitationCodePart4EditText.getText().toString().trim()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set and bound before init, since init reads the bound views and calls
        // findViewById.
        setContentView(R.layout.access_key_manual_registration);
        context = this;
        ButterKnife.bind(this);

        init();

        // Logs the screen view once per creation, after init has finished.
        FATracker.logScreen((Activity) context, "DigitalKey");
    }

    /**
     * Wires the collaborators in order. The navigator and the model come first, then the
     * presenter, which takes the model and the activity's disposableManager. After that come the
     * loading overlay, the action bar, the texts and the per-field listeners.
     */
    public final void init() {
        navigator = new AccessKeyManualRegistrationNavigator(context);

        AccessKeyManualRegistrationModel model = new AccessKeyManualRegistrationModel();
        // Attaching the view before the presenter is built ties model results back to this
        // activity's view methods.
        model.attachView(this);

        keyPresenter = new AccessKeyManualRegistrationPresenter(disposableManager, model);

        // The loading overlay is a layout included in this screen, looked up by id rather than
        // bound by ButterKnife.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        // The right-hand image button opens the invitation-code info screen through the navigator.
        actionBarController.setRightImageButton(0, R.drawable.info, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navigator.showInvitationCodeInfo();
            }
        });

        actionBarController.setRightButtonVisibility(View.GONE);

        // The labels come from ResUtil by key name at runtime rather than from the layout.
        titleView.setText(ResUtil.getString("access_key_registration_lbl_title"));
        descriptionView.setText(ResUtil.getString("access_key_registration_lbl_description"));
        nextButton.setText(ResUtil.getString("access_key_registration_btn_submit"));

        // After 150 ms, focuses part 1 and opens the keyboard. The timer is subscribed on the io
        // scheduler and observed on the main thread, because requestFocus and showKeyboard must
        // run on the UI thread.
        Observable.timer(150L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        invitationCodePart1EditText.requestFocus();
                        SystemUtil.showKeyboard(invitationCodePart1EditText);
                    }
                });

        // Each of the four fields gets the same listener pair. A paste in any field hands the
        // clipboard to checkClipboard with both flags true, and cut and copy do nothing.
        invitationCodePart1EditText.setOnCutCopyPasteListener(new CutCopyPasteEditText.OnCutCopyPasteListener() {
            @Override
            public void onCut() {
            }

            @Override
            public void onCopy() {
            }

            @Override
            public void onPaste() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                keyPresenter.checkClipboard(clipboard, true, true);
            }
        });
        // The focus listener recolours this part's underline view, using one colour while the
        // field has focus and another after it loses focus.
        invitationCodePart1EditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    invitationCodePart1View.setBackgroundColor(Color.parseColor("#979797"));
                } else {
                    invitationCodePart1View.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }
        });

        invitationCodePart2EditText.setOnCutCopyPasteListener(new CutCopyPasteEditText.OnCutCopyPasteListener() {
            @Override
            public void onCut() {
            }

            @Override
            public void onCopy() {
            }

            @Override
            public void onPaste() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                keyPresenter.checkClipboard(clipboard, true, true);
            }
        });
        invitationCodePart2EditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    invitationCodePart2View.setBackgroundColor(Color.parseColor("#979797"));
                } else {
                    invitationCodePart2View.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }
        });

        invitationCodePart3EditText.setOnCutCopyPasteListener(new CutCopyPasteEditText.OnCutCopyPasteListener() {
            @Override
            public void onCut() {
            }

            @Override
            public void onCopy() {
            }

            @Override
            public void onPaste() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                keyPresenter.checkClipboard(clipboard, true, true);
            }
        });
        invitationCodePart3EditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    invitationCodePart3View.setBackgroundColor(Color.parseColor("#979797"));
                } else {
                    invitationCodePart3View.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }
        });

        invitationCodePart4EditText.setOnCutCopyPasteListener(new CutCopyPasteEditText.OnCutCopyPasteListener() {
            @Override
            public void onCut() {
            }

            @Override
            public void onCopy() {
            }

            @Override
            public void onPaste() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                keyPresenter.checkClipboard(clipboard, true, true);
            }
        });
        invitationCodePart4EditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    invitationCodePart4View.setBackgroundColor(Color.parseColor("#979797"));
                } else {
                    invitationCodePart4View.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the reminder dialog opened by prefillInvitationCode.
        if (requestCode == Constants.REMINDER_ACCESS_KEY_MANUAL_REGISTRATION_PASTE_CONFIRMATION) {
            // On confirm, sets skipClipboardCheck so the next onResume does not run its own check.
            // It then runs checkClipboard with (false, true), which differs from the (true, true)
            // used on paste, and after 150 ms submits the code through clickNext.
            if (resultCode == RESULT_OK) {
                skipClipboardCheck = true;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                keyPresenter.checkClipboard(clipboard, false, true);

                Observable.timer(150L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                super.onNext(aLong);
                                clickNext();
                            }
                        });
            } else {
                // On cancel, the next onResume skips the clipboard check only when no result
                // Intent came back. With a non-null Intent the flag stays false, so the clipboard
                // is checked again on resume. Either way, part 1 is refocused and the keyboard
                // reopened after 150 ms.
                if (data == null) {
                    skipClipboardCheck = true;
                }
                Observable.timer(150L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                super.onNext(aLong);
                                invitationCodePart1EditText.requestFocus();
                                SystemUtil.showKeyboard(invitationCodePart1EditText);
                            }
                        });
            }
        } else if (requestCode == Constants.REMINDER_ACCESS_KEY_MANUAL_REGISTRATION_SUCCESS) {
            navigator.openTutorialIntro();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must come after super.onBackPressed, because it replaces the transition of the finish
        // that the super call triggers.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE update) {
        // Delegates to the base class handler, passing the stored context.
        handleAppUpdate(context, update);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, with both flags false,
        // unless onActivityResult set the skip flag just before. Clearing the flag in the else
        // branch makes the skip last for one resume only.
        if (!skipClipboardCheck) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            keyPresenter.checkClipboard(clipboard, false, false);
        } else {
            skipClipboardCheck = false;
        }
    }

    @Override
    public void enableNextButton(boolean enable) {
        // Both enabling and disabling pass true as ButtonController's second argument. Only the
        // method chosen differs.
        if (enable) {
            ButtonController.enable(nextButton, true);
        } else {
            ButtonController.disable(nextButton, true);
        }
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void enablePasteAction(boolean enable) {
        // Turning off long-click on all four fields blocks the long-press that opens the text
        // selection and paste menu, so the paste listeners cannot fire through it.
        invitationCodePart1EditText.setLongClickable(enable);
        invitationCodePart2EditText.setLongClickable(enable);
        invitationCodePart3EditText.setLongClickable(enable);
        invitationCodePart4EditText.setLongClickable(enable);
    }

    @Override
    public void prefillInvitationCode(String[] invitationCodeParts, boolean skipDialog, boolean hidePasteReminderAndKeyboardFirst) {
        // With skipDialog true, the parts are written straight in even if the fields already hold
        // text.
        boolean fillInvitationCode = skipDialog;
        if (!skipDialog) {
            // 目前畫面沒有輸入內容才帶入
            if (this.invitationCodePart1EditText.getText().toString().trim().length() == 0
                    && this.invitationCodePart2EditText.getText().toString().trim().length() == 0
                    && this.invitationCodePart3EditText.getText().toString().trim().length() == 0
                    && this.invitationCodePart4EditText.getText().toString().trim().length() == 0) {
                // With every field empty, hidePasteReminderAndKeyboardFirst true fills at once.
                // Otherwise a confirmation dialog is shown after 150 ms, and no text is written
                // until its result comes back through onActivityResult. If any field holds text
                // and skipDialog is false, nothing happens at all.
                if (hidePasteReminderAndKeyboardFirst) {
                    fillInvitationCode = true;
                } else {
                    Observable.timer(150L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<Long>() {
                                @Override
                                public void onNext(Long aLong) {
                                    super.onNext(aLong);
                                    // The dialog message shows the parts joined with hyphens. For
                                    // parts "ABCD", "EFGH", "IJKL", "MNOP" it formats
                                    // "ABCD-EFGH-IJKL-MNOP" into the message string.
                                    AppFlowController.openReminderDialog(
                                            context,
                                            Constants.REMINDER_ACCESS_KEY_MANUAL_REGISTRATION_PASTE_CONFIRMATION,
                                            ResUtil.getString("common_reminder_title"),
                                            String.format(ResUtil.getString("access_key_registration_paste_reminder_lbl_message"), invitationCodeParts[0] + "-" + invitationCodeParts[1] + "-" + invitationCodeParts[2] + "-" + invitationCodeParts[3]),
                                            ResUtil.getString("access_key_registration_paste_reminder_btn_confirm"),
                                            ResUtil.getString("common_cancel")
                                    );
                                }
                            });
                }
            }
        }

        // Each setText fires that field's after-text-changed callback, which calls checkCodeParts
        // and may move focus. Filling part 1 with 4 characters, for example, focuses part 2.
        // setSelection then puts the cursor at the end of the new text.
        if (fillInvitationCode) {
            invitationCodePart1EditText.setText(invitationCodeParts[0]);
            invitationCodePart1EditText.setSelection(invitationCodePart1EditText.length());

            invitationCodePart2EditText.setText(invitationCodeParts[1]);
            invitationCodePart2EditText.setSelection(invitationCodePart2EditText.length());

            invitationCodePart3EditText.setText(invitationCodeParts[2]);
            invitationCodePart3EditText.setSelection(invitationCodePart3EditText.length());

            invitationCodePart4EditText.setText(invitationCodeParts[3]);
            invitationCodePart4EditText.setSelection(invitationCodePart4EditText.length());
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Errors from the presenter go to the base class's shared handler.
        handleBasicError(context, error);
    }

    @Override
    public void onRegisterNewKeysSuccess() {
        FATracker.logEvent("Key", "Key", "Click", "Demo Residence - Activate Key - Success", null, null);
        // The delay is read from shared preferences in seconds, so a value of 3 shows the success
        // reminder 3 seconds later. A value of 0 or below shows it at once.
        if (MySharedPreferences.getAccessKeySuccessDelay() > 0) {
            Observable.timer(MySharedPreferences.getAccessKeySuccessDelay(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> disposableManager.add(d))
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            super.onNext(aLong);
                            showRegistrationSuccessReminder();
                        }
                    });
        } else {
            showRegistrationSuccessReminder();
        }
    }

    @Override
    public void onRegisterNewKeysFail(String error) {
        // Request code 1000 matches neither branch of onActivityResult, so closing this dialog
        // only returns to the form.
        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"), error, ResUtil.getString("common_ok"), null);
    }

    @Override
    public void hideLoading() {
        // Pairs with showLoading, which clickNext calls before each registration attempt.
        loadingController.dismiss();
    }

    /**
     * Request code 1052 routes the dismissal of this dialog to navigator.openTutorialIntro() in
     * onActivityResult.
     */
    public final void showRegistrationSuccessReminder() {
        AppFlowController.openReminderDialog(context, Constants.REMINDER_ACCESS_KEY_MANUAL_REGISTRATION_SUCCESS, ResUtil.getString("common_reminder_title"), ResUtil.getString("access_key_registration_success_reminder_lbl_message"), ResUtil.getString("access_key_registration_success_reminder_lbl_message_highlight_1"), ResUtil.getString("common_ok"), null);
    }

}
