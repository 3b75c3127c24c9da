package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import android.content.Context;

import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverNewMatterPresenter;
import com.welbelia.utils.mvp.BaseView;

/**
 * 编辑位置分类事项view层基类
 */
public interface PrehandoverNewMatterView extends BaseView {
    /**
     * 显示选择位置操作
     *
     * @param cameraAction
     * @param galleryAction
     * @param pictureAction
     * @param listener
     */
    void showRecordOperationSelectUi(String cameraAction, String galleryAction, String pictureAction, String recordOperationAction, PrehandoverNewMatterPresenter.RecordOperationSelectListener listener);

    /**
     * 显示新建事项
     */
    void showAddNewRecordUi();

    /**
     * 移除事项
     */
    void showDeleteNewRecordUi();

    /**
     * 得到该fragment的context
     *
     * @return
     */
    @Override
    Context getContext();
}
