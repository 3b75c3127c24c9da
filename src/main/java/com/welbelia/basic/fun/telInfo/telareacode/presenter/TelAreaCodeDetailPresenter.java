/*
 * Loads one area code's detail by id from the shared data model and moves the detail view through
 * loading, success, empty and failure states. An optional listener hears of each success or
 * failure before the attachment check, so it is told of the outcome even after the view detaches.
 * On success the bean is stored in a field before showTelAreaCodeDetailUi is called, so
 * getTelAreaCodeBean already returns it during that call. Detaching unsubscribes the latest
 * request.
 */
package com.welbelia.basic.fun.telInfo.telareacode.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeDataManager;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeServerInterface;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.TelAreaCodeBean;
import com.welbelia.basic.fun.telInfo.telareacode.view.inter.TelAreaCodeDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 功能描述: 区号数据详情 Presenter
 */
public class TelAreaCodeDetailPresenter extends BasePresenter<TelAreaCodeDetailView> {

  public TelAreaCodeDetailPresenter(String telareacodeId) {
    // The id is fixed for the presenter's life, so every refresh requests the same record.
    mTelAreaCodeId = telareacodeId;
  }

  /**
   * Optional; both callbacks skip it when it is null.
   */
  private OnTelAreaCodeDetailListener mListener;
  // 当前正在显示的业务数据id
  private String mTelAreaCodeId;
  // 数据获取订阅对象
  private Subscription mSubscription;

  // 设置监听
  public TelAreaCodeDetailPresenter setListener(
      OnTelAreaCodeDetailListener listener) {
    mListener = listener;
    // Returns this so the setter can be chained after the constructor.
    return this;
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);

    // 解除订阅
    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
      mSubscription.unsubscribe();
    }
  }


  // 获取区号详情
  public void updateTelAreaCodeDetail() {
    if (!isViewAttached()) {
      return;
    }

    // Every refresh shows the loading UI, even when a bean is already stored.
    getView().showLoadingTelAreaCodeDetailUi();
    // 获取业务详情的参数 封装
    TelAreaCodeServerInterface.GetTelAreaCodeDetailArg getBuzObjDetailArg =
        new TelAreaCodeServerInterface.GetTelAreaCodeDetailArg(mTelAreaCodeId);
    // A new argument is built on each call from the fixed id, and mSubscription keeps only the
    // latest request.
    mSubscription = TelAreaCodeDataManager.sTelAreaCodeDataModel
        .getBuzObjDetailObservable(getBuzObjDetailArg)
        .Observable()
        .subscribe(new Action1<TelAreaCodeBean>() {
          @Override
          public void call(TelAreaCodeBean telAreaCodeBean) {
            if (mListener != null) {
              mListener.onGetTelAreaCodeDetailSucc(telAreaCodeBean);
            }

            if (!isViewAttached()) {
              return;
            }

            // Stored before the view is notified, so the view sees the new bean through
            // getTelAreaCodeBean.
            TelAreaCodeDetailPresenter.this.telAreaCodeBean = telAreaCodeBean;
            getView().showTelAreaCodeDetailUi();
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            if (mListener != null) {
              mListener.onGetTelAreaCodeDetailFail(throwable);
            }

            if (!isViewAttached()) {
              return;
            }
            // 如果是通用错误,如连接错误，无法连接服务器
            if (ModelSourceExceptionUtils
                .dealCommonException(throwable, getView())) {
              // Unlike the creator presenter, a common error here also switches the view to the
              // failure UI.
              getView().showFailTelAreaCodeDetailUi();
              return;
            }

            // 如果没有返回数据，则显示空UI
            if (throwable instanceof NoSuchElementException) {
              // An empty response shows the empty UI and skips the failure UI and any message.
              getView().showEmptyTelAreaCodeDetailUi();
              return;
            }

            // Every remaining error shows the failure UI first; authority handling or a message
            // may follow.
            getView().showFailTelAreaCodeDetailUi();
            if (throwable instanceof ErrorCodeException) {
              // 如果存在服务器返回错误码，则进行对应的处理
              ErrorCodeException codeException = (ErrorCodeException) throwable;
              // The cast below requires the detail view to implement UserBadAuthorityView.
              RequestStatus requestStatus = codeException.getRequestStatus();

              // 对需要权限处理的 和 需要退出登录的错误码进行处理
              boolean isDeal = CommonBadAuthorityErrorCodeViewUtils
                  .dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus);
              if (isDeal) {
                return;
              }

              // 获取服务器返回的错误码
              final int bussCode = requestStatus.getStateCode();
              // 获取服务器返回的错误信息
              String stateMsg = requestStatus.getStateMsg();

              // 显示服务器返回的错误信息
              showInfo(stateMsg);
            } else {
              // 其他错误
              showInfo(R.string.util_toast_failed_get_data);
              // Errors that carry no server code get the generic failed-to-load toast, and then
              // the trace is printed.
              throwable.printStackTrace();
            }
          }
        });
  }

  /**
   * Returns null until the first successful load; a later failed load keeps the previous bean.
   */
  public TelAreaCodeBean getTelAreaCodeBean() {
    return telAreaCodeBean;
  }

  /**
   * 区号数据详情 的监听
   * 包括 获取成功， 获取失败 两个监听
   */
  public interface OnTelAreaCodeDetailListener {

    // 获取 数据详情成功
    void onGetTelAreaCodeDetailSucc(TelAreaCodeBean telAreaCodeBean);

    // 获取 数据详情 失败
    void onGetTelAreaCodeDetailFail(Throwable throwable);
  }

  /**
   * Package-private and written only by the success callback.
   */
  TelAreaCodeBean telAreaCodeBean;
}
