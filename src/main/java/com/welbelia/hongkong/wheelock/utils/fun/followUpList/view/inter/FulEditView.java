package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

/**
 * The picture editing page of a follow-up item.
 */
public interface FulEditView extends FulItemDetailView {
}
