/*
 * Submits an edit for one door-opening user identified by id. The view first supplies the
 * logged-in user through an observable; flatMap stores that user on the edit argument and then
 * switches to the modify observable of the model held in
 * OpenDoorUserDataManager.sOpenDoorUserDataModel. A result type of 1 counts as success and any
 * other value as failure, and the view gets the same argument object in both cases. A loading
 * dialog is shown before the chain and dismissed in both callbacks, and the subscription is kept
 * so detachView can cancel it.
 */
package com.welbelia.access.fun.accessControl.opendooruser.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserDataManager;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserServerInterface;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.ResultBean;
import com.welbelia.access.fun.accessControl.opendooruser.view.inter.OpenDoorUserOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * =========================================
 * <br/><b>描述:</b> 开门用户 数据编辑
 * =========================================
 */
public class OpenDoorUserOperationPresenter
    extends BasePresenter<OpenDoorUserOperationsView> {

  /** 订阅对象  解除视图时 取消订阅  */
  private Subscription mSubscription;


  // =================================================================
  //                      下面为修改用户接口的 函数
  // =================================================================

  public void editOpenDoorUser(String id) {
    // Wraps the id in the server argument, which the private overload fills in further.
    OpenDoorUserServerInterface.EditOpenDoorUserArg args
        = new OpenDoorUserServerInterface.EditOpenDoorUserArg(id);
    editOpenDoorUser(args);
  }

  /** 编辑 提交的管理信息 OpenDoorUser */
  private void editOpenDoorUser(final OpenDoorUserServerInterface.EditOpenDoorUserArg arg) {
    // The logged-in user comes from the view, so without one nothing is started.
    if(!isViewAttached()) {
      return ;
    }
    // 显示逻辑
    showLoadingDialog();
    // The server call starts only after the view's login observable emits a user.
    mSubscription = getView().showUserLoginUiAction()
        .flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
          @Override
          public Observable<ResultBean> call(UserInterface userInterface) {
            // 设置登录用户
            arg.setUser(userInterface);
            // The user has already been set on arg, so the modify request carries it.
            return OpenDoorUserDataManager.sOpenDoorUserDataModel
                .modifyBuzObjResultObservable(arg)
                .Observable();
          }
        })
        .subscribe(new Action1<ResultBean>() {
          @Override
          public void call(ResultBean resultBean) {
            // Dismissed before the attachment check, so the dialog is closed even when the view
            // has gone.
            dismissLoadingDialog();
            if(!isViewAttached()) {
              return ;
            }
            String msg = resultBean.getResultMessage();
            // Only a result type of 1 is success; for example 0 takes this failure branch.
            if (resultBean.getResultType() != 1) {
              // A message from the server is shown when isNotNAstring accepts it; otherwise a
              // local string resource is used.
              if(SysRes.isNotNAstring(msg) == true) {
                getView().showInfo(msg);
              }else{
                showInfo(R.string.utils_text_Submission_Failed);
              }
              // Receives the argument that was submitted, including the user set in flatMap.
              getView().showEditOpenDoorUserFailUi(arg);
            } else {
              if(SysRes.isNotNAstring(msg) == true) {
                getView().showInfo(msg);
              }else{
                showInfo(R.string.utils_text_Submission_successfully);
              }
              // Receives both the submitted argument and the server result.
              getView().showEditOpenDoorUserSuccUi(arg,resultBean);
            }
            dismissLoadingDialog();
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable e) {
            // Dismissed first so every error path, including a detached view, closes the dialog.
            dismissLoadingDialog();
            if(!isViewAttached()) {
              return ;
            }
            // 具体异常
            if(ModelSourceExceptionUtils.dealCommonException(e,getView()) == true) {
              // 处理常规异常
              dismissLoadingDialog();
              return ;
            }
            // 捕捉 NoSuchElementException 异常
            if (e instanceof NoSuchElementException) {
              // NoSuchElementException ends the attempt with no message shown.
              dismissLoadingDialog();
              return;
            }
            // 捕捉 异常  获取到状态码 和 信息
            dismissLoadingDialog();
            // Authority problems are handed to the shared handler first; otherwise the server
            // message is shown.
            if(e instanceof ErrorCodeException) {
              RequestStatus status
                  = ((ErrorCodeException) e).getRequestStatus();
              // 权限 问题
              if(CommonBadAuthorityErrorCodeViewUtils
                  .dealErrorCodeNeedView((UserBadAuthorityView) getView(), status) == true) {
                // 已经处理完成 可以直接返回
                return ;
              }
              status.getStateCode();
              // The server message is shown as it is, whatever the state code is.
              String msg = status.getStateMsg();
              showInfo(msg);
              return ;
            } // 结束 RequestStatus 异常反馈的 捕捉
            // 现实请求错误数据的 信息
            showInfo(R.string.util_toast_failed_get_data);
            // Any other error shows a generic toast and prints the stack trace.
            e.printStackTrace();
          }
        });
  }

  @Override
  public void detachView(boolean retainInstance) {
    // The base class detaches the view first, then the pending login or modify chain is cancelled
    // so no callback runs afterwards.
    super.detachView(retainInstance);
    // 订阅对象 删除
    if(mSubscription != null && !mSubscription.isUnsubscribed()) {
      mSubscription.unsubscribe();
    }
  }

}
