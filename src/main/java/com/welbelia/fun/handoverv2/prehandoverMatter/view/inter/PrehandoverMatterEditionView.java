/*
 * Contract for the screen that creates or edits a pre-handover matter. It covers the detail states
 * (loading, empty, failed), the refresh of the item list and info, and submission success with the
 * submitted argument and result. It also launches sub-screens: text or general item editing,
 * multi-picture picking with a presenter listener, picture editing at a list position, position
 * selection and an add-operation sheet. showMatterEditionUi switches the whole form between
 * editable and read-only.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverPlace;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverSubmitResultBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.SubmitMatterArg;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverMatterEditionPresenter;
import com.welbelia.utils.mvp.BaseView;

import java.util.ArrayList;

/**
 * Extends the tip dialog view and the base view, so an implementer must also show the confirm
 * dialog with its optional listener.
 */
public interface PrehandoverMatterEditionView extends UserBadAuthorityView<UserInterface>,
        PrehandoverTipDialogView, BaseView {

    /**
     * 展示提交预验收事务成功ui
     *
     * @param matterArg
     */
    void showSubmitMatterSuccUi(SubmitMatterArg matterArg, PrehandoverSubmitResultBean resultBean);

    /**
     * 显示加载预验收事务列表
     */
    void showLoadingMatterItemListUi();

    /**
     * 刷新预验收事务列表
     */
    void updateMatterItemListUi(SubmitMatterArg matterArg);

    /**
     * 刷新预验收事务信息列表
     *
     * @param matterName
     * @param position
     * @param remark
     */
    void updateMatterInfoUi(String matterName, String position, String remark);

    /**
     * 显示加载预验收事务详情
     */
    void showLoadingMatterDetailUi();

    /**
     * Empty-state counterpart of showLoadingMatterDetailUi; the failure state follows.
     */
    void showEmptyMatterDetailUI();

    void showFailMatterDetailUi();

    /**
     * Takes no arguments, so any message for this empty case comes from the implementer.
     */
    void showUiAction4TelEmpty();

    /**
     * 显示新建编辑事项
     *
     * @param classBean
     * @param from
     */
    void showTextItemEditionUi(MalfunctionClassBean classBean, int from);

    /**
     * 显示新建编辑事项
     *
     * @param matterArg
     * @param from
     */
    void showItemEditionUi(SubmitMatterArg matterArg, int from);

    /**
     * pick最多最多位图片ui
     *
     * @param maxCount
     * @param listener
     */
    void showPickMultiPictureUi(int maxCount, PrehandoverMatterEditionPresenter.AddPictureListener listener);

    /**
     * 显示编辑事项图片ui
     *
     * @param uploadEditPictureBean
     */
    void showPictureEditUi(PrehandoverItemBean uploadEditPictureBean, int position);

    /**
     * 展示选择位置通用UI
     *
     * @param placeBeans
     * @param syncState
     */
    void showPositionUI(ArrayList<PrehandoverPlace> placeBeans, Integer syncState);

    /**
     * Takes no arguments, so the implementer decides which record types to offer.
     */
    void showAddRecordTypeUI();

    /**
     * Opens record editing for the text type only; no bean is passed in.
     */
    void showRecordEditionUI4TextType();

    /**
     * 控制事务编辑UI是否可以不可以编辑
     *
     * @param enable
     */
    void showMatterEditionUi(boolean enable);

    /**
     * 显示编辑事项添加页
     *
     * @param cammeraUiCallback
     * @param addMatterGalleryUiCallback
     * @param addMatterPictureUiCallback
     */
    void showAddMatterOperationUi(String cammeraUiCallback,
                                  String addMatterGalleryUiCallback,
                                  String addMatterPictureUiCallback,
                                  PrehandoverMatterEditionPresenter.AddMatterOperationListener addMatterOperationListener);
}
