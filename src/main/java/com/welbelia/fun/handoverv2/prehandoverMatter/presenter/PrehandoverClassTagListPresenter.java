/*
 * Loads the tag list of one type after login, keeps it in tagBeanList and tells the view which
 * kind of list to show. The checked tags live in a SparseArray keyed by the parsed numeric class
 * id. On each successful load, the ids from setDefaultCheckedIdList are matched against the new
 * list and added to that set. The view then reads the list by position, toggles checks and reads
 * the checked ids as one comma-joined string. The position and list accessors need a successful
 * load first, because tagBeanList stays null until then.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverTagBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverClassTagListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 预交接问题标签列表
 * 获取数据策略为：先登陆-》刷新列表
 */
@SuppressWarnings("ALL")
public class PrehandoverClassTagListPresenter extends BasePresenter<PrehandoverClassTagListView> {

    /**
     * Comma-separated class ids, applied during each later successful load, so this must be set
     * before the load starts.
     */
    private String mDefaultCheckedIdList;

    /**
     * Holds only the latest request; a new load cancels the earlier request before overwriting
     * this field.
     */
    private Subscription mSubscription;

    //被选择的类属性id集合
    private SparseArray<PrehandoverTagBean> mPrehandoverTagBeanSparseArray = new SparseArray();

    //被选择的预交接画面obj
    private PrehandoverTagBean mSelectedPrehandoverTagBean8Position;

    /**
     * Null until the first successful load; getPrehandoverTagBean8Position,
     * getPrehandoverClassTagListSize and getPrehandoverTagStrItems dereference it directly.
     */
    List<PrehandoverTagBean> tagBeanList;

    @Override
    public void detachView(boolean retainInstance) {
        // Cancels a pending load so its result is not delivered after the view has gone.
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 获取选择的预交接问题类型
     *
     * @param tagType 1：预缺陷类，2：位置类，8：长项目类
     */
    public void updatePrehandoverClassTagList1(final int tagType) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingPrehandoverClassTagListUi();
        // Cancels the earlier request so that only the result for the latest tag type reaches the
        // view.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // The fetch runs once for each user the login observable emits, using the tagType captured
        // from this call.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ArrayList<PrehandoverTagBean>>>() {
                    @Override
                    public Observable<ArrayList<PrehandoverTagBean>> call(UserInterface userInterface) {
                        return HandoverV2DataManager.GetPrehandoverTagListObservable(userInterface, tagType);
                    }
                })
                .subscribe(new Action1<List<PrehandoverTagBean>>() {
                    @Override
                    public void call(List<PrehandoverTagBean> prehandoverTagBeans) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // The whole list is replaced, but the checked set is not cleared, so
                        // checks from earlier loads stay in it.
                        tagBeanList = prehandoverTagBeans;

                        //获取默认预交接问题类型，如果需要
                        if (!TextUtils.isEmpty(mDefaultCheckedIdList)) {
                            // For "3,5" the split yields "3" and "5". An id that matches no bean
                            // in the new list is skipped.
                            String[] ids = mDefaultCheckedIdList.split(",");
                            for (String id : ids) {
                                PrehandoverTagBean obj = getSelectedObj(id, tagBeanList);
                                // SparseArray.append replaces the value under an existing key, so
                                // a default id listed twice leaves one entry.
                                if (obj != null)
                                    addPrehandoverClassTag(obj);
                            }
                        }

                        // A tagType other than 1, 2 or 8 stores the list but triggers none of the
                        // three list UIs.
                        switch (tagType) {
                            case 2:
                                getView().showPrehandoverClassTagListUi4PositionClass();
                                break;
                            case 1:
                                getView().showPrehandoverClassTagListUi4PreDefectClass();
                                break;
                            case 8:
                                getView().showPrehandoverClassTagListUi4LongItem();
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the shared handler recognises the error, it deals with it and only
                        // the fail state is shown here.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailPrehandoverClassTagListUi();
                            return;
                        }

                        // An empty source sequence is shown as an empty list, the same as state
                        // code 2003.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyPrehandoverClassTagListUi();
                            return;
                        }

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            switch (stateCode) {
                                case 2003://状态码2003，该预交接下无任何事项
                                    getView().showEmptyPrehandoverClassTagListUi();
                                    break;
                                // Any other server code shows the server's message, then the fail
                                // state.
                                default:
                                    showInfo(stateMsg);
                                    getView().showFailPrehandoverClassTagListUi();
                                    break;
                            }
                        } else {
                            // Errors that carry no state code show a generic failed-to-load toast.
                            showInfo(com.newworld.R.string.util_toast_failed_get_data);
                            getView().showFailPrehandoverClassTagListUi();
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    public void addPrehandoverClassTag(PrehandoverTagBean prehandoverTagBean) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id. "05" and "5" both
        // map to key 5.
        int key = Integer.parseInt(prehandoverTagBean.getMalfunctionClassId());
        mPrehandoverTagBeanSparseArray.append(key, prehandoverTagBean);
    }

    public void deletePrehandoverClassTag(PrehandoverTagBean prehandoverTagBean) {
        int key = Integer.parseInt(prehandoverTagBean.getMalfunctionClassId());
        // Removal is by numeric key, so it drops whichever bean is stored under that id.
        mPrehandoverTagBeanSparseArray.remove(key);
    }

    /**
     * Compares by class id, so a bean with the same id from a reloaded list reads as checked.
     */
    public boolean isClassCheck(PrehandoverTagBean prehandoverTagBean) {
        // A linear scan that compares id strings. Add and delete instead use the parsed int key,
        // so "05" does not read as checked against a stored "5".
        for (int i = 0; i < mPrehandoverTagBeanSparseArray.size(); i++) {
            if (TextUtils.equals(prehandoverTagBean.getMalfunctionClassId(),
                    mPrehandoverTagBeanSparseArray.valueAt(i).getMalfunctionClassId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Because of that id check, toggling an equal-id bean from a reloaded list removes the stored
     * bean.
     */
    public void switchClassCheck(PrehandoverTagBean prehandoverTagBean) {
        // A check toggle: an unchecked id is added and a checked id is removed.
        if (!isClassCheck(prehandoverTagBean)) {
            addPrehandoverClassTag(prehandoverTagBean);
        } else {
            deletePrehandoverClassTag(prehandoverTagBean);
        }
    }

    /**
     * 获取所属类属性id列表，以,作为分隔符
     *
     * @return 列表形式“1,3,5,8,10”
     */
    public String getMalfunctionClassIdList() {
        StringBuilder stringBuilder = new StringBuilder();
        // SparseArray iterates in ascending key order, so checking 10 then 3 produces "3,10", not
        // the click order.
        for (int i = 0; i < mPrehandoverTagBeanSparseArray.size(); i++) {
            int key = mPrehandoverTagBeanSparseArray.keyAt(i);
            stringBuilder.append(mPrehandoverTagBeanSparseArray.get(key).getMalfunctionClassId());
            stringBuilder.append(",");
        }
        String ids = stringBuilder.toString();
        // An empty set yields ""; otherwise the trailing comma is cut, so "3,10," becomes "3,10".
        if (TextUtils.isEmpty(ids)) {
            return "";
        }
        return ids.substring(0, ids.length() - 1);
    }

    /**
     * The three wrappers map to tag types 2 (position), 1 (pre-defect) and 8 (long item).
     */
    public void updatePrehandoverClassTagList4Position() {
        updatePrehandoverClassTagList1(2);
    }

    public void updatePrehandoverClassTagList4PreDefectClass() {
        updatePrehandoverClassTagList1(1);
    }

    public void updatePrehandoverClassTagList4LongItem() {
        updatePrehandoverClassTagList1(8);
    }

    /**
     * Takes effect only on the next successful load.
     */
    public void setDefaultCheckedIdList(String defaultCheckedIdList) {
        mDefaultCheckedIdList = defaultCheckedIdList;
    }

    public PrehandoverTagBean getSelectedPrehandoverTagBean8Position() {
        return mSelectedPrehandoverTagBean8Position;
    }

    public void selectPrehandoverClassTag(int position) {
        // Throws IndexOutOfBoundsException when the position is outside the loaded list.
        mSelectedPrehandoverTagBean8Position = getPrehandoverTagBean8Position(position);
        getView().showSelectedPrehandoverClassTagUiAction(mSelectedPrehandoverTagBean8Position);
    }

    public PrehandoverTagBean getPrehandoverTagBean8Position(int position) {
        return tagBeanList.get(position);
    }

    public List<PrehandoverTagBean> getPrehandoverTagBeanList() {
        return tagBeanList;
    }

    public int getPrehandoverClassTagListSize() {
        return tagBeanList.size();
    }

    //获取预交接类属性字符串数组
    public String[] getPrehandoverTagStrItems() {
        // The names come in list order, so index i matches getPrehandoverTagBean8Position(i).
        String[] strings = new String[tagBeanList.size()];
        for (int i = 0; i < tagBeanList.size(); i++) {
            strings[i] = tagBeanList.get(i).getName();
        }
        return strings;
    }

    /**
     * 根据所属类属性id查找所属类属性id对象
     */
    private PrehandoverTagBean getSelectedObj(String strId, List<PrehandoverTagBean> tagBeanList) {

        PrehandoverTagBean ret = null;
        for (PrehandoverTagBean prehandoverTagBean :
                tagBeanList) {
            // This is an exact string match, so "05" does not match a bean whose id is "5". The
            // first match wins; with no match the method returns null.
            if (prehandoverTagBean.getMalfunctionClassId().equals(strId)) {
                ret = prehandoverTagBean;
                break;
            }
        }

        return ret;
    }
}
