/*
 * Form in which the owner's name, up to two phone numbers and two emails are entered for a
 * pre-handover defect and submitted as a reservation. After the view is created, uiAction binds
 * the widgets, sets the title, fills in the unit address (from the current HandoverV2 user on the
 * owner side, otherwise from the PreDefectBean argument) and wires the listeners. Edits to the
 * name, first phone and first email re-run checkSubmitBtnStatus, which asks the presenter whether
 * those three fields are valid and enables or disables the submit button. Submit opens a choice
 * dialog whose key-box button reads the malfunction id from the argument bean and passes all five
 * fields to the presenter. The view callback go2FoaResultRecordUi sets RESULT_OK and steps back
 * one page.
 */
package com.welbelia.fun.handover.creator.defect.view.page;

import android.app.Activity;
import android.content.Context;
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

import com.welbelia.fun.handover.creator.defectceator.view.widget.HandoverCreatorChooseSubmitDialog;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.presenter.PreHandoverCommitOwnerInformationPresenter;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectFragmentBuilder;
import com.welbelia.fun.handoverv2.defect.view.inter.PreHandoverCommitOwnerInformationView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.Helper_address;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

/**
 * The base class pairs this fragment with the presenter returned by createPresenter; the submit
 * and validity calls below go through that presenter.
 */
public class HandoverOwnerInformationFragment
        extends PreDefectBaseFragment<PreHandoverCommitOwnerInformationView, PreHandoverCommitOwnerInformationPresenter>
        implements PreHandoverCommitOwnerInformationView {
    public static final String PAGE_TAG = HandoverOwnerInformationFragment.class.getSimpleName();
    public static final String ARG_DefectBean = "ARG_DefectBean";
    /**
     * Builder.create stores the bean under ARG_DefectBean, and that is the key initViews and the
     * submit dialog read.
     */
    public static final String ARG_DefectId = "ARG_DefectId";

    @NonNull
    @Override
    public PreHandoverCommitOwnerInformationPresenter createPresenter() {
        PreHandoverCommitOwnerInformationPresenter preHandoverCommitOwnerInformationPresenter = new PreHandoverCommitOwnerInformationPresenter();
        return preHandoverCommitOwnerInformationPresenter;
    }

    //==========================================================================
    // views
    //==========================================================================
    ScrollView mScrollView;
    private TextView mUnitAddTv;
    /**
     * Byte-counting input: its limit is set in initViews and its listener reports the current byte
     * count.
     */
    private EditTextByBytes mOwnerNameEt;
    private EditText mTel1Et;
    private EditText mTel2Et;
    private EditText mEmail1Et;
    private EditText mEmail2Et;
    private ImageView mUnitAddIv;
    private LinearLayout mUnitAddLl;
    private TextView mFoaDateTv;
    private TextView mFoaTimeTv;
    LayoutInflater mLayoutInflater;
    Button mSubmitBtn;
    WebView mNDAWebView;

    /**
     * 检查submit按钮状态
     */
    private void checkSubmitBtnStatus() {
        // Only the three required fields feed the check. The second phone and second email
        // watchers never call this method, so those optional fields never change the button state.
        String ownerName = mOwnerNameEt.getText().toString();
        String tel = mTel1Et.getText().toString();
        String email1 = mEmail1Et.getText().toString();
        boolean dataValid = presenter.isDataValid(ownerName, tel, email1);
        mSubmitBtn.setEnabled(dataValid);
    }

    /**
     * Summary:提交预约
     *
     * @param malfunctionId 预报修对象ID
     **/
    private void commitReservation(String malfunctionId) {
        String ownerName = mOwnerNameEt.getText().toString();
        String tel1 = mTel1Et.getText().toString();
        String email1 = mEmail1Et.getText().toString();
        String tel2 = mTel2Et.getText().toString();
        String email2 = mEmail2Et.getText().toString();
        // Any exception from the presenter is only printed; no error is shown here, and the form
        // stays as it was.
        try {
            presenter.commitReservation(ownerName, tel1, email1, tel2, email2, malfunctionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews(View view) {
        mScrollView = (ScrollView) view.findViewById(com.newworld.R.id.fua_fragment_owner_information_scroll_view);
        //==========================================================================
        // views ---- layout - unit address info
        mUnitAddTv = (TextView) view.findViewById(com.newworld.R.id.Unit_Add_Tv_fua_fragment_owner_information);
        //==========================================================================
        // views ---- layout - owner info
        mOwnerNameEt = (EditTextByBytes) view.findViewById(com.newworld.R.id.Owner_Name_et_fua_fragment_owner_information);
        mTel1Et = (EditText) view.findViewById(com.newworld.R.id.Tel_et_fua_fragment_owner_information);
        mTel2Et = (EditText) view.findViewById(com.newworld.R.id.Tel2_et_fua_fragment_owner_information);
        mEmail1Et = (EditText) view.findViewById(com.newworld.R.id.Email_et_fua_fragment_owner_information);
        mEmail2Et = (EditText) view.findViewById(com.newworld.R.id.Email2_et_fua_fragment_owner_information);
        //==========================================================================
        // views ---- layout - bottom
        mSubmitBtn = (Button) view.findViewById(com.newworld.R.id.fua_owner_info_submit_btn);
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // mToolBarManager comes from the base class; setting the title here assumes it is ready by
        // the time onViewCreated runs.
        mToolBarManager.setTitle(com.newworld.R.string.fua_Owner_Information);
        mLayoutInflater = LayoutInflater.from(getActivity());

        // owner name is limited to 60 bytes
        mOwnerNameEt.setBytesLimit(60);
        HandoverV2Module instance = HandoverV2Module.getInstance();
        // Owner-side users get their own unit from the current user, asynchronously; staff get it
        // from the argument bean.
        if (instance.isOwnerSide()) {
            getHandoverV2User().subscribe(new Action1<HandoverV2UserInterface>() {
                @Override
                public void call(HandoverV2UserInterface handoverV2UserInterface) {
                    String unit = handoverV2UserInterface.getUnit();
                    String floor = handoverV2UserInterface.getFloor();
                    String building = handoverV2UserInterface.getBuilding();
                    // This Helper_address is the prehandoverMatter model helper, which builds the
                    // string from building, floor and unit without a Context.
                    String address = Helper_address.getAddressString(building, floor, unit);
                    mUnitAddTv.setText(address);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        } else {
            Bundle arguments = this.getArguments();
            // There is no null check, so on the staff side the arguments must contain the bean
            // under ARG_DefectBean.
            PreDefectBean defectId = (PreDefectBean) arguments.getSerializable(ARG_DefectBean);
            String unit = defectId.getUnit();
            String floor = defectId.getFloor();
            String building = defectId.getBuilding();
            String address = Helper_address.getAddressString(building, floor, unit);
            mUnitAddTv.setText(address);
        }

    }

    private void reqDatas() {

    }

    //==========================================================================
    // init ui
    //==========================================================================
    private void setOnInteractListener() {
        // The debounced listener drops rapid repeat taps, so a double tap does not open two
        // dialogs.
        mSubmitBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The dialog offers three actions, and only onKeyBoxBtnClick submits; the dismiss
                // and appointment buttons do nothing here.
                HandoverCreatorChooseSubmitDialog handoverCreatorChooseSubmitDialog = new HandoverCreatorChooseSubmitDialog(getActivity(), new HandoverCreatorChooseSubmitDialog.ViewLister() {
                    @Override
                    public void onDismissBtnClick() {

                    }

                    @Override
                    public void onKeyAppointmentBtnClick() {

                    }

                    @Override
                    public void onKeyBoxBtnClick() {
                        //获取数据
                        Bundle args = getArguments();
                        PreDefectBean defectBean = (PreDefectBean) args.getSerializable(ARG_DefectBean);
                        // If the arguments hold no bean, the id stays null and is passed to the
                        // presenter as null.
                        String malfunctionId = null;
                        if (defectBean != null) {
                            malfunctionId = defectBean.getMalfunctionId();
                        }
                        //发送请求数据
                        commitReservation(malfunctionId);
                    }
                }, true);
                handoverCreatorChooseSubmitDialog.show();
            }
        });
        // Fires on every byte-count change of the name; its only effect is to re-check whether
        // submit is allowed.
        mOwnerNameEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int nowByte) {
                //检查button状态
                checkSubmitBtnStatus();
                String ownerName = mOwnerNameEt.getText().toString().trim();
            }
        });
        // The first phone is a required field, so each change re-checks the submit button.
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
                String ownerName = mTel1Et.getText().toString().trim();
            }
        });
        // Optional second phone: its watcher does not touch the submit button state.
        mTel2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ownerName = mTel2Et.getText().toString().trim();
            }
        });
        // The first email is one of the three fields checkSubmitBtnStatus validates, so each edit
        // re-checks it.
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
                String ownerName = mEmail1Et.getText().toString().trim();
            }
        });
        // Optional second email: like the second phone, it does not affect whether submit is
        // enabled.
        mEmail2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ownerName = mEmail2Et.getText().toString().trim();
            }
        });
    }

    /**
     * Returns true when a field fails, after showing that field's message, and false only when
     * every check passes. Checks run in the order tel, tel2, email, email2, so only the first
     * problem is reported. Lengths count characters. Example: tel "12345678" (8) passes, then a
     * non-empty tel2 "123" (3) shows the second-phone message and returns true. tel has no
     * emptiness test, so an empty tel fails the 8 to 15 range; the other three fields are checked
     * only when non-empty.
     */
    public boolean checkIfArgValid(String tel, String email, String tel2, String email2) {
        if (tel.length() < 8 || tel.length() > 15) {
            showInfo(com.newworld.R.string.ful_phone);
            return true;
        }
        if (!TextUtils.isEmpty(tel2) && (tel2.length() < 8 || tel2.length() > 15)) {
            showInfo(com.newworld.R.string.ful_phone2);
            return true;
        }

        if (!TextUtils.isEmpty(email) && !SysRes.isEmailStrValid(email)) {
            showInfo(com.newworld.R.string.handover_Please_enter_a_correct_email);
            return true;
        }

        if (!TextUtils.isEmpty(email2) && !SysRes.isEmailStrValid(email2)) {
            showInfo(com.newworld.R.string.handover_Please_enter_a_correct_email2);
            return true;
        }
        return false;
    }

    /**
     * 提交后到达检查结果记录界面
     */
    @Override
    public void go2FoaResultRecordUi() {
        // RESULT_OK tells whoever started the hosting activity that the submission went through,
        // and goBackPage(1) pops this page off the container.
        getActivity().setResult(Activity.RESULT_OK);
        getContainerView().goBackPage(1);
    }

    /**
     * Runs from onAttach, before the view exists, so it must not touch widgets.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    //==================================================================================================================
    // override
    //==================================================================================================================
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the view to the container
        // itself.
        View view = inflater.inflate(com.newworld.R.layout.handover2_creator_owner_info_fragment_, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics page end here pairs with the page start in onResume and uses the same page
        // name. The keyboard is then hidden for the three required fields, so it does not stay
        // open after the page leaves the foreground.
        MobclickAgent.onPageEnd("\u8054\u7edc\u4eba\u4fe1\u606f");
        MobclickAgent.onPause(getActivity());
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

        // Runs here, not in onCreateView, because findViews uses getView(), which is set only
        // after onCreateView returns.
        uiAction();
    }

    @Override
    public void setFoaDateTimeUi(String dateTimeStr) {
    }

    @Override
    public void showEmptyUI() {
    }

    //==================================================================================================================
    // view presenter
    //==================================================================================================================

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    @Override
    public void updateSpeUI1() {

    }

    //===========================================================================
    // Parcelable
    //===========================================================================
    public static class Builder extends PreDefectFragmentBuilder<HandoverOwnerInformationFragment> implements Parcelable {
        /**
         * The role is stored under the literal key ARG_AppStaffRole, and the bean under
         * ARG_DefectBean, when create() builds the arguments.
         */
        private String appStaffRole;
        private PreDefectBean mDefectBean;

        public Builder(Context context
                , String _appStaffRole
                , PreDefectBean mDefectBean) {
            super(context);
            appStaffRole = _appStaffRole;
            this.mDefectBean = mDefectBean;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        //==============================================================================================================
        // Parcelable
        //==============================================================================================================
        public static final Creator<Builder> CREATOR
                = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        /**
         * Fields must be read in the order writeToParcel writes them: the role string first, then
         * the bean. This is the reverse of the owner-detail builder, so each order must be kept in
         * step with its own writeToParcel.
         */
        public Builder(Parcel in) {
            this.appStaffRole = in.readString();
            this.mDefectBean = (PreDefectBean) in.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appStaffRole);
            dest.writeSerializable(mDefectBean);
        }

        @Override
        public HandoverOwnerInformationFragment create() {
            HandoverOwnerInformationFragment fragment = new HandoverOwnerInformationFragment();
            Bundle bundle = new Bundle();//该类用于保存信息
            bundle.putString("ARG_AppStaffRole", appStaffRole);
            // Stored under ARG_DefectBean, the key that initViews and the submit dialog cast back
            // to PreDefectBean.
            bundle.putSerializable(ARG_DefectBean, mDefectBean);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
