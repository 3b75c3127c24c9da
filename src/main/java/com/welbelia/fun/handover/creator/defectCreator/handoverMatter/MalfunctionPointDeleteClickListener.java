package com.welbelia.fun.handover.creator.defectCreator.handoverMatter;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes one offline defect point after the user confirms, by dropping every stored offline image
 * that belongs to it.
 */
class MalfunctionPointDeleteClickListener extends OnDebouncedClickListener {
    final HandoverV2CreatorMatterEditionFragment.RQOfflineMalfunctionPointListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    public MalfunctionPointDeleteClickListener(HandoverV2CreatorMatterEditionFragment.RQOfflineMalfunctionPointListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onDebouncedClick(View view) {
        super.showMethodPathInLogCat();

        adapter.fragment.mPreDefectDeleteOperatorPresenter.showDialogWithCancel(adapter.fragment.getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
            // Runs only on confirm. The point is looked up by the holder's adapter position at
            // that moment, not when delete was tapped.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 当前所操作的离线缺陷对象
                SubmitOfflineMatterBean submitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter8UserId();
                List<RQOfflineMalfunctionImageBean> mRQOfflineMalfunctionImage = submitOfflineMatterBean.getRQOfflineMalfunctionImage();
                // Kept images go into a new list instead of being removed from the stored one, so
                // the list being iterated is never modified.
                List<RQOfflineMalfunctionImageBean> rQOfflineMalfunctionImageList = new ArrayList<>();

                // 当前所删除的离线缺陷点
                HandoverV2CreatorMatterEditionFragment.RQOfflineMalfunctionPointBean rqOfflineMalfunctionPointBean = adapter.fragment.getRQOfflineMalfunctionPointBean8Position(holder.getAdapterPosition());

                // 只保留不属于该缺陷点的离线缺陷图片
                for (RQOfflineMalfunctionImageBean rqOfflineMalfunctionImageBean : mRQOfflineMalfunctionImage) {
                    // An image is dropped when any image of the deleted point has the same locale
                    // id. If nothing is stored, an empty list is saved.
                    boolean add = true;
                    List<RQOfflineMalfunctionImageBean> rqOfflineMalfunctionImageBeans = HandoverV2CreatorMatterEditionFragment.RQOfflineMalfunctionPointBean.getMalfunctionImageBeans(rqOfflineMalfunctionPointBean);
                    for (RQOfflineMalfunctionImageBean mRQOfflineMalfunctionImage1 : rqOfflineMalfunctionImageBeans) {
                        if (mRQOfflineMalfunctionImage1.getLocaleId() == rqOfflineMalfunctionImageBean.getLocaleId()) {
                            add = false;
                        }
                    }
                    if (add) {
                        rQOfflineMalfunctionImageList.add(rqOfflineMalfunctionImageBean);
                    }
                }


// 删除某一个缺陷点后, 保存剩余的离线缺陷图片并重新生成数据
                submitOfflineMatterBean.setRQOfflineMalfunctionImage(rQOfflineMalfunctionImageList);
                // Saving comes first. The point data is rebuilt and the list refreshed only after
                // that.
                OfflineMatterUtils.setOfflineMatter8UserId(submitOfflineMatterBean);
                adapter.fragment.generateData4RQOfflineMalfunctionPointBean();
                adapter.fragment.mRecyclerView.getAdapter().notifyDataSetChanged();// 在此才执行刷新界面
                adapter.fragment.dealOfflineDataAndUiAtLater();
            }
        });
    }
}
