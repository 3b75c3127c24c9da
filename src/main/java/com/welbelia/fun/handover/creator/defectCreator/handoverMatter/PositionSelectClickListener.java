package com.welbelia.fun.handover.creator.defectCreator.handoverMatter;

import android.content.DialogInterface;

import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverMatterEditionPresenter;
import com.newworld.R;

import java.util.List;

/**
 * Handles a pick from the offline position list. The list is passed on unchanged to the position
 * selector.
 */
class PositionSelectClickListener implements DialogInterface.OnClickListener {
    final HandoverV2CreatorMatterEditionFragment fragment;
    final List list;

    public PositionSelectClickListener(HandoverV2CreatorMatterEditionFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
//如果存在离线缺陷图片，切换离线缺陷的所属部位前先弹出确认对话框
        if (fragment.submitOfflineMatterBean != null && fragment.RQOfflineMalfunctionImage.size() > 0) {

            ((PrehandoverMatterEditionPresenter) fragment.presenter).showDialogWithCancel(fragment.getString(R.string.prehandover_1), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs only if the user confirms. Cancelling keeps the current position and
                    // its offline images.
                    fragment.showselectPrehandoverOfflinePosition(fragment.mCheckedTrayItem, list);
                    dialog.dismiss();
                }
            });
        } else {
            fragment.showselectPrehandoverOfflinePosition(fragment.mCheckedTrayItem, list);
        }
        // The list dialog closes right away, even while the confirmation dialog is still open.
        dialogInterface.dismiss();
    }
}
