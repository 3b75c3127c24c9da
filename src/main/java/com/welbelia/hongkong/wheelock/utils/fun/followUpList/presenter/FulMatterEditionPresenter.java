/*
 * Drives the screen where a new follow-up matter is built and submitted. It holds a
 * FulMatterDetailPresenter and attaches itself as that presenter's view: the detail callbacks
 * arrive through the FulMatterDetailView methods here, and the matter is always read through the
 * nested presenter. The user adds picture or text items, picks a place from a fetched list and
 * enters a phone number. submitMatter checks the matter, saves it locally, uploads its images on
 * the io scheduler and then submits it with the building, floor, unit and malfunction id. The
 * local matter in the cache is cleared after a successful submit, on back press, or on detach when
 * no items remain.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulPlace;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulSubmitResultType;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterEditionView;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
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

public class FulMatterEditionPresenter extends AppBasePresenter<FulMatterEditionView> implements FulMatterDetailView {
    /**
     * The nested presenter takes its matter from the cache under the id "0" with an empty class
     * id; setMalfunctionClassId can change the class id later.
     */
    private FulMatterDetailPresenter<FulMatterDetailView> mFulMatterDetailPresenter = new FulMatterDetailPresenter<>("0", "");
    @Nullable
    private ArrayList<FulPlace> mPositionStrList;
    /**
     * Holds the submit chain; while it is still subscribed, further submitMatter calls are
     * ignored.
     */
    private Subscription mSubscription;
    /**
     * Set inside the submit chain so the later upload and submit stages can use the logged-in
     * user.
     */
    private UserInterface mUserInterface;

    private final String mMalfunctionId;
    private String mBuilding;
    private String mFloor;
    private String mUnit;

    public FulMatterEditionPresenter(String malfunctionId, String building, String floor, String unit) {
        mMalfunctionId = malfunctionId;
        mBuilding = building;
        mFloor = floor;
        mUnit = unit;
    }

    @Override
    public void attachView(FulMatterEditionView mvpView) {
        super.attachView(mvpView);
        // Empty items are removed from the cached local matter before the nested presenter starts
        // sending callbacks to this presenter.
        FulDataManager.sCache.clearEmptyItem4LocalFulMatter();
        mFulMatterDetailPresenter.attachView(this);
    }

    private void dealAfterSubmitSucc(String newMalFunctionId) {
        // The draft is cleared before the view is told, so the next edit starts from an empty
        // local matter.
        FulDataManager.sCache.clearLocalFulMatter();
        getView().showSubmitMatterSuccUi(newMalFunctionId);
    }

    private void editPictureMatter4NewMulti(ArrayList<String> imgPathReturn) {
        if (imgPathReturn == null) {
            return;
        }
        final int imgPartSize = imgPathReturn.size();
        if (imgPartSize <= 0) {
            return;
        }

        // A single picture opens the item editor for that picture straight away; several pictures
        // are all appended and the list is only refreshed.
        if (imgPartSize == 1) {
            editPictureMatter4NewOne(imgPathReturn.get(0));
        } else {
            for (String imgPath : imgPathReturn) {
                FulDataManager.createPicture2Matter(getFulMatter(), imgPath);
            }
            updateMatterItemList();
        }
    }

    @NonNull
    public static FulMatterEditionPresenter getClientInstance(String mMalfunctionClassId) {
        // Builds an instance with empty building, floor and unit, which are passed on unchanged to
        // submitMatterObservable.
        return new FulMatterEditionPresenter(mMalfunctionClassId, "", "", "");
    }

    private FulPlace getFulPlace8position(int position) {
        if (mPositionStrList == null) {
            return null;
        }
        // A null or empty list gives null, but a position beyond the end of a non-empty list
        // throws from ArrayList.get.
        if (mPositionStrList.size() <= 0) {
            return null;
        }
        return mPositionStrList.get(position);
    }

    private void saveDefaultPhoneAndPlace() {
        FulMatter fulMatter = getFulMatter();
        // Called only after a successful submit, so the place and phone of that submit become the
        // defaults stored by FulDataManager.
        FulDataManager.saveDefaultMatterPlace(fulMatter.getMatterPlace());
        FulDataManager.saveDefaultMobilePhone(fulMatter.getOwnerPhone());
    }

    private void updateMatterEditionUi() {
        // Fewer than 10 items means more can be added: 9 items gives true and 10 gives false.
        boolean surplusItemNum = getFulMatter().getItemListCount() < 10;
        getView().showMatterEditionUi(surplusItemNum);
    }

    private void updateMatterItemList() {
        if (isViewAttached()) {
            getView().updateMatterItemListUi(getFulMatter());
        }
        updateMatterEditionUi();
    }

    private void updatePlace() {
        // The place list is stored even when the view has detached, so getFulPlaceIndex and
        // selectFulPosition can use it later; a failure shows the empty detail state.
        getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<ArrayList<FulPlace>>>() {
            @Override
            public Observable<ArrayList<FulPlace>> call(UserInterface userInterface) {
                return FulDataManager.getMatterPlaceListObservable(userInterface);
            }
        }).subscribe(new Action1<ArrayList<FulPlace>>() {
            @Override
            public void call(ArrayList<FulPlace> matterPlaceList) {
                mPositionStrList = matterPlaceList;
                if (!isViewAttached()) {
                    return;
                }
                // The view receives the list together with the index of the place already set on
                // the matter, or null if none matches.
                getView().showPositionUI(matterPlaceList, getFulPlaceIndex());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showEmptyMatterDetailUI();
            }
        });
    }

    public void addMatter() {
        String selectAddPictureStr = getView().getResourceString(R.string.ful_Add_picture);
        String selectAddTextStr = getView().getResourceString(R.string.ful_Add_Text);
        String selectCancelStr = getView().getResourceString(R.string.ful_Cancel);
        AddMatterOperationListener addMatterOperationListener = new AddMatterOperationListener() {
            @Override
            public void selectAddPicture() {
                // Both add branches set detail type 1 before the item is created.
                getFulMatter().setMatterDetailType(1);
                addPictureItem();
            }

            @Override
            public void selectAddText() {
                getFulMatter().setMatterDetailType(1);
                // addFulMatter returns the new item's index, and the editor is opened on that
                // item.
                int index = getFulMatter().addFulMatter(FulItem.newLocalTextInstance());
                if (isViewAttached()) {
                    getView().showItemEditionUi(getFulMatter(), index);
                }

            }

            @Override
            public void selectCancel() {
            }
        };
        getView().showAddMatterOperationUi(selectAddPictureStr, selectAddTextStr, selectCancelStr, addMatterOperationListener);
    }

    public void addPictureItem() {
        getFulMatter().getItemListCount();
        // The picker is limited to the number of items the matter can still take.
        int surplusItemNum = getFulMatter().getSurplusItemNum();
        getView().showPickMultiPictureUi(surplusItemNum, new AddPictureListener() {
            @Override
            public void onImgPathReturn(ArrayList<String> selectPictureInfo) {
                if (isViewAttached()) {
                    // The loading state is shown before the picked images are turned into items,
                    // which then refresh the list.
                    getView().showLoadingMatterItemListUi();
                }
                editPictureMatter4NewMulti(selectPictureInfo);
            }
        });
    }

    public void deleteItem8Position(final int position) {
        // Deletion happens only if the user confirms the dialog; deleteItem8Position1 removes the
        // item without asking.
        showDialogWithCancel(getResourceString(R.string.ful_detail_confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                deleteItem8Position1(position);
            }
        });
    }

    public void deleteItem8Position1(int position) {
        FulMatter fulMatter = getFulMatter();
        FulDataManager.removePicture4Matter(fulMatter, position);

        //防止删除后数据都为空, 此时清空类型
        if (fulMatter.getItemListCount() == 0) {
            fulMatter.clearRecordType();
        }

        updateMatterItemList();
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The nested presenter is detached first, which cancels its fetch. A matter left with no
        // items is treated as an abandoned draft and removed from the cache.
        mFulMatterDetailPresenter.detachView(retainInstance);
        FulMatter fulMatter = getFulMatter();
        if (fulMatter != null && fulMatter.getItemListCount() <= 0) {
            FulDataManager.sCache.clearLocalFulMatter();
        }
        super.detachView(retainInstance);
    }

    public void editPicture8position(int position) {
        mFulMatterDetailPresenter.getFulMatterItem8position(position);
        getView().showPictureEditUi(getFulMatter().getMatterId(), position);
    }

    public void editPictureItem8position(int position) {
        getView().showItemEditionUi(getFulMatter(), position);
    }

    public void editPictureMatter4NewOne(String imgUrl) {
        FulMatter fulMatter = getFulMatter();
        // The matter is registered as the cache's local matter before the picture is added.
        FulDataManager.sCache.setLocalFulMatter(fulMatter);

        int index = FulDataManager.createPicture2Matter(fulMatter, imgUrl);
        if (!isViewAttached()) {
            return;
        }

        getView().showItemEditionUi(fulMatter, index);
    }

    public FulMatter getFulMatter() {
        return mFulMatterDetailPresenter.getFulMatter();
    }

    public FulItem getFulMatterItem8position(int position) {
        return mFulMatterDetailPresenter.getFulMatterItem8position(position);
    }

    @Nullable
    public Integer getFulPlaceIndex() {
        try {
            // The place is matched by name and the first match wins: with places A and B and a
            // selected name of B, the result is 1. A null list throws into the catch, which also
            // gives null.
            String selectFulPlaceName = getFulMatter().getMatterPlaceName();
            if (selectFulPlaceName == null) {
                return null;
            }

            for (int i = 0; i < mPositionStrList.size(); i++) {
                if (selectFulPlaceName.equals(mPositionStrList.get(i).getMatterPlaceName())) {
                    return i;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public int getMatterListCount() {
        return mFulMatterDetailPresenter.getMatterListCount();
    }

    public String getPicturePieceContent(FulItem item) {
        String contentStr = item.getContentStr();
        // An item without text shows the localized prompt to enter a description instead.
        if (TextUtils.isEmpty(contentStr)) {
            return getView().getResourceString(R.string.ful_Please_enter_a_description);
        } else {
            return contentStr;
        }
    }

    public boolean isDataValid(String phoneNumber) {
        /** 是否请输入电话不由Presenter控制 */
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        FulMatter fulMatter = getFulMatter();

        //在输入文本内容的界面没有内容时，不进行后续操作
        if (fulMatter.getMatterDetailType() == 2 &&
                TextUtils.isEmpty(fulMatter.getTextDetail())) {
            return false;
        }
        return true;
    }

    public void onBackPressed() {
        FulDataManager.sCache.clearLocalFulMatter();
    }

    /**
     * Text is stored only when the matter has detail type 2; for any other type the call is
     * ignored.
     */
    public void saveTextContent(String textContent) {
        FulMatter fulMatter = getFulMatter();
        if (fulMatter == null) {
            return;
        }
        if (fulMatter.getMatterDetailType() == 2) {
            getFulMatter().setTextDetail(textContent);
        }
    }

    public void selectFulPosition(int position) {
        // If the place list has not loaded yet, the place is null and the matter's place is
        // cleared.
        FulPlace fulPlace8position = getFulPlace8position(position);
        FulMatter fulMatter = getFulMatter();
        if (fulMatter == null) {
            return;
        }
        fulMatter.setMatterPlace(fulPlace8position);
    }

    public void setMalfunctionClassId(String malfunctionClassId) {
        mFulMatterDetailPresenter.setMalfunctionClassId(malfunctionClassId);
    }

    public void setMatterTel(String mobilePhone) {
        FulMatter fulMatter = getFulMatter();
        if (fulMatter == null) {
            return;
        }
        fulMatter.setOwnerPhone(mobilePhone);
    }

    @Override
    public void showEmptyMatterDetailUI() {
        if (isViewAttached()) {
            getView().showEmptyMatterDetailUI();
        }
    }

    @Override
    public void showFailMatterDetailUi() {
        if (isViewAttached()) {
            getView().showFailMatterDetailUi();
        }
    }

    @Override
    public void showLoadingMatterDetailUi() {
        if (isViewAttached()) {
            getView().showLoadingMatterDetailUi();
        }
    }

    @Override
    public void showLoadingMatterItemListUi() {
        if (isViewAttached()) {
            getView().showLoadingMatterItemListUi();
        }
    }

    public void submitMatter(String phoneNumber) {
        // A second tap while a submit is still running does nothing.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        FulMatter fulMatter = getFulMatter();
        // The phone is set before the checks, so it stays on the matter even when a check fails.
        fulMatter.setOwnerPhone(phoneNumber);

        //位置信息不能为空
        if (fulMatter.getMatterPlace() == null) {
            String selectPlace = getView().getResourceString(R.string.ful_Please_select_place);
            getView().showInfo(selectPlace);
            return;
        }

        //单条故障描述类型必须非空
        int recordType = fulMatter.getMatterDetailType();
        if (recordType == 0) {
            String pleaseAddPictureOrText = getView().getResourceString(R.string.ful_Please_add_content);
            getView().showInfo(pleaseAddPictureOrText);
            return;
        }

        //文字如果为空则不可保存
        if (recordType == 2 && TextUtils.isEmpty(fulMatter.getTextDetail())) {
            String pleaseAddPictureOrText = getView().getResourceString(R.string.ful_Please_add_content);
            getView().showInfo(pleaseAddPictureOrText);
            return;
        }

        //没有条目不可提交
        if (fulMatter.getItemListCount() == 0) {
            String pleaseAddPictureOrText = getView().getResourceString(R.string.ful_Please_add_content);
            getView().showInfo(pleaseAddPictureOrText);
            return;
        }

        //所有维修单必须有具体工种， 否则不可提交
        List<FulItem> matterList = fulMatter.getMatterList();
        // Each item needs a work tray and at least one selected issue; the first item that lacks
        // them stops the submit.
        for (FulItem fulItem : matterList) {
            if (fulItem.getSelectedWorkTrayBean() == null
                    || fulItem.getSelectedMultiWorkIssueBeen() == null
                    || fulItem.getSelectedMultiWorkIssueBeen().size() <= 0) {
                showInfo(R.string.batch2_Please_select_work_tray_for_all_items);
                return;
            }
        }


        // The loading dialog is closed in both callbacks, but only if the view is still attached.
        showLoadingDialog();

        mSubscription = getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<FulMatter>>() {
            @Override
            public Observable<FulMatter> call(UserInterface userInterface) {
                mUserInterface = userInterface;
                return Observable.just(fulMatter);
            }
        }).doOnNext(new Action1<FulMatter>() {
            @Override
            public void call(FulMatter fulMatter) {
                // The local matter is saved to the cache before any upload, so it is kept even if
                // the network stages fail.
                FulDataManager.sCache.saveLocalFulMatter();
            }
        }).observeOn(Schedulers.io())
                .flatMap(new Func1<FulMatter, Observable<FulMatter>>() {
                    @Override
                    public Observable<FulMatter> call(FulMatter fulMatter) {
                        return FulDataManager.uploadMatterImageObservable(mUserInterface, getFulMatter());
                    }
                })
                .flatMap(new Func1<FulMatter, Observable<FulSubmitResultType>>() {
                    @Override
                    public Observable<FulSubmitResultType> call(FulMatter fulMatter) {
                        // The matter returned by the upload stage, not the field, is the one that
                        // gets submitted.
                        return FulDataManager.submitMatterObservable(mUserInterface, fulMatter,
                                mBuilding, mFloor, mUnit, mMalfunctionId);
                    }
                })
                .subscribe(new Action1<FulSubmitResultType>() {
                    @Override
                    public void call(FulSubmitResultType submitResultType) {
                        if (!isViewAttached()) {
                            return;
                        }
                        dismissLoadingDialog();

                        int resultType = submitResultType.getResultType();
                        // Result type 1 is success: the defaults are saved and the draft is
                        // cleared. Type 3 shows the server's message, and any other value shows
                        // the generic failure text.
                        switch (resultType) {
                            case 1:
                                saveDefaultPhoneAndPlace();
                                dealAfterSubmitSucc(submitResultType.getMalfunctionId());
                                break;
                            case 3:
                                getView().showInfo(submitResultType.getResultMessage());
                                break;
                            default:
                                getView().showInfo(getView().getResourceString(R.string.ful_Submit_Failed));
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        dismissLoadingDialog();
                        boolean commonException = ModelSourceExceptionUtils.dealCommonException(throwable, getView());
                        if (commonException) {
                            return;
                        }

                        // A missing element is ignored here; only the loading dialog has been
                        // closed.
                        if (throwable instanceof NoSuchElementException) {
                        } else if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            requestStatus.getStateCode();
                            requestStatus.getStateMsg();
                            getView().showInfo(getView().getResourceString(R.string.util_toast_failed_get_data));
                        } else {
                            throwable.printStackTrace();
                            getView().showInfo(getView().getResourceString(R.string.ful_Submit_Failed));
                        }
                    }
                });
    }

    public void updateAddMatterUI() {
        // The nested presenter does the fetch, and its results come back through the
        // view-interface methods below.
        mFulMatterDetailPresenter.updateMatterUI();
    }

    @Override
    public void updateMatterInfoUi(String dateTimeStr, String positionStr, String telStr) {
        if (isViewAttached()) {
            getView().updateMatterInfoUi(dateTimeStr, positionStr, telStr);
        }
    }

    @Override
    public void updateMatterItemListUi(FulMatter fulMatter) {
        // Each detail result reloads the place list and refreshes the edition controls and the
        // item list; updateMatterItemList also runs updateMatterEditionUi a second time.
        updatePlace();
        updateMatterEditionUi();
        updateMatterItemList();
    }

    /**
     * Handed to the view with the three localized labels; each method handles one choice from the
     * add menu.
     */
    public interface AddMatterOperationListener {
        void selectAddPicture();

        void selectAddText();

        void selectCancel();
    }

    /**
     * Receives the picked image paths; a null or empty list adds nothing.
     */
    public interface AddPictureListener {
        void onImgPathReturn(ArrayList<String> imgPathReturn);
    }
}
