/*
 * Shows one follow-up item, picked by message id and position from FulDataManager's shared cache,
 * as either a text item or a picture item. It then calls onUiUpdated so subclasses can add their
 * own UI steps. The remark methods default to an empty list.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemDetailView;
import com.welbelia.utils.mvp.BasePresenter;

public class FulItemDetailPresenter<V extends FulItemDetailView> extends BasePresenter<V> {


    protected FulItem item;

    protected FulMatter matter;

    public FulItemDetailPresenter(String msgId, int position) {
        matter = FulDataManager.sCache.getMatter8id(msgId);
        // A missing matter, a null list or an out-of-range position all land in the catch, which
        // substitutes a local picture item with an empty path, so item is not null after
        // construction.
        try {
            item = matter.getMatterList().get(position);
        } catch (Exception e) {
            item = FulItem.newLocalPictureInstance("");
        }
    }

    public void updateUI() {
        if (!isViewAttached()) {
            return;
        }
        if (item == null) {
            getView().closePage();
            return;
        }
        // 类型1为图片条目
        if (item.getItemType() != 1) {
            getView().showTextItemUi(item.getContentStr());
        } else {
            getView().showPictureItemUi(item);
        }
        onUiUpdated();
    }

    public void onUiUpdated() {

    }

    public int getRemarkListSize() {
        return 0;
    }

    public RemarkBean getRemarkBean8Position(int position) {
        return null;
    }

    public FulItem getFulItem() {
        return item;
    }
}
