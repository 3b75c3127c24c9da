/*
 * Extends the item detail view for text items. It adds a picture edit UI, opened with a camera
 * callback string and a presenter listener, and a refresh that takes the edited picture bean.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemEditionPresenter;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemDetailView;

public interface PrehandoverTextItemEditionView extends PrehandoverItemDetailView {

    /**
     * 显示图片编辑ui
     * @param cameraUiCallback
     * @param prehandoverItemEditionUiListener
     */
    void showPictureEditUi(String cameraUiCallback, PrehandoverItemEditionPresenter.PictureEditUiListener prehandoverItemEditionUiListener);

    /**
     * 刷新编辑事项
     */
    void updatePictureEditionUi(PrehandoverItemBean uploadEditPictureBean);

    /**
     * 显示无法编辑事项ui
     */
    @Override
    void showEmptyUI();

    /**
     * 关闭页面
     */
    @Override
    void closePage();
}
