/*
 * Minimal presenter whose addNewRecord asks the view to open the new-record screen; its
 * RecordOperationSelectListener repeats the cancel, delete and edit callbacks.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverNewMatterView;
import com.welbelia.utils.mvp.BasePresenter;

public class PrehandoverNewMatterPresenter extends BasePresenter<PrehandoverNewMatterView> {
    public void addNewRecord() {
        getView().showAddNewRecordUi();
    }


    public interface RecordOperationSelectListener {
        void selectCancel();

        void selectDelete();

        void selectEdit();
    }

    public PrehandoverNewMatterPresenter() {
    }
}
