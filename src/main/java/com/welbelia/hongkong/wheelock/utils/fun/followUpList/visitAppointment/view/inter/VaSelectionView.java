/*
 * Adds date-list refresh, a loading display and moving on to owner info to the slot list.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

public interface VaSelectionView extends VaSlotListView {

    void updateDateListUi();

    void showLoadingUi();

    void go2commitOwnerInfoUi();
}
