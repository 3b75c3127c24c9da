/*
 * Declares what the matter editing page does for its presenter. It shows loading, empty and failed
 * states, the matter info and item list, and pickers for places, pictures and the type of item to
 * add. It opens editors for one item by its position in the matter, and reports a submitted matter
 * by its id. Two presenter listeners carry the user's choice of item type and picked pictures
 * back.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulPlace;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulMatterEditionPresenter;
import com.welbelia.utils.mvp.BaseView;
import java.util.ArrayList;

/**
 * What the presenters ask of the page that implements FulMatterEditionView.
 */
public interface FulMatterEditionView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    /**
     * The picture, text and cancel labels come from the presenter as strings, and the page passes
     * the choice on to the listener.
     */
    void showAddMatterOperationUi(String pictureStr, String textStr, String cancelStr, FulMatterEditionPresenter.AddMatterOperationListener addMatterOperationListener);

    void showEmptyMatterDetailUI();

    void showFailMatterDetailUi();

    void showItemEditionUi(FulMatter fulMatter, int itemPosition);

    void showLoadingMatterDetailUi();

    void showLoadingMatterItemListUi();

    void showMatterEditionUi(boolean canAddType);

    /**
     * count is handed to the picker together with the listener that receives the picked pictures.
     */
    void showPickMultiPictureUi(int count, final FulMatterEditionPresenter.AddPictureListener addPictureListener);

    /**
     * itemPosition is the index of the edited item within the matter, as in showItemEditionUi and
     * showTextItemEditionUi.
     */
    void showPictureEditUi(String localImgPath, int itemPosition);

    /**
     * selectFulPosition is an Integer rather than an int, so it may be passed as null.
     */
    void showPositionUI(ArrayList<FulPlace> positionList, Integer selectFulPosition);

    void showSubmitMatterSuccUi(String matterId);

    void updateMatterInfoUi(String locationStr, String locationImgPath, String matterTel);

    void updateMatterItemListUi(FulMatter fulMatter);

    void showAddRecordTypeUI();

    void showRecordEditionUI4TextType();

    void showTextItemEditionUi(FulMatter fulMatter, int position);

    void showUiAction4TelEmpty();
}
