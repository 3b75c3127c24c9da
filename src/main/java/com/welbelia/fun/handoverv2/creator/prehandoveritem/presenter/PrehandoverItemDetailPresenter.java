/*
 * Picks one item out of a cached matter by its position and tells the view to show it either as
 * text or as a picture. The generic view type lets subclasses use the same lookup with a wider
 * view interface.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemDetailView;
import com.welbelia.fun.handoverv2.defect.model.bean.RemarkBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.utils.mvp.BasePresenter;

public class PrehandoverItemDetailPresenter<V extends PrehandoverItemDetailView> extends BasePresenter<V> {
    protected PrehandoverItemBean prehandoverItem;
    protected MalfunctionClassBean malfunctionClass;

    public PrehandoverItemDetailPresenter(String itemClassId) {
    }

    public PrehandoverItemDetailPresenter(String matterId, int itemPosition) {
        // If the cached matter is null, its item list is null or the position is out of range, the
        // resulting exception is caught and a new local picture item built from an empty string is
        // used instead.
        malfunctionClass = HandoverV2DataManager.getCache().getMatter8id(matterId);
        try {
            prehandoverItem = malfunctionClass.getPrehandoverItems().get(itemPosition);
        } catch (Exception e) {
            prehandoverItem = PrehandoverItemBean.newLocalPictureInstance("");
        }
    }

    private static void afterItemDetailUpdated() {
    }

    public void updatePrehandoverItemDetail() {
    }

    public void updateUI() {
        if (!isViewAttached()) {
            return;
        }
        // The single-argument constructor leaves the item null, so updateUI closes the page in
        // that case.
        if (prehandoverItem == null) {
            getView().closePage();
            return;
        }

        // item type 1 is a picture item
        if (prehandoverItem.getItemType() != 1) {
            // Non-picture items are shown using only their content string.
            getView().showTextItemUi(prehandoverItem.getContentStr());
        } else {
            getView().showPictureItemUi(prehandoverItem);
        }
    }

    public PrehandoverItemBean getPrehandoverItem() {
        return prehandoverItem;
    }

    public int getRemarkListSize() {

        return 0;
    }

    public RemarkBean getRemarkBean8Position(int position) {

        return null;
    }
}
