/*
 * Shows one defect repair order as a list of matter points and offers the status actions that the
 * current staff role may take on it. The main presenter loads the order and calls back
 * showRepairDetailUi and showMatterListUi8Position. These build a position spinner and a
 * RecyclerView whose adapter reads rows straight from that presenter, and they pick which
 * ViewAnimator child of buttons is shown. Most buttons confirm through a dialog, then pass the
 * order's matter ids to one of three helper presenters: status changes, key submission or
 * signature upload. Those helpers are built in createPresenter, attached in onViewCreated and
 * detached in onDestroyView. Successful updates set an activity result, refresh the detail and may
 * page back; the key dialogs are wrapped as Observables that emit the user's choice.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handover.staff.followUpList.view.utils.SpannableStringUtils;
import com.welbelia.fun.handover.staff.handoverAppointment.widget.ChooseSubmitKeyDialog;
import com.welbelia.fun.handover.staff.handoverAppointment.widget.KeyAppointmentTipDialog;
import com.welbelia.fun.handover.staff.handoverAppointment.widget.KeyBoxDisclaimerDialog;
import com.welbelia.fun.signature.SignatureActivity;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectChangeSubmitKeyOpsPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSignatureOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectUpdateStatusOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectChangeSubmitKeyOpsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectUpdateStatusOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.TempMalfunctionPointBean;
import com.welbelia.utils.adapter.SimpleArrayAdapter;
import com.welbelia.utils.adapter.ViewHolder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import prinevio.Result;

//修复详情
public class DefectDetailMatterListFragment extends RepairBaseFragment<RepairDetailView,
        DefectDetailPresenter> implements RepairDetailView, DefectChangeSubmitKeyOpsView, DefectUpdateStatusOperatorView {

    /**
     * Intent extra key written by showUpdateStatusSuccUi; its int value (0 to 3) is derived from
     * the update type and returned with RESULT_OK to the caller.
     */
    public static final String EXTRA_DefectListTargetIndex = "EXTRA_DefectListTargetIndex";

    /**
     * Boolean extra read by commitFuaAction from the key-appointment result Intent; when absent it
     * defaults to true, which lets the edited defect be uploaded.
     */
    public static final String ARG_isShowSubmitUiNext = "ARG_isShowSubmitUiNext";

    /**
     * Boolean extra read by commitFuaAction; when absent it defaults to false, and a true value
     * skips the upload that would otherwise follow the key appointment.
     */
    public static final String ARG_isUploadEditedDefectByKeyAppointment = "ARG_isUploadEditedDefectByKeyAppointment";

    /**
     * Returned by Builder.getPageTag, so every page built through the Builder carries the simple
     * class name as its tag.
     */
    public static final String PAGE_TAG = DefectDetailMatterListFragment.class.getSimpleName();

    /**
     * The views below are bound in findViews from the inflated layout, so they stay null until
     * onViewCreated has run uiAction.
     */
    Button mAcceptanceNotThroughBtn;
    Button mAcceptanceThroughBtn;
    Button mArrivedBtn;
    /**
     * Holds one child per button set; showRepairDetailUi picks the displayed child from the order
     * status and hides the whole animator when the role has no action.
     */
    ViewAnimator mBtnViewAnimator;
    Button mCheckNotThroughBtn;
    Button mCheckThroughBtn;
    TextView mEmptyTv;
    Button mEvaluateBtn;
    TextView mFailTv;
    Button mOwnerCheckedNotPasswd;
    Button mOwnerCheckedPassed;
    Button mProcessCompleteBtn;
    RecyclerView mRecyclerView;
    Button mSelectFollowingWayBtn;
    Button mSign;
    ViewAnimator mViewAnimator;
    private CheckBox mStatusCb;
    /**
     * Keeps the most recent tip dialog created by showKeyAppointmentTipUiObservable; each
     * subscription replaces it with a new dialog.
     */
    private KeyAppointmentTipDialog mKeyAppointmentTipDialog;
    private DefectSignatureOperatorPresenter mSignatureOperatorPresenter;
    private DefectChangeSubmitKeyOpsPresenter mDefectChangeSubmitKeyOpsPresenter;
    private DefectUpdateStatusOperatorPresenter mDefectUpdateStatusOperatorPresenter;
    /**
     * Set in initViews and used by both adapters to inflate rows, so initViews must run before any
     * adapter creates a view holder.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Replaced with a fresh adapter each time showMatterListUi8Position is called.
     */
    private PreDefectListAdapter mPrehandoverPointListAdapter;
    //是否在提交修复状态成功后关闭页面
    private boolean mIsClosePageAfterCommit = true;

    /**
     * Parcelable factory for this page; it carries only the defect id and the staff role, which
     * create() puts into the fragment arguments.
     */
    public static class Builder extends RepairFragmentBuilder<DefectDetailMatterListFragment>
            implements Parcelable {

        private String mDefectId;
        private String mAppStaffRole;

        /**
         * The context goes to the base builder; the role and defect id are only held until
         * create() copies them into a Bundle.
         */
        public Builder(Context context, String appStaffRole, String defectId) {
            super(context);
            mAppStaffRole = appStaffRole;
            mDefectId = defectId;
        }

        @Override
        public DefectDetailMatterListFragment create() {
            // The defect id is stored under the "ARG_DefectBean" key and the role under
            // "ARG_AppStaffRole", which getAppStaffRole reads back later.
            DefectDetailMatterListFragment fragment = new DefectDetailMatterListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_DefectBean", mDefectId);
            bundle.putString("ARG_AppStaffRole", mAppStaffRole);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them (defect id, then role);
         * changing one order without the other swaps the two values.
         */
        public Builder(Parcel in) {
            mDefectId = in.readString();
            mAppStaffRole = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor.
            dest.writeString(mDefectId);
            dest.writeString(mAppStaffRole);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * Lets the platform recreate a Builder from a Parcel through the Parcel constructor.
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
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    public void dataAction() {
        initArgs();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.ful_defect_fragment_detail_matter_list, container, false);
        return view;
    }

    //初始化UI
    //初始化Presenter相关变量
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // uiAction binds views before the first detail request, so presenter callbacks that touch
        // views find them bound; the three helper presenters are then attached to this fragment as
        // their view.
        super.onViewCreated(view, savedInstanceState);
        uiAction();
        presenter.updateRepairDetail(true);

        mDefectUpdateStatusOperatorPresenter.attachView(this);
        mDefectChangeSubmitKeyOpsPresenter.attachView(this);
        mSignatureOperatorPresenter.attachView(this);
    }

    //获取构造请求Presenter所需的附加参数
    //获取修复细节Presenter
    @Override
    @NonNull
    public DefectDetailPresenter createPresenter() {
        // The three helper presenters are created here rather than in fields, so they are null
        // until this has run; the status and signature helpers are tied to this defect id, the key
        // helper is not.
        String defectId = getDefectId();
        mDefectChangeSubmitKeyOpsPresenter = new DefectChangeSubmitKeyOpsPresenter();
        mDefectUpdateStatusOperatorPresenter = new DefectUpdateStatusOperatorPresenter(defectId);
        mSignatureOperatorPresenter = new DefectSignatureOperatorPresenter(defectId);
        String appStaffRole = getAppStaffRole();
        return new DefectDetailPresenter(defectId,appStaffRole);
    }
    public String getAppStaffRole() {
        // Needs the arguments set by Builder.create; a fragment created without them has null
        // arguments and this call throws a NullPointerException.
        return getArguments().getString("ARG_AppStaffRole");
    }

    public void uiAction() {
        // getView() only returns the layout after onCreateView, which is why this is called from
        // onViewCreated.
        findViews(getView());
        initUI();
    }

    /**
     * Each lookup is cast to the expected widget type, so the layout must contain these ids with
     * matching types or the casts fail with ClassCastException.
     */
    private void findViews(View view) {
        mPositionSp = (Spinner) view.findViewById(R.id.positionSp_ful_defect_fragment_detail_matter_list);
        mArrivedBtn = (Button) view.findViewById(R.id.HasFollowBtn_ful_defect_fragment_detail_matter_list);
        mSelectFollowingWayBtn = (Button) view.findViewById(R.id.selectFollowMethodBtn_ful_defect_fragment_detail_matter_list);
        mCheckNotThroughBtn = (Button) view.findViewById(R.id.CheckNotThroughBtn_ful_defect_fragment_detail_matter_list);
        mCheckThroughBtn = (Button) view.findViewById(R.id.CheckThroughBtn_ful_defect_fragment_detail_matter_list);
        mAcceptanceNotThroughBtn = (Button) view.findViewById(R.id.AcceptanceNotThroughBtn_ful_defect_fragment_detail_matter_list);
        mAcceptanceThroughBtn = (Button) view.findViewById(R.id.AcceptanceThroughBtn_ful_defect_fragment_detail_matter_list);
        mProcessCompleteBtn = (Button) view.findViewById(R.id.ProcessCompleteBtn_ful_defect_fragment_detail_matter_list);
        mEvaluateBtn = (Button) view.findViewById(R.id.EvaluateBtn_ful_defect_fragment_detail_matter_list);
        mSign = (Button) view.findViewById(R.id.signBtn_ful_defect_fragment_detail_matter_list);
        mOwnerCheckedPassed = (Button) view.findViewById(R.id.Owner_Checked_Passed_Btn_ful_defect_fragment_detail_matter_list);
        mOwnerCheckedNotPasswd = (Button) view.findViewById(R.id.Owner_Checked_Not_Passed_ful_defect_fragment_detail_matter_list);
        mBtnViewAnimator = (ViewAnimator) view.findViewById(R.id.BtnViewAnimator_ful_defect_fragment_detail_matter_list);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_ful_defect_fragment_detail_matter_list);
        mFailTv = (TextView) view.findViewById(R.id.failTv_ful_defect_fragment_detail_matter_list);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_ful_defect_fragment_detail_matter_list);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_rv_ful_defect_fragment_detail_matter_list);
    }

    private void initArgs() {
    }

    //初始化UI
    private void initUI() {
        // The layout manager and inflater are set up before the listeners, which may later trigger
        // adapter work that needs the inflater.
        initViews();
        setOnInteractListener();
    }
    //事件处理和界面更新
    private void setOnInteractListener() {
        //评价按钮
        mEvaluateBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Opens the evaluation page; on RESULT_OK it calls showUpdateStatusSuccUi(1) on
                // the Result's target UI, and type 1 falls to the default branch there, giving
                // target index 2.
                DefectBean report = presenter.getDefectBean();
                String reportId = report.getMalfunctionId();
                getContainerView().showDefectSubmitEvaluate(getActivity(), DefectDetailMatterListFragment.this, reportId, report)
                        .subscribe(new Action1<Result<DefectDetailMatterListFragment>>() {
                            @Override
                            public void call(Result<DefectDetailMatterListFragment> result) {
                                if (result.resultCode() == Activity.RESULT_OK) {
                                    result.targetUI().showUpdateStatusSuccUi(1);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }
        });
        //完成（问题都修复完了）按钮
        mProcessCompleteBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // After confirmation the status presenter is told the process is complete; unlike
                // the other actions, no matter id list is passed.
                presenter.showDialogWithCancel(getString(R.string.ful_detail_is_all_defects_rectified), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDefectUpdateStatusOperatorPresenter.processComplete();
                    }
                });
            }
        });
        //业主验收通过（问题都验收完了）按钮
        mAcceptanceThroughBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Pass is only offered when the presenter reports no unpassed item; otherwise the
                // failed-item message is shown and no dialog opens.
                if (!presenter.checkIfHasUnPassItem()){
                    //所有的验收条目没有未通过的才可以点击通过
                    presenter.showDialogWithCancel(getString(R.string.ful_detail_is_all_defects_accepted), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String defectIdList = presenter.getMatterIdList();
                            mDefectUpdateStatusOperatorPresenter.acceptanceThrouth(defectIdList);
                        }
                    });
                }else{
                    showInfo(R.string.batch2_lli_Exist_failed_item);
                }
            }
        });

        //业主验收不通过（问题都验收完了）按钮
        mAcceptanceNotThroughBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The not-passed action has no item check, so it can be confirmed whatever the
                // item results are.
                presenter.showDialogWithCancel(getString(R.string.ful_detail_is_all_defects_no_accepted), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String defectIdList = presenter.getMatterIdList();
                        mDefectUpdateStatusOperatorPresenter.acceptanceNotThrouth(defectIdList);
                    }
                });
            }
        });

        //验货通过（长线问题都涉及）按钮
        mCheckThroughBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The same unpassed-item guard as the acceptance pass button; without it a pass
                // could be sent while some items still fail.
                if (!presenter.checkIfHasUnPassItem()){
                    //所有的验收条目没有未通过的才可以点击通过
                    presenter.showDialogWithCancel(getString(R.string.ful_detail_is_Long_lead_items_involved), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String defectIdList = presenter.getMatterIdList();
                            mDefectUpdateStatusOperatorPresenter.checkThrouth(defectIdList);
                        }
                    });
                }else{
                    showInfo(R.string.batch2_lli_Exist_failed_item);
                }
            }
        });

        //验货不通过（长线问题都不涉及）按钮
        mCheckNotThroughBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // No item check here either; confirming sends the check-not-through update for the
                // current matter ids.
                presenter.showDialogWithCancel(getString(R.string.ful_detail_is_Long_lead_items_no_involved), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String defectIdList = presenter.getMatterIdList();
                        mDefectUpdateStatusOperatorPresenter.checkNotThrouth(defectIdList);
                    }
                });
            }
        });

        //已跟进按钮
        mArrivedBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Confirming marks the matters as followed up through the status presenter.
                presenter.showDialogWithCancel(getString(R.string.ful_detail_has_followed), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String defectIdList = presenter.getMatterIdList();
                        mDefectUpdateStatusOperatorPresenter.hasFollow(defectIdList);
                    }
                });
            }
        });

        //选择跟进方式按钮
        mSelectFollowingWayBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Sends the current defect bean straight to the key-submission presenter with no
                // confirmation dialog; this fragment is that presenter's view, so it may answer
                // through the key dialog observables below.
                mDefectChangeSubmitKeyOpsPresenter.uploadEditedDefect(presenter.getDefectBean());
            }
        });
        //签名按钮
        mSign.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Opens the signature screen; only on RESULT_OK is the "EXTRA_Signature_path"
                // extra read and uploaded with the value 9 and the current matter id list.
                SignatureActivity.start(getActivity(), DefectDetailMatterListFragment.this).subscribe(new Action1<Result<DefectDetailMatterListFragment>>() {
                    @Override
                    public void call(Result<DefectDetailMatterListFragment> fulDetailFragmentResult) {
                        if (fulDetailFragmentResult.resultCode() == Activity.RESULT_OK) {
                            String detailRemark = fulDetailFragmentResult.data().getStringExtra("EXTRA_Signature_path");
                            //此处上传业主签名
                            mSignatureOperatorPresenter.submitSignature(9,
                                    detailRemark, presenter.getMatterIdList());
                        }
                    }
                });
            }
        });
        //业主验收不通过按钮
        mOwnerCheckedNotPasswd.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Uses the same confirmation text resource as the check-not-through button, but
                // confirming sends ownerCheckedNotPassed.
                presenter.showDialogWithCancel(getString(R.string.ful_detail_is_Long_lead_items_no_involved), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String defectIdList = presenter.getMatterIdList();
                        mDefectUpdateStatusOperatorPresenter.ownerCheckedNotPassed(defectIdList);
                    }
                });
            }
        });

        //业主验收通过按钮
        mOwnerCheckedPassed.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Uses the same confirmation text resource as the check-through button, but
                // confirming sends ownerCheckedPassed and has no unpassed-item guard.
                presenter.showDialogWithCancel(getString(R.string.ful_detail_is_Long_lead_items_involved), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String defectIdList = presenter.getMatterIdList();
                        mDefectUpdateStatusOperatorPresenter.ownerCheckedPassed(defectIdList);
                    }
                });
            }
        });
    }

    private void initViews() {
        // Turns on the remark area of the toolbar when the list page is set up.
        getToolBarManager().showRemark(true);
        //RecyclerView设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //初始化LayoutInflater
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the helpers attached in onViewCreated so that later results from them no longer
        // reach views of the destroyed hierarchy.
        mSignatureOperatorPresenter.detachView(false);
        mDefectChangeSubmitKeyOpsPresenter.detachView(false);
        mDefectUpdateStatusOperatorPresenter.detachView(false);
    }

    @Override
    public void showRepairDetailUi() {
        // Fills the info area and the position spinner at once, but sets the action buttons only
        // after getFulUser emits; errors there are only printed, which leaves the buttons in their
        // previous state.
        DefectBean defectBean = presenter.getDefectBean();
        initInfo(defectBean);
        initDefectList();
        getFulUser().subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface fulUser) {
                // The bean is read again inside the callback so the button state uses the order as
                // it is when the user arrives, not when the subscription started.
                DefectBean defectBean = presenter.getDefectBean();
                String appStaffRole = getAppStaffRole();
                int state = defectBean.getStatus();
                // hasAction comes from the order status and the staff role from the arguments; a
                // from-type of 2 then forces it false.
                boolean hasAction = DefectBeanHelper.isIfWaiting(state, appStaffRole);
                //来源类型为2时不显示操作按钮
                if (hasAction && defectBean.getFromType() == 2) {
                    hasAction = false;
                }
                if (hasAction) {
                    // An unsigned order passes 6 as the last argument of getObj8State and a signed
                    // one passes null; the returned value is used directly as the animator child
                    // index.
                    Integer hasSignature = defectBean.isSignature() ? null : 6;
                    Integer deleteState =hasSignature;
                    Integer obj8State = DefectBeanHelper.getObj8State(state, null,4,5,0,1,2,3,7, deleteState);
                    mBtnViewAnimator.setDisplayedChild(obj8State);
                }
                // Hides the button area entirely when there is no action, so a child index chosen
                // earlier is not shown.
                SysRes.setVisibleOrGone(mBtnViewAnimator, hasAction);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void showEmptyRepairDetailUi() {
    }

    @Override
    public void showLoadingRepairDetailUi() {
    }

    @Override
    public void showFailRepairDetailUi() {
    }

    /**
     * Receives the bean from showRepairDetailUi but currently writes nothing to the screen.
     */
    private void initInfo(DefectBean defectBean) {
    }

    /**
     * Bound in findViews; initDefectList sets its adapter and listener.
     */
    Spinner mPositionSp;

    /**
     * Entry 0 is the "all" label and entry i (i > 0) is the place name of matter i-1; for matters
     * A and B the list is [all, A, B] and choosing B passes 2 to selectPosition.
     */
    private void initDefectList() {
        List<String> defectList = new ArrayList<>();
        String strAll = getString(R.string.ful_defect_detail_all);
        defectList.add(strAll);//全部
        List<FulMatter> fulDetailFulList = presenter.getFulMatterList();
        for (FulMatter fulDetail : fulDetailFulList) {
            defectList.add(fulDetail.getMatterPlaceName());
        }
        // The first layout is used for the closed spinner and the second for the drop-down rows,
        // each with its own text view id.
        ArrayAdapter spinnerAdapter = new SimpleArrayAdapter<String>(getActivity(),
                R.layout.ful_defect_item_spinner,
                R.layout.ful_defect_item_spinner1) {
            @Override
            public void convert(ViewHolder holder, String data, int layoutResId) {
                holder.setText(R.id.tv_ful_defect_item_spinner, data);
            }
            @Override
            public void convert4DropDown(ViewHolder holder, String data, int layoutResId) {
                holder.setText(R.id.tv_ful_defect_item_spinner1, data);
            }
        };
        spinnerAdapter.addAll(defectList);
        mPositionSp.setAdapter(spinnerAdapter);
        // The raw spinner position goes to the presenter, so it must treat 0 as all and shift
        // other values by one; Android normally also reports the initial selection after
        // setAdapter.
        mPositionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.selectPosition(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showMatterListUi8Position() {
        // A new adapter is set each time, which makes the list rebind all rows from the presenter
        // and return to the top.
        mPrehandoverPointListAdapter = new PreDefectListAdapter();
        mRecyclerView.setAdapter(mPrehandoverPointListAdapter);
    }

    @Override
    public void showSelectedDefectUiAction(FulMatter defect) { //点击修复列表的某一个细节，跳转至修复列表详情
        // Opens the editor for the tapped matter, passing only its id.
        getContainerView().showDefectEditor(getActivity(), defect.getMatterId());
    }

    /**
     * Keeps no list of its own: the count and every row are read from the presenter at bind time,
     * so a presenter change shows only after a new adapter or a notify call.
     */
    public class PreDefectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return presenter.getMatterItemBeanListSize();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same holder type, which is why onBindViewHolder can cast without
            // checking the view type.
            return PreDefectVh.create17(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            PreDefectVh vh = (PreDefectVh) holder;
            final TempMalfunctionPointBean item = presenter.getMatterItemBean8Position(position);
            // The completed label is always hidden on this list.
            SysRes.setVisibleOrGone(vh.completedTv, false);
            vh.locationNameTv.setText(item.getPositionName());
            vh.pointNameTv.setText(item.getPointNameReName());
            // Formats the defect count with Locale.CHINA, so digits do not depend on the device
            // locale.
            vh.sumTv.setText(String.format(Locale.CHINA, getString(R.string.hoa_string_1), item.getNoOfDefects()));
            SysRes.setVisibleOrGone(vh.hasImageIcon, item.isHasImage());
            SysRes.setVisibleOrGone(vh.redIcon, item.isHasNotPassItem());
            SysRes.setVisibleOrGone(vh.longLeadItemIcon, item.isHasLongLeadItem());
            ArrayList<FulItem> matterList = item.getMatterList();

            // Initialised with the current context before each row's text is built.
            SpannableStringUtils.init(getContext());
            SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
            // Each matter becomes a "type_issues" line, followed by a red, centred dot when its
            // long-lead status is 2; for two matters where only the second is long-lead the text
            // is "T1_I1\nT2_I2 ● \n", always ending in a newline.
            for (int i = 0; i < matterList.size(); i++) {
                FulItem fulItem = matterList.get(i);
                builder.append(fulItem.getTypeMalfunctionClassName() + "_" + fulItem.getIssueMalfunctionClassNameList());
                if (fulItem.getLongLeadItemStatus() == 2) {
                    builder.append(" ● ").setForegroundColor(Color.RED).setFontSize(15, true).setAlign(Layout.Alignment.ALIGN_CENTER);
                }
                builder.append("\n");
            }
            vh.workTrayTv.setText(builder.create());
            int matterSum = item.getNoOfDefects();
            // Uses the default locale, unlike the Locale.CHINA format used for sumTv above.
            vh.positionTv.setText(String.format(getString(R.string.prehandover_sum_matter_detial_fragment), matterSum));

            boolean hasRemark = item.isHasRemark();
            SysRes.setVisibleOrGone(vh.commentQtyTv, hasRemark);
            // The position is read from the holder at click time rather than from the bound
            // position, so a row that moved after binding still maps to the right item.
            vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    presenter.selectMatterItem(holder.getAdapterPosition());
                    showPrehandoverItemListPage(holder.getAdapterPosition());
                }
            });
            // Only the last row gets 70dp of bottom padding, converted to pixels; with 5 rows,
            // position 4 is padded and rows 0 to 3 get 0. The explicit 0 is needed because
            // recycled holders keep the padding from earlier binds.
            int position0 = position == getItemCount() - 1 ? (int) SysRes.getDpDimen(getActivity(), 70) : 0;//处理最后一项遮挡问题
            vh.containerLl.setPadding(0, 0, 0, position0);
            boolean isReportOwner = item.isReportOwner();
            // The new label is visible only when the point's report owner flag is set.
            SysRes.setVisibleOrGone(vh.newTv,isReportOwner);
        }


    }

    /**
     * Holds the views of one ful_item_defect_matter_v2 row; all lookups are done once, in the
     * constructor.
     */
    public static class PreDefectVh extends RecyclerView.ViewHolder {
        TextView commentQtyTv;
        TextView positionTv;
        ImageView longLeadItemIcon;
        ImageView redIcon;
        ImageView hasImageIcon;
        LinearLayout containerLl;
        TextView locationNameTv;
        TextView pointNameTv;
        TextView workTrayTv;
        TextView sumTv;
        TextView completedTv;
        TextView newTv;

        public PreDefectVh(@NonNull View itemView) {
            super(itemView);
            commentQtyTv = (TextView) itemView.findViewById(R.id.CommentQtyTv_prehandover_item_defect_matter);
            positionTv = (TextView) itemView.findViewById(R.id.positionTv_prehandover_item_defect_matter);
            longLeadItemIcon = (ImageView) itemView.findViewById(R.id.long_lead_item_ic_prehandover_item_defect_matter);
            redIcon = (ImageView) itemView.findViewById(R.id.redIcon_prehandover_item_defect_matter);
            hasImageIcon = (ImageView) itemView.findViewById(R.id.HasImageIcon_prehandover_item_defect_matter);
            pointNameTv = (TextView) itemView.findViewById(R.id.PointNameTv_prehandover_item_defect_matter);
            sumTv = (TextView) itemView.findViewById(R.id.SumTv_prehandover_item_defect_matter);
            locationNameTv = (TextView) itemView.findViewById(R.id.LocationNameTv_prehandover_item_defect_matter);
            workTrayTv = (TextView) itemView.findViewById(R.id.WorkTrayTv_prehandover_item_defect_matter);
            containerLl = (LinearLayout) itemView.findViewById(R.id.ContainerLl_prehandover_item_defect_matter);
            completedTv = (TextView) itemView.findViewById(R.id.completedTv_prehandover_item_defect_matter);
            newTv = (TextView) itemView.findViewById(R.id.NewTv_prehandover_item_defect_matter);
        }

        /**
         * Public entry point used by PreDefectListAdapter; it only delegates to newHolder.
         */
        public static PreDefectVh create17(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static PreDefectVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches row views itself.
            return new PreDefectVh(inflater.inflate(R.layout.ful_item_defect_matter_v2, parent, false));

        }
    }

    /**
     * 预交方列表显示视角
     *
     */
    private void showPrehandoverItemListPage(int position) {
        // Picks the offline or online matter list page from OfflineMatterUtils.isOfflineMatter and
        // passes both the same arguments; on RESULT_OK either page leads to a detail refresh
        // through showPrehandoverItemListPageCallBack.
        DefectBean defectBean = presenter.getDefectBean();
        TempMalfunctionPointBean newPrePointBean = presenter.getMatterItemBean8Position(position);
        String appStaffRole = getAppStaffRole();
        if (OfflineMatterUtils.isOfflineMatter()) {//离线回显
            getContainerView().showDefectMatterListOfflinePage(getActivity(), this, appStaffRole,
                    defectBean.getMalfunctionId(), newPrePointBean.getMalfunctionClassId(),
                    false, newPrePointBean.getPointName(),
                    newPrePointBean.getPointLocation(), defectBean,newPrePointBean)
                    .subscribe(new Action1<Result<DefectDetailMatterListFragment>>() {
                        @Override
                        public void call(Result<DefectDetailMatterListFragment> result) {
                            // The callback goes through the Result's target UI instead of a
                            // captured reference to this fragment.
                            if (result.resultCode() == Activity.RESULT_OK) {
                                Intent data = result.data();
                                result.targetUI().showPrehandoverItemListPageCallBack(data);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            getContainerView().showDefectMatterListPage(getActivity(), this,
                    appStaffRole, defectBean.getMalfunctionId(), newPrePointBean.getMalfunctionClassId(), false,
                    newPrePointBean.getPointName(),
                    newPrePointBean.getPointLocation(), defectBean,newPrePointBean)
                    .subscribe(new Action1<Result<DefectDetailMatterListFragment>>() {
                        @Override
                        public void call(Result<DefectDetailMatterListFragment> result) {
                            if (result.resultCode() == Activity.RESULT_OK) {
                                Intent data = result.data();
                                result.targetUI().showPrehandoverItemListPageCallBack(data);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    private void showPrehandoverItemListPageCallBack(Intent data) {
        // The returned Intent is ignored; any successful return simply reloads the repair detail.
        presenter.updateRepairDetail();
    }

    private void updateInfoFragment() {
        // Only acts when the parent fragment is a DefectDetailClerkFragment; with any other parent
        // or none it does nothing.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof DefectDetailClerkFragment) {
            ((DefectDetailClerkFragment) parentFragment).updateInfoFragment();
        }
    }

    /**
     * A second row adapter that binds PicturePieceViewHolder rows; its constructor is private, so
     * only this fragment's class can create it.
     */
    public class PrehandoverPointListAdapter extends RecyclerView.Adapter {

        private PrehandoverPointListAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return PicturePieceViewHolder.newInstance(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final TempMalfunctionPointBean item = presenter.getMatterItemBean8Position(position);
            // A null item returns early, so a recycled holder keeps whatever text it showed
            // before.
            if (item == null) {
                return;
            }

            PicturePieceViewHolder viewHolder = (PicturePieceViewHolder) holder;
            viewHolder.mWorkTrayTv.setText(item.getPositionName());
            // Builds the same "type_issues" lines as PreDefectListAdapter, but as plain text with
            // no long-lead marker.
            StringBuilder stringBuilder = new StringBuilder();
            ArrayList<FulItem> list = item.getMatterList();
            for (int i = 0; i < list.size(); i++) {
                FulItem fulItem = list.get(i);
                stringBuilder.append(fulItem.getTypeMalfunctionClassName());
                stringBuilder.append("_");
                stringBuilder.append(fulItem.getIssueMalfunctionClassNameList());
                stringBuilder.append("\n");
            }
            viewHolder.mContentTv.setText(stringBuilder.toString());
            int fulSum = item.getNoOfDefects();
            viewHolder.mMatterSumTv.setText(String.format(getString(R.string.prehandover_sum_matter_detial_fragment), fulSum));
            viewHolder.mPointNameTv.setText(item.getPointName());
            // A count of zero hides the sum label instead of showing a zero.
            SysRes.setVisibleOrGone(viewHolder.mMatterSumTv, fulSum != 0);
            SysRes.setVisibleOrGone(viewHolder.mHasImageIcon, item.isHasImage());

            viewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    presenter.selectMatterItem(holder.getAdapterPosition());
                    showPrehandoverItemListPage(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return presenter.getMatterItemBeanListSize();
        }
    }

    /**
     * Holds the views of one ful_item_defect_matter row; it can only be created through its
     * private newHolder, which is reachable inside this fragment's class.
     */
    public static class DefectVh extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView workTrayTv;
        TextView contentTv;
        TextView positionTv;
        TextView commentQtyTv;
        LinearLayout statusLl;
        ImageView statusIcon;
        CheckBox statusCheckBox;
        LinearLayout containerLl;

        public DefectVh(View itemView) {
            super(itemView);
            containerLl =(LinearLayout)itemView.findViewById(R.id.ContainerLl_ful_item_defect_matter);
            icon = (ImageView) itemView.findViewById(R.id.Iv_ful_item_defect_matter);
            workTrayTv = (TextView) itemView.findViewById(R.id.WorkTrayTv_ful_item_defect_matter);
            contentTv = (TextView) itemView.findViewById(R.id.contentTv_ful_item_defect_matter);
            positionTv = (TextView) itemView.findViewById(R.id.positionTv_ful_item_defect_matter);
            commentQtyTv = (TextView) itemView.findViewById(R.id.CommentQtyTv_ful_item_defect_matter);
            statusLl = (LinearLayout) itemView.findViewById(R.id.statusLl_ful_item_defect_matter);
            statusIcon = ((ImageView) itemView.findViewById(R.id.statusIv_ful_item_defect_matter));
            statusCheckBox = (CheckBox) itemView.findViewById(R.id.statusCb_ful_item_defect_matter);
        }

        private static DefectVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            return new DefectVh(inflater.inflate(R.layout.ful_item_defect_matter, parent, false));
        }


    }


    /**
     * Holds the views of one ful_creator_item_piece_edit row, created through newInstance for
     * PrehandoverPointListAdapter.
     */
    public static class PicturePieceViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIv;
        public TextView mContentTv;
        public TextView mWorkTrayTv;
        public TextView mSubjectTv;
        public TextView mMatterSumTv;
        public TextView mPointNameTv;
        public ImageView mHasImageIcon;
        public ImageView mDeleteIv;
        private final View mSeparator;

        public PicturePieceViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.Iv_ful_creator_item_piece_edit);
            mContentTv = (TextView) itemView.findViewById(R.id.contentTv_ful_creator_item_piece_edit);
            mWorkTrayTv = (TextView) itemView.findViewById(R.id.workTrayTv_ful_creator_item_piece_edit);
            mSubjectTv = (TextView) itemView.findViewById(R.id.SubjectTv_ful_creator_item_piece_edit);
            mMatterSumTv = (TextView) itemView.findViewById(R.id.MatterSumTv_ful_creator_item_piece_edit);
            mPointNameTv = (TextView) itemView.findViewById(R.id.PointNameTv_ful_creator_item_piece_edit);
            mHasImageIcon = (ImageView) itemView.findViewById(R.id.HasImageIcon_ful_creator_item_piece_edit);
            mSeparator = itemView.findViewById(R.id.IvSeparator_ful_creator_item_piece_edit);
            mDeleteIv = (ImageView) itemView.findViewById(R.id.deleteIv_ful_creator_item_piece_edit);

        }

        public static RecyclerView.ViewHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.ful_creator_item_piece_edit, parent, false);
            return new PicturePieceViewHolder(view);
        }
    }

    //显示修复提交成功
    @Override
    public void showCompleteSubmitSuccUi() {
        // Sets RESULT_OK first so the caller sees success even when the page stays;
        // mIsClosePageAfterCommit starts true and commitFuaAction also sets it true, which leads
        // to closePage.
        getActivity().setResult(Activity.RESULT_OK);
        if (mIsClosePageAfterCommit) {
            closePage();
        } else {
            presenter.updateRepairDetail();
        }
    }

    @Override
    public void showSubmitCheckUi() {
        // Opens the submit-check page; its result is received but not acted on, and errors are
        // only printed.
        DefectBean report = presenter.getDefectBean();
        getContainerView().showDefectSubmitCheck(getActivity(), this, report)
                .subscribe(new Action1<Result<DefectDetailMatterListFragment>>() {
                    @Override
                    public void call(Result<DefectDetailMatterListFragment> result) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void showUpdateStatusSuccUi(int type) {
        // Reloads the detail, then maps the update type to the list index returned to the caller:
        // 2, 3 or 5 give 3; 8, 9 or 11 give 1; 12 gives 0; any other type, such as 1, gives 2. The
        // page then goes back.
        presenter.updateRepairDetail();

        Intent data = new Intent();
        int extra_targetIndex;
        switch (type) {
            case 2:
            case 3:
            case 5:
                extra_targetIndex = 3;
                break;
            case 8:
            case 9:
            case 11:
                extra_targetIndex = 1;
                break;
            case 12:
                extra_targetIndex = 0;
                break;
            default:
                extra_targetIndex = 2;
        }
        data.putExtra(EXTRA_DefectListTargetIndex, extra_targetIndex);
        getActivity().setResult(Activity.RESULT_OK, data);
        getContainerView().pageBack();

    }

    //查询修复单选择钥匙领取方式
    private void showKeyAppointmentUi() {
        // FuaModule is flagged for a malfunction submission before the selection page opens, so
        // that page sees the flag when it starts.
        DefectBean report = presenter.getDefectBean();
        FuaModule.getInstance().setSubmitMalfunction(true);
        getContainerView().showFoaSelection(getActivity(), DefectDetailMatterListFragment.this, report.getMalfunctionId(),
                report, "0")
                .subscribe(new Action1<Result<DefectDetailMatterListFragment>>() {
                    @Override
                    public void call(Result<DefectDetailMatterListFragment> result) {
                        // Forwarded for any result code that carries an Intent, a cancel included.
                        // commitFuaAction reads extras from this Intent, so it expects a non-null one.
                        if (result.data() != null) {
                            result.targetUI().commitFuaAction(result.data());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
    private void commitFuaAction(Intent data) {
        // Defaults apply when an extra is missing: with no extras the upload runs, and setting
        // ARG_isUploadEditedDefectByKeyAppointment to true skips it.
        boolean isUploadEditedDefectByKeyAppointment = data.getBooleanExtra(ARG_isUploadEditedDefectByKeyAppointment, false);
        boolean isShowSubmitUiNext = data.getBooleanExtra(ARG_isShowSubmitUiNext, true);
        if (isShowSubmitUiNext && !isUploadEditedDefectByKeyAppointment) {//保存修复工单
            DefectBean defectBean = presenter.getDefectBean();
            mDefectChangeSubmitKeyOpsPresenter.uploadEditedDefect(defectBean);
        }
        // Whatever the upload choice, the detail reloads, RESULT_OK is set and
        // DefectMultiListFragment is flagged to update once on its next resume.
        mIsClosePageAfterCommit = true;
        presenter.updateRepairDetail();
        getActivity().setResult(Activity.RESULT_OK);
        DefectMultiListFragment.setUpdateOnceOnResume(true);
    }
    @Override
    public void closePage() {
        // Leaves the page through the container's back navigation.
        getContainerView().pageBack();
    }

    @Override
    public Observable<Boolean> showKeyAppointmentTipUiObservable(DefectServerInterface.UpdateDefectArg arg) {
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
    public Observable<Boolean> showKeyBoxDisclaimerUiObservable(DefectServerInterface.UpdateDefectArg arg) {
        // Emits exactly one value and then completes: true for agree, false for disagree and null
        // for dismiss, so subscribers must accept a null Boolean.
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
                new KeyBoxDisclaimerDialog(getActivity(), viewLister).show();
            }
        });
    }

    @NonNull
    @Override
    public Observable<Boolean> showChooseSubmitKeyUiObservable(final DefectServerInterface.UpdateDefectArg updateDefectArg) {
        // The key-box button emits true. The key-appointment button first opens the appointment
        // flow, whose outcome arrives later through commitFuaAction, and then emits null, the same
        // value as dismiss, so a subscriber cannot tell those two apart by value.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                ChooseSubmitKeyDialog.ViewLister viewLister = new ChooseSubmitKeyDialog.ViewLister() {
                    @Override
                    public void onKeyAppointmentBtnClick() {
                        showKeyAppointmentUi();
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyBoxBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                };
                new ChooseSubmitKeyDialog(getActivity(), viewLister, true).show();
            }
        });
    }


}
