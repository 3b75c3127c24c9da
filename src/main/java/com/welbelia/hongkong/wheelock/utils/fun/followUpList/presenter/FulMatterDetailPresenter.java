/*
 * Loads one follow-up matter and hands its details to a view. The constructor takes the matter
 * from FulDataManager's cache by defect id, so the getters work before any request finishes.
 * updateMatterUI waits for the view's login action to emit a user, fetches the matter's details
 * and replaces the stored matter with the result. Most getters catch any exception and return an
 * empty string, null or zero instead. At most one fetch subscription is kept, and both a new fetch
 * and detachView cancel the previous one.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class FulMatterDetailPresenter<F extends FulMatterDetailView> extends BasePresenter<F> {

    /**
     * Joda pattern used by getDateTimeStr: a four-digit year, a two-digit month and a two-digit
     * day joined by hyphens.
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * Can be null when the cache has no matter for the defect id; each successful fetch replaces
     * it.
     */
    protected FulMatter fulMatter;
    private final String mDefectId;
    private String mMalfunctionClassId;
    private Subscription mSubscription;

    public FulMatterDetailPresenter(String defectId, String malfunctionId) {
        mDefectId = defectId;
        mMalfunctionClassId = malfunctionId;
        // Only the cached value is read here; nothing is requested until updateMatterUI runs.
        fulMatter = FulDataManager.sCache.getMatter8id(defectId);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels a running fetch so its callbacks do no further work after the view goes away.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public String getDateTimeStr() {
        try {
            // Any exception, such as a null matter, yields an empty string rather than a crash in
            // the view.
            return new DateTime(fulMatter.getSubmitTime()).toString(YYYY_MM_DD);
        } catch (Exception e) {
            return "";
        }
    }

    public FulMatter getFulMatter() {
        return fulMatter;
    }

    @Nullable
    public FulItem getFulMatterItem8position(int position) {
        try {
            // A null matter or an out-of-range position gives null, so callers must check the
            // result.
            return fulMatter.getMatterList().get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public int getMatterListCount() {
        try {
            return fulMatter.getItemListCount();
        } catch (Exception e) {
            return 0;
        }
    }

    public String getPositionStr() {
        try {
            return fulMatter.getMatterPlaceName();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Not guarded like the other getters: a null matter or a null item throws here.
     */
    @StringRes
    public int getStateStr(FulItem item) {
        final int stateRes;
        // The matter's unsubmitted state takes precedence over the item's own state, so an
        // unsubmitted matter reports every item as unsubmitted.
        if (fulMatter.isUnSubmitted()) {
            stateRes = R.string.ful_Unsubmitted;
        } else if (item.isProcessing()) {
            stateRes = R.string.ful_Processing;
        } else {
            stateRes = R.string.ful_Completed;
        }
        return stateRes;
    }

    public String getTelStr() {
        try {
            return fulMatter.getOwnerPhone();
        } catch (Exception e) {
            return "";
        }

    }

    public void setMalfunctionClassId(String malfunctionClassId) {
        mMalfunctionClassId = malfunctionClassId;
    }

    public void updateMatterUI() {
        final F view = getView();
        view.showLoadingMatterDetailUi();
        // Cancels an earlier fetch so that an older response cannot arrive after a newer one and
        // overwrite it.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

        // The detail request uses mMalfunctionClassId as it stands when the user is emitted, so
        // setMalfunctionClassId must be called before this point to take effect.
        mSubscription = view.showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<FulMatter>>() {
            @Override
            public Observable<FulMatter> call(UserInterface userInterface) {
                return FulDataManager.getMatterDetailObservable(userInterface, mDefectId, mMalfunctionClassId);
            }
        }).subscribe(new Action1<FulMatter>() {
            @Override
            public void call(FulMatter fulMatter) {
                // The response can arrive after the view has detached.
                if (!isViewAttached()) {
                    return;
                }
                if (fulMatter == null) {
                    getView().showEmptyMatterDetailUI();
                    return;
                }

                // The field is assigned before the string getters run because they read it, not
                // the callback's parameter.
                FulMatterDetailPresenter.this.fulMatter = fulMatter;
                getView().updateMatterInfoUi(getDateTimeStr(), getPositionStr(), getTelStr());
                getView().updateMatterItemListUi(fulMatter);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }

                // Errors that the shared utility recognises are handled by it, and the view is
                // then only switched to the failure state.
                boolean commonException = ModelSourceExceptionUtils.dealCommonException(throwable, getView());
                if (commonException) {
                    getView().showFailMatterDetailUi();
                    return;
                }

                // A missing element counts as "no data", so the empty state is shown instead of
                // the failure state.
                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyMatterDetailUI();
                } else {
                    getView().showFailMatterDetailUi();
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        requestStatus.getStateCode();
                        requestStatus.getStateMsg();
                        getView().showInfo(getView().getResourceString(R.string.util_toast_failed_get_data));
                    } else {
                        throwable.printStackTrace();
                    }
                }

            }
        });
    }

}
