/*
 * Callback through which ScImgRvAdapter reports a tapped image bean and its list position.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.RvImageInterface;

public interface onImageListRvItemClickListener {

    void onImageItemClick(RvImageInterface imageInterface, int position);
}
