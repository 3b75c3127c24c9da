/*
 * Collects the owner's contact details for a booked follow-up appointment slot, submits them, and
 * then walks the user through the success dialogs. onViewCreated binds the views, attaches three
 * helper presenters, calls updateInfoUI on the record presenter and asks the house-setting
 * presenter for the settings that fill the cancellation-rule WebView. Every edit of the five
 * contact fields is written to one LitePal cache row. updateUI lays that row over the user's
 * profile values, and the success dialog deletes it. After a submit, go2FoaResultRecordUi either
 * uploads the edited defect or shows the success dialog, whose confirm button leads to an optional
 * calendar insert and then to jumpToRecordDetail.
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page;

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
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectChangeSubmitKeyOpsStaffPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectChangeSubmitKeyOpsStaffView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectCompleteSubmitOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FuaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.DefectCompleteSubmitOperator4FoaPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaCommitOwnerInformationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.CommitOwnerInformationView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaResultRecordView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Implements four view interfaces so this one fragment can receive callbacks from the main
 * owner-info presenter and from the presenters attached in onViewCreated; the generic arguments
 * type the base class's presenter field as FoaCommitOwnerInformationPresenter.
 */
public class FoaOwnerInformationFragment extends FoaBaseFragment<CommitOwnerInformationView, FoaCommitOwnerInformationPresenter>
        implements DefectChangeSubmitKeyOpsStaffView, DefectCompleteSubmitOperatorView,
        CommitOwnerInformationView, FoaResultRecordView {

    private TextView mFoaDateTv;
    private TextView mFoaTimeTv;
    private TextView mUnitAddTv;
    private ImageView mUnitAddIv;
    /**
     * Limited to 60 bytes in initViews; it reports edits through EditTextByBytes.Listener instead
     * of a TextWatcher.
     */
    private EditTextByBytes mOwnerNameEt;
    private EditText mTel1Et;
    private EditText mEmail1Et;
    private EditText mTel2Et;
    private EditText mEmail2Et;
    private Button mSubmitBtn;
    private LinearLayout mUnitAddLl;
    /**
     * Created and attached in onViewCreated and detached in onDestroyView, like the key-staff
     * presenter below.
     */
    private FoaResultRecordInfoPresenter mFoaResultRecordInfoPresenter;
    private DefectChangeSubmitKeyOpsStaffPresenter mDefectChangeSubmitKeyOpsStaffPresenter;
    /**
     * Unlike the other two helper presenters, this one is constructed in createPresenter, and
     * onViewCreated only attaches it.
     */
    private DefectCompleteSubmitOperator4FoaPresenter mDefectCompleteSubmitOperator4FoaPresenter;
    /**
     * Holds the most recent key-appointment tip dialog; each subscription to
     * showKeyAppointmentTipUiObservable replaces it.
     */
    private KeyAppointmentTipDialog mKeyAppointmentTipDialog;

    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "FoaOwnerInformationFragment";
    LayoutInflater mLayoutInflater;
    ScrollView mScrollView;
    /**
     * Displays the cancellation-rule HTML taken from the house setting in showHouseSettingUi.
     */
    WebView mNDAWebView;


    /**
     * Builds the complete-submit presenter alongside the main one, because onViewCreated calls
     * attachView on that field without creating it, so this method must have run before then.
     */
    @Override
    @NonNull
    public FoaCommitOwnerInformationPresenter createPresenter() {
        mDefectCompleteSubmitOperator4FoaPresenter = new DefectCompleteSubmitOperator4FoaPresenter();
        return new FoaCommitOwnerInformationPresenter();
    }

    /**
     * Validates only owner name, first phone and first email, so the second phone and second email
     * never change the button state. Only the listeners of those three fields call this, so the
     * button is re-evaluated only when one of them is typed into or set.
     */
    private void checkSubmitBtnStatus() {
        boolean submitButtonStatus = presenter.isDataValid(mOwnerNameEt.getText().toString(), mTel1Et.getText().toString(), mEmail1Et.getText().toString());
        mSubmitBtn.setEnabled(submitButtonStatus);
    }

    /**
     * Sends the raw, untrimmed field text, while the cache stores trimmed values. The defect id
     * comes from the arguments written by Builder.create. An exception thrown by the call is
     * printed and swallowed, which leaves the form unchanged and starts no navigation.
     */
    private void commitReservation() {
        String ownerName = mOwnerNameEt.getText().toString();
        String tel1 = mTel1Et.getText().toString();
        String email1 = mEmail1Et.getText().toString();
        String tel2 = mTel2Et.getText().toString();
        String email2 = mEmail2Et.getText().toString();
        String defectId = getArguments().getString(ARG_DefectId);
        try {
            presenter.commitReservation(ownerName, tel1, email1, tel2, email2, defectId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Relies on the inflated layout; each cast assumes the view type declared for that id in the
     * layout.
     */
    private void findViews(View rootView) {
        mScrollView = (ScrollView) rootView.findViewById(R.id.fua_fragment_owner_information_scroll_view);
        mUnitAddIv = (ImageView) rootView.findViewById(R.id.UnitAddIv_fua_record_detail_fragment);
        mUnitAddLl = (LinearLayout) rootView.findViewById(R.id.UnitAddLl_fua_record_detail_fragment);
        mFoaDateTv = (TextView) rootView.findViewById(R.id.hoaDateTv_fua_fragment_owner_information);
        mFoaTimeTv = (TextView) rootView.findViewById(R.id.hoaTimeTv_fua_fragment_owner_information);
        mUnitAddTv = (TextView) rootView.findViewById(R.id.Unit_Add_Tv_fua_fragment_owner_information);
        mOwnerNameEt = (EditTextByBytes) rootView.findViewById(R.id.Owner_Name_et_fua_fragment_owner_information);
        mTel1Et = (EditText) rootView.findViewById(R.id.Tel_et_fua_fragment_owner_information);
        mTel2Et = (EditText) rootView.findViewById(R.id.Tel2_et_fua_fragment_owner_information);
        mEmail1Et = (EditText) rootView.findViewById(R.id.Email_et_fua_fragment_owner_information);
        mEmail2Et = (EditText) rootView.findViewById(R.id.Email2_et_fua_fragment_owner_information);
        mNDAWebView = (WebView) rootView.findViewById(R.id.fua_fragment_owner_information_nda_web_view);
        mSubmitBtn = (Button) rootView.findViewById(R.id.fua_owner_info_submit_btn);
    }

    /**
     * Returns the Serializable that Builder.create put under ARG_DefectBean; go2FoaResultRecordUi
     * uploads it.
     */
    private DefectBean getDefectBean() {
        return (DefectBean) getArguments().getSerializable(ARG_DefectBean);
    }

    /**
     * Treats the table as a single-row draft store: if no row exists, an empty one is created and
     * saved, so callers can set a field and save without a null check. Each call queries the
     * database again, so every keystroke costs one read and one write, plus one insert the first
     * time.
     */
    private FoaOwnerInfoCacheBean getFoaOwnerInfoCacheBean() {
        FoaOwnerInfoCacheBean bean = DataSupport.findFirst(FoaOwnerInfoCacheBean.class);
        if (bean == null) {
            bean = new FoaOwnerInfoCacheBean();
            bean.save();
        }
        return bean;
    }

    private void initArgs() {

    }

    /**
     * Listeners are installed before updateUI so that the prefilled values pass through the
     * watchers, which cache them and run checkSubmitBtnStatus.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
        updateUI();
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.fua_Owner_Information);

        mLayoutInflater = LayoutInflater.from(getActivity());
        // Caps the owner name by byte count rather than character count.
        mOwnerNameEt.setBytesLimit(60);
    }

    private void reqDatas() {

    }

    private void setOnInteractListener() {
        mSubmitBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The debounced listener is the only path from the button to commitReservation.
                commitReservation();
            }
        });
        // The length argument is ignored; the handler re-reads the text, revalidates the button
        // and stores the trimmed name in the draft row.
        mOwnerNameEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int length) {
                checkSubmitBtnStatus();

                String s1 = mOwnerNameEt.getText().toString().trim();
                FoaOwnerInfoCacheBean cacheBean = getFoaOwnerInfoCacheBean();
                cacheBean.setOwnerName(s1);
                cacheBean.save();
            }
        });
        // Only afterTextChanged does work; the two other hooks stay empty because TextWatcher
        // requires them.
        mTel1Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first phone is one of the three fields that gate submission, so it triggers
                // revalidation before caching.
                checkSubmitBtnStatus();

                String s1 = mTel1Et.getText().toString().trim();
                FoaOwnerInfoCacheBean cacheBean = getFoaOwnerInfoCacheBean();
                cacheBean.setTel1(s1);
                cacheBean.save();

            }
        });
        // The second phone is optional: it is cached but never revalidated.
        mTel2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = mTel2Et.getText().toString().trim();
                FoaOwnerInfoCacheBean cacheBean = getFoaOwnerInfoCacheBean();
                cacheBean.setTel2(s1);
                cacheBean.save();
            }
        });

        // The first email gates submission like the first phone, so it revalidates and then
        // caches.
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

                String s1 = mEmail1Et.getText().toString().trim();
                FoaOwnerInfoCacheBean cacheBean = getFoaOwnerInfoCacheBean();
                cacheBean.setEmail1(s1);
                cacheBean.save();
            }
        });

        // The second email is optional and is only cached.
        mEmail2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = mEmail2Et.getText().toString().trim();
                FoaOwnerInfoCacheBean cacheBean = getFoaOwnerInfoCacheBean();
                cacheBean.setEmail2(s1);
                cacheBean.save();
            }
        });

    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Yes, No, a successful insert and a
     * failed insert all end in jumpToRecordDetail.
     */
    private void showAddToCalenderDialog(final DateTime startTime, final DateTime endTime, final String defectId) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.hoa_material_submit_succ_add_to_calendar_message)
                .setPositiveButton(R.string.util_text_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String calendarTitle = getString(R.string.fua_material_submit_succ_add_to_calendar_title);
                        ArrayList<CalendarEventInter> calendarEventcalendarList = new ArrayList<>();
                        // Builds a single event titled from resources and spanning the selected
                        // slot's start and end times.
                        CalendarEventImpl calendarEvent = new CalendarEventImpl(calendarTitle, startTime, endTime, "", "", 10, false);
                        calendarEventcalendarList.add(calendarEvent);
                        // insertCalendarEvent emits the ids of the inserted events. A success
                        // shows a hint before navigating; a failure is printed and still
                        // navigates, so leaving the page never depends on the calendar.
                        insertCalendarEvent(calendarEventcalendarList).subscribe(new Action1<ArrayList<Long>>() {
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
                }).setCancelable(false).create().show();
    }

    private void showKeyAppointmentUi() {

    }

    /**
     * Reads the slot from the shared FoaDataManager cache, not from this fragment, and shows the
     * date and period the user booked.
     */
    private void showSubmitSuccDialog() {
        FoaDataManager.FoaCache FoaCache = FoaDataManager.sCache;
        // Without the shared cache no dialog appears, so neither the calendar prompt nor the
        // navigation that follows it happens.
        if (FoaCache == null) {
            return;
        }
        final String defectId = FoaCache.getHandoverHouseRecord().getMalfunctionBookId();
        FoaSlotBean selectedSlotBean = FoaCache.getSelectedFoaSlotBean();
        final DateTime startTime = selectedSlotBean.getStartTime();
        final DateTime endTime = selectedSlotBean.getEndTime();
        String times = selectedSlotBean.getStartEndTimePeriod();
        String submitSuccInfo = getString(R.string.fua_material_submit_succ_date_time_message);
        // Fills the resource format with the slash-formatted start date first and the slot's
        // start-end period second.
        String message = String.format(submitSuccInfo, Helper_Date.Date_Transform_SlashDate(startTime.toString()), times);
        new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showAddToCalenderDialog(startTime, endTime, defectId);
                    }
                }).setCancelable(false).create().show();
        // Runs right after show() rather than on confirm, so the draft contact data is cleared as
        // soon as the success dialog appears.
        DataSupport.deleteAll(FoaOwnerInfoCacheBean.class);
    }

    /**
     * Fills the form from the FOA user's profile and then lets non-empty cached draft values win.
     * Profile name is chosen by the module's current language.
     */
    private void updateUI() {
        getFoaUser().subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface fui) {
                // The draft row is read before any setText. Each setText fires the field watchers,
                // which write the profile values into that row, and this earlier snapshot keeps
                // the user's own entries for the restore step below.
                FoaOwnerInfoCacheBean bean = DataSupport.findFirst(FoaOwnerInfoCacheBean.class);
                if (fui != null) {
                    FuaModule fuaModule = FuaModule.getInstance();
                    Locale languageMode = fuaModule.getLanguageMode();
                    mOwnerNameEt.setText(fui.getUserName8LanguageMode(languageMode));
                }

                if (fui != null) {
                    mTel1Et.setText(fui.getMobilePhone());
                }

                if (fui != null) {
                    mEmail1Et.setText(fui.getEmail());
                }

                if (fui != null) {
                    mEmail2Et.setText(fui.getEmail2());
                }


                // With no draft row the profile values stay; the second phone stays blank because
                // the profile supplies none here.
                if (bean == null) {
                    return;
                }
                String ownerName = bean.getOwnerName();
                // Only non-empty cached values override. If the user had cleared the first email,
                // the draft holds "" and reloading shows the profile email again.
                if (!TextUtils.isEmpty(ownerName)) {
                    mOwnerNameEt.setText(ownerName);
                }
                String tel1 = bean.getTel1();
                if (!TextUtils.isEmpty(tel1)) {
                    mTel1Et.setText(tel1);
                }
                String email1 = bean.getEmail1();
                if (!TextUtils.isEmpty(email1)) {
                    mEmail1Et.setText(email1);
                }

                String email2 = bean.getEmail2();
                if (!TextUtils.isEmpty(email2)) {
                    mEmail2Et.setText(email2);
                }
                String tel2 = bean.getTel2();
                if (!TextUtils.isEmpty(tel2)) {
                    mTel2Et.setText(tel2);
                }
            }
        }, new Action1<Throwable>() {
            // Errors are ignored, leaving the fields empty or as they were.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * Ends the whole flow: clears the shared appointment cache and returns RESULT_OK to the caller
     * with the upload flag true and the show-submit flag false, then finishes the host activity.
     */
    @Override
    public void closePage() {
        FoaDataManager.destroyAllCache();

        Intent intent = new Intent();
        intent.putExtra("ARG_isUploadEditedDefectByKeyAppointment", true);
        intent.putExtra("ARG_isShowSubmitUiNext", false);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    /**
     * Branches on the module-wide submit flag. When it is set, the defect from the arguments is
     * uploaded through the key-staff presenter; otherwise the success dialog is shown at once.
     * showCompleteSubmitSuccUi clears the flag, so a later pass takes the direct branch.
     */
    @Override
    public void go2FoaResultRecordUi() {
        DefectBean defectBean = getDefectBean();
        FuaModule moModule = FuaModule.getInstance();
        if (moModule.isSubmitMalfunction()) {
            mDefectChangeSubmitKeyOpsStaffPresenter.uploadEditedDefect(defectBean);
        } else {
            showCompleteSubmitSuccUi();
        }
    }

    /**
     * Sets RESULT_OK with the upload flag but does not finish the activity; the container view
     * goes back and restarts slot selection for the same defect id.
     */
    public void jumpToRecordDetail() {
        FoaDataManager.destroyAllCache();

        Intent intent = new Intent();
        intent.putExtra("ARG_isUploadEditedDefectByKeyAppointment", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getContainerView().backAndStartFoaSelection(getActivity(), getArguments().getString(ARG_DefectId));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before any view exists; initArgs and reqDatas both have empty bodies.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fua_creator_owner_info_fragment_, container, false);
    }

    /**
     * Detaches the three helper presenters attached in onViewCreated, so their callbacks no longer
     * reach views that are being destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFoaResultRecordInfoPresenter.detachView(false);
        mDefectCompleteSubmitOperator4FoaPresenter.detachView(false);
        mDefectChangeSubmitKeyOpsStaffPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so the analytics page
        // is paired.
        MobclickAgent.onPageEnd("联络人信息");
        MobclickAgent.onPause(getActivity());
        // Hides the soft keyboard for the owner name, first phone and first email fields.
        SysRes.showSoftInputOrNot(mEmail1Et, false);
        SysRes.showSoftInputOrNot(mTel1Et, false);
        SysRes.showSoftInputOrNot(mOwnerNameEt, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("联络人信息");
        MobclickAgent.onResume(getActivity());
    }

    /**
     * The helper presenters are attached before uiAction, and views are bound before updateInfoUI
     * and the house-setting request, because the callbacks of both write into these views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFoaResultRecordInfoPresenter = new FoaResultRecordInfoPresenter();
        mFoaResultRecordInfoPresenter.attachView(this);
        mDefectCompleteSubmitOperator4FoaPresenter.attachView(this);
        mDefectChangeSubmitKeyOpsStaffPresenter = new DefectChangeSubmitKeyOpsStaffPresenter();
        mDefectChangeSubmitKeyOpsStaffPresenter.attachView(this);
        uiAction();
        mFoaResultRecordInfoPresenter.updateInfoUI();
        // Fetches the FOA user and requests the house setting for it and the defect id. The result
        // arrives through showHouseSettingUi or the empty and fail callbacks, and errors from the
        // user lookup are ignored.
        getFoaUser().subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface fui) {
                String defectId = getArguments().getString(ARG_DefectId);
                FoaCommitOwnerInformationPresenter presenter1 = (FoaCommitOwnerInformationPresenter) presenter;
                presenter1.getFoaHouseSettingPresenter().getHouseSetting(fui, defectId);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }


    @Override
    public void setFoaDateTimeUi(String dateTimeString) {

    }

    /**
     * Shows only the date, the time period and the room; the name, phone and email arguments are
     * not displayed here, since updateUI fills those fields.
     */
    @Override
    public void setFoaRecordInfoUi(String dateString, String startEndTime, String roomName, String name, String tel, String email) {
        mFoaDateTv.setText(dateString);
        mFoaTimeTv.setText(startEndTime);
        mUnitAddTv.setText(roomName);
    }

    /**
     * Returns a three-way answer: null when dismissed, false for a key appointment and true for
     * the key box, each followed by completion. The dialog is built inside the subscription, so
     * every subscriber opens its own dialog.
     */
    @Override
    @NonNull
    public Observable<Boolean> showChooseSubmitKeyUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                ChooseSubmitKeyDialog.ViewLister lister = new ChooseSubmitKeyDialog.ViewLister() {
                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyAppointmentBtnClick() {
                        // Called before emitting false; its body is empty.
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
                ChooseSubmitKeyDialog chooseSubmitKeyDialog = new ChooseSubmitKeyDialog(getActivity(), lister, true);
                chooseSubmitKeyDialog.show();
            }
        });
    }

    @Override
    public void showCompleteSubmitFailUi() {

    }

    /**
     * Clears the submit flag before the dialog so that go2FoaResultRecordUi skips the upload on a
     * later call.
     */
    @Override
    public void showCompleteSubmitSuccUi() {
        FuaModule foaModule = FuaModule.getInstance();
        foaModule.setSubmitMalfunction(false);
        showSubmitSuccDialog();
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
     * Needs the shared cache's selected slot and the house-setting bean loaded by the request made
     * in onViewCreated.
     */
    @Override
    public void showHouseSettingUi() {
        FoaSlotBean selectedFoaSlotBean = FoaDataManager.sCache.getSelectedFoaSlotBean();
        FuaRecordSettingBean fuaRecordSettingBean = presenter.getFoaHouseSettingPresenter().getFuaRecordSettingBean();
        String cancelRule = fuaRecordSettingBean.getCancelRule();
        // Loads the cancellation rule as HTML with no base URL, encoded as UTF-8.
        mNDAWebView.loadDataWithBaseURL(null, cancelRule, "text/html", "utf-8", null);
        selectedFoaSlotBean.getStartTime();
        getFulUser().subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface fui) {
                final String floorPlan = fui.getFloorPlan();
                // A plan counts as available only if it is not an NA string and not empty; with ""
                // the icon is hidden and no click handler is installed.
                boolean isFloorPlanAvailable = SysRes.isNotNAstring(floorPlan) && !TextUtils.isEmpty(floorPlan);

                SysRes.setVisibleOrGone(mUnitAddIv, isFloorPlanAvailable);
                if (isFloorPlanAvailable) {
                    mUnitAddLl.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            super.showMethodPathInLogCat();
                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(floorPlan);
                            // Opens the preview on a one-item list at index 0, showing the
                            // original image.
                            ImageModule.getInstance().setShowOriginalImage(true).showMultiImagePreviewPage(getActivity(), urls, 0);
                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Only the agree button emits, sending true and completing; no other dialog outcome sends
     * anything to the subscriber.
     */
    @Override
    public Observable<Boolean> showKeyAppointmentTipUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                KeyAppointmentTipDialog.ViewLister lister = new KeyAppointmentTipDialog.ViewLister() {
                    @Override
                    public void onAgreeBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                };
                mKeyAppointmentTipDialog = new KeyAppointmentTipDialog(getActivity(), lister);
                mKeyAppointmentTipDialog.show();
            }
        });
    }

    /**
     * Same three-way encoding as the key-choice dialog: true for agree, false for disagree and
     * null for dismiss, each followed by completion.
     */
    @Override
    public Observable<Boolean> showKeyBoxDisclaimerUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                KeyBoxDisclaimerDialog.ViewLister lister = new KeyBoxDisclaimerDialog.ViewLister() {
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
                KeyBoxDisclaimerDialog keyBoxDisclaimerDialog = new KeyBoxDisclaimerDialog(getActivity(), lister);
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

    /**
     * Maps the info type to a hint: 5 gives the authorization notice, 6 and 7 give the service
     * introduction, and any other type gives an empty hint. For example, type 6 shows the
     * service-intro hint over the content fetched by the other-info presenter.
     */
    @Override
    public void showOtherInfoUi(int infoType) {
        OtherInfoBean otherInfoBean = presenter.getGetOtherInfoPresenter().getOtherInfoBean();

        String hint;
        switch (infoType) {
            case 5:
                hint = getResources().getString(R.string.hoa_material_auth_other_notice_string);
                break;
            case 6:
            case 7:
                hint = getResources().getString(R.string.hoa_material_service_intro_string);
                break;
            default:
                hint = "";
        }
        FoaTipFragment.Builder builder = new FoaTipFragment.Builder(getActivity(), hint, otherInfoBean.getContent());
        builder.display();
    }

    /**
     * Uses getView(), so it only works after onCreateView has returned the inflated layout.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    @Override
    public void updateSpeUI1() {

    }

    /**
     * Carries the defect id and defect bean until create() puts them into the fragment's argument
     * Bundle. Implementing Parcelable lets the builder itself be written to a Parcel.
     */
    public static class Builder extends FoaFragmentBuilder<FoaOwnerInformationFragment> implements Parcelable {

        private DefectBean mDefectBean;
        private String mDefectId;

        public Builder(Context context, String defectId, DefectBean defectBean) {
            super(context);
            mDefectId = defectId;
            mDefectBean = defectBean;
        }

        @Override
        public FoaOwnerInformationFragment create() {
            FoaOwnerInformationFragment fragment = new FoaOwnerInformationFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_DefectId, mDefectId);
            bundle.putSerializable(ARG_DefectBean, mDefectBean);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Reads the id first and then the bean, the same order writeToParcel writes them; changing
         * one side requires the same change on the other.
         */
        public Builder(Parcel in) {
            mDefectId = in.readString();
            mDefectBean = (DefectBean) in.readSerializable();
        }

        /**
         * Required Parcelable factory that rebuilds builders through the Parcel constructor.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mDefectId);
            dest.writeSerializable(mDefectBean);
        }
    }

    /**
     * Bundle keys shared by Builder.create and the fragment's argument readers.
     */
    public final static String ARG_DefectId = "ARG_DefectId";
    public final static String ARG_DefectBean = "ARG_DefectBean";
}
