package com.welbelia.access.fun.accessControl.view;

import com.welbelia.access.fun.accessControl.model.bean.PrizeRecordBean;
import com.welbelia.utils.mvp.BaseView;

import java.util.ArrayList;

/**
 * The paged list of prize records: a first page, a further page, a page already held, the end.
 */
public interface PrizeRecordListView extends BaseView {
    void updateRv4LoadFirst(ArrayList<PrizeRecordBean> list);

    void updateList(long pageNo);

    void updateRv4More(long pageNo, ArrayList<PrizeRecordBean> list);

    void updateRv4ReachEnd();

    void clearRecord();
}
