/*
 * Extends the item detail view with editing. It refreshes the text or picture editor from an item
 * bean, reacts to a successful save, and opens a picture editor for a captured image path that
 * reports back through the presenter's listener.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemEditionPresenter;

public interface PrehandoverItemEditionView extends
        PrehandoverItemDetailView {
    /**
     * 更新文字编辑布局
     */
    void updateTextEditionUi(PrehandoverItemBean prehandoverItem);

    /**
     * 更新图片编辑布局
     */
    void updatePictureEditionUi(PrehandoverItemBean prehandoverItem);

    /**
     * 保存成功后进行操作处理
     *
     * @param prehandoverItem 物品数据对象
     */
    void showSaveItemSucc(PrehandoverItemBean prehandoverItem);

    /**
     * 显示图片编辑UI
     * @param selfImgPath 拍照图片路径
     * @param listener 图片编辑的监听对象
     */
    void showPictureEditUi(String selfImgPath, PrehandoverItemEditionPresenter.PictureEditUiListener listener);
}
