/*
 * Loads the area-code list from the shared data model, using one request argument built at
 * construction. It caches the result and lets the view read entries by position and select one.
 * The loading UI appears only while no list is cached, so a refresh keeps the old rows until new
 * ones arrive. Errors lead to the empty UI, the failure UI or authority handling, and server code
 * 2003 is treated as an empty list. The position-based getters and selectTelAreaCode need a list
 * to have been loaded.
 */
package com.welbelia.basic.fun.telInfo.telareacode.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeDataManager;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeServerInterface;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.TelAreaCodeBean;
import com.welbelia.basic.fun.telInfo.telareacode.view.inter.TelAreaCodeListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 功能描述: 区号的列表 Presenter
 */
public class TelAreaCodeListPresenter extends BasePresenter<TelAreaCodeListView> {

  // 数据列表获取请求 参数封装类
  private TelAreaCodeServerInterface.GetTelAreaCodeListArg mGetBuzObjListArg;

  public TelAreaCodeListPresenter() {
    // The same argument object is reused by every refresh.
    mGetBuzObjListArg = new TelAreaCodeServerInterface.GetTelAreaCodeListArg();
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);

    // 解除订阅
    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
      mSubscription.unsubscribe();
    }
  }

  // 获取业务数据列表的订阅对象
  private Subscription mSubscription;



  // 获取业务实体数据列表
  public void updateTelAreaCodeList() {
    if (!isViewAttached()) {
      return;
    }

    // Only loads that happen before any successful result show the loading UI; once a list is
    // cached, refreshes leave it on screen.
    if(telAreaCodeBeans ==null) {
      getView().showLoadingTelAreaCodeListUi();
    }

    // 开始获取数据
    mSubscription = TelAreaCodeDataManager.sTelAreaCodeDataModel
        .getBuzObjListObservable(mGetBuzObjListArg)
        .Observable()
        .subscribe(new Action1<List<TelAreaCodeBean>>() {
          @Override
          public void call(List<TelAreaCodeBean> telAreaCodeBeans) {
            if (!isViewAttached()) {
              return;
            }

            // Replaces the cached list as a whole; the selected bean is not cleared and may still
            // point into the previous list.
            TelAreaCodeListPresenter.this.telAreaCodeBeans = telAreaCodeBeans;

            // 数据获取成功
            getView().showTelAreaCodeListUi();
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            if (!isViewAttached()) {
              return;
            }

            // 如果是通用错误,如连接错误，无法连接服务器
            if (ModelSourceExceptionUtils
                .dealCommonException(throwable, getView())) {
              // 数据获取失败
              getView().showFailTelAreaCodeListUi();
              // A common error also switches to the failure UI once the utility has done its own
              // handling.
              return;
            }

            // 如果没有返回数据，则显示空UI
            if (throwable instanceof NoSuchElementException) {
              // An empty response shows the empty UI but leaves any previously cached list in
              // place.
              getView().showEmptyTelAreaCodeListUi();
              return;
            }

            if (throwable instanceof ErrorCodeException) {
              // 如果存在服务器返回错误码，则进行对应的处理
              ErrorCodeException codeException = (ErrorCodeException) throwable;
              RequestStatus requestStatus = codeException.getRequestStatus();

              // 对需要权限处理的 和 需要退出登录的错误码进行处理
              boolean isDeal = CommonBadAuthorityErrorCodeViewUtils
                  .dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus);
              // The cast above requires the list view to implement UserBadAuthorityView; when the
              // utility handles the code, nothing else is shown.
              if (isDeal) {
                return;
              }

              // 获取服务器返回的错误码
              final int bussCode = requestStatus.getStateCode();
              // 获取服务器返回的错误信息
              String stateMsg = requestStatus.getStateMsg();

              // Code 2003 is handled like an empty response: the empty UI and no message. Any
              // other code, such as 1, shows stateMsg and then the failure UI.
              if (bussCode == 2003) {
                // 如果是 没有数据 的错误码，则显示空UI
                getView().showEmptyTelAreaCodeListUi();
              } else {
                // 显示服务器返回的错误信息
                showInfo(stateMsg);

                // 数据获取失败
                getView().showFailTelAreaCodeListUi();
              }
            } else {
              // 其他错误
              showInfo(R.string.util_toast_failed_get_data);

              // 数据获取失败
              getView().showFailTelAreaCodeListUi();

              // Errors without a server code show the generic toast and the failure UI before the
              // trace is printed.
              throwable.printStackTrace();
            }
          }
        });
  }

  List<TelAreaCodeBean> telAreaCodeBeans;
  /**
   * Returns null before the first successful load.
   */
  public List<TelAreaCodeBean> getTelAreaCodeBeanList(){
    return telAreaCodeBeans;
  }

  public TelAreaCodeBean getTelAreaCodeBean8Position(int position){
    // Throws NullPointerException before any list is loaded, and IndexOutOfBoundsException for a
    // position outside 0 to size-1; with three items, position 3 fails.
    return telAreaCodeBeans.get(position);
  }

  public int getTelAreaCodeListSize(){
    // Also throws NullPointerException before the first load, so check getTelAreaCodeBeanList for
    // null first.
    return telAreaCodeBeans.size();
  }



  /**
   * Holds a reference to an entry of the cached list; null until selectTelAreaCode is called.
   */
  private TelAreaCodeBean mSelectedTelAreaCodeBean;// 当前选中的某一条
  // 获取当前选中的 某一条区号
  public TelAreaCodeBean getSelectedTelAreaCodeBean() {
    return mSelectedTelAreaCodeBean;
  }

  // 选中某一条区号，并通知界面
  public void selectTelAreaCode(int position) {
    // The bean is looked up in the current list and then handed to the view. Unlike the load
    // methods, no isViewAttached check comes before the view call.
    mSelectedTelAreaCodeBean = getTelAreaCodeBean8Position(position);
    getView().showSelectedTelAreaCodeUiAction(mSelectedTelAreaCodeBean);
  }
}
