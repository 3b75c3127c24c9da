/*
 * Pages through the trays for one work tray id, using the multi-page cache held by the static
 * WorkTrayDataManager model. Apart from the id, the presenter keeps only its request subscription.
 * Every load goes through getWorkTrayList8Page, which does nothing while a request is in flight.
 * reLoadFirstPage clears the cache and requests page 1, and loadNextPage asks the cache for the
 * next page number until the cache reports the end. The getters read straight from the cache, so
 * their results change as pages arrive.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkTrayMultiListPresenter extends BasePresenter<WorkTrayMultiListView>
{
  private String mWorkTrayId;

  private Subscription mSubscription;

  public WorkTrayMultiListPresenter(String workTrayId)
  {
    this.mWorkTrayId = workTrayId;
  }


  private void loadFirstPage()
  {
    getWorkTrayList8Page(1);
  }

  /**
   * Does nothing while a request is running or when the cache already holds data; only an empty
   * cache triggers a full reload.
   */
  public void checkRefresh()
  {
    if (mSubscription != null && mSubscription.isUnsubscribed() == false)
    {
      //本次处于加载中，不需要重复加载了。
      return;
    }

    MultiPageBuzObjDataSet dataSet = WorkTrayDataManager.sWorkTrayDataModel
        .getWorkTrayMultiPageCache();

    //之前没有加载成功过，则重新加载首页。
    if(dataSet.isEmpty())
    {
      reLoadFirstPage();
    }
  }

  /**
   * Clears the cache on the static model, so any other presenter reading that cache sees it empty
   * too.
   */
  public void clearCache(){
    WorkTrayDataManager.sWorkTrayDataModel.destroyBuzObjMultiCache();
  }

  @Override
  public void detachView(boolean retainInstance)
  {
    super.detachView(retainInstance);

    if (mSubscription != null && mSubscription.isUnsubscribed() == false)
    {
      mSubscription.unsubscribe();
    }
  }

  public WorkTrayBean getWorkTrayBean8Position(int position)
  {
    return WorkTrayDataManager.sWorkTrayDataModel
        .getWorkTrayMultiPageCache().getPageBuzObj8Position(position);
  }


  public List<WorkTrayBean> getWorkTrayBeanList()
  {
    return WorkTrayDataManager.sWorkTrayDataModel
        .getWorkTrayMultiPageCache().getPageBuzObjList();
  }

  public int getWorkTrayBeanListSize()
  {
    return WorkTrayDataManager.sWorkTrayDataModel
        .getWorkTrayMultiPageCache().getPageBuzObjListSize();
  }

  /**
   * Page numbers start at 1, which loadFirstPage passes.
   */
  public void getWorkTrayList8Page(int pagination)
  {
    if (isViewAttached() == false)
    {
      return;
    }

    if (mSubscription != null && mSubscription.isUnsubscribed() == false)
    {
      //如果是在进行请求，则不需要再加载了
      return;
    }

    WorkTrayServerInterface.GetWorkTrayMultiListArg arg = new WorkTrayServerInterface.GetWorkTrayMultiListArg(mWorkTrayId);

    // Records whether the cache was empty before the request; this becomes the first loading flag.
    boolean bo = WorkTrayDataManager.sWorkTrayDataModel
        .getWorkTrayMultiPageCache().isEmpty();

    // At request start the view gets (cache empty, true, false); success and most failures later
    // send (false, false, false).
    getView().showLoadingWorkTrayListUi(bo, true, false);

    mSubscription = WorkTrayDataManager.sWorkTrayDataModel
        .getBuzObjMultiListObservable(pagination, arg).Observable()
        .subscribe(new Action1<List<WorkTrayBean>>()
        {
          @Override
          public void call(List<WorkTrayBean> workTrayBeen)
          {
            if (isViewAttached() == false)
            {
              //视图已经不存在了，则后续的过程也不在执行了。
              return;
            }

            getView().showLoadingWorkTrayListUi(false, false, false);
            getView().showWorkTrayListUi();
          }
        }, new Action1<Throwable>()
        {
          @Override
          public void call(Throwable throwable)
          {
            if (isViewAttached() == false)
            {
              //视图已经不存在了，则后续的过程也不在执行了。
              return;
            }

            if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
            {
              getView().showLoadingWorkTrayListUi(false, false, false);
              getView().showFailWorkTrayListUi();
              return;
            }

            MultiPageBuzObjDataSet workIssueCache;

            workIssueCache = WorkTrayDataManager.sWorkTrayDataModel
                .getWorkTrayMultiPageCache();

            // NoSuchElementException means no further items. The third loading flag is set, and
            // the empty UI is shown only if no page has loaded yet, so pages already loaded stay
            // visible.
            if (throwable instanceof NoSuchElementException)
            {
              getView().showLoadingWorkTrayListUi(false, false, true);
              if (workIssueCache.isEmpty())
              {
                getView().showEmptyWorkTrayListUi();
              }
              return;
            }

            getView().showLoadingWorkTrayListUi(false, false, false);
            getView().showFailWorkTrayListUi();

            if (throwable instanceof ErrorCodeException)
            {
              RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
              int stateCode = requestStatus.getStateCode();
              String msg = requestStatus.getStateMsg();

              switch (stateCode)
              {
                // State code 2003 is handled like the no-more-items case, but here the fail UI has
                // already been shown.
                case 2003:
                  getView().showLoadingWorkTrayListUi(false, false, true);
                  if (workIssueCache.isEmpty())
                  {
                    getView().showEmptyWorkTrayListUi();
                  }
                  break;
                default:
                  showInfo(msg);
                  break;
              }
              return;
            }

            showInfo(R.string.util_toast_failed_get_data);

            throwable.printStackTrace();
          }
        });
  }

  /**
   * Example: if the cache says the next page is 3 and the end has not been reached, page 3 is
   * requested; the in-flight check still applies.
   */
  public void loadNextPage()
  {
    MultiPageBuzObjDataSet dataSet = WorkTrayDataManager.sWorkTrayDataModel
        .getWorkTrayMultiPageCache();

    if (dataSet.isReachEnd())
    {
      //只有未到到最尾端时，才加载下一页
      return;
    }

    getWorkTrayList8Page(dataSet.getNextPagination());
  }

  /**
   * 重新拉取首页.
   */
  public void reLoadFirstPage()
  {
    // The cache is cleared and the view redrawn before page 1 is requested. If a request is
    // already running, the cache is still cleared but no new request starts.
    WorkTrayDataManager.sWorkTrayDataModel.destroyBuzObjMultiCache();

    getView().showWorkTrayListUi();

    loadFirstPage();
  }

  /**
   * A position that returns no tray from the cache is ignored.
   */
  public void selectWorkTray(int position)
  {
    WorkTrayBean selectedTray = getWorkTrayBean8Position(position);
    if (selectedTray == null)
    {
      return;
    }

    //当选中了buzObj后，直接显示结果。
    getView().showSelectedWorkTrayUiAction(selectedTray);
  }
}
