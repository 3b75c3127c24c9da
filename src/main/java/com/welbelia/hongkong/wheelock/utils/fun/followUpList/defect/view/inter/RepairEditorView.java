/*
 * Lists what a repair editor page must do: show the detail's empty, failed and loading states or
 * the full detail, open the add or edit form, act on a chosen defect matter, show the matter list
 * via showMatterListUi8Position, and close itself. It also takes the user-authority calls of
 * UserBadAuthorityView for UserInterface.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements RepairEditorView.
 */
public interface RepairEditorView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    void closePage();

    void showEmptyRepairDetailUi();

    void showFailRepairDetailUi();

    void showLoadingRepairDetailUi();

    void showRepairAdditionUi();

    void showRepairModificationUi(DefectServerInterface.UploadRepairArg uploadRepairArg);

    void showSelectedDefectUiAction(FulMatter fulMatter);

    void showRepairDetailUi();

    void showMatterListUi8Position();
}
