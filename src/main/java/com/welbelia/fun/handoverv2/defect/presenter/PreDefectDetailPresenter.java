/*
 * A presenter that loads one pre-handover defect detail for a business item and role, and serves
 * parts of it to the view. updatePreDefectDetail gets the logged-in user from the view and puts it
 * on the shared request argument. It then fetches the detail, stores it in preDefectBean and tells
 * the view and an optional listener. The other accessors read preDefectBean. All of them except
 * the PDF ones expect at least one load to have finished. The request is cancelled in detachView.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectPdfBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDetailView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

 public class PreDefectDetailPresenter extends BasePresenter<PreDefectDetailView> {

    /**
     * Optional. Gets successes even after the view detaches, and gets every failure before the
     * view is checked.
     */
    private OnPreDefectDetailListener mListener;
    /**
     * Stays null until the first success that arrives while the view is attached.
     */
    PreDefectBean preDefectBean;
    /**
     * Built once in the constructor. Each load sets the current user on this same object before
     * the request.
     */
    private HandoverV2DefectServerInterface.GetPreDefectDetailArg mGetPreDefectDetailArg;
    private ArrayList<PrehandoverItemBean> mPrehandoverItemBeans;
    private Subscription mSubscription;

    /**
     * The item id and role are fixed for the presenter's lifetime; only the user changes between
     * loads.
     */
    public PreDefectDetailPresenter(String buzObjectItemId, String role) {
        mGetPreDefectDetailArg = new HandoverV2DefectServerInterface.GetPreDefectDetailArg(buzObjectItemId,role);
    }

    /**
     * Loads in the non-boss mode, mode 4.
     */
    public void updatePreDefectDetail(){
        updatePreDefectDetail(false);
    }

    /**
     * 更新预交收详情
     */
    public void updatePreDefectDetail(boolean isBoss) {

        if (!isViewAttached()) {
            return;
        }

        //显示界面
        getView().showLoadingPreDefectDetailUi();
        // The mode is 4 by default and 1 when isBoss. It is copied into a final local so the
        // anonymous Func1 can capture it.
        final int mode;
        int descMode = 4;
        if (isBoss) {
            descMode = 1;
        }
        mode = descMode;

        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<PreDefectBean>>() {
                    @Override
                    public Observable<PreDefectBean> call(UserInterface userInterface) {
                        mGetPreDefectDetailArg.setUser(userInterface);
                        return PreDefectDataManager.sPreDefectDataModel.getBuzObjDetailObservable(mGetPreDefectDetailArg)
                                .setMode(mode).Observable();
                    }
                })
                .subscribe(new Action1<PreDefectBean>() {
                    @Override
                    public void call(PreDefectBean preDefectBean) {
                        // In this case the bean is not stored in preDefectBean, so the getters
                        // keep serving the data from the earlier load.
                        if (!isViewAttached()) {
                            //留意退出当前界面的情况，去更新一下之前缓存数据
                            if (mListener != null) {
                                mListener.onGetPreDefectDetailSucc(preDefectBean);
                            }
                            return;
                        }
                        // Stored before showPreDefectDetailUi so that the view's getters already
                        // return the new data when it redraws.
                        PreDefectDetailPresenter.this.preDefectBean = preDefectBean;
                        getView().showPreDefectDetailUi();
                        if (mListener != null) {
                            mListener.onGetPreDefectDetailSucc(preDefectBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The listener hears about the failure even when the view has gone.
                        if (mListener != null) {
                            mListener.onGetPreDefectDetailFail(throwable);
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                        // Errors handled by the common helper still switch the screen to the
                        // failure UI.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailPreDefectDetailUi();
                            return;
                        }

                        // A NoSuchElementException counts as "no data", not as a failure.
                        if (throwable instanceof NoSuchElementException) {

                            //显示无数据UI
                            getView().showEmptyPreDefectDetailUi();
                            return;
                        }
                        //显示错误界面
                        getView().showFailPreDefectDetailUi();

                        // The failure UI is already shown at this point. Code 2002 replaces it
                        // with the empty UI; any other code shows the server's message.
                        if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException ece = (ErrorCodeException) throwable;
                            RequestStatus stats = ece.getRequestStatus();
                            int code = stats.getStateCode();
                            String msg = stats.getStateMsg();
                            switch (code) {
                                case 2002:
                                    getView().showEmptyPreDefectDetailUi();
                                    break;
                                default:
                                    showInfo(msg);
                            }

                            return;
                        }

                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Positions 0 and 1 both map to the first class. Position 3 maps to index 2.
     */
    private MalfunctionClassBean getPrehandoverMatter(int position) {
        ArrayList<MalfunctionClassBean> matterBeanList = preDefectBean.getMalfunctionClass();
        return position == 0 ? matterBeanList.get(position) : matterBeanList.get(position - 1);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public HandoverV2DefectServerInterface.GetPreDefectDetailArg getGetPreDefectDetailArg() {
        return mGetPreDefectDetailArg;
    }

    /**
     * 根据一级分类位置 获取对应的点
     */
    public ArrayList<PrehandoverPointBean> getPrehandoverBySelectSpinnaPosMatterList(int selectSpinnaPosition) {
        // The list is new on each call, but the point beans in it are the same objects, and their
        // class id is overwritten in place.
        ArrayList<PrehandoverPointBean> pointBeans = new ArrayList<>();
        // Position 0 merges the points of every matter. Position n above 0 takes matter n-1, so
        // position 2 reads index 1.
        if (selectSpinnaPosition == 0) {
            for (int e = 0; e < preDefectBean.getPrehandoverMatterList().size(); e++) {
                MalfunctionClassBean matterBean = preDefectBean.getPrehandoverMatterList().get(e);
                ArrayList<PrehandoverPointBean> pointBeanList = matterBean.getTempMalfunctionPoint();
                // Stamps each point with its owning class id so callers can tell where a merged
                // point came from.
                for (PrehandoverPointBean point:pointBeanList){
                    point.setMalfunctionClassId(matterBean.getMalfunctionClassId());
                }
                pointBeans.addAll(pointBeanList);
            }
        } else {
            MalfunctionClassBean matterBean = getPrehandoverMatterList().get(selectSpinnaPosition - 1);
            ArrayList<PrehandoverPointBean> pointBeanList = matterBean.getTempMalfunctionPoint();
            for (PrehandoverPointBean point:pointBeanList){
                point.setMalfunctionClassId(matterBean.getMalfunctionClassId());
            }
            pointBeans.addAll(pointBeanList);
        }
        return pointBeans;
    }

    /**
     * 获取状态为已选中的项目编号
     */
    public String getMatterIdList() {
        // Only checked items are included. Checked ids 5 and 6 give "5,6"; no checked items give
        // "".
        StringBuilder sb = new StringBuilder();
        for (MalfunctionClassBean mBean : preDefectBean.getPrehandoverMatterList()) {

            for (PrehandoverItemBean itemBean : mBean.getPrehandoverItems()) {
                if (itemBean.isStatusChecked()) {
                    sb.append(itemBean.getMalfunctionImageId()).append(",");
                }
            }
        }

        String malfunctionIds = sb.toString();
        if (TextUtils.isEmpty(malfunctionIds)) {
            return "";
        }
        //去掉最后一个点
        return malfunctionIds.substring(0, malfunctionIds.length() - 1);
    }

    /**
     * Returns null while mPrehandoverItemBeans is null. The spinner position maps as in
     * getPrehandoverMatter, and position indexes both the point list and that point's item list.
     */
    public PrehandoverItemBean getMatterItemBean8Position(int selectSpinnaPostion, int position) {
        if (mPrehandoverItemBeans == null){
            return null;
        }
        ArrayList<MalfunctionClassBean> matterBeanList = preDefectBean.getMalfunctionClass();
        MalfunctionClassBean matterBean;
        if (selectSpinnaPostion == 0){
            matterBean = matterBeanList.get(selectSpinnaPostion);
        }else {
            matterBean = matterBeanList.get(selectSpinnaPostion - 1);
        }
        PrehandoverPointBean item =  matterBean.getTempMalfunctionPoint().get(position);
        return item.getMatterList().get(position);
    }

    /**
     * Reports 0 while mPrehandoverItemBeans is null.
     */
    public int getMatterItemBeanListSize() {
        if (mPrehandoverItemBeans == null){
            return 0;
        }
        return mPrehandoverItemBeans.size();
    }

    public PreDefectBean getPreDefectBean() {
        return preDefectBean;
    }

    /**
     * Here position indexes the matter list directly, with no spinner offset.
     */
    public MalfunctionClassBean getPreDefectBean8Position(int position) {
        return getPrehandoverMatterList().get(position);
    }
    public int getPreDefectBeanListSize() {
        return getPrehandoverMatterList().size();
    }

    /**
     * Returns null when there is no loaded bean or when reading the PDF list throws, such as for
     * an out-of-range position.
     */
    public PreDefectPdfBean getPreDefectPdfBean8Position(int position) {
        if (preDefectBean == null){
            return null;
        }
        try {
            return preDefectBean.getMalfunctionPDF().get(position);
        }catch (Exception e){
        }
        return null;
    }

    /**
     * Reports 0 when no bean is loaded or when reading the PDF list throws.
     */
    public int getPreDefectPdfListSize() {
        if (preDefectBean == null){
            return 0;
        }
        try {
            return preDefectBean.getMalfunctionPDF().size();
        }catch (Exception e){
        }
        return 0;
    }


    /**
     * Calls this and any caller of it need preDefectBean to be loaded first, since it is null
     * until then.
     */
    public ArrayList<MalfunctionClassBean> getPrehandoverMatterList() {
        return preDefectBean.getPrehandoverMatterList();
    }

    public void selectMatterItem(int position) {



    }

    /**
     * The position is ignored; the view is only asked to redraw its matter list.
     */
    public void selectPosition(int position) {
        getView().showMatterListUi8Position();

    }

    /**
     * The null check only returns early when the list itself holds a null entry.
     */
    public void selectPreDefect(int position) {
        MalfunctionClassBean item = getPreDefectBean8Position(position);
        if (item == null) {
            return;
        }
        getView().showSelectedPreDefectUiAction(item);
    }

    /**
     * Callbacks for each detail load: success with the fetched bean, or failure with the
     * throwable.
     */
    public interface OnPreDefectDetailListener {

        void onGetPreDefectDetailSucc(PreDefectBean preDefectBean);

        void onGetPreDefectDetailFail(Throwable throwable);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PreDefectDetailPresenter setListener(OnPreDefectDetailListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 检查当前点判断是否有未完成的项目 如有 则返回true
     */
    public boolean checkIfHasUnPassItem() {
        // Stops at the first point that reports a not-passed item; with no matters or no points it
        // returns false.
        ArrayList<MalfunctionClassBean> matterList = getPreDefectBean().getPrehandoverMatterList();
        for (int i = 0; i < matterList.size(); i++) {
            ArrayList<PrehandoverPointBean> pointList = matterList.get(i).getTempMalfunctionPoint();
                for (PrehandoverPointBean p : pointList) {
                    if (p.isHasNotPassItem()) {
                        return true;
                    }
                }
        }
        return false;
    }
}
