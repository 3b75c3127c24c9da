/*
 * Drives a first-level category list screen and relays a nested second-level list presenter to the
 * same view. updateMalClassOneList waits for the view's login action, asks the shared
 * MalClassOneDataManager model for the list, caches the result and tells the view whether to show
 * loaded, empty or failed UI. Adapter code then reads that cache by size and position. Selecting
 * an entry stores it and clears the second level, and updateMalClassTwoList then loads the second
 * level for that entry. Because this presenter acts as the inner presenter's MalClassTwoListView,
 * its callbacks reach the outer view only after attachView has run.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.MalClassOneServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.bean.MalClassOneBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.view.inter.MalClassOneListView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.MalClassTwoBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.presenter.MalClassTwoListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.view.inter.MalClassTwoListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;

public class MalClassOneListPresenter extends BasePresenter<MalClassOneListView> implements MalClassTwoListView
{
    /**
     * Holds the in-flight list request so that a new load or a detach can cancel it.
     */
    private Subscription mSubscription;
    private int mOpenType;
    private boolean mNetworkEveryTime;
    private MalClassOneBean mSelectedMalClassOneBean;
    private MalClassTwoListPresenter mMalClassTwoListPresenter;


    @Override
    public void attachView(MalClassOneListView malClassOneListView) {
        super.attachView(malClassOneListView);
        // Registers this presenter as the inner presenter's view; that presenter's second-level
        // callbacks arrive in the show...MalClassTwo methods below and are forwarded to the outer
        // view.
        mMalClassTwoListPresenter.attachView(this);
    }

    public MalClassOneListPresenter(int openType)
    {
        mOpenType = openType;
        // The inner presenter is created here so that it already exists when attachView uses it.
        mMalClassTwoListPresenter = new MalClassTwoListPresenter();
    }

    public static MalClassOneListPresenter newClerkInstance()
    {
        return new MalClassOneListPresenter(1);
    }

    public static int getOpenType(MalClassOneListPresenter malClassPresenter)
    {
        return malClassPresenter.mOpenType;
    }

    public static boolean isNetworkEveryTime(MalClassOneListPresenter malClassPresenter)
    {
        return malClassPresenter.mNetworkEveryTime;
    }

    /**
     * 设置true可每次都从网络获取数据，默认false（可能直接从缓存获取数据）
     */
    public void setNetworkEveryTime(boolean networkEveryTime)
    {
        mNetworkEveryTime = networkEveryTime;
    }

    @Override
    public void detachView(boolean retainInstance)
    {
        super.detachView(retainInstance);
        // Cancels a pending request so that its callbacks cannot run against a detached view.
        if(mSubscription != null && !mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Stays null until the first list arrives; a null value is also what triggers the loading UI.
     */
    List<MalClassOneBean> malClassOneBeans;

    /**
     * 获取服务器上的列表数据，会更新P占位UI和V显示UI
     */
    @SuppressWarnings("ConstantConditions")
    public void updateMalClassOneList()
    {
        if(!isViewAttached())
            return;

        // The loading UI appears only on the first load; later refreshes keep the current list on
        // screen until the new one replaces it.
        if(malClassOneBeans == null)
            getView().showLoadingMalClassOneListUi();

        // Cancelling the previous request ensures that only the most recent load can deliver a
        // result.
        if(mSubscription != null && !mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
        // Each user emitted by the login action starts one list request; the user value itself is
        // not read.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(user -> {
                    MalClassOneServerInterface.GetMalClassOneListArg arg = new MalClassOneServerInterface.GetMalClassOneListArg(getOpenType(MalClassOneListPresenter.this));
                    // Mode is 2 when setNetworkEveryTime(true) was called and 1 otherwise.
                    int mode = isNetworkEveryTime(MalClassOneListPresenter.this) ? 2 : 1;

                    // The pre-handler wraps each error code unchanged in Observable.just.
                    return (Observable<List<MalClassOneBean>>) MalClassOneDataManager.sMalClassOneDataModel
                            .getBuzObjListObservable(arg)
                            .setPreHandleErrorcodeFunc(errorCode -> Observable.just(errorCode))
                            .setMode(mode)
                            .Observable();
                })
                .subscribe(malClassOneBeans -> {
                    if(! isViewAttached())
                        return;

                    // The cached list is replaced as a whole by each delivery.
                    MalClassOneListPresenter.this.malClassOneBeans = malClassOneBeans;
                    getView().showMalClassOneListUi();
                }, throwable -> {
                    if(! isViewAttached())
                        return;

                    // The common handler gets the first chance at the error; when it returns true,
                    // only the fail UI is shown.
                    if(ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                    {
                        getView().showFailMalClassOneListUi();
                    }
                    else if(throwable instanceof NoSuchElementException)
                    {
                        getView().showEmptyMalClassOneListUi();
                    }
                    else
                    {
                        // The fail UI is shown first; for code 2003 the empty UI follows, so the
                        // view receives both calls in that order.
                        getView().showFailMalClassOneListUi();
                        if(throwable instanceof ErrorCodeException)
                        {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int errorcode = requestStatus.getStateCode();
                            String errorMassage = requestStatus.getStateMsg();
                            if(errorcode == 2003) // 自定义2003情况为，empty状态
                            {
                                getView().showEmptyMalClassOneListUi();
                            }
                            else
                            {
                                // Any other error code shows the message that the server returned.
                                showInfo(errorMassage);
                            }
                        }
                        else
                        {
                            // Any other throwable shows a generic string resource and prints the
                            // stack trace.
                            showInfo(com.newworld.R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 获取mSelectedMalClassOneBean对应服务器上的列表数据，mSelectedMalClassOneBean为null则不处理
     */
    @SuppressWarnings("ConstantConditions")
    public void updateMalClassTwoList()
    {
        if(mSelectedMalClassOneBean == null)
            return;

        mMalClassTwoListPresenter.updateMalClassTwoList(mOpenType,mSelectedMalClassOneBean.getItemClassId());
    }

    public int getMalClassOneListSize()
    {
        // Call this only after a list has arrived, because malClassOneBeans is null before then.
        return malClassOneBeans.size();
    }

    public List<MalClassOneBean> getMalClassOneBeanList()
    {
        return malClassOneBeans;
    }

    public MalClassOneBean getMalClassOneBean8Position(int position)
    {
        // The position must lie between 0 and size minus 1; List.get throws
        // IndexOutOfBoundsException otherwise.
        return malClassOneBeans.get(position);
    }

    public void selectMalClassOne(int position)
    {
        // Stores the chosen entry so that updateMalClassTwoList can later send its item class id.
        mSelectedMalClassOneBean = getMalClassOneBean8Position(position);
        getView().showSelectedMalClassOneUiAction(mSelectedMalClassOneBean);
        // 下级都清除
        mMalClassTwoListPresenter.clearSelection();
    }

    public void clearSelection()
    {
        mSelectedMalClassOneBean = null;
        // Passing null tells the view that nothing is selected.
        getView().showSelectedMalClassOneUiAction(mSelectedMalClassOneBean);
        // 下级都清除
        mMalClassTwoListPresenter.clearSelection();
    }

    public MalClassTwoListPresenter getMalClassTwoListPresenter(){
        return mMalClassTwoListPresenter;
    }

    @Override
    public void showSelectedMalClassTwoUiAction(MalClassTwoBean malClassBean)
    {
        // This and the three methods after it forward the inner presenter's callbacks unchanged to
        // the outer view.
        getView().showSelectedMalClassTwoUiAction(malClassBean);
    }

    @Override
    public void showEmptyMalClassTwoListUi()
    {
        getView().showEmptyMalClassTwoListUi();
    }

    @Override
    public void showFailMalClassTwoListUi()
    {
        getView().showFailMalClassTwoListUi();
    }

    @Override
    public void showMalClassTwoListUi()
    {
        getView().showMalClassTwoListUi();
    }

}
