/*
 * Declares the callbacks a list view implements: failed, loading, populated and empty list states,
 * plus a reaction to one selected MalClassOneBean, on top of the inherited user-authority,
 * MalClassTwo list and base view callbacks.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.bean.MalClassOneBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.view.inter.MalClassTwoListView;
import com.welbelia.utils.mvp.BaseView;

public interface MalClassOneListView extends UserBadAuthorityView<UserInterface>, MalClassTwoListView, BaseView {
	public void showFailMalClassOneListUi();
	public void showLoadingMalClassOneListUi();
	public void showMalClassOneListUi();
	public void showEmptyMalClassOneListUi();

	public void showSelectedMalClassOneUiAction(MalClassOneBean bean);


}
