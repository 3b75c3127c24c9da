/*
 * Handles editing and submitting prehandover matter items for one house and task, with a single
 * SubmitMatterArg that both constructors seed and that the other methods read or change. The view
 * hands over an item list; submitMatter stores it in the arg, then chains a user login action, an
 * image upload and a submit request, while submitMatterOffline writes it into a per-user offline
 * record instead. updatePlace loads mPrehandoverPlaces, which the place index and selection
 * methods read, so place selection only works after a successful load. Attaching, going back and
 * detaching each change the shared HandoverV2DataManager cache of local matter.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverPlace;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverSubmitResultBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.SubmitMatterArg;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverMatterEditionView;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PrehandoverMatterEditionPresenter extends AppBasePresenter<PrehandoverMatterEditionView> {
    /**
     * Request state built once by the constructor; submitting, deleting items and selecting a
     * place all change this same object.
     */
    private SubmitMatterArg mArg;
    /**
     * Last position passed to selectPrehandoverPosition, 0 until then; it is stored without a
     * range check.
     */
    private int mSelectedPrehandoverPosition;
    /**
     * Null until the success callback of updatePlace fills it; the place getters treat null as no
     * data.
     */
    private ArrayList<PrehandoverPlace> mPrehandoverPlaces;
    /**
     * Floor info id sent with the place list request; setHouseFloorInfoId must run before
     * updatePlace for the new id to be used.
     */
    private String HouseFloorInfoId = "1";
    /**
     * Subscription of the online submit, kept so a second submit can be refused while one is
     * running.
     */
    private Subscription mSubscription;

    public interface AddPictureListener {

        void onImgPathReturn(ArrayList<String> stringArrayList);
    }

    public interface AddMatterOperationListener {
        void selectAddPicture();

        void selectAddText();

        void selectCancel();
    }

    @Override
    public void attachView(PrehandoverMatterEditionView view) {
        super.attachView(view);
        // Empty items are removed from the locally cached matter each time a view attaches.
        HandoverV2DataManager.getCache().clearEmptyItem4LocalPrehandoverMatter();
    }

    /**
     * 入户任务, 有故障内容
     */
    public PrehandoverMatterEditionPresenter(String houseId, String taskId,
                                             String malfunctionClassId,
                                             String pointLocation, String point_name,
                                             LocationObjInter locationObjInter, String image,
                                             boolean isOfflineOperation) {
        // Used when a malfunction is already known: doType 2, with malfunction class, point,
        // location and image id from the caller and empty content.
        mArg = new SubmitMatterArg(houseId, taskId, isOfflineOperation);
        mArg.setDoType(2L);
        mArg.setMalfunctionClassId(malfunctionClassId); // 故障
        mArg.setPointLocation(pointLocation);
        mArg.setPointName(point_name);
        mArg.setLocationObj(locationObjInter);
        mArg.setContentStr("");
        mArg.setMalfunctionImageId(image);
    }

    /**
     * 入户新任务, 无故障内容
     */
    public PrehandoverMatterEditionPresenter(String matterId, String taskId) {
        // matterId goes into the first SubmitMatterArg argument, the slot the other constructor
        // fills with houseId; the point and issue list get fixed values and the task is never
        // offline.
        mArg = new SubmitMatterArg(matterId, taskId, false);
        mArg.setDoType(2L);
        mArg.setPointLocation("200,250");
        mArg.setPointName("PointName");
        mArg.setIssueMalfunctionClassIdList("IssueMalfunctionClassIdList");
        mArg.setContentStr("");
    }

    public int getMatterListCount() {
        // Any exception, such as a null list, gives a count of 0.
        try {
            return getSubmitMatterArg().getRequestMatterList().size();
        } catch (Exception e) {
            return 0;
        }
    }

    public SubmitMatterArg getSubmitMatterArg() {
        return mArg;
    }

    /**
     * True once any item has a selected subject; an empty list gives false, so items with only
     * text or pictures do not count.
     */
    public boolean isDataValid() {
        // 需要至少有一个含有故障类型的
        boolean hasValidItem = false;
        for (PrehandoverItemBean itemBean : getSubmitMatterArg().getRequestMatterList()) {
            if (itemBean.getSelectedSubjectBean() != null) {
                hasValidItem = true;
                break;
            }
        }
        return hasValidItem;
    }

    /**
     * 提交故障
     */
    public void submitMatter(ArrayList<PrehandoverItemBean> bigList) {
        // While an earlier submit is still subscribed, the call returns at once, so repeated taps
        // send one request.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        final SubmitMatterArg matterArg = getSubmitMatterArg();
        // The list is stored before the chain starts because the later steps read the arg through
        // getSubmitMatterArg and mArg, not from the emitted value.
        matterArg.setRequestMatterList(bigList);
        showLoadingDialog();
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<SubmitMatterArg>>() {
                    @Override
                    public Observable<SubmitMatterArg> call(UserInterface user) {
                        // The logged-in user is put on the arg so the upload and submit requests
                        // carry it.
                        mArg.setUser(user);
                        return Observable.just(matterArg);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Func1<SubmitMatterArg, Observable<SubmitMatterArg>>() {
                    @Override
                    public Observable<SubmitMatterArg> call(SubmitMatterArg matterArg) {
                        // Runs on the io scheduler set just above; it gets the whole arg, and the
                        // next step ignores what this emits and submits mArg itself.
                        return HandoverV2DataManager.uploadMatterImageObservable(getSubmitMatterArg());
                    }
                })
                .flatMap(new Func1<SubmitMatterArg, Observable<PrehandoverSubmitResultBean>>() {
                    @Override
                    public Observable<PrehandoverSubmitResultBean> call(SubmitMatterArg requestMatterList) {
                        return HandoverV2DataManager.submitMatterObservable(mArg);
                    }
                })

                .subscribe(new Action1<PrehandoverSubmitResultBean>() {
                    @Override
                    public void call(PrehandoverSubmitResultBean o) {
                        // Results can arrive after the view is gone; the callback then returns
                        // before any view call, including dismissing the loading dialog.
                        if (!isViewAttached()) {
                            return;
                        }
                        dismissLoadingDialog();
                        String resultMessage = o.getResultMessage();
                        // A result type of 1 counts as success: the place is saved and the success
                        // path runs; any other type shows the server message if
                        // SysRes.isNotNAstring accepts it, or a generic save failure.
                        if (o.getResultType() == 1) {
                            saveDefaultPhoneAndPlace();
                            dealAfterSubmitSucc(matterArg, o);
                        } else {
                            if (SysRes.isNotNAstring(resultMessage)) {
                                getView().showInfo(resultMessage);
                            } else {
                                showInfo(R.string.utils_text_Save_Failed);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        if (!isViewAttached()) {
                            return;
                        }
                        dismissLoadingDialog();
                        // Shared handling comes first; when it consumes the error nothing else is
                        // shown, and a NoSuchElementException is dropped with no message.
                        if (ModelSourceExceptionUtils.dealCommonException(error, getView())) {
                            // 异常已经处理
                            return;
                        }
                        if (error instanceof NoSuchElementException) {
                            return;
                        }
                        // For an error code exception the generic failed-to-get-data text is shown
                        // whatever the status holds.
                        if (error instanceof ErrorCodeException) {
                            ErrorCodeException exception = (ErrorCodeException) error;
                            RequestStatus status = exception.getRequestStatus();
                            status.getStateCode();
                            status.getStateMsg();
                            getView().showInfo(
                                    getView().getResourceString(R.string.util_toast_failed_get_data));
                            return;
                        }
                        // Any other error is printed and reported as a save failure.
                        error.printStackTrace();
                        showInfo(R.string.utils_text_Save_Failed);
                    }
                });
    }


    /**
     * Clearing the cached local matter after success stops the submitted items from being restored
     * later; the offline path passes a null result here.
     */
    private void dealAfterSubmitSucc(SubmitMatterArg arg, PrehandoverSubmitResultBean o) {
        HandoverV2DataManager.getCache().clearLocalPrehandoverMatter();
        getView().showSubmitMatterSuccUi(arg, o);

    }

    private void saveDefaultPhoneAndPlace() {
        // The place chosen on the arg becomes the default place for later matters.
        HandoverV2DataManager.saveDefaultMatterPlace(getSubmitMatterArg().getMatterPlace());
    }

    /**
     * 更新内容, 可能新增也可能修改, 所以只能全部更新
     */
    private void updateMatterEditionUi() {
        getSubmitMatterArg().getItemListCount();
        updateMatterItemList();
    }

    public void saveTextContent(final String content) {
        SubmitMatterArg submitMatterArg = getSubmitMatterArg();
    }

    /**
     * 获取指定位置的条目, 失败时返回 null
     */
    public PrehandoverItemBean getPrehandoverMatterItem8position(int position) {
        // An out-of-range position or a null list returns null instead of throwing.
        try {
            return getSubmitMatterArg().getRequestMatterList().get(position);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 编辑照片
     */
    public void editPicture8position(int position) {
        PrehandoverItemBean itemBean = getPrehandoverMatterItem8position(position);
        // The item given to the view is read straight from the list, so position must be within
        // the list's range.
        getView().showPictureEditUi((PrehandoverItemBean) getSubmitMatterArg().getRequestMatterList().get(position), position);
    }

    /**
     * 编辑图文条目
     */
    public void editPictureItem8position(int position) {
        // The view gets the whole arg and the position and picks the item itself.
        getView().showItemEditionUi(getSubmitMatterArg(), position);

    }

    public void deleteItem8Position(int position) {
        // Deletion runs only through this dialog listener, which calls deleteItem8Position1 with
        // the same position.
        showDialogWithCancel(getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteItem8Position1(position);
            }
        });
    }

    public void deleteItem8Position1(int position) {
        // 直接清空这一条目的内容, 不从列表移除
        PrehandoverItemBean item = getSubmitMatterArg().getRequestMatterList().get(position);
        // Clearing the fields keeps later items at their positions; with the selected subject null
        // this item no longer counts in isDataValid.
        item.setLocalImageUrl(null);
        item.setNoOfDefects(0);
        item.setContentStr(null);
        item.setSelectedSubjectBean(null);
        item.setSelectedMultiWorkIssueBeen(null);
        updateMatterItemList();
    }

    public void updateMatterItemList() {
        getView().updateMatterItemListUi(getSubmitMatterArg());
    }

    public String getPicturePieceContent(final PrehandoverItemBean bean) {
        String content = bean.getContentStr();
        // A null or empty description is replaced by a prompt text for display only; the bean
        // itself is left unchanged.
        if (TextUtils.isEmpty(content)) {
            content = getView().getResourceString(R.string.prehandover_Please_enter_a_description);
        }

        return content;
    }

    public void setHouseFloorInfoId(final String houseFloorInfoId) {
        this.HouseFloorInfoId = houseFloorInfoId;
    }

    public void updatePlace() {
        // 获取位置列表
        getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<PrehandoverPlace>>>() {
                    @Override
                    public Observable<ArrayList<PrehandoverPlace>> call(UserInterface userInterface) {
                        // The request uses whatever HouseFloorInfoId holds when the login action
                        // emits.
                        return HandoverV2DataManager.getMatterPlaceListObservable(userInterface, HouseFloorInfoId);
                    }
                })
                .subscribe(new Action1<ArrayList<PrehandoverPlace>>() {
                    @Override
                    public void call(ArrayList<PrehandoverPlace> allTaskForRoomPojoArrayList) {
                        // The list is kept before the view check, so a later selection can use it
                        // even if the view has detached.
                        mPrehandoverPlaces = allTaskForRoomPojoArrayList;
                        if (!isViewAttached()) {
                            return;
                        }
                        // The index lets the view preselect the current place; it is null when
                        // nothing matches.
                        getView().showPositionUI(allTaskForRoomPojoArrayList, getPrehandoverPlaceIndex());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // On failure mPrehandoverPlaces keeps its previous value.
                        getView().showEmptyMatterDetailUI();
                    }
                });
    }

    /**
     * 获取已经选中的故障位置list下标.
     */
    @Nullable
    public Integer getPrehandoverPlaceIndex() {
        try {
            // Places are matched by name; for places A, B, C and an arg place named B the result
            // is 1; a missing place, a null name, an unloaded list or any other exception gives
            // null.
            String matterPlaceName = getSubmitMatterArg().getMatterPlace().getMatterPlaceName();
            if (matterPlaceName == null) {
                return null;
            }
            for (int i = 0; i < mPrehandoverPlaces.size(); i++) {
                if (matterPlaceName.equals(mPrehandoverPlaces.get(i).getMatterPlaceName())) {
                    return i;
                }
            }

        } catch (Exception e) {

        }

        return null;
    }

    public void selectPrehandoverPosition(int position) {
        // The position is stored before the lookup; with a null or empty place list the arg's
        // place is set to null.
        mSelectedPrehandoverPosition = position;
        PrehandoverPlace matterPlace = getPrehandoverPlace8position(position);
        SubmitMatterArg matterArg = getSubmitMatterArg();
        if (matterArg == null) {
            return;
        }
        matterArg.setMatterPlace(matterPlace);
    }

    public ArrayList<PrehandoverPlace> getPrehandoverPlaces() {
        return mPrehandoverPlaces;
    }

    public PrehandoverPlace getPrehandoverPlace8position(int position) {

        // A null or empty list gives null; otherwise the position must be in range or get throws.
        if (mPrehandoverPlaces == null) {
            return null;
        }
        if (mPrehandoverPlaces.size() <= 0) {
            return null;
        }
        return mPrehandoverPlaces.get(position);

    }

    public void onBackPressed() {
        // Going back saves the local matter cache so the items can be shown again later.
        HandoverV2DataManager.getCache().saveLocalPrehandoverMatter();
    }

    public int getSelectedPrehandoverPosition() {
        return mSelectedPrehandoverPosition;
    }

    @Override
    public void detachView(boolean retainInstance) {
        SubmitMatterArg submitMatterArg = getSubmitMatterArg();
        // The cache is cleared only when the arg has no items, so drafts with content survive;
        // this runs before the base class detaches.
        if (submitMatterArg != null && submitMatterArg.getItemListCount() <= 0) {
            // 这里会更改本地缓存
            HandoverV2DataManager.getCache().clearLocalPrehandoverMatter();
        }


        super.detachView(retainInstance);
    }

    public void submitMatterOffline(ArrayList<PrehandoverItemBean> bigList, @Nullable PrehandoverItemBean localBean) {
        SubmitMatterArg matterArg = getSubmitMatterArg();

        // 设置下大条
        matterArg.setRequestMatterList(bigList);
        // The current user's offline record is reused when present; otherwise a new one gets type
        // 0, action 1, malfunction id 0, the arg's location and an empty image list.
        SubmitOfflineMatterBean offlineMatter = OfflineMatterUtils.getOfflineMatter8UserId();
        if (offlineMatter == null) {
            offlineMatter = new SubmitOfflineMatterBean();
            offlineMatter.setType(0);
            offlineMatter.setAction(1L);
            offlineMatter.setMalfunctionId(0L);
            LocationObjInter locationObj = matterArg.getLocationObj();
            offlineMatter.setBuilding(locationObj.getBuilding());
            offlineMatter.setFloor(locationObj.getFloor());
            offlineMatter.setUnit(locationObj.getUnit());
            List<RQOfflineMalfunctionImageBean> listBeans = new ArrayList<>();
            offlineMatter.setRQOfflineMalfunctionImage(listBeans);
        }
        List<RQOfflineMalfunctionImageBean> rqOfflineMalfunctionImage = offlineMatter.getRQOfflineMalfunctionImage();
        // With no local bean a new image entry built from the arg is appended; otherwise the entry
        // whose local id matches the bean's is overwritten from the arg.
        if (localBean == null) {
            rqOfflineMalfunctionImage.add(SubmitMatterArg.newInstance(matterArg));
        } else {
            RQOfflineMalfunctionImageBean malfunctionImageBean = localBean.getRQOfflineMalfunctionImage();
            long localeId = malfunctionImageBean.getLocaleId();
            // 编辑已有条目
            SubmitMatterArg.resetInstance(matterArg,
                    offlineMatter.getRQOfflineMalfunctionImage8LocalId(localeId));
        }
        // The record is written back before the same success steps as online submit, which then
        // reach the view with a null result.
        OfflineMatterUtils.setOfflineMatter8UserId(offlineMatter);

        saveDefaultPhoneAndPlace();
        dealAfterSubmitSucc(matterArg, null);

    }

    public void setMatterTel(String matterTel) {

    }
}
