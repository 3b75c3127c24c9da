/*
 * Rx step that asks the view to let the user choose from the filtered credential list. Each chosen
 * bean is recorded as the selected credential in the shared lift argument, which is then passed
 * downstream.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsLiftArg;

import rx.Observable;
import rx.functions.Func1;

class FilteredSelectionFunc implements Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>> {
    /**
     * Must be set before call runs, and its view must be attached, because call dereferences
     * getView() directly.
     */
    AccessCredentialsBaseOperationPresenter presenter;
    // Lets the user pick one of the filtered credentials and stores it as the selected one
    @Override
    public Observable<AccessCredentialsLiftArg> call(final AccessCredentialsLiftArg liftArg) {
        //执行显示
        return presenter.getView().showFilteredAccessCredentialsListUi(liftArg.getFilteredAccessCredentialsBeanList()).map(new Func1<AccessCredentialsBean, AccessCredentialsLiftArg>() {
            // Each bean the view emits produces one emission. Every emission is the same liftArg
            // instance, so a later pick overwrites an earlier selection.
            @Override
            public AccessCredentialsLiftArg call(AccessCredentialsBean accessCredentialsBean) {
                liftArg.setSelectedAccessCredentials(accessCredentialsBean);
                // Echoes the chosen bean's area id, credential number and area number to the user.
                presenter.showInfo("區域ID" + accessCredentialsBean.getAccessAreaId() + "\n" + "電梯號" + accessCredentialsBean.getAccessCredentialsNo() + "\n" + "樓層" + accessCredentialsBean.getAccessAreaDetails().getAccessAreaNo());
                return liftArg;
            }
        });
    }
}
