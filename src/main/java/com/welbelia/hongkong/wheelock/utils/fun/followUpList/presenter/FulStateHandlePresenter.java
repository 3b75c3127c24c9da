/*
 * Sets the page's mode from the follow-up user's status. handleFulState asks the view for the user
 * and handles it on the Android main thread. Users that HoaFulRoleHelper.checkIfUser accepts go to
 * deal4Owner; everyone else gets a no-permission message. deal4Owner switches on the report
 * project status: 1 and 4 show a tip dialog whose confirm closes the page, 2 allows browsing and
 * submitting, 3 allows browsing only, and other values change nothing.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole.HoaFulRoleHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.FulStateHandleView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.utils.mvp.BasePresenter;
import com.newworld.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FulStateHandlePresenter extends BasePresenter<FulStateHandleView> {
    /**
     * Returns at once when no view is attached, since getFulUser comes from the view.
     */
    public void handleFulState() {
        if (!isViewAttached()) {
            return;
        }

        getView().getFulUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FulUserInterface>() {
                               @Override
                               public void call(FulUserInterface user) {
                                   // Checked again because the user arrives later, and the view
                                   // may have detached by then.
                                   if (!isViewAttached()) return;

                                   // 保修人權限
                                   if (HoaFulRoleHelper.checkIfUser(user)) {
                                       deal4Owner(user);
                                       return;
                                   }

                                   // 其他無權限
                                   showInfo(R.string.ful_defect_permission_no);
                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are only printed; the page keeps its current state.
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * The UI state is chosen from getReportProjectStatus alone.
     */
    private void deal4Owner(FulUserInterface user) {
        int reportProjectStatus = user.getReportProjectStatus();
        int requestCompletedStatus = user.getMatterStatus();

        switch (reportProjectStatus) {
            case 1:
                HoaAndFulTipDialogView.HoaAndFulTipDialogListener listener = new HoaAndFulTipDialogView.HoaAndFulTipDialogListener() {
                    @Override
                    public void onConfirmBanClick() {
                        // The dialog may be confirmed after the view has detached, so the page is
                        // closed only if it is still attached.
                        if (isViewAttached()) {
                            getView().closePage();
                        }
                    }
                };

                String msg = getResourceString(R.string.ful_This_content_is_temporarily_not_open);
                getView().showHoaAndFulTipDialog(msg, listener);

                // The page is set to browse-only under the tip dialog, so it stays usable until
                // the user confirms.
                getView().showUiAction4BrowsableButUnSubmittableState();
                break;
            case 2:
                getView().showUiAction4BrowsableAndSubmittableState();
                break;
            // Same browse-only state as status 1, but with no dialog and no page close.
            case 3:
                getView().showUiAction4BrowsableButUnSubmittableState();
                break;
            case 4: {
                HoaAndFulTipDialogView.HoaAndFulTipDialogListener listener2 = new HoaAndFulTipDialogView.HoaAndFulTipDialogListener() {
                    @Override
                    public void onConfirmBanClick() {
                        if (isViewAttached()) {
                            getView().closePage();
                        }
                    }
                };

                String msg2 = getResourceString(R.string.ful_As_follow_up_list_is_completed);
                getView().showHoaAndFulTipDialog(msg2, listener2);

                // The close state is set right after the completion tip is shown; confirming the
                // tip then closes the page.
                getView().showUiAction4CloseState();
                break;
            }
        }
    }

}
