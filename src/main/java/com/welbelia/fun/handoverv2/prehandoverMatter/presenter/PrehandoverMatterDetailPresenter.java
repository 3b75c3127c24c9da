/*
 * Shows the details of one pre-handover matter and its item list. The constructor seeds
 * malfunctionClass from the data manager cache by matter id. updateMatterUI fetches fresh details
 * after login, using the matter id and the class id, and replaces the cached bean with the result.
 * It then pushes the header strings and the item list to the view. The getters read whichever bean
 * was stored last. Most of them catch any exception and return 0, null or "" instead of failing.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverMatterDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 交接单中单个交接的详情。
 * 获取并更新交接单详情ui。
 */
@SuppressWarnings("ALL")
public class PrehandoverMatterDetailPresenter<F extends PrehandoverMatterDetailView> extends BasePresenter<F> {

    /**
     * Joda-Time pattern giving a date with no time part.
     */
    public final static String YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * 预交接的id
     */
    private final String mMatterID;
    /**
     * 预交接所属类属性id
     */
    private String mMalfunctionClassId;

    /**
     * 初始值从缓存中获取
     */
    protected MalfunctionClassBean malfunctionClass;

    private Subscription mSubscription;

    /**
     * 直接从缓存获取预交接对象
     */
    public PrehandoverMatterDetailPresenter(String mMatterID, String mMalfunctionClassId) {
        this.mMatterID = mMatterID;
        this.mMalfunctionClassId = mMalfunctionClassId;
        // The cache may not hold this matter. The guarded getters then return defaults, but
        // getStateStr has no guard and needs a non-null bean.
        malfunctionClass = HandoverV2DataManager.getCache().getMatter8id(mMatterID);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @StringRes
    public int getStateStr(PrehandoverItemBean prehandoverMatter) {
        // Checked first, so an unsubmitted class shows as unsubmitted whatever the item's own
        // processing state is.
        if (malfunctionClass.isUnSubmitted()) {
            return com.newworld.R.string.prehandover_Unsubmitted;
        }

        if (prehandoverMatter.isProcessing()) {
            return com.newworld.R.string.prehandover_Processing;
        }
        return com.newworld.R.string.prehandover_Completed;
    }

    public int getMatterListCount() {
        try {
            // A null bean or a failing count both give 0, so an adapter shows no rows.
            return malfunctionClass.getItemListCount();
        } catch (Exception e) {
            return 0;
        }
    }

    @Nullable
    public PrehandoverItemBean getPrehandoverMatterItem8position(int position) {
        try {
            // An out-of-range position, a null bean or a failed cast returns null instead of
            // throwing.
            return (PrehandoverItemBean) malfunctionClass.getPrehandoverItems().get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public String getDateTimeStr() {
        try {
            // Any failure, such as a null bean or a submit time DateTime cannot read, gives "".
            return new DateTime(malfunctionClass.getSubmitTime()).toString(YYYY_MM_DD);
        } catch (Exception e) {
            return "";
        }
    }

    public String getPositionStr() {
        try {
            return malfunctionClass.getMatterPlaceName();
        } catch (Exception e) {
            return "";
        }
    }

    public String getTelStr() {
        try {
            return malfunctionClass.getOwnerPhone();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 更新预交接详情ui。
     */
    public void updateMatterUI() {
        // Unlike the tag-list presenter, this neither checks for an attached view nor cancels an
        // earlier subscription.
        getView().showLoadingMatterDetailUi();
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<MalfunctionClassBean>>() {
                    @Override
                    public Observable<MalfunctionClassBean> call(UserInterface userInterface) {
                        return HandoverV2DataManager.getMatterDetailObservable(userInterface, mMatterID, mMalfunctionClassId);
                    }
                })
                .subscribe(new Action1<MalfunctionClassBean>() {
                    @Override
                    public void call(MalfunctionClassBean malfunctionClassBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A null result shows the empty state and keeps the previously stored
                        // bean.
                        if (malfunctionClassBean == null) {
                            getView().showEmptyMatterDetailUI();
                            return;
                        }

                        // This has to run before the next line, because the header getters read
                        // the field rather than the argument.
                        malfunctionClass = malfunctionClassBean;

                        getView().updateMatterInfoUi(getDateTimeStr(), getPositionStr(), getTelStr());
                        getView().updateMatterItemListUi(malfunctionClassBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // When the shared handler recognises the error, it deals with it and only
                        // the fail state is shown here.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailMatterDetailUi();
                            return;
                        }
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyMatterDetailUI();
                            return;
                        }
                        // For every remaining error the fail state is shown first. An
                        // ErrorCodeException then adds a generic failed-to-load toast, and any
                        // other error only prints its stack trace.
                        getView().showFailMatterDetailUi();
                        if (throwable instanceof ErrorCodeException) {

                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            getView().showInfo(getView().getResourceString(com.newworld.R.string.util_toast_failed_get_data));
                        } else {
                            throwable.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Returns the cached bean or the latest fetched one, which may be null if neither was found.
     */
    public MalfunctionClassBean getMalfunctionClass() {
        return malfunctionClass;
    }
}
