/*
 * Loads the work trays for one malfunction class and house floor, and tracks which trays the user
 * has picked: either one tray by position, or several through a boolean array aligned with the
 * list. Data comes either from a model request that waits for the view's login action, or from a
 * list the caller passes in. Both paths end in updateWorkTrayList1, which stores the result in
 * workTrayList, applies any initial selection once, and tells the view which state to show. When
 * offline, the request's memory function returns cached malfunction class details. The getters
 * index workTrayList directly, so they need a successful load first, and detachView cancels the
 * pending subscription.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.other.model.OtherDataModel;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter.WorkIssueListView;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class WorkTrayListPresenter extends BasePresenter<WorkTrayListView> implements WorkIssueListView
{
  private String mMalfunctionClassId;

  private String mHouseFloorInfoId;

  private WorkTrayServerInterface.GetWorkTrayListArg mGetBuzObjListArg;

  /**
   * Read only on the online path: true requests mode 2 and false requests mode 1 from the data
   * model.
   */
  private boolean mNetworkEveryTime = true;

  /**
   * Null means no single tray is selected; getCheckedTrayItem reports that case as 0.
   */
  private Integer mSelectedPosition;

  /**
   * Stays null until the first successful load, and that null is what makes both update methods
   * show the loading UI.
   */
  List<WorkTrayBean> workTrayList;

  /**
   * Only the latest subscription is kept, and detachView unsubscribes it.
   */
  private Subscription mSubscription;

  /**
   * Created on the first successful load with one slot per tray, so index i matches workTrayList
   * position i; later loads leave it unchanged, and selectMultiItems replaces it.
   */
  private boolean[] mCheckedIssueItems;

  public WorkTrayListPresenter(String malfunctionClassId, String houseFloorInfoId)
  {
    this.mMalfunctionClassId = malfunctionClassId;
    this.mHouseFloorInfoId = houseFloorInfoId;
  }

  public void setNetworkEveryTime(boolean networkEveryTime)
  {
    mNetworkEveryTime = networkEveryTime;
  }

  @Override
  public void attachView(WorkTrayListView view)
  {
    super.attachView(view);
  }

  public void updateWorkTrayList()
  {
    updateWorkTrayList(true, null, false, "");
  }

  public void updateWorkTrayListIncludeItemAll()
  {
    updateWorkTrayList(true, null, true, "");
  }

  /**
   * showUi decides whether the list UI is shown after success; workTrayId and checkWorkTrayIds are
   * passed on to seed the initial selections.
   */
  public void updateWorkTrayList(boolean showUi,String workTrayId, boolean includeItemAll,
      String checkWorkTrayIds)
  {
    if (isViewAttached() == false)
    {
      return;
    }

    if (workTrayList == null)
    {
      //第一次更新时需要做一些显示的动作
      getView().showLoadingWorkTrayListUi();
    }


    // The request starts only after the view's login action emits a user, because that user is
    // part of the request argument.
    Observable<List<WorkTrayBean>> observable = getView()
        .showUserLoginUiAction()
        .flatMap(new Func1<UserInterface, Observable<List<WorkTrayBean>>>()
        {
          @Override
          public Observable<List<WorkTrayBean>> call(UserInterface userInterface)
          {
            // The offline path sets mode 5 and a memory function that reads cached malfunction
            // class details; its store action does nothing.
            if(OfflineMatterUtils.isOfflineMatter()) {
              //离线模式下使用缓存
              mGetBuzObjListArg = new WorkTrayServerInterface.GetWorkTrayListArg(mHouseFloorInfoId,userInterface,mMalfunctionClassId);

              return WorkTrayDataManager.sWorkTrayDataModel.getBuzObjListObservable(
                      mGetBuzObjListArg)
                      .setMemoryFun(new Func1<HttpRequestable, List<WorkTrayBean>>()
                      {
                        @Override
                        public List<WorkTrayBean> call(HttpRequestable httpRequestable)
                        {
                          return OtherDataModel.getMalfunctionClassDetailsFromCache(mMalfunctionClassId);
                        }

                      }, new Action1<List<WorkTrayBean>>()
                      {
                        @Override
                        public void call(List<WorkTrayBean> buzObjList)
                        {
                        }
                      }).setMode(5).Observable();
            }
            mGetBuzObjListArg = new WorkTrayServerInterface.GetWorkTrayListArg(mHouseFloorInfoId,userInterface
            		,mMalfunctionClassId);

            int mode;
            if (mNetworkEveryTime == true)
            {
              mode = 2;
            } else
            {
              mode = 1;
            }

            return WorkTrayDataManager.sWorkTrayDataModel.getBuzObjListObservable(
                mGetBuzObjListArg).setMode(mode).Observable();
          }
        });

    updateWorkTrayList1(showUi,checkWorkTrayIds, workTrayId, observable);
  }

  /**
   * Uses a list the caller already has instead of the model. A null or empty list shows the empty
   * UI and returns without subscribing, so workTrayList keeps its previous value.
   */
  public void updateWorkTrayList(boolean showUi,String workTrayId,String checkWorkTrayIds, List<WorkTrayBean> workTrayBeens)
  {
    if(isViewAttached() == false)
    {
      return;
    }

    if(workTrayList == null)
    {
      //第一次更新时需要做一些显示的动作
      getView().showLoadingWorkTrayListUi();
    }

    Observable<List<WorkTrayBean>> observable = null;


    if(null == workTrayBeens || workTrayBeens.size() == 0)
    {
      getView().showEmptyWorkTrayListUi();
      return;
    }
    observable = Observable.just(workTrayBeens);

    updateWorkTrayList1(showUi, checkWorkTrayIds, workTrayId, observable);
  }


  public void updateWorkTrayList1(final boolean showUi, final String checkIssueIds,
      final String workTrayId, Observable<List<WorkTrayBean>> observable)
  {
    Action1<List<WorkTrayBean>> onNext = new Action1<List<WorkTrayBean>>()
    {
      @Override
      public void call(List<WorkTrayBean> returnedBuzObjList)
      {
        // The dialog is dismissed before the attachment check, so it is dismissed even if the view
        // has gone.
        dismissLoadingDialog();
        if (isViewAttached() == false)
        {
        	//当视图不存在了，则后续的设置也不需要再做了
          return;
        }

        workTrayList = returnedBuzObjList;

        // Each selection step acts only while its own state is still null, so selections are
        // seeded once, from the first successful load.
        applyMultiSelectAtFirstTime(checkIssueIds, workTrayId);

        applySingleSelectAtFirstTime(checkIssueIds, workTrayId);

        if (showUi)
        {
          getView().showWorkTrayListUi(1);
        }
      }
    };

    Action1<Throwable> onError = new Action1<Throwable>()
    {
      @Override
      public void call(Throwable throwable)
      {
        if (isViewAttached() == false)
        {
          return;
        }

        // Exceptions that the shared utility handles get only the fail UI.
        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
        {
          getView().showFailWorkTrayListUi();
          return;
        }

        // A NoSuchElementException is treated as an empty result, not as a failure.
        if (throwable instanceof NoSuchElementException)
        {
          getView().showEmptyWorkTrayListUi();
          return;
        }

        // From here on the fail UI is always shown. An ErrorCodeException with state code 2003
        // also shows the empty UI; any other state code shows the server's message.
        getView().showFailWorkTrayListUi();

        if (throwable instanceof ErrorCodeException)
        {
          RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
          int stateCode = requestStatus.getStateCode();
          String msg = requestStatus.getStateMsg();

          switch (stateCode)
          {
            case 2003:
              getView().showEmptyWorkTrayListUi();
              break;
            default:
              showInfo(msg);
              break;
          }
          return;
        }

        // Any other throwable shows the generic failed-to-get-data toast.
        showInfo(R.string.util_toast_failed_get_data);

        throwable.printStackTrace();
      }
    };

    mSubscription = observable.subscribe(onNext, onError);
  }


  /**
   * Splits on commas and compares each part exactly. For example, "a,b" matches "b", but "a, b"
   * does not, because of the space. The first argument must not be null.
   */
  private boolean isEquals(String workIssueIds,String workIssueId){
    String[] workIssueId8Ids = workIssueIds.split(",");
    for(String id:workIssueId8Ids){
      if(id.equals(workIssueId)){
        return true;
      }
    }
    return false;
  }
  /**
   * For example, with checkIssueIds "t1,t3" and trays t1, t2, t3, the array becomes {true, false,
   * true} and the view is told to show the selection.
   */
  private void applyMultiSelectAtFirstTime(String checkIssueIds,String workIssueID){
    //在第一次应用的时候，才需要选择工单中哪些命中数据
    if(mCheckedIssueItems == null){
      mCheckedIssueItems = new boolean[workTrayList.size()];
      // An empty or null id string leaves the new array all false and does not notify the view.
      boolean has = TextUtils.isEmpty(checkIssueIds);
      if(has){
        return;
      }else{
        for(int i=0;i<workTrayList.size();i++){
          boolean bo = isEquals(checkIssueIds,workTrayList.get(i).getWorkTrayId());
          mCheckedIssueItems[i] = bo;
        }
        getView().showSelectedWorkTrayUiAction(true);
      }
    }
  }

  /**
   * Scans every subject of every tray and compares each subject id with the first parameter. Each
   * match calls selectWorkTrayWithoutUi, so when several trays match, the last one stays selected.
   */
  private void applySingleSelectAtFirstTime(String workIssueID,String checkIssueIds){
    if(TextUtils.isEmpty(workIssueID)){
      return;
    }
    if(mSelectedPosition == null){
      for (int i = 0; i < workTrayList.size(); i++)
      {
        ArrayList<SubjectBean> subjectList = workTrayList.get(i).getSubjectList();
        if(subjectList==null){
          continue;
        }
        for(int j = 0;j<subjectList.size();j++){
          if(subjectList.get(j).getSubjectId()
              .equals(workIssueID))
          {
            selectWorkTrayWithoutUi(i,checkIssueIds);
          }
        }
      }
    }
  }


  /**
   * The subscription is cancelled after the base detach, so callbacks that still arrive see an
   * unattached view and return.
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

  @Nullable
  public WorkTrayBean getSelectedWorkTrayBean()
  {
    if (mSelectedPosition == null)
    {
      return null;
    }

    return getWorkTrayBean8Position(mSelectedPosition);
  }

  /**
   * Returns null if the checked array was never created; otherwise it returns the checked trays in
   * list order.
   */
  @Nullable
  public ArrayList<WorkTrayBean> getSelectedMultiWorkIssueBeen(){

    if(mCheckedIssueItems == null){
      return null;
    }
    ArrayList<WorkTrayBean> selectedTrayBeen = new ArrayList<WorkTrayBean>();
    for(int i=0;i<mCheckedIssueItems.length;i++){
      if(mCheckedIssueItems[i]){
        WorkTrayBean selectObj = getWorkTrayBean8Position(i);
        if(selectObj!=null){
          selectedTrayBeen.add(selectObj);
        }
      }
    }
    return selectedTrayBeen;
  }

  /**
   * Builds tray names in list order, so array index i matches position i.
   */
  public String[] getTrayStrItems()
  {
    String[] strItems = new String[workTrayList.size()];
    for (int i = 0; i < workTrayList.size(); i++){
      WorkTrayBean trayBean = workTrayList.get(i);
      strItems[i] = trayBean.getWorkTrayName();
    }
    return strItems;
  }

  public WorkTrayBean getWorkTrayBean8Position(int position)
  {
    return workTrayList.get(position);
  }

  public int getWorkTrayListSize()
  {
    return workTrayList.size();
  }

  public List<WorkTrayBean> getWorkTrayBeanList()
  {
    return workTrayList;
  }


  /**
   *
   * @param workIssueID
   * @return 可能没有找到对应的item
   */
  @Nullable
  public Integer getPosition8WorkTray(String workIssueID)
  {
    Integer position = null;
    for (int i = 0; i < workTrayList.size(); i++)
    {
      if (workTrayList.get(i).getWorkTrayId().equals(workIssueID))
      {
        position = i;
        break;
      }
    }
    return position;
  }

  /**
   * 选中特定的一个item
   * @param position
   */
  public void selectWorkTray(int position)
  {
    mSelectedPosition = position;
    getView().showSelectedWorkTrayUiAction(true);
  }

  /**
   * Same as selectWorkTray except that it passes false to the view; the first-load selection uses
   * it.
   */
  public void selectWorkTrayWithoutUi(int position,String workTrayId)
  {
    mSelectedPosition = position;
    getView().showSelectedWorkTrayUiAction(false);
  }

  /**
   * Stores the caller's array as given, so the caller must keep it the same length as
   * workTrayList.
   */
  public void selectMultiItems(boolean[] checkedItemList){
    mCheckedIssueItems = checkedItemList;
    getView().showSelectedWorkTrayUiAction(true);
  }

  @Nullable
  public boolean[] getCheckedItemsList(){
    return mCheckedIssueItems;
  }

  /**
   * Returns 0 both when nothing is selected and when the first tray is selected.
   */
  public int getCheckedTrayItem(){
    if(mSelectedPosition == null){
      return 0;
    }
    return mSelectedPosition;
  }

  /**
   * The WorkIssueListView callbacks are forwarded unchanged to the attached view.
   */
  @Override
  public void showWorkIssueListUi(){
    getView().showWorkIssueListUi();
  }

  @Override
  public void showSelectedWorkIssueUiAction(){
    getView().showSelectedWorkIssueUiAction();
  }

  @Override
  public void showFailWorkIssueListUi(){
    getView().showFailWorkIssueListUi();
  }

  @Override
  public void showEmptyWorkIssueListUi(){
    getView().showEmptyWorkIssueListUi();
  }
}
