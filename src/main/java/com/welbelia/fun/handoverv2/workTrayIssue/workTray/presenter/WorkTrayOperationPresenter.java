/*
 * Deletes a work tray on the server and reports success to an optional listener. deleteWorkTray
 * uses network hooks to show a loading dialog before the request and hide it afterwards, then
 * passes the deleted id to the listener. Failures go to the shared handler from getOnError, which
 * dismisses the dialog and shows a message. detachView cancels the pending request.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.presenter;

import androidx.annotation.NonNull;

import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkTrayOperationPresenter extends BasePresenter<WorkTrayOperationsView>
{
  /**
   * Holds only the latest delete request.
   */
  private Subscription mSubscription;

  /**
   * 工单托盘操作结果的监听.
   */
  private WorkTrayOperationListener mListener;

  /**
   * May stay null; a successful delete then just skips the notification.
   */
  public void setListener(WorkTrayOperationListener listener)
  {
    mListener = listener;
  }

  /**
   * Deletes the tray with this id. On success it calls deleteWorkTraySucc with the same id.
   */
  public void deleteWorkTray(final String workIssueId)
  {
    if (isViewAttached() == false)
    {
      return;
    }

    WorkTrayServerInterface.DeleteWorkTrayArg arg = new WorkTrayServerInterface.DeleteWorkTrayArg(workIssueId);

    // Runs before the network request because it is registered with setBeforeHook4Network.
    Action1<HttpRequestable> beforeHook = new Action1<HttpRequestable>()
    {
      @Override
      public void call(HttpRequestable model)
      {
        showLoadingDialog();
      }
    };

    Action1<ResultTypeBean> afterHook = new Action1<ResultTypeBean>()
    {
      @Override
      public void call(ResultTypeBean attachBean)
      {
        dismissLoadingDialog();
      }
    };

    Action1<Throwable> onerror = new Action1<Throwable>()
    {
      @Override
      public void call(Throwable throwable)
      {
        //错误统一在 getOnError() 中处理
      }
    };

    mSubscription = WorkTrayDataManager.sWorkTrayDataModel.deleteBuzObjResultObservable(arg)
        .setBeforeHook4Network(true,beforeHook).setAfterHook4Network(true,afterHook).Observable().doOnError(onerror).subscribe(new Action1<ResultTypeBean>()
    {
      @Override
      public void call(ResultTypeBean attachBean)
      {
        //update success
        if (isViewAttached() == false)
        {
          //视图层已经不存在了，则不需要再处理了。
          return;
        }

        // The dialog is dismissed here as well as in the after-hook.
        dismissLoadingDialog();

        if(mListener!=null){
          mListener.deleteWorkTraySucc(workIssueId);
        }
      }
    }, getOnError());
  }

  @NonNull
  private Action1<Throwable> getOnError()
  {
    return new Action1<Throwable>()
    {
      @Override
      public void call(Throwable throwable)
      {
        if (isViewAttached() == false)
        {
          return;
        }

        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
        {
          //dealCommonException如果处理到了一些常见的异常处理，则返回true
          dismissLoadingDialog();
          return;
        }

        if (throwable instanceof NoSuchElementException)
        {
          dismissLoadingDialog();
          return;
        }

        dismissLoadingDialog();

        if (throwable instanceof ErrorCodeException)
        {
          RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
          int stateCode = requestStatus.getStateCode();
          String msg = requestStatus.getStateMsg();

          showInfo(msg);

          return;
        }

        showInfo(R.string.util_toast_failed_get_data);

        throwable.printStackTrace();
      }
    };
  }


  /**
   * Cancels an in-flight delete so that its callbacks do not run against a detached view.
   */
  @Override
  public void detachView(boolean retainInstance)
  {
    super.detachView(retainInstance);

    if (mSubscription != null && mSubscription.isUnsubscribed() == false)
    {
      mSubscription.unsubscribe();
    }
  }

  /**
   * Receives the tray id for a completed operation; deleteWorkTraySucc gets the same id that was
   * passed to deleteWorkTray.
   */
  public interface WorkTrayOperationListener
  {
    public void setDefaultWorkTraySucc(String id);

    public void deleteWorkTraySucc(String id);
  }
}
