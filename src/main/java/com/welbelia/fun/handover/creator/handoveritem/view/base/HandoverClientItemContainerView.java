package com.welbelia.fun.handover.creator.handoveritem.view.base;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.HandoverV2ItemContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;

/**
 * Prehandover Item Container View
 */
public interface HandoverClientItemContainerView extends HandoverV2ItemContainerView,FulUserView {

}
