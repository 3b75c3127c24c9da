/*
 * Drives a paged list of door-opening users for the access id given at construction, requesting
 * one page at a time from the data model and telling the view which state to show: loading, list,
 * empty, end of data or failure. Items come from the model's multi-page cache, not from what the
 * request emits, so the cache is shared by the position and list getters, the size getter and the
 * paging logic. mSubscription holds the one running request, and each loader returns early while
 * it is active, so calls made during a load are dropped. loadNextPage takes the next page number
 * from the cache, reLoadFirstPage destroys the cache and then asks for page 1, and detachView
 * cancels whatever is still running.
 */
package com.welbelia.access.fun.accessControl.opendooruser.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserDataModel;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserServerInterface;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.opendooruser.view.inter.OpenDoorUserMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * =========================================
 * <br/><b>描述:</b>开门用户 复数对象 显示列表  逻辑控制
 * =========================================
 */
public class OpenDoorUserMultiListPresenter
    extends BasePresenter<OpenDoorUserMultiListView> {

  /**
   * Created once in the constructor; its multi-page cache is the single source for everything the
   * view reads, so clearing it empties the displayed list.
   */
  private OpenDoorUserDataModel mOpenDoorUserDataModel;
  /**
   * Non-null and not unsubscribed means a page request is in flight; checkRefresh,
   * getOpenDoorUserList8Page and reLoadFirstPage all bail out in that state.
   */
  private Subscription mSubscription;
  /** 资源ID,可以根据资源id 获取  */
  private String mOpenDoorUserStatusId;

  /** 初始化 构造函数  通过 资源id 获取开门用户 */
  public OpenDoorUserMultiListPresenter(String accessId) {
    // Put into every request argument, so one presenter only ever lists users for this id.
    mOpenDoorUserStatusId = accessId;
    mOpenDoorUserDataModel = new OpenDoorUserDataModel();
  }

  /** 获取 开门用户数据模型 */
  public static OpenDoorUserDataModel dataModelOf(OpenDoorUserMultiListPresenter pre) {
    // Static accessor that lets the anonymous error callback reach the model through the outer
    // instance.
    return pre.getOpenDoorUserDataModel();
  }

  /** 获取开门用户数据模型 */
  private OpenDoorUserDataModel getOpenDoorUserDataModel() {
    return mOpenDoorUserDataModel;
  }

  /** 加载第一页数据  通过下面的函数  开始第一页的获取 */
  private void loadFirstPage() {
    // Paging starts at 1 here, so a reload always fetches page 1.
    getOpenDoorUserList8Page(1);
  }

  /** 判断 第一页的 有效性  逻辑皆在于  检测   缓存是否存在对象 */
  public void checkRefresh() {
    // 对于 任务的判断
    if(mSubscription != null && !mSubscription.isUnsubscribed()) {
      // A load is already running, so nothing is changed or started.
      return ;
    }
    // 缓存数据
    MultiPageBuzObjDataSet<OpenDoorUserBean> objSet
        = getOpenDoorUserDataModel().getOpenDoorUserMultiPageCache();
    // Only an empty cache triggers a reload; pages already cached are kept as they are.
    if(objSet.isEmpty() == true) {  // 判断集合 是否为空
      // 重新加载主页数据
      reLoadFirstPage();
    }
  }

  /** 清除 数据模型 */
  public void clearCache() {
    // Drops cached pages only; a running subscription is not cancelled here.
    getOpenDoorUserDataModel().destroyBuzObjMultiCache();
  }

  /** 解除视图  并取消未完成的订阅 */
  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // Cancelling stops callbacks for this request; the callbacks also check isViewAttached for
    // results that arrive in between.
    if(mSubscription != null && !mSubscription.isUnsubscribed()) {
      mSubscription.unsubscribe();
    }
  }

  // =================================================================
  //                     获取到缓存中的  在页面上显示的  数据
  // =================================================================

  /**
   * 根据位置 获取对象  建立关联
   *
   * @param position - Adapter显示的位置,这个位置是和集合 相互对应的
   *
   * @return  返回开门用户 对象
   */
  public OpenDoorUserBean getOpenDoorUserBean8Position(int position) {
    // Delegates to the cache; selectOpenDoorUser treats a null result as no item at that position.
    return getOpenDoorUserDataModel()
        .getOpenDoorUserMultiPageCache()
        .getPageBuzObj8Position(position);
  }

  /**
   * 获取整个集合
   *
   * @return 返回整体缓存
   */
  public List<OpenDoorUserBean> getOpenDoorUserBeanList() {
    return getOpenDoorUserDataModel()
        .getOpenDoorUserMultiPageCache()
        .getPageBuzObjList();
  }

  /** 获取 开门用户列表   根据 第几页来获取数据 */
  public void getOpenDoorUserList8Page(int necessaryPages) {
    // Without a view nothing can show the result, so no request is made.
    if(!isViewAttached()) {
      return ;
    }
    // Drops a duplicate request, for example a second loadNextPage while the first page is still
    // loading.
    if(mSubscription != null && !mSubscription.isUnsubscribed()) {
      return;
    }
    MultiPageBuzObjDataSet<OpenDoorUserBean> objSet
        = getOpenDoorUserDataModel().getOpenDoorUserMultiPageCache();

    // Tells the view whether anything is cached yet: true on a first load, false when page 2 or
    // later is being fetched.
    boolean dataEmpty = objSet.isEmpty();
    // 显示加载数据的中动画
    getView().showLoadingOpenDoorUserListUi(dataEmpty, true,false);
    // The argument carries the access id, while the page number is passed to the model separately.
    OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg arg
        = new OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg(mOpenDoorUserStatusId);
    // The model builds the paged observable for the requested page; a default creator that yields
    // an empty list and a Gson-based serializer are attached and mode 5 is set before subscribing.
    mSubscription = getOpenDoorUserDataModel()
        .getBuzObjMultiListObservable(necessaryPages, arg)
        .setDefaultCreator(new Func1<MutiPageRequester, Observable<List<OpenDoorUserBean>>>() {
          @Override
          public Observable<List<OpenDoorUserBean>> call(MutiPageRequester necessaryPages) {
            // Emits an empty list directly, without any server call.
            List<OpenDoorUserBean> list = new ArrayList<>();
            return Observable.just(list);
          }
        },new Func1<List<OpenDoorUserBean>, String>() {
          @Override
          public String call(List<OpenDoorUserBean> data) {
            // Turns a page of beans into a JSON string with a fresh Gson instance.
            return new Gson().toJson(data);
          }
        })
        .setMode(5)
        .Observable()
        .subscribe(new Action1<List<OpenDoorUserBean>>() {
          @Override
          public void call(List<OpenDoorUserBean> list) {
            // A response can arrive after the view has gone, and then it is ignored.
            if(!isViewAttached()) {
              return ;
            }
            // 获取数据 刷新页面 数据显示
            getView().showLoadingOpenDoorUserListUi(false, false,false);
            getView().showOpenDoorUserListUi();
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable e) {
            if(!isViewAttached()) {
              return ;
            }
            // Common exceptions get the first chance; when they are handled, the loader is hidden
            // and the failure view shown.
            if(ModelSourceExceptionUtils.dealCommonException(e,getView()) == true) {
              // 处理常规异常
              getView().showLoadingOpenDoorUserListUi(false,false,false);
              // 显示错误界面
              getView().showFailOpenDoorUserListUi();
              return ;
            }
            // The cache is read again so the end-of-data branches can tell an empty list from a
            // finished one.
            MultiPageBuzObjDataSet<OpenDoorUserBean> objSet
                = dataModelOf(OpenDoorUserMultiListPresenter.this).getOpenDoorUserMultiPageCache();
            // 捕捉 NoSuchElementException 异常
            if (e instanceof NoSuchElementException) {
              // 请求服务 已经没有数据返回 请求结束 到达最底部
              // 显示 加载结束的提示
              getView().showLoadingOpenDoorUserListUi(false,false,true);
              // NoSuchElementException means no more data: the end marker is shown, and if nothing
              // was cached at all the empty view as well.
              boolean dataEmpty = objSet.isEmpty();
              if (dataEmpty == true) {
                // 显示空数据显示界面
                getView().showEmptyOpenDoorUserListUi();
              }
              return;
            }
            // 捕捉 异常  获取到状态码 和 信息
            if(e instanceof ErrorCodeException) {
              // ErrorCodeException carries the server's RequestStatus with a code and a message.
              RequestStatus status
                  = ((ErrorCodeException) e).getRequestStatus();
              // 权限 问题
              if(CommonBadAuthorityErrorCodeViewUtils
                  .dealErrorCodeNeedView((UserBadAuthorityView) getView(), status) == true) {
                // 已经处理完成 可以直接返回
                return ;
              }
              // Reached only when the authority handler declined; the view was cast to
              // UserBadAuthorityView above, so the view has to implement it.
              int code = status.getStateCode();
              String msg = status.getStateMsg();
              switch (code) {
                // Code 2003 is handled exactly like the end-of-data case: end marker, plus the
                // empty view if the cache has no items.
                case 2003:   {
                  // 在加载数据的过程中 显示提示信息 列表中对应的 为空的提示
                  getView().showLoadingOpenDoorUserListUi(false,false,true);
                  boolean dataEmpty = objSet.isEmpty();
                  if(dataEmpty == true) {
                    // 显示空数据显示界面
                    getView().showEmptyOpenDoorUserListUi();
                  }
                  break;
                }
                // Any other code hides the loader, shows the failure view and shows the server
                // message.
                default:  {
                  getView().showLoadingOpenDoorUserListUi(false,false,false);
                  // 显示错误界面
                  getView().showFailOpenDoorUserListUi();
                  // 显示错误信息
                  showInfo(msg);
                  break;
                }
              }
              return ;
            } // 结束 RequestStatus 异常反馈的 捕捉
            // Any other throwable gets the failure view, a generic toast and a printed stack
            // trace.
            getView().showLoadingOpenDoorUserListUi(false,false,false);
            getView().showFailOpenDoorUserListUi();
            // 现实请求错误数据的 信息
            showInfo(R.string.util_toast_failed_get_data);
            e.printStackTrace();
          }
        });
  }

  /**
   * 获取 开门用户列表   装载数据的个数
   *
   * @return 数据个数
   */
  public int getOpenDoorUserListSize() {
    // 获取缓存
    MultiPageBuzObjDataSet<OpenDoorUserBean> objSet
        = getOpenDoorUserDataModel().getOpenDoorUserMultiPageCache();
    // Counts items across all cached pages, so it reads 0 right after a reload clears the cache.
    return objSet.getPageBuzObjListSize();
  }

  /** 请求下一页数据 */
  public void loadNextPage() {
    MultiPageBuzObjDataSet<OpenDoorUserBean> objSet
        = getOpenDoorUserDataModel().getOpenDoorUserMultiPageCache();

    // Once the cache marks the end, no further page is requested.
    if(objSet.isReachEnd() == true) {
      return;
    }
    // 参数
    int nextPage = objSet.getNextPagination();
    // 请求网络分页数据
    getOpenDoorUserList8Page(nextPage);
  }

  /** 重新加载第一页 */
  public void reLoadFirstPage() {
    // 任务判断
    if(mSubscription != null && !mSubscription.isUnsubscribed()) {
      // Checked before the cache is destroyed, so a reload asked for mid-load leaves both the
      // cache and the running request untouched.
      return ;
    }
    // 删除缓存数据
    getOpenDoorUserDataModel().destroyBuzObjMultiCache();
    // The list view is redrawn on the emptied cache before page 1 is requested.
    getView().showOpenDoorUserListUi();
    // 加载第一页数据
    loadFirstPage();
  }

  // =================================================================
  //                    操作页面  点击某个元素
  // =================================================================

  /**
   * 选择某个开门用户
   * 点击某一元素
   *
   * @param necessaryPages 具体位置
   */
  public void selectOpenDoorUser(int necessaryPages) {
    // 根据位置 在缓存中 获取对应的对象
    OpenDoorUserBean openDoorUserBean
        = getOpenDoorUserBean8Position(necessaryPages);
    // 获取判断
    if(openDoorUserBean == null) {
      // 错误 返回
      return ;
    }
    // 显示 选择数据页面 点击后  反馈     选定菜单项
    getView().showSelectedOpenDoorUserUiAction(openDoorUserBean);
  }


}
