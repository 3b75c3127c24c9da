/*
 * Drives the upload of edited area-code data. The constructor builds one upload argument from a
 * phone id, updateTelAreaCodeEditor hands that argument to the view, and uploadEditedTelAreaCode
 * sends it through the shared data model and reports the outcome to the view. A loading dialog is
 * shown before the request and is dismissed in both callbacks. The Subscription field holds the
 * latest upload and is unsubscribed on detach, so its callbacks stop after the view goes away.
 */
package com.welbelia.basic.fun.telInfo.telareacode.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeDataManager;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeServerInterface;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.ResultBean;
import com.welbelia.basic.fun.telInfo.telareacode.view.inter.TelAreaCodeCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 功能描述: 上传、编辑区号信息 Presenter
 */
public class TelAreaCodeCreatorPresenter extends BasePresenter<TelAreaCodeCreatorView> {

  // 上传的 业务实体的编辑数据
  private TelAreaCodeServerInterface.UploadTelAreaCodeArg mUploadBuzObjArg;

  public TelAreaCodeCreatorPresenter(String telPhoneId) {
    // This one argument object is kept for the presenter's life and is passed to the editor UI and
    // to every upload.
    mUploadBuzObjArg = new TelAreaCodeServerInterface.UploadTelAreaCodeArg(telPhoneId);
  }


  // 获取上传业务实体请求 参数封装类
  public TelAreaCodeServerInterface.UploadTelAreaCodeArg getUploadBuzObjArg() {
    return mUploadBuzObjArg;
  }

  @Override
  public void attachView(TelAreaCodeCreatorView view) {
    super.attachView(view);
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // 解除订阅
    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
      mSubscription.unsubscribe();
    }
  }

  // 上传请求RxJava订阅
  private Subscription mSubscription;



  // 显示业务实体编辑界面
  public void updateTelAreaCodeEditor(){
    if (!isViewAttached()) {
      return;
    }

    // Passes the presenter's own argument object, so any change the view makes to it is carried
    // into the next upload.
    getView().showTelAreaCodeEditorUI(mUploadBuzObjArg);
  }



  // 上传编辑后的业务数据信息
  public void uploadEditedTelAreaCode() {
    if (!isViewAttached()) {
      return;
    }

    // Both callbacks dismiss the dialog before they check attachment, so it is closed even if the
    // view detached during the request.
    showLoadingDialog();

    // Each call overwrites mSubscription, so detachView unsubscribes only the most recent upload.
    mSubscription = TelAreaCodeDataManager.sTelAreaCodeDataModel
        .uploadBuzObjResultObservable(mUploadBuzObjArg)
        .Observable()
        .subscribe(new Action1<ResultBean>() {
          @Override
          public void call(ResultBean resultBean) {
            dismissLoadingDialog();

            if (!isViewAttached()) {
              return;
            }

            // 返回的 结果消息
            String resultMessage = resultBean.getResultMessage();
            int resultType = resultBean.getResultType();

            // 结果类型为 1 表示提交成功
            if (resultType == 1) {
              // When SysRes.isNotNAstring accepts the server message, that message is shown in
              // place of the generic success text. After the message, the success UI receives both
              // the argument and the result.
              if (SysRes.isNotNAstring(resultMessage)) {
                getView().showInfo(resultMessage);
              } else {
                showInfo(R.string.utils_text_Submission_successfully);
              }

              // 上传业务实体数据 成功
              getView().showUploadEditedTelAreaCodeSuccUi(mUploadBuzObjArg, resultBean);
            } else {
              // Any result type other than 1, such as 0 or 2, lands here. The message is chosen
              // the same way, and then the failure UI receives only the argument.
              if (SysRes.isNotNAstring(resultMessage)) {
                getView().showInfo(resultMessage);
              } else {
                showInfo(R.string.utils_text_Submission_Failed);
              }


              // 上传业务实体数据 失败
              getView().showUploadEditedTelAreaCodeFailUi(mUploadBuzObjArg);
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            // Errors are handled in order. ModelSourceExceptionUtils handles common errors, such
            // as connection failures, on its own. NoSuchElementException, meaning no data came
            // back, is ignored. Any other error first shows the failure UI; server error codes
            // then go to authority handling and, if that does not handle them, to the server
            // message.
            dismissLoadingDialog();

            if (!isViewAttached()) {
              return;
            }

            // 如果是通用错误,如连接错误，无法连接服务器
            if (ModelSourceExceptionUtils
                .dealCommonException(throwable, getView())) {
              return;
            }

            // 如果没有返回数据，则不进行处理
            if (throwable instanceof NoSuchElementException) {
              // An empty response triggers neither the failure UI nor any message.
              return;
            }

            // 上传业务实体数据 失败
            getView().showUploadEditedTelAreaCodeFailUi(mUploadBuzObjArg);

            // The failure UI has already been shown by this point, so authority handling and the
            // message come in addition to it.
            if (throwable instanceof ErrorCodeException) {
              // 如果存在服务器返回错误码，则进行对应的处理
              ErrorCodeException codeException = (ErrorCodeException) throwable;
              // The view is cast to UserBadAuthorityView, so a view used with this presenter must
              // implement that interface or the cast throws ClassCastException.
              RequestStatus requestStatus = codeException.getRequestStatus();

              // 对需要权限处理的 和 需要退出登录的错误码进行处理
              boolean isDeal = CommonBadAuthorityErrorCodeViewUtils
                  .dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus);
              // When the authority utility has dealt with the code, no server message is shown.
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
              throwable.printStackTrace();
            }
          }
        });
  }
}
