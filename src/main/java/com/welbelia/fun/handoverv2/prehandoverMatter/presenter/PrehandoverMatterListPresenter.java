/*
 * Drives a list of follow-up matter records for a RecyclerView-backed view. updateMatterListUI
 * waits for the view's login observable, fetches server records and puts any locally staged
 * unsubmitted record from the HandoverV2DataManager cache in front. It stores the result in
 * mMalfunctionClassArrayList, which the position-based adapter methods read. Taps go to the
 * editor, the detail page or a tip dialog, depending on whether the record is unsubmitted and
 * whether committing is disabled. The cache's first-in flag makes the first empty result open the
 * new-record editor once instead of the empty UI. The list field is null until a load or the empty
 * fallback has filled it.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverMatterListView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTipDialogView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PrehandoverMatterListPresenter extends BasePresenter<PrehandoverMatterListView> {

    /**
     * Passed, together with malfunctionClassId, to getMatterListObservable to choose which server
     * records are fetched.
     */
    private String malfunctionId;
    private String malfunctionClassId;
    /**
     * Rows in display order: the staged local record first when one exists, then the server
     * records; each load replaces the whole list.
     */
    private ArrayList<MalfunctionClassBean> mMalfunctionClassArrayList;
    /**
     * When true, tapping an unsubmitted record discards it behind a tip dialog, and an empty first
     * load shows the empty UI instead of opening the editor.
     */
    private boolean mIsPrehandoverUnAbleCommitMatter;
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    //constructor
    public PrehandoverMatterListPresenter(String malfunctionId, String malfunctionClassId) {
        this.malfunctionId = malfunctionId;
        this.malfunctionClassId = malfunctionClassId;
    }

    /*===========RecyclerView===========*/

    public String getDatetimeStr(MalfunctionClassBean recordBeen8position) {
        //不显示日期
        return "";
    }

    /**
     * Chooses the total label: unsubmitted beans get the unsubmitted text, beans with zero
     * processing or at most one item get "", and the rest get a formatted total, e.g. 3 processing
     * and 5 items gives prehandover_Total_N with 5.
     */
    public String getMatterListCountStr(MalfunctionClassBean bean) {
        String matterAmountStr;
        if (bean.isUnSubmitted()) {
            matterAmountStr = getView().getResourceString(R.string.prehandover_Unsubmitted);
        } else if (bean.getMatterPrecessingAmount() == 0) {
            matterAmountStr = "";
        } else {
            int itemListCount = bean.getItemListCount();
            if (itemListCount <= 1) {//不显示数量小于2的条目总数
                matterAmountStr = "";
            } else {
                matterAmountStr = this.getView().getResourceString(R.string.prehandover_Total_N, itemListCount);
            }
        }
        return matterAmountStr;
    }

    /**
     * Status label for submitted beans: 0 processing gives completed, one or fewer items gives
     * processing, and otherwise the processing count is formatted, e.g. 2 processing of 4 items
     * gives prehandover_X_Processing with 2; unsubmitted beans get "".
     */
    public String getDealMatterListCountStr(MalfunctionClassBean bean) {
        String matterAmountStr;
        if (bean.isUnSubmitted()) {
            matterAmountStr = "";
        } else {
            int itemListCount = bean.getItemListCount();
            Integer matterPrecessingAmount = bean.getMatterPrecessingAmount();
            if (matterPrecessingAmount == 0) {
                //处理完毕
                matterAmountStr = getView().getResourceString(R.string.prehandover_Completed);
            } else if (itemListCount <= 1) {
                //正在处理
                matterAmountStr = getView().getResourceString(R.string.prehandover_Processing);
            } else {
                matterAmountStr = getView().getResourceString(R.string.prehandover_X_Processing, matterPrecessingAmount);
            }
        }
        return matterAmountStr;
    }

    public String getStateStr(MalfunctionClassBean recordBeen8position) {
        // Supplies one string id per state, in the order unsubmitted, submitting, processing,
        // completed, and resolves whichever id chooseObj8MatterState returns.
        int state8i18n = MalfunctionClassBean.chooseObj8MatterState(recordBeen8position, R.string.prehandover_Unsubmitted, R.string.prehandover_submitting, R.string.prehandover_Processing, R.string.prehandover_Completed);
        return getView().getResourceString(state8i18n);
    }

    public int getRecordListCount() {
        // Requires a prior load or empty fallback, because the list is not created before then.
        return mMalfunctionClassArrayList.size();
    }

    public MalfunctionClassBean getRecord8Position(int position) {
        return mMalfunctionClassArrayList.get(position);
    }

    /*===========Presenter===========*/
    public void selectMatter8position(int position) {
        MalfunctionClassBean record8Position = getRecord8Position(position);
        // Only unsubmitted rows can be edited; submitted ones open the read-only detail page.
        if (record8Position.isUnSubmitted()) {
            if (mIsPrehandoverUnAbleCommitMatter) {
                // Dropping the staged record from the cache keeps the next reload from prepending
                // it again.
                HandoverV2DataManager.<MalfunctionClassBean>getCache()
                        .clearLocalPrehandoverMatter();
                String content = getResourceString(R.string.prehandover_Follow_up_List_is_no_longer_available);
                getView().showPrehandoverTipDialog(content, new PrehandoverTipDialogView.PrehandoverTipDialogListener() {
                    @Override
                    public void onConfirmBanClick() {
                        // Reloading on confirm removes the discarded row from the list.
                        updateMatterListUI();
                    }
                });
            } else {
                getView().showMatterEditUi(record8Position);
            }
        } else {
            getView().show2RecordDetailUi(record8Position);
        }
    }


    /**
     * Callbacks for the three-button sheet that addNewRecord shows when a staged record already
     * exists.
     */
    public interface RecordOperationSelectListener {
        void selectCancel();

        void selectDelete();

        void selectEdit();
    }

    /**
     * Allows one staged record at a time: if the cache already holds one, the user chooses to edit
     * it, delete it or cancel; otherwise a fresh record is created.
     */
    public void addNewRecord(boolean headIfIsEmpty) {
        MalfunctionClassBean localMalfunctionClass = HandoverV2DataManager.<MalfunctionClassBean>getCache()
                .getLocalMalfunctionClass();
        if (localMalfunctionClass != null) {
            String title;
            String edit;
            String delete;
            String cancel = getView().getResourceString(R.string.prehandover_Cancel);

            title = getView().getResourceString(R.string.prehandover_There_have_not_been_submitted);
            edit = getView().getResourceString(R.string.prehandover_Edit);
            delete = getView().getResourceString(R.string.prehandover_Delete);

            RecordOperationSelectListener recordOperationSelectListener = new RecordOperationSelectListener() {
                @Override
                public void selectEdit() {
                    // Reads the cache again at click time, so the record edited is whatever is
                    // staged when the button is pressed.
                    MalfunctionClassBean localMalfunctionClass = HandoverV2DataManager.<MalfunctionClassBean>getCache()
                            .getLocalMalfunctionClass();
                    getView().showMatterEditUi(localMalfunctionClass);
                }

                @Override
                public void selectDelete() {
                    HandoverV2DataManager.<MalfunctionClassBean>getCache()
                            .clearLocalPrehandoverMatter();
                    // Reloads so that the deleted staged row leaves the list.
                    updateMatterListUI();
                }

                @Override
                public void selectCancel() {
                    //do nothing
                    return;
                }
            };
            getView().showRecordOperationSelectUi(title, edit, delete, cancel, recordOperationSelectListener);
            return;
        }

        showAddNewRecordUi();
    }

    /**
     * Builds an empty local record with the default phone and place and stores it in the cache, so
     * later loads show it first, then opens the editor for its matter id.
     */
    private void showAddNewRecordUi() {
        String defaultMobilePhone = null;
        // If the user is not logged in, the exception is swallowed and the record is created with
        // a null default phone.
        try {
            defaultMobilePhone = HandoverV2DataManager.getDefaultMobilePhone(getView().getUser());
        } catch (UserNotLoginException e) {
            //ignore exception
        }
        MalfunctionClassBean malfunctionClassBean = MalfunctionClassBean.newLocalEmptyInstance(defaultMobilePhone, HandoverV2DataManager.getDefaultMatterPlace());
        HandoverV2DataManager.<MalfunctionClassBean>getCache()
                .setLocalMalfunctionClass(malfunctionClassBean);
        getView().showAddNewRecordUi(malfunctionClassBean.getMatterId());
    }

    //presenter交给view显示不同的 无跟进事项提示
    private boolean showEmptyUi() {
        // Rebuilds the list from the staged record alone, for use when the server returns no data;
        // it returns true when the list ended up empty.
        mMalfunctionClassArrayList = new ArrayList<>();
        //显示本地预交接内容
        MalfunctionClassBean localMalfunctionClass = HandoverV2DataManager.<MalfunctionClassBean>getCache()
                .getLocalMalfunctionClass();
        if (localMalfunctionClass != null) {
            mMalfunctionClassArrayList.add(localMalfunctionClass);
        }

        int dataSize = mMalfunctionClassArrayList.size();
        if (dataSize <= 0) {
            // The first-in flag is cleared before the editor opens, so this auto-open happens only
            // once while the flag stays off.
            if (HandoverV2DataManager.<MalfunctionClassBean>getCache().isFirstIn() && !mIsPrehandoverUnAbleCommitMatter) {
                //第一次进入跟进事项页面时，直接显示 跟进事项编辑界面
                //默认新增暂存
                HandoverV2DataManager.<MalfunctionClassBean>getCache().disableFirstInTag();
                showAddNewRecordUi();
            } else {
                getView().showEmptyUI();
            }
            return true;
        } else {
            getView().updateMatterList();
            return false;
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public PrehandoverMatterListPresenter setPrehandoverUnAbleCommitMatter(boolean installEstateUnAbleCommitMatter) {
        mIsPrehandoverUnAbleCommitMatter = installEstateUnAbleCommitMatter;
        return this;
    }

    /**
     * Runs the login action, fetches records for the stored ids, prepends the staged record and
     * stores the result; errors that mean no data fall back to showEmptyUi.
     */
    public void updateMatterListUI() {
        getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<MalfunctionClassBean>>>() {
                    @Override
                    public Observable<ArrayList<MalfunctionClassBean>> call(UserInterface userInterface) {
                        return HandoverV2DataManager.getMatterListObservable(userInterface, getMalfunctionId(PrehandoverMatterListPresenter.this), getMalfunctionClassId(PrehandoverMatterListPresenter.this));
                    }
                })
                .map(new Func1<ArrayList<MalfunctionClassBean>, ArrayList<MalfunctionClassBean>>() {
                    @Override
                    public ArrayList<MalfunctionClassBean> call(ArrayList<MalfunctionClassBean> malfunctionClassBeen) {
                        // Creates a new list rather than changing the server list, so that the
                        // staged record sits at index 0.
                        ArrayList<MalfunctionClassBean> newList = new ArrayList<>();
                        MalfunctionClassBean localMalfunctionClass = HandoverV2DataManager.<MalfunctionClassBean>getCache()
                                .getLocalMalfunctionClass();
                        if (localMalfunctionClass != null) {
                            newList.add(localMalfunctionClass);
                        }
                        newList.addAll(malfunctionClassBeen);
                        return newList;
                    }
                })
                .subscribe(new Action1<ArrayList<MalfunctionClassBean>>() {
                    @Override
                    public void call(ArrayList<MalfunctionClassBean> malfunctionClassBeen) {
                        // Stored before the attachment check, so the data is kept even if the view
                        // has already detached.
                        mMalfunctionClassArrayList = malfunctionClassBeen;
                        //NullPointerException
                        if (!isViewAttached()) {
                            return;
                        }
                        int dataSize = mMalfunctionClassArrayList.size();
                        if (dataSize <= 0) {
                            if (HandoverV2DataManager.<MalfunctionClassBean>getCache().isFirstIn() && !mIsPrehandoverUnAbleCommitMatter) {
                                //第一次进入跟进事项页面时，直接显示 跟进事项编辑界面
                                //默认新增暂存
                                HandoverV2DataManager.<MalfunctionClassBean>getCache().disableFirstInTag();
                                showAddNewRecordUi();
                            } else {
                                getView().showEmptyUI();
                            }
                        } else {
                            getView().updateMatterList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) return;

                        // dealCommonException returning true means the error has already been
                        // reported to the view, so only the empty state remains to show.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showEmptyUI();
                            return;
                        }

                        // The pre-defect multi-page cache from another data manager decides
                        // whether the no-data cases fall back to showEmptyUi; if it has content,
                        // nothing is changed.
                        MultiPageBuzObjDataSet preDefectMultiPageCache = PreDefectDataManager.sPreDefectDataModel.getPreDefectMultiPageCache();

                        // NoSuchElementException is treated as "no records" rather than as a
                        // failure.
                        if (throwable instanceof NoSuchElementException) {
                            if (preDefectMultiPageCache.isEmpty()) {
                                triggerShowEmptyUi(PrehandoverMatterListPresenter.this);
                            }
                            return;
                        }

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            switch (stateCode) {
                                // State code 2003 gets the same no-data handling as
                                // NoSuchElementException.
                                case 2003:
                                    if (preDefectMultiPageCache.isEmpty()) {
                                        triggerShowEmptyUi(PrehandoverMatterListPresenter.this);
                                    }
                                    break;
                                default:
                                    //ErrorCodeException
                                    getView().showEmptyUI();
                                    // Other error codes show the empty UI and the server's own
                                    // message.
                                    showInfo(stateMsg);
                                    break;
                            }
                        } else {
                            // Any other throwable shows the empty UI with a generic failed-to-load
                            // message.
                            getView().showEmptyUI();
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /*====================Getter & Setter================*/
    private static String getMalfunctionId(PrehandoverMatterListPresenter prehandoverMatterListPresenter) {
        return prehandoverMatterListPresenter.malfunctionId;
    }

    private static String getMalfunctionClassId(PrehandoverMatterListPresenter prehandoverMatterListPresenter) {
        return prehandoverMatterListPresenter.malfunctionClassId;
    }

    private static boolean triggerShowEmptyUi(PrehandoverMatterListPresenter prehandoverMatterListPresenter) {
        // Static forwarder that the anonymous error handler uses to reach the private showEmptyUi;
        // its result is not used by that caller.
        return prehandoverMatterListPresenter.showEmptyUi();
    }

}
