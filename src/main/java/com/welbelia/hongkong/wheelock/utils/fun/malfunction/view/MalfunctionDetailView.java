/*
 * Declares the callbacks a malfunction detail screen implements so a presenter can drive it. They
 * cover loading, empty and loaded states, and separate sections for title, images, rating, fees,
 * service director, contacts, order details, feedback and start of work. It also extends the user
 * bad-authority view typed on UserInterface.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionBean;
import com.welbelia.utils.mvp.BaseView;

public interface MalfunctionDetailView extends BaseView, UserBadAuthorityView<UserInterface> {
    void showTitleUi(String title);

    void showImageListUi(String[] images);

    void showEmptyMalfunctionDetailUi();

    void showScoreInfoUi(boolean visible, boolean ratable, int score);

    void showFeeInfoUi(boolean visible, String totalFee, String feeType, String remark);

    void showFeedBackUi(MalfunctionBean data, int type);

    void showServiceDirectorInfoUi(boolean visible, String manager, String mobile, String email, String telephone);

    void showContactInfoUi(boolean visible, String contact, String phoneNo, String phoneExtNo, String mobileNo, String faxNo, String email, String address);

    void showOrderInfoUi(String expectDateTime, String orderBy, String handledBy, String remarkOfDeal);

    void showMalfunctionDetailUi();

    void showLoadingMalfunctionDetailUi();

    /**
     * The three flags arrive together, so each call sets all three buttons at once.
     */
    void showOperationBtnUi(boolean canEdit, boolean canCancel, boolean canDelete);

    void showStartWorkUi(MalfunctionBean data, int type);

}
