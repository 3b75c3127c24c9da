/*
 * Declares the view that shows one Foa action screen, closes the current page, and shows tip
 * dialogs through HoaAndFulTipDialogView.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

public interface FoaStateHandleView extends UserBadAuthorityView<UserInterface>,FoaUserView,HoaAndFulTipDialogView{
    //实际显示的是CancelFoaFragment或者HelpFoaFragement或者EvaluateFoaFragment
    void showFoaUiAction ();

    //关闭当前的FoaFragment
    void closePage();
}
