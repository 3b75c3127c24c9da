/*
 * Record detail contract: loading, empty and failed states, plus display of a loaded FoaRecord.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.defect.model.bean.FoaRecord;
import com.welbelia.utils.mvp.BaseView;

public interface PreHandoverRecordDetailView extends UserBadAuthorityView<UserInterface>,BaseView {

    void showLoadingFoaRecordDetailUi();

    void showEmptyFoaRecordDetailUi();

    void showFailFoaRecordDetailUi();

    void showFoaRecordDetailUi(FoaRecord foaRecord);
}
