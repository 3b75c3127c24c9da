/*
 * Loads one pre-handover point by id and reports the outcome to two consumers: an optional
 * listener and the attached view. Each callback notifies the listener first, before the attach
 * check, so the listener still learns the outcome after the view detaches. The view path then
 * stores the bean and shows it, or picks the fail UI, the empty UI or an error message. detachView
 * cancels the request in flight, which also stops the listener calls.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointDataManager;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class PrehandoverPointDetailPresenter extends BasePresenter<PrehandoverPointDetailView> {
    /**
     * Callback pair for code that needs the load result without being the view.
     */
    public interface OnPrehandoverPointDetailListener {
        public void onGetPrehandoverPointDetailSucc(PrehandoverPointBean handoverPrehandoverPointBean);

        public void onGetPrehandoverPointDetailFail(Throwable e);
    }


    /**
     * Latest detail request; each update replaces it, and detachView cancels only that one.
     */
    private Subscription mSubscription;
    private OnPrehandoverPointDetailListener mListener;

    private String mPrehandoverPointId;

    public PrehandoverPointDetailPresenter(String prehandoverPointId) {
        this.mPrehandoverPointId = prehandoverPointId;
    }

    /**
     * Static accessor the anonymous callbacks use to read the listener at callback time, so a
     * listener set after the request starts is still notified.
     */
    public static OnPrehandoverPointDetailListener getListener(PrehandoverPointDetailPresenter presenter) {
        return presenter.mListener;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        //取消本类中的网络请求
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Package-private; null until a load succeeds while the view is attached, and replaced on each
     * later success.
     */
    PrehandoverPointBean prehandoverPointBean;

    public PrehandoverPointBean getPrehandoverPointBean() {
        return prehandoverPointBean;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PrehandoverPointDetailPresenter setListener(OnPrehandoverPointDetailListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Shows the loading UI, then builds a fresh detail argument from the id fixed in the
     * constructor.
     */
    public void updatePrehandoverPointDetail() {
        if (!isViewAttached()) return;
        getView().showLoadingPrehandoverPointDetailUi();

        PrehandoverPointServerInterface.GetPrehandoverPointDetailArg numberObj =
                new PrehandoverPointServerInterface.GetPrehandoverPointDetailArg(mPrehandoverPointId);

        mSubscription =
                PrehandoverPointDataManager.sPrehandoverPointDataModel.getBuzObjDetailObservable(numberObj)
                        .Observable().
                        subscribe(new Action1<PrehandoverPointBean>() {
                                      @Override
                                      public void call(final PrehandoverPointBean obj) {
                                          if (getListener(PrehandoverPointDetailPresenter.this) != null)
                                              getListener(PrehandoverPointDetailPresenter.this).onGetPrehandoverPointDetailSucc(obj);

                                          // The bean is stored only when the view is attached; a
                                          // success seen only by the listener leaves
                                          // prehandoverPointBean unchanged.
                                          if (!isViewAttached()) return;
                                          prehandoverPointBean = obj;
                                          getView().showPrehandoverPointDetailUi();
                                      }
                                  },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(final Throwable e) {
                                        if (getListener(PrehandoverPointDetailPresenter.this) != null)
                                            getListener(PrehandoverPointDetailPresenter.this).onGetPrehandoverPointDetailFail(e);

                                        if (!isViewAttached()) return;

                                        // Unlike the creator flow, an error handled by the common
                                        // handler still shows the fail UI here.
                                        boolean dealNotBadAuthority =
                                                ModelSourceExceptionUtils.dealCommonException(e, getView());
                                        if (dealNotBadAuthority) {
                                            getView().showFailPrehandoverPointDetailUi();
                                            return;
                                        }

                                        // NoSuchElementException counts as no data and shows the
                                        // empty UI instead of the fail UI.
                                        if (e instanceof NoSuchElementException) {
                                            getView().showEmptyPrehandoverPointDetailUi();
                                            return;
                                        }

                                        getView().showFailPrehandoverPointDetailUi();
                                        if (e instanceof ErrorCodeException) {
                                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();

                                            // The cast requires the view to implement
                                            // UserBadAuthorityView; a handled bad-authority code
                                            // suppresses the state message.
                                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(
                                                    (UserBadAuthorityView) getView(), requestStatus))
                                                return;
                                            requestStatus.getStateCode();
                                            String msg = requestStatus.getStateMsg();
                                            showInfo(msg);
                                        } else {
                                            // Errors other than ErrorCodeException get a generic
                                            // failed-to-get-data message plus a stack trace.
                                            showInfo(R.string.util_toast_failed_get_data);
                                            e.printStackTrace();
                                        }
                                    }
                                });
    }

}
