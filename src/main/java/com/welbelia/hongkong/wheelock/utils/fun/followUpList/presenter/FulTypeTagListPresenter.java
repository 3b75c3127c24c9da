/*
 * Loads a tag list for the attached view and keeps it for position lookups. A refresh asks the
 * view for the logged-in user as an Observable. The user is flat-mapped into a tag-list request
 * with the constant 3. A successful result replaces tagBeanList and tells the view to redraw.
 * Failures go through a fixed chain: shared exception handling, then the empty case, then a server
 * error code, then a generic failure.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulTypeTagListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 保修类型标签清单表件mvp层
 */
public class FulTypeTagListPresenter extends BasePresenter<FulTypeTagListView> {
    /**
     * Null until the first successful load, then replaced as a whole by each later success; the
     * position and size getters throw a NullPointerException if called before that.
     */
    List<FulTagBean> tagBeanList;         // 保修标签集合
    /**
     * Kept so detachView can cancel the pending request; it holds the subscription from the latest
     * updateFulTypeTagList call.
     */
    private Subscription mSubscription; // 保修标签清单请求订阅者

    /**
     * 移除与View之间的联系
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        /* 解除订阅事件 */
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            // After this no success or error callback reaches the view; the callbacks also check
            // isViewAttached in case a result arrives during detach.
            mSubscription.unsubscribe();
        }
    }

    /**
     * 获取当前第position个位置的Tag对象
     *
     * @param position 位置
     * @return [FulTagBean]Tag对象
     */
    public FulTagBean getFulTagBean8Position(int position) {
        // Throws IndexOutOfBoundsException when position is outside 0 to size minus 1, for example
        // 3 on a three-item list.
        return tagBeanList.get(position);
    }

    /**
     * 获取当前的保修标签列表
     *
     * @return [List[FulTagBean]]保修标签列表
     */
    public List<FulTagBean> getFulTagBeanList() {
        // Returns the stored reference itself, so callers see the same list the request delivered.
        return tagBeanList;
    }

    /**
     * 获取保修标签列表长度
     *
     * @return 长度
     */
    public int getFulTypeTagListSize() {
        return tagBeanList.size();
    }

    /**
     * 选中一个类型标签
     *
     * @param position 标签位置
     */
    public void selectFulTypeTag(int position) {
        // 获取当前位置的Tag对象
        FulTagBean tagBean = getFulTagBean8Position(position);
        // 展示该标签被选中取调用的view方法
        getView().showSelectedFulTypeTagUiAction(tagBean);
    }

    /**
     * 更新数据
     */
    public void updateFulTypeTagList() {
        // With no view there is nobody to supply a user or show results, so no request is started.
        if (!isViewAttached()) {
            return;
        }

        // The loading UI appears only on the first load; on a refresh the old list stays on screen
        // until the new one replaces it.
        if (tagBeanList == null) {
            // 展示准备加载Loading动画
            getView().showLoadingFulTypeTagListUi();
        }

        // 获取当前数据
        mSubscription  = getView()
                // 请求当前登录用户
                .showUserLoginUiAction()
                /*
				 * 将登录用户转换为标签列表请求
				 * user ==> Observable<ArrayList<FulTagBean>>
				 */
                .flatMap(new Func1<UserInterface, Observable<ArrayList<FulTagBean>>>() {
                    @Override
                    public Observable<ArrayList<FulTagBean>> call(UserInterface user) {
                        // Every user the login Observable emits becomes its own tag-list request,
                        // and flatMap merges their results into one stream.
                        return FulDataManager.GetFulTagListObservable(user, 3);
                    }
                })
                /*
				 * 订阅者订阅
                 */
                .subscribe(new Action1<List<FulTagBean>>() {
                               @Override
                               public void call(List<FulTagBean> list) {
                                   // The view may have detached while the request was running, so
                                   // the result is dropped rather than stored and shown.
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   // 获取目标保修标签列表
                                   tagBeanList = list;
                                   // 显示保修标签列表
                                   getView().showFulTypeTagListUi();
                               }
                           }, new Action1<Throwable>() {
                               // The checks below run in order and each handled case returns
                               // early, so a common exception never falls through to the empty or
                               // error-code branches.
                               @Override
                               public void call(Throwable e) {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   /* 处理通用异常 */
                                   if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                                       // 显示保修标签列表加载失败UI
                                       getView().showFailFulTypeTagListUi();
                                       return;
                                   }
                                   /* 保修标签列表为空 */
                                   if (e instanceof NoSuchElementException) {
                                       // 展示保修标签列表为空UI
                                       getView().showEmptyFulTypeTagListUi();
                                       // A NoSuchElementException from the request counts as an
                                       // empty list rather than a failure, so only the empty UI is
                                       // shown.
                                       return;
                                   }
                                   // 显示保修标签列表加载失败UI
                                   getView().showFailFulTypeTagListUi();
                                   /* 异常是后台数据异常错误 */
                                   if (e instanceof ErrorCodeException) {
                                       // For a server-side error the failure UI is already shown,
                                       // and the server's own state message is then shown as text.
                                       RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                                       int stateCode = requestStatus.getStateCode();
                                       String stateMsg = requestStatus.getStateMsg();
                                       // 显示该异常信息
                                       showInfo(stateMsg);
                                   }
                                   /* 请求异常则输出 */
                                   else {
                                       // 显示获取数据失败的提示
                                       showInfo(R.string.util_toast_failed_get_data);
                                       // Any other failure shows a generic string resource and
                                       // prints the stack trace.
                                       e.printStackTrace();
                                   }
                               }
                           }
                );
    }


}
