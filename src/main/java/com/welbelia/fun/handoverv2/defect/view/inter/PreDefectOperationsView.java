package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * 维修问题操作view
 */
public interface PreDefectOperationsView  extends BaseView {

}
