/*
 * Checks before the new-matter editor opens: if a local unsubmitted matter is cached, the user
 * chooses edit, delete or cancel; otherwise the editor opens at once. isNewRecord is passed to the
 * view unchanged on both editor paths. Delete clears the cached matter and tells the view through
 * showDeleteNewRecordUi.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulNewMatterView;
import com.welbelia.utils.mvp.BasePresenter;
import com.newworld.R;

public class FulNewMatterPresenter extends BasePresenter<FulNewMatterView> {
    private void showAddNewRecordUi(boolean isNewRecord) {

        getView().showAddNewRecordUi(isNewRecord);
    }

    /**
     * isNewRecord is final so the edit callback can pass the same value on to the editor later.
     */
    public void addNewRecord(final boolean isNewRecord) {
        if (FulDataManager.sCache.getLocalFulMatter() != null) {

            String title = getView().getResourceString(R.string.ful_There_have_not_been_submitted);

            String editStr = getView().getResourceString(R.string.ful_Edit);
            String deleteStr = getView().getResourceString(R.string.ful_Delete);
            String cancelStr = getView().getResourceString(R.string.ful_Cancel);

            RecordOperationSelectListener listener = new RecordOperationSelectListener() {
                @Override
                public void selectCancel() {
                }

                @Override
                public void selectDelete() {
                    FulDataManager.sCache.clearLocalFulMatter();
                    getView().showDeleteNewRecordUi();
                }

                @Override
                public void selectEdit() {
                    getView().showAddNewRecordUi(isNewRecord);
                }
            };

            getView().showRecordOperationSelectUi(title, editStr, deleteStr, cancelStr, listener);
        } else {
            showAddNewRecordUi(isNewRecord);
        }
    }

    /**
     * Callbacks for the three-choice dialog; cancel leaves the cached matter as it is.
     */
    public interface RecordOperationSelectListener {
        void selectEdit();

        void selectDelete();

        void selectCancel();
    }
}
