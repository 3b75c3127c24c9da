/*
 * Decides what the handover page allows from the current handover user. handlePrehandoverState
 * gets the user from the view, moves to the Android main thread and checks the role with
 * HandoverV2RoleHelper. A user who passes goes through deal4Owner, which maps
 * getReportProjectStatus to a UI state and sometimes to a tip dialog whose confirm button closes
 * the page. Users who fail the check get a no-permission message and no state change.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2RoleHelper;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.HandoverV2StateHandleView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTipDialogView;
import com.welbelia.utils.mvp.BasePresenter;
import com.newworld.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PrehandoverStateHandlePresenter extends BasePresenter<HandoverV2StateHandleView> {

    /**
     * Static forwarder that lets the anonymous subscriber call the private deal4Owner.
     */
    private static void handleOwnerState(PrehandoverStateHandlePresenter prehandoverStateHandlePresenter, HandoverV2UserInterface prehandoverUserInterface) {
        prehandoverStateHandlePresenter.deal4Owner(prehandoverUserInterface);
    }

    private void deal4Owner(HandoverV2UserInterface prehandoverUserInterface){
        // Only the report project status picks the branch; the matter status is read but its value
        // is not used.
        int acceptanceJob = prehandoverUserInterface.getReportProjectStatus();
        prehandoverUserInterface.getMatterStatus();
        switch (acceptanceJob) {
            // Status 1 shows the "temporarily not open" dialog over a browse-only page, and
            // confirming closes the page.
            case 1:
                PrehandoverTipDialogView.PrehandoverTipDialogListener listener = new PrehandoverTipDialogView.PrehandoverTipDialogListener() {
                    @Override
                    public void onConfirmBanClick() {
                        if(isViewAttached()){
                            getView().closePage();
                        }
                    }
                };
                String content = getResourceString(R.string.prehandover_This_content_is_temporarily_not_open);
                // Behind the dialog, the page is put into the browse-only state.
                getView().showPrehandoverTipDialog(content, listener);
                getView().showUiAction4BrowsableButUnSubmittableState();
                break;
            case 2://可查看可提报
                getView().showUiAction4BrowsableAndSubmittableState();
                break;
            case 3://可查看不可提报
                getView().showUiAction4BrowsableButUnSubmittableState();
                break;
            // Status 4 shows the "follow-up list completed" dialog, puts the page into its closed
            // state, and confirming closes the page.
            case 4:
                PrehandoverTipDialogView.PrehandoverTipDialogListener listener1 = new PrehandoverTipDialogView.PrehandoverTipDialogListener() {
                    @Override
                    public void onConfirmBanClick() {
                        if(isViewAttached()){
                            getView().closePage();
                        }
                    }
                };
                String content1 = getResourceString(R.string.prehandover_As_follow_up_list_is_completed);
                getView().showPrehandoverTipDialog(content1, listener1);
                getView().showUiAction4CloseState();
                break;
            // Any other status leaves the page's UI as it is.
            default:
                break;
        }
    }

    public void handlePrehandoverState() {
        // Requires an attached view, because the user observable comes from the view.
        if (!isViewAttached()) return;
        getView().getHandoverV2User()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HandoverV2UserInterface>() {
                    @Override
                    public void call(HandoverV2UserInterface prehandoverUserInterface) {
                        if (!isViewAttached()) return;
                        // Only users that checkIfUser accepts get a page state; everyone else sees
                        // the no-permission message.
                        if (HandoverV2RoleHelper.checkIfUser(prehandoverUserInterface)) {
                            handleOwnerState(PrehandoverStateHandlePresenter.this, prehandoverUserInterface);
                        } else {
                            showInfo(R.string.prehandover_defect_permission_no);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, so the page keeps its current state when the
                        // user cannot be loaded.
                        throwable.printStackTrace();
                    }
                });
    }
}
