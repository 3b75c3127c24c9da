/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

public interface SingleDateView {
}
