/*
 * Edits one item bean in place. updateEditionUI loads the bean's current image URL into mImageUrl
 * and asks the view for the text or picture editor. editPicture opens the picture editor with a
 * listener that records the committed URL, and saveMatter copies that URL and the form values into
 * the same bean and hands it back to the view. getLocalImageUrl is a separate static helper that
 * yields the local image path and creates it from the server when it is absent.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemEditionView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.mvp.BasePresenter;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class PrehandoverItemEditionPresenter extends BasePresenter<PrehandoverItemEditionView> {
    private PrehandoverItemBean mPrehandoverItemBean;
    /**
     * Set by updateEditionUI and by the picture listener; saveMatter writes it to the bean, so if
     * neither has run, the bean's local URL is set to null.
     */
    private String mImageUrl;
    /**
     * Kept as a field so the listener passed to the view stays referenced by the presenter.
     */
    private PictureEditUiListener mPictureEditUiListener;

    public PrehandoverItemEditionPresenter(PrehandoverItemBean prehandoverItemBean) {
        mPrehandoverItemBean = prehandoverItemBean;
    }

    @NonNull
    public static Observable<String> getLocalImageUrl(PrehandoverItemBean prehandoverItemBean, Context context) {
        String imageUrl = prehandoverItemBean.getLocalImageUrl();
        // A null or empty local URL goes through the data manager to create the image from the
        // server; a non-empty one is emitted at once.
        if (TextUtils.isEmpty(imageUrl)) {
            return HandoverV2DataManager.createLocalImageFromServerObservable(prehandoverItemBean, context)
                    .map(new Func1<PrehandoverItemBean, String>() {
                        @Override
                        public String call(PrehandoverItemBean prehandoverItemBean) {
                            return prehandoverItemBean.getLocalImageUrl();
                        }
                    });
        } else {
            return Observable.just(imageUrl);
        }
    }

    /**
     * No attachment check here, so a view must be attached when this is called.
     */
    public void editPicture() {

        mPictureEditUiListener = new PictureEditUiListener() {
            @Override
            public void commitPictureUrl(String imageUrl) {
                mImageUrl = imageUrl;
            }
        };
        // The editor opens with the URL stored on the bean, not with one committed earlier through
        // the listener.
        String imageUrl = mPrehandoverItemBean.getLocalImageUrl();
        getView().showPictureEditUi(imageUrl, mPictureEditUiListener);
    }

    public PrehandoverItemBean getPrehandoverItem() {
        return mPrehandoverItemBean;
    }

    /**
     * Overwrites all six fields of the shared bean in one go, then reports success; there is no
     * attachment check.
     */
    public void saveMatter(String contentStr, WorkIssueBean selectedWorkIssue, ArrayList<WorkTrayBean> selectedWorkTrayList, String remark, int noOfDefects) {
        mPrehandoverItemBean.setLocalImageUrl(mImageUrl);
        mPrehandoverItemBean.setContentStr(contentStr);
        mPrehandoverItemBean.setWorkTrayId(remark);
        mPrehandoverItemBean.setSelectedSubjectBean(selectedWorkIssue);
        mPrehandoverItemBean.setSelectedMultiWorkIssueBeen(selectedWorkTrayList);
        mPrehandoverItemBean.setNoOfDefects(noOfDefects);

        getView().showSaveItemSucc(mPrehandoverItemBean);
    }

    public void updateEditionUI() {
        if (!isViewAttached()) {
            return;
        }
        if (mPrehandoverItemBean == null) {
            getView().showEmptyUI();
            return;
        }

        int itemType = mPrehandoverItemBean.getItemType();
        // Reloading mImageUrl from the bean means a save without any picture edit keeps the bean's
        // existing image URL.
        mImageUrl = mPrehandoverItemBean.getLocalImageUrl();
        // item type 1 is a picture item
        if (itemType != 1) {
            getView().updateTextEditionUi(mPrehandoverItemBean);
        } else {
            getView().updatePictureEditionUi(mPrehandoverItemBean);
        }
        getView().showPictureItemUi(mPrehandoverItemBean);
    }

    public interface PictureEditUiListener {
        void commitPictureUrl(String imageUrl);
    }
}
