/*
 * Collects an owner's contact details (name, two phones, two emails) for a visit appointment and
 * submits the reservation through the page presenter, uploading an edited defect first when
 * VaModule's submit-malfunction flag is set. Every edit is written straight to one
 * VaOwnerInfoCacheBean row in the LitePal database, which onAttach creates if it is missing and
 * which updateUI reads back to fill the fields. onViewCreated binds the views, fills them, and
 * requests house settings, whose bean feeds the cancel-rule web view, while the floor-plan preview
 * is set up from the user data. go2VaResultRecordUi leads through a confirmation dialog and an
 * optional calendar entry to jumpToRecordDetail, and the three key dialogs are exposed as Boolean
 * observables.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.bean.calendar.CalendarEventImpl;
import com.welbelia.Module.bean.calendar.CalendarEventInter;
import com.welbelia.fun.handover.creator.followUpList.view.widget.ChooseSubmitKeyDialog;
import com.welbelia.fun.handover.creator.followUpList.view.widget.KeyAppointmentTipDialog;
import com.welbelia.fun.handover.creator.followUpList.view.widget.KeyBoxDisclaimerDialog;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectCompleteSubmitOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.VaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.DefectCompleteSubmitOperator4VaPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaCommitOwnerInformationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.CommitOwnerInformationView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaResultRecordView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Serves as the view for three presenters: the page presenter from createPresenter, the
 * record-info presenter built in onViewCreated, and the defect-submit presenter, all attached to
 * this fragment.
 */
public class VaOwnerInformationFragment extends VaBaseFragment<CommitOwnerInformationView, VaCommitOwnerInformationPresenter>
        implements DefectCompleteSubmitOperatorView, CommitOwnerInformationView, VaResultRecordView {
    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "VaOwnerInformationFragment";

    /**
     * Argument key for the defect id, read by commitReservation, jumpToRecordDetail and the
     * house-setting request in onViewCreated.
     */
    public static final String ARG_DefectId = "ARG_DefectId";
    public static final String ARG_DefectBean = "ARG_DefectBean";

    ImageView mUnitAddIv;
    LinearLayout mUnitAddLl;

    private TextView mVaDateTv;
    private TextView mVaTimeTv;
    private TextView mUnitAddTv;

    private EditTextByBytes mOwnerNameEt;
    private EditText mTel1Et;
    private EditText mTel2Et;
    private EditText mEmail1Et;
    private EditText mEmail2Et;

    WebView mNDAWebView;
    Button mSubmitBtn;

    /**
     * Kept in a field, unlike the other two key dialogs, which live only as locals inside their
     * observables.
     */
    private KeyAppointmentTipDialog mKeyAppointmentTipDialog;

    ScrollView mScrollView;

    LayoutInflater mLayoutInflater;

    /**
     * Created and attached in onViewCreated and detached in onDestroyView, so it exists once per
     * view.
     */
    private VaResultRecordInfoPresenter mVaResultRecordInfoPresenter;
    /**
     * Created in createPresenter rather than onViewCreated, so that presenter creation must
     * already have run when onViewCreated attaches it.
     */
    private DefectCompleteSubmitOperator4VaPresenter mDefectCompleteSubmitOperator4VaPresenter;

    /**
     * Only name, first phone and first email decide whether submit is enabled, which is why the
     * second phone and second email listeners never call this.
     */
    private void checkSubmitBtnStatus() {
        String ownerName = mOwnerNameEt.getText().toString();
        String tel1Str = mTel1Et.getText().toString();
        String email1Str = mEmail1Et.getText().toString();
        boolean isDataValid = presenter.isDataValid(ownerName, tel1Str, email1Str);
        mSubmitBtn.setEnabled(isDataValid);
    }

    /**
     * Reads all five fields at call time rather than from the cache row; the defect id comes from
     * the arguments set by Builder.create.
     */
    private void commitReservation() {

        String ownerName = mOwnerNameEt.getText().toString();
        String tel1Str = mTel1Et.getText().toString();
        String email1Str = mEmail1Et.getText().toString();
        String tel2Str = mTel2Et.getText().toString();
        String email2Str = mEmail2Et.getText().toString();

        String defectId = getArguments().getString(ARG_DefectId);
        // An exception thrown synchronously by the presenter is printed and dropped, so no dialog
        // or navigation follows it.
        try {
            presenter.commitReservation(ownerName,
                    tel1Str, email1Str,
                    tel2Str, email2Str,
                    defectId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the inflated fua_creator_owner_info_fragment_ layout; uiAction passes getView(), which
     * is only non-null after onCreateView has returned.
     */
    private void findViews(View view) {

        mScrollView = (ScrollView) view.findViewById(R.id.fua_fragment_owner_information_scroll_view);

        mUnitAddIv = view.findViewById(R.id.UnitAddIv_fua_record_detail_fragment);
        mUnitAddLl = view.findViewById(R.id.UnitAddLl_fua_record_detail_fragment);

        mVaDateTv = view.findViewById(R.id.hoaDateTv_fua_fragment_owner_information);
        mVaTimeTv = view.findViewById(R.id.hoaTimeTv_fua_fragment_owner_information);
        mUnitAddTv = view.findViewById(R.id.Unit_Add_Tv_fua_fragment_owner_information);

        mOwnerNameEt = view.findViewById(R.id.Owner_Name_et_fua_fragment_owner_information);
        mTel1Et = view.findViewById(R.id.Tel_et_fua_fragment_owner_information);
        mTel2Et = view.findViewById(R.id.Tel2_et_fua_fragment_owner_information);
        mEmail1Et = view.findViewById(R.id.Email_et_fua_fragment_owner_information);
        mEmail2Et = view.findViewById(R.id.Email2_et_fua_fragment_owner_information);

        mNDAWebView = view.findViewById(R.id.fua_fragment_owner_information_nda_web_view);
        mSubmitBtn = view.findViewById(R.id.fua_owner_info_submit_btn);

    }

    /**
     * Later code calls findFirst and uses the result without a null check, so one row must exist
     * first; onAttach runs this through dataAction, and after showSubmitSuccDialog deletes all
     * rows the next attach creates an empty one again.
     */
    private void initArgs() {
        VaOwnerInfoCacheBean first = DataSupport.findFirst(VaOwnerInfoCacheBean.class);
        if (first == null) {
            VaOwnerInfoCacheBean vaOwnerInfoCacheBean = new VaOwnerInfoCacheBean();
            vaOwnerInfoCacheBean.save();
        }
    }

    /**
     * Listeners are registered before updateUI fills the fields, so pre-filled phone and email
     * text passes through the TextWatchers: it is trimmed, saved back to the cache and, for the
     * first phone and email, re-checks the submit button.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
        updateUI();
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.fua_Owner_Information);
        mLayoutInflater = LayoutInflater.from(getActivity());
        // Caps the owner name by byte count, not character count, through EditTextByBytes.
        mOwnerNameEt.setBytesLimit(60);
    }

    private void reqDatas() {
    }

    private void setOnInteractListener() {

        // throttleFirst passes the first tap and drops any further taps for the next two seconds,
        // so one burst of taps yields one submission attempt.
        RxView.clicks(mSubmitBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String ownerName = mOwnerNameEt.getText().toString();
                String tel1Str = mTel1Et.getText().toString();
                String email1Str = mEmail1Et.getText().toString();
                String tel2Str = mTel2Et.getText().toString();
                String email2Str = mEmail2Et.getText().toString();

                // When isInfoValid returns true the tap ends here; submission continues only on a
                // false result.
                boolean isInfoValid = presenter.isInfoValid(ownerName, tel1Str, email1Str, tel2Str, email2Str);
                if (isInfoValid) {
                    return;
                } else {

                    // With the flag set, the stored DefectBean is uploaded first;
                    // showCompleteSubmitSuccUi clears the flag and calls commitReservation, so a
                    // later tap goes straight to the reservation.
                    if (VaModule.getInstance().isSubmitMalfunction()) {
                        DefectBean initDefectBean = VaModule.getInstance().getDefectBean();
                        mDefectCompleteSubmitOperator4VaPresenter.uploadEditedDefect4KeyAppointmentDialog(initDefectBean);
                    } else {
                        commitReservation();
                    }

                }

            }
        });

        // One row is read once and captured by every listener below; each edit mutates and saves
        // this same object, so the fields never overwrite each other's stored values.
        final VaOwnerInfoCacheBean cacheBean = DataSupport.findFirst(VaOwnerInfoCacheBean.class);

        // The length argument is not used; the text is re-read, trimmed and stored as the cached
        // owner name.
        mOwnerNameEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int length) {
                checkSubmitBtnStatus();
                String ownerName = mOwnerNameEt.getText().toString().trim();
                cacheBean.setOwnerName(ownerName);
                cacheBean.save();
            }
        });

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        mTel1Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmitBtnStatus();
                String tel1Str = mTel1Et.getText().toString().trim();
                cacheBean.setTel1(tel1Str);
                cacheBean.save();
            }
        });

        // No button check here because the second phone is not part of isDataValid.
        mTel2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tel2Str = mTel2Et.getText().toString().trim();
                cacheBean.setTel2(tel2Str);
                cacheBean.save();
            }
        });

        // Re-validates the button because the first email is a required field, then caches the
        // trimmed value.
        mEmail1Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmitBtnStatus();
                String email1Str = mEmail1Et.getText().toString().trim();
                cacheBean.setEmail1(email1Str);
                cacheBean.save();
            }
        });

        // Like the second phone, the second email only updates the cache.
        mEmail2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String email2Str = mEmail2Et.getText().toString().trim();
                cacheBean.setEmail2(email2Str);
                cacheBean.save();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user must pick yes or no; both answers, and both the
     * success and failure of the calendar insert, end in jumpToRecordDetail.
     */
    private void showAddToCalenderDialog(final DateTime startTime, final DateTime endTime, final String defectId) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.hoa_material_submit_succ_add_to_calendar_message)
                .setPositiveButton(R.string.util_text_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String title = getString(R.string.fua_material_submit_succ_add_to_calendar_title);
                        ArrayList<CalendarEventInter> calendarEventInters = new ArrayList<>();
                        // One event spanning the selected slot's start and end, with the fixed
                        // submit-success title.
                        CalendarEventImpl calendarEvent = new CalendarEventImpl(title, startTime, endTime, "", "", 10, false);
                        calendarEventInters.add(calendarEvent);
                        // On success the calendar hint is shown before leaving; on failure the
                        // error is printed and the page still moves on.
                        insertCalendarEvent(calendarEventInters)
                                .subscribe(new Action1<ArrayList<Long>>() {
                                    @Override
                                    public void call(ArrayList<Long> longs) {
                                        showInfo(R.string.You_can_check_Calendar);
                                        jumpToRecordDetail();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        jumpToRecordDetail();
                                    }
                                });
                    }
                })
                .setNegativeButton(R.string.util_text_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jumpToRecordDetail();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    private void showKeyAppointmentUi() {

    }

    /**
     * Does nothing when VaDataManager.sCache is null, and in that case the owner-info cache row is
     * kept.
     */
    private void showSubmitSuccDialog() {
        VaDataManager.VaCache vaCache = VaDataManager.sCache;
        if (vaCache != null) {
            final String defectId = vaCache.getHandoverHouseRecord().getMalfunctionHSRecordId();

            VaSlotBean vaSlotBean = vaCache.getSelectedVaSlotBean();
            final DateTime startTime = vaSlotBean.getStartTime();
            final DateTime endTime = vaSlotBean.getEndTime();
            String timePeriodStr = vaSlotBean.getStartEndTimePeriod();

            String formatDataStr = getString(R.string.fua_material_submit_succ_date_time_message);
            String hoaDateStr = Helper_Date.Date_Transform_SlashDate(startTime.toString());
            // The format string receives two values: the slash date built from
            // startTime.toString() and the slot's own start-end period text.
            String message = String.format(formatDataStr, hoaDateStr, timePeriodStr);
            new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming leads to the add-to-calendar question, passing the slot
                            // times on.
                            showAddToCalenderDialog(startTime, endTime, defectId);
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();

            // Rows are deleted as soon as the dialog is shown, not when it is confirmed, so the
            // next visit starts from an empty row created by initArgs.
            DataSupport.deleteAll(VaOwnerInfoCacheBean.class);
        }
    }

    /**
     * Owner name prefers the user's name in the current language mode and falls back to the cache;
     * first phone, first email and second email prefer the cache and fall back to the user.
     * Example: cached tel1 empty with a user mobile present gives the mobile; cached tel1 "123"
     * keeps "123".
     */
    private void updateUI() {
        final VaOwnerInfoCacheBean cacheBean = DataSupport.findFirst(VaOwnerInfoCacheBean.class);
        //业主信息默认值
        Observable<FulUserInterface> vaUser = getVaUser();
        vaUser.subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface fulUserInterface) {
                if (fulUserInterface != null) {
                    mOwnerNameEt.setText(
                            fulUserInterface.getUserName8LanguageMode(VaModule.getInstance().getLanguageMode()));
                } else {
                    String ownerName = cacheBean.getOwnerName();
                    if (!TextUtils.isEmpty(ownerName)) {
                        mOwnerNameEt.setText(ownerName);
                    }
                }

                String tel1 = cacheBean.getTel1();
                if (!TextUtils.isEmpty(tel1)) {
                    mTel1Et.setText(tel1);
                } else if (fulUserInterface != null) {
                    mTel1Et.setText(fulUserInterface.getMobilePhone());
                }

                String email1 = cacheBean.getEmail1();
                if (!TextUtils.isEmpty(email1)) {
                    mEmail1Et.setText(email1);
                } else if (fulUserInterface != null) {
                    mEmail1Et.setText(fulUserInterface.getEmail());
                }

                String email2 = cacheBean.getEmail2();
                if (!TextUtils.isEmpty(email2)) {
                    mEmail2Et.setText(email2);
                } else if (fulUserInterface != null) {
                    mEmail2Et.setText(fulUserInterface.getEmail2());
                }
            }
        }, new Action1<Throwable>() {
            // Errors from getVaUser are ignored, leaving the fields filled inside the callback
            // unset.
            @Override
            public void call(Throwable throwable) {

            }
        });

        // The second phone comes only from the cache and is set outside the subscription, so it is
        // filled whether or not the user lookup succeeds.
        String tel2 = cacheBean.getTel2();
        if (!TextUtils.isEmpty(tel2)) {
            mTel2Et.setText(tel2);
        }

        // The second email is applied from the cache again here, so a cached value ends up in the
        // field whatever the user data holds.
        String email2 = cacheBean.getEmail2();
        if (!TextUtils.isEmpty(email2)) {
            mEmail2Et.setText(email2);
        }

    }

    @NonNull
    @Override
    public VaCommitOwnerInformationPresenter createPresenter() {
        // The defect-submit presenter is built here alongside the page presenter so it exists
        // before onViewCreated attaches it.
        mDefectCompleteSubmitOperator4VaPresenter = new DefectCompleteSubmitOperator4VaPresenter();
        return new VaCommitOwnerInformationPresenter();
    }

    @Override
    public void closePage() {

        // Clears the shared appointment cache before returning, so nothing from this flow is left
        // for the next page.
        VaDataManager.destroyAllCache();

        Intent intent = new Intent();
        // Returns RESULT_OK with the edited-defect flag set and the show-submit flag cleared, then
        // finishes the host activity instead of navigating inside the container.
        intent.putExtra("ARG_isUploadEditedDefectByKeyAppointment", true);
        intent.putExtra("ARG_isShowSubmitUiNext", false);

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();

    }

    /**
     * reqDatas is empty, so the effect here is seeding the cache row.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void go2VaResultRecordUi() {
        // Sets RESULT_OK without extras first; jumpToRecordDetail later replaces it with an intent
        // carrying the edited-defect flag.
        getActivity().setResult(Activity.RESULT_OK);
        showSubmitSuccDialog();
    }

    /**
     * Unlike closePage, the activity stays open; it clears the shared cache, sets the result with
     * only the edited-defect flag, and has the container go back and restart slot selection for
     * the same defect id.
     */
    public void jumpToRecordDetail() {
        VaDataManager.destroyAllCache();
        Intent intent = new Intent();
        intent.putExtra("ARG_isUploadEditedDefectByKeyAppointment", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getContainerView().backAndStartVaSelection(getActivity(), getArguments().getString(ARG_DefectId));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Seeds the cache row here, before any view code reads it.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fua_creator_owner_info_fragment_, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are detached with the view; the defect presenter is attached again in
        // the next onViewCreated.
        mVaResultRecordInfoPresenter.detachView(false);
        mDefectCompleteSubmitOperator4VaPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name given here must match the one passed to onPageStart in onResume so the
        // analytics library pairs start and end.
        MobclickAgent.onPageEnd("\u8054\u7edc\u4eba\u4fe1\u606f");
        MobclickAgent.onPause(getActivity());

        // Hides the soft keyboard for the three required fields when the page leaves the
        // foreground.
        SysRes.showSoftInputOrNot(mEmail1Et, false);
        SysRes.showSoftInputOrNot(mTel1Et, false);
        SysRes.showSoftInputOrNot(mOwnerNameEt, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("\u8054\u7edc\u4eba\u4fe1\u606f");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built and attached before uiAction, but its updateInfoUI runs after it, so the views
        // that setVaRecordInfoUi writes are bound by then.
        mVaResultRecordInfoPresenter = new VaResultRecordInfoPresenter();
        mVaResultRecordInfoPresenter.attachView(this);
        mDefectCompleteSubmitOperator4VaPresenter.attachView(this);

        uiAction();
        mVaResultRecordInfoPresenter.updateInfoUI();

        // The house-setting request needs both the user and the defect id; a failed user lookup is
        // ignored, so no house settings are requested.
        getVaUser().subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface userInterface) {
                String defectId = getArguments().getString(ARG_DefectId);

                presenter.getVaHouseSettingPresenter().getHouseSetting(userInterface, defectId);

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public void setVaDateTimeUi(String dateTimeStr) {

    }

    /**
     * Only date, time and unit address are shown; the other three values are not used on this
     * page.
     */
    @Override
    public void setVaRecordInfoUi(String vaDate, String vaTime, String unitAdd, String otherString, String vaRecordId, String vaAppointmentIdStr) {
        mVaDateTv.setText(vaDate);
        mVaTimeTv.setText(vaTime);
        mUnitAddTv.setText(unitAdd);
    }

    @NonNull
    @Override
    public Observable<Boolean> showChooseSubmitKeyUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                ChooseSubmitKeyDialog.ViewLister viewLister = new ChooseSubmitKeyDialog.ViewLister() {
                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyAppointmentBtnClick() {
                        showKeyAppointmentUi();
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyBoxBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                };
                ChooseSubmitKeyDialog chooseSubmitKeyDialog = new ChooseSubmitKeyDialog(getActivity(), viewLister, true);
                chooseSubmitKeyDialog.show();
            }
        });
    }

    @Override
    public void showCompleteSubmitSuccUi() {
        // Clears the flag before committing so a retried submit skips the defect upload.
        VaModule.getInstance().setSubmitMalfunction(false);
        commitReservation();
    }

    @Override
    public void showEmptyHouseSettingUi() {

    }

    @Override
    public void showEmptyOtherInfoUi(int infoType) {

    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showFailHouseSettingUi() {

    }

    @Override
    public void showFailOtherInfoUi(int infoType) {

    }

    /**
     * Dereferences sCache and its selected slot without checks, so the shared cache must be
     * filled; the setting bean comes from the same house-setting presenter that onViewCreated
     * asked.
     */
    @Override
    public void showHouseSettingUi() {
        VaDataManager.VaCache vaCache = VaDataManager.sCache;
        VaSlotBean vaSlotBean = vaCache.getSelectedVaSlotBean();

        VaRecordSettingBean vaRecordSettingBean = presenter.getVaHouseSettingPresenter().getVaRecordSettingBean();

        // The cancel-rule HTML is loaded with a null base URL and UTF-8 encoding.
        mNDAWebView.loadDataWithBaseURL(null, vaRecordSettingBean.getCancelRule(), "text/html", "utf-8", null);

        vaSlotBean.getStartTime();

        Observable<FulUserInterface> fulUserObservable = getFulUser();

        fulUserObservable.subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface fulUserInterface) {
                // The floor-plan icon is shown only when the value passes isNotNAstring and is
                // non-empty; otherwise the icon is gone and no click listener is added.
                final String floorPlan = fulUserInterface.getFloorPlan();
                boolean visibility = false;
                if (SysRes.isNotNAstring(floorPlan) && !TextUtils.isEmpty(floorPlan)) {
                    visibility = true;
                }

                SysRes.setVisibleOrGone(mUnitAddIv, visibility);

                if (visibility) {

                    mUnitAddLl.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            super.showMethodPathInLogCat();
                            // Opens the preview on a one-item list starting at index 0, showing
                            // the original image.
                            ArrayList<String> urlList = new ArrayList<>();
                            urlList.add(floorPlan);
                            ImageModule module = ImageModule.getInstance();
                            module.setShowOriginalImage(true).showMultiImagePreviewPage(getActivity(), urlList, 0);
                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed user lookup is only printed; the icon keeps whatever visibility it
                // already had.
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Boolean> showKeyAppointmentTipUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        // This dialog has only one outcome: agreeing emits true and completes.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                KeyAppointmentTipDialog.ViewLister viewLister = new KeyAppointmentTipDialog.ViewLister() {
                    @Override
                    public void onAgreeBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                };
                mKeyAppointmentTipDialog = new KeyAppointmentTipDialog(getActivity(), viewLister);
                mKeyAppointmentTipDialog.show();
            }
        });
    }

    @Override
    public Observable<Boolean> showKeyBoxDisclaimerUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        // Three outcomes like the choose-key dialog: true on agree, false on disagree, null on
        // dismiss.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                KeyBoxDisclaimerDialog.ViewLister viewLister = new KeyBoxDisclaimerDialog.ViewLister() {
                    @Override
                    public void onAgreeBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDisagreeBtnClick() {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                };
                KeyBoxDisclaimerDialog keyBoxDisclaimerDialog = new KeyBoxDisclaimerDialog(getActivity(), viewLister);
                keyBoxDisclaimerDialog.show();
            }
        });
    }

    @Override
    public void showLoadingHouseSettingUi() {

    }

    @Override
    public void showLoadingOtherInfoUi(int infoType) {

    }

    @Override
    public void showOtherInfoUi(int infoType) {
        // Stays empty for any infoType other than 5, 6 or 7, so the tip then shows no title text.
        String msg = "";

        OtherInfoBean otherInfoBean = presenter.getGetOtherInfoPresenter().getOtherInfoBean();

        // Type 5 uses the authorization notice title; types 6 and 7 share the service introduction
        // title.
        switch (infoType) {
            case 5:
                msg = getResources().getString(R.string.hoa_material_auth_other_notice_string);
                break;

            case 6:
            case 7:
                msg = getResources().getString(R.string.hoa_material_service_intro_string);
                break;
        }

        // The body always comes from the other-info bean, whatever the type.
        new VaTipFragment.Builder(getActivity(), msg, otherInfoBean.getContent()).display();

    }

    /**
     * Needs getView() to be non-null, which is why onViewCreated calls it.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    @Override
    public void updateSpeUI1() {
    }

    /**
     * Parcelable so the builder itself can travel in a Bundle or Intent; create puts the defect id
     * and bean into the new fragment's arguments.
     */
    public static class Builder extends VaFragmentBuilder<VaOwnerInformationFragment> implements Parcelable {
        private String mDefectId;
        private DefectBean mDefectBean;

        public Builder(Context context, String defectId, DefectBean defectBean) {
            super(context);
            mDefectId = defectId;
            mDefectBean = defectBean;
        }

        @Override
        public VaOwnerInformationFragment create() {
            VaOwnerInformationFragment f = new VaOwnerInformationFragment();
            Bundle args = new Bundle();
            args.putString(VaOwnerInformationFragment.ARG_DefectId, mDefectId);
            // The bean goes in as a Serializable, matching the Serializable write in
            // writeToParcel.
            args.putSerializable(VaOwnerInformationFragment.ARG_DefectBean, mDefectBean);
            f.setArguments(args);
            return f;
        }

        @Override
        public String getPageTag() {
            return VaOwnerInformationFragment.PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor's reads: the string first, then the
            // serializable.
            dest.writeString(mDefectId);
            dest.writeSerializable(mDefectBean);
        }

        /**
         * Calls no superclass constructor with a Context, so only the defect id and bean are
         * restored.
         */
        public Builder(Parcel in) {
            mDefectId = in.readString();
            mDefectBean = (DefectBean) in.readSerializable();
        }

        /**
         * Required by Parcelable; the framework uses it to rebuild builders and builder arrays
         * from a Parcel.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
