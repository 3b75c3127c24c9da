/*
 * Presenter for a list of follow-up matters: it loads matters from the server and shows them, with
 * at most one local unsubmitted matter held in FulDataManager.sCache. updateMatterListUI gets the
 * user from the view's login action and fetches the matters. It puts the cached local matter in
 * front of them and stores the result in mFulMatterArrayList, which getRecordListCount,
 * getRecord8Position and the label methods then read for each row. mFulMatterArrayList stays null
 * until a load succeeds or showEmptyUi runs, so the row methods need a finished load first. The
 * sCache first-in flag and mIsFulUnAbleCommitMatter decide whether an empty list opens the
 * new-matter page or the empty state.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterListView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;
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

public class FulMatterListPresenter extends BasePresenter<FulMatterListView> {
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * When true, tapping the local unsubmitted matter drops it and shows a tip instead of the
     * editor, and an empty list never jumps to the new-matter page.
     */
    private boolean mIsFulUnAbleCommitMatter;
    private String malfunctionId;
    private String malfunctionClassId;
    private ArrayList<FulMatter> mFulMatterArrayList;

    public FulMatterListPresenter(String malfunctionId, String malfunctionClassId) {
        this.malfunctionId = malfunctionId;
        this.malfunctionClassId = malfunctionClassId;
    }

    /**
     * Picks the screen for a tapped row: unsubmitted matters open the editor unless committing is
     * blocked, and all other matters open the detail page.
     */
    public void selectMatter8position(final int position) {
        // Needs mFulMatterArrayList to be loaded already, and position must be a valid index into
        // it.
        final FulMatter record = getRecord8Position(position);

        // 新事項
        if (record.isUnSubmitted()) {
            if (mIsFulUnAbleCommitMatter) {
                // The local matter is dropped before the dialog, so the reload started on confirm
                // no longer puts it at the top of the list.
                FulDataManager.sCache.clearLocalFulMatter();

                String msg = getResourceString(R.string.ful_Follow_up_List_is_no_longer_available);
                HoaAndFulTipDialogView.HoaAndFulTipDialogListener listener = new HoaAndFulTipDialogView.HoaAndFulTipDialogListener() {
                    @Override
                    public void onConfirmBanClick() {
                        updateMatterListUI();
                    }
                };
                getView().showHoaAndFulTipDialog(msg, listener);

            } else {
                getView().showMatterEditUi(record);
            }
        } else {
            getView().show2RecordDetailUi(record);
        }
    }

    public FulMatter getRecord8Position(int position) {
        return mFulMatterArrayList.get(position);
    }

    public String getDatetimeStr(FulMatter d) {
        return "";
    }

    public String getStateStr(FulMatter d) {
        // Passes the four state labels in the order unsubmitted, submitting, processing,
        // completed, and gets back the resource id for this matter's state.
        Integer stateRes = FulMatter.chooseObj8MatterState(d
                , R.string.ful_Unsubmitted
                , R.string.ful_submitting
                , R.string.ful_Processing
                , R.string.ful_Completed);
        return getView().getResourceString(stateRes);
    }

    /**
     * Progress label for submitted matters, e.g. 3 items with 2 processing gives the formatted "X
     * processing" text with 2, 1 item with 1 processing gives plain "processing", and 0 processing
     * gives "completed"; unsubmitted matters get an empty string.
     */
    public String getDealMatterListCountStr(FulMatter d) {
        if (d.isUnSubmitted()) {
            return "";
        }

        int all = d.getItemListCount();
        Integer precessing = d.getMatterPrecessingAmount();

        if (precessing == 0) {
            return getView().getResourceString(R.string.ful_Completed);
        }

        if (all <= 1) {
            return getView().getResourceString(R.string.ful_Processing);
        } else {
            return getView().getResourceString(R.string.ful_X_Processing, precessing);
        }
    }

    /**
     * Second row label: unsubmitted matters show the unsubmitted text, and a total is shown only
     * when items are still processing and there is more than one, e.g. 3 items with 1 processing
     * gives the "Total N" text with 3.
     */
    public String getMatterListCountStr(FulMatter d) {
        if (d.isUnSubmitted()) {
            return getView().getResourceString(R.string.ful_Unsubmitted);
        }

        int precessing = d.getMatterPrecessingAmount();
        if (precessing == 0) {
            return "";
        }

        int all = d.getItemListCount();
        if (all <= 1) {
            return "";
        } else {
            return getView().getResourceString(R.string.ful_Total_N, all);
        }
    }

    public int getRecordListCount() {
        return mFulMatterArrayList.size();
    }

    /**
     * Reloads the list: login action, then server fetch, then the local matter is put in front,
     * and the result is stored and the view is told which state to show.
     */
    public void updateMatterListUI() {
        getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<FulMatter>>>() {
                    @Override
                    public Observable<ArrayList<FulMatter>> call(UserInterface user) {
                        return FulDataManager.getMatterListObservable(user, malfunctionId, malfunctionClassId);
                    }
                })
                .map(new Func1<ArrayList<FulMatter>, ArrayList<FulMatter>>() {
                    @Override
                    public ArrayList<FulMatter> call(ArrayList<FulMatter> dataList) {
                        // A new list is built so the local matter sits at index 0 ahead of the
                        // server rows, even when the server returns none.
                        ArrayList<FulMatter> fulMatterArrayList = new ArrayList<>();
                        // 離線數據添加到列表首位
                        FulMatter localFulMatter = FulDataManager.sCache.getLocalFulMatter();
                        if (localFulMatter != null) {
                            fulMatterArrayList.add(localFulMatter);
                        }

                        fulMatterArrayList.addAll(dataList);
                        return fulMatterArrayList;
                    }
                })
                .subscribe(new Action1<ArrayList<FulMatter>>() {
                               @Override
                               public void call(ArrayList<FulMatter> fulMatters) {

                                   // Stored before the attachment check, so the presenter keeps
                                   // the data even if the view has gone.
                                   mFulMatterArrayList = fulMatters;

                                   if (!isViewAttached()) {
                                       return;
                                   }

                                   if (mFulMatterArrayList.size() <= 0) {
                                       // 第一次進入事項列表界面 && 允許新建事項， 跳轉到新建事項頁面
                                       if (FulDataManager.sCache.isFirstIn() && !mIsFulUnAbleCommitMatter) {
                                           FulDataManager.sCache.disableFirstInTag();
                                           showAddNewRecordUi();
                                       } else {
                                           getView().showEmptyUI();
                                       }

                                       return;
                                   }

                                   getView().updateMatterList();
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                if (!isViewAttached()) {
                                    return;
                                }
                                // dealCommonException returns true when it has already handled the
                                // error for the view; only the empty state is left to show.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    getView().showEmptyUI();
                                    return;
                                }

                                // The defect module's repair cache decides below whether "no data"
                                // errors replace the screen with the local-only list.
                                MultiPageBuzObjDataSet repairMultiPageCache = DefectDataManager.sDefectDataModel.getRepairMultiPageCache();
                                // NoSuchElementException is treated as "no matters"; showEmptyUi
                                // still shows the local matter if one is cached.
                                if (throwable instanceof NoSuchElementException) {
                                    if (repairMultiPageCache.isEmpty()) {
                                        showEmptyUi();
                                    }
                                    return;
                                }

                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    int stateCode = requestStatus.getStateCode();
                                    String stateMsg = requestStatus.getStateMsg();

                                    // State code 2003 takes the same "no data" path as
                                    // NoSuchElementException; any other code shows the empty state
                                    // and the server's message.
                                    if (stateCode == 2003) {
                                        if (repairMultiPageCache.isEmpty()) {
                                            showEmptyUi();
                                        }
                                        return;
                                    }

                                    getView().showEmptyUI();
                                    showInfo(stateMsg);
                                    return;
                                }

                                // Any other error falls back to the empty state and a generic
                                // load-failure toast.
                                getView().showEmptyUI();
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }

                );
    }

    /**
     * Makes a new local matter with the user's default phone and the default place, and caches it
     * so later loads show it first. If the user is not logged in, the phone stays null and the
     * matter is still created.
     */
    private void showAddNewRecordUi() {
        String userPhone = null;
        try {
            UserInterface user = getView().getUser();
            userPhone = FulDataManager.getDefaultMobilePhone(user);
        } catch (UserNotLoginException ignore) {
        }

        FulMatter localFulMatter = FulMatter.newLocalEmptyInstance(userPhone, FulDataManager.getDefaultMatterPlace());
        FulDataManager.sCache.setLocalFulMatter(localFulMatter); // 緩存離線數據

        String localFulMatterId = localFulMatter.getMatterId();
        getView().showAddNewRecordUi(localFulMatterId);
    }

    /**
     * @return true 顯示空狀態
     */
    private boolean showEmptyUi() {
        mFulMatterArrayList = new ArrayList<>();
        FulMatter localFulMatter = FulDataManager.sCache.getLocalFulMatter();
        if (localFulMatter != null) {
            mFulMatterArrayList.add(localFulMatter);
        }

        if (mFulMatterArrayList.size() <= 0) {
            // 第一次進入事項列表界面 && 允許新建事項， 跳轉到新建事項頁面
            if (FulDataManager.sCache.isFirstIn() && !mIsFulUnAbleCommitMatter) {
                FulDataManager.sCache.disableFirstInTag();
                showAddNewRecordUi();
            } else {
                getView().showEmptyUI();
            }

            return true;
        }

        getView().updateMatterList();
        return false;
    }

    /**
     * The cache holds a single local matter, so if one already exists the user must edit or delete
     * it before a new one can be made; delete clears it and reloads, cancel does nothing.
     */
    public void addNewRecord() {
        if (FulDataManager.sCache.getLocalFulMatter() != null) {

            String title = getView().getResourceString(R.string.ful_There_have_not_been_submitted);

            String editStr = getView().getResourceString(R.string.ful_Edit);
            String deleteStr = getView().getResourceString(R.string.ful_Delete);
            String cancelStr = getView().getResourceString(R.string.ful_Cancel);

            RecordOperationSelectListener listener = new RecordOperationSelectListener() {
                @Override
                public void selectCancel() {
                }

                @Override
                public void selectDelete() {
                    FulDataManager.sCache.clearLocalFulMatter();
                    updateMatterListUI();
                }

                @Override
                public void selectEdit() {
                    FulMatter localFulMatter = FulDataManager.sCache.getLocalFulMatter();
                    getView().showMatterEditUi(localFulMatter);
                }
            };

            getView().showRecordOperationSelectUi(title, editStr, deleteStr, cancelStr, listener);
        } else {
            showAddNewRecordUi();
        }
    }

    /**
     * Returns this so it can be chained straight after the constructor; set it before
     * updateMatterListUI, since the empty-list rule reads it.
     */
    public FulMatterListPresenter setFulUnAbleCommitMatter(boolean fulUnAbleCommitMatter) {
        mIsFulUnAbleCommitMatter = fulUnAbleCommitMatter;
        return this;
    }

    /**
     * Callbacks for the edit/delete/cancel choice shown when a local matter already exists.
     */
    public interface RecordOperationSelectListener {
        void selectEdit();

        void selectDelete();

        void selectCancel();
    }
}
