/*
 * Adds editing to the item detail screen. After the base UI update it shows the picture editor or
 * the text editor, and it keeps the chosen image path in mImageUrl while the user edits. When the
 * user confirms, the edits are written into the item.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemEditionView;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;

import java.util.ArrayList;

public class FulItemEditionPresenter extends FulItemDetailPresenter<FulItemEditionView> {

    private String mImageUrl;

    public FulItemEditionPresenter(String msgId, int position) {
        super(msgId, position);
    }


    @Override
    public final void onUiUpdated() {
        super.onUiUpdated();
        updateEditionUI();
    }

    private boolean checkArgs() {
        if (matter == null || item == null) {
            return false;
        }
        return true;
    }

    private void updateEditionUI() {
        if (!isViewAttached()) {
            return;
        }

        // A missing matter closes the page even though the constructor substituted an item,
        // because checkArgs requires both.
        if (!checkArgs()) {
            getView().closePage();
            return;
        }

        if (item == null) {
            getView().showEmptyUI();
            return;
        }
        int type = item.getItemType();
        // Starts from the item's stored path, so confirming after this update without editing the
        // picture writes the same path back.
        mImageUrl = item.getLocalImageUrl();
        // 类型1为图片条目
        if (type == 1) {
            getView().updatePictureEditionUi(item);
        } else {
            getView().updateTextEditionUi(item);
        }
    }

    public void editPicture() {
        // The listener only updates mImageUrl, and the item stays unchanged until confirmMatter.
        mPictureEditUiListener = new PictureEditUiListener() {
            @Override
            public void commitPictureUrl(String imageUrl) {
                mImageUrl = imageUrl;
            }
        };
        getView().showPictureEditUi(item.getLocalImageUrl(), mPictureEditUiListener);
    }

    public interface PictureEditUiListener {

        /**
         * @param imageUrl 修改的图片的地址
         */
        void commitPictureUrl(String imageUrl);
    }

    private PictureEditUiListener mPictureEditUiListener;

    public void confirmMatter(String contentStr, WorkTrayBean selectedWorkTrayBean,
                              ArrayList<WorkIssueBean> workIssueBeanList) {
        // Writes the edits into the held item before closing the page; the picture path comes from
        // mImageUrl, not from the view.
        item.setLocalImageUrl(mImageUrl);
        item.setContentStr(contentStr);
        item.setSelectedWorkTrayBean(selectedWorkTrayBean);
        item.setSelectedMultiWorkIssueBeen(workIssueBeanList);
        getView().closePage();
    }
}
