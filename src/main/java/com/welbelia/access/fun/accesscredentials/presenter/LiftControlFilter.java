/*
 * Rx step that narrows the fetched credentials to those whose area has lift control and writes
 * them into the lift argument's filtered list. It then returns an observable that emits that lift
 * argument once, or fails with NoAccessCredentialsException1 when nothing passed the filter.
 * Before emitting, it echoes each kept credential and its access controls through the presenter.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsLiftArg;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

class LiftControlFilter implements Func1<List<AccessCredentialsBean>, Observable<AccessCredentialsLiftArg>> {
    /**
     * Both fields must be set before call runs. liftArg is the same object that the presenter and
     * later steps read.
     */
    AccessCredentialsBaseOperationPresenter presenter;
    AccessCredentialsLiftArg liftArg;
    @Override
    public Observable<AccessCredentialsLiftArg> call(List<AccessCredentialsBean> accessCredentialsBeanList) {
        // Cleared on every call so that results from an earlier fetch never mix in. Filtering runs
        // right away, not at subscription. For example, 5 fetched beans of which 2 have lift
        // control leave a list of 2.
        liftArg.getFilteredAccessCredentialsBeanList().clear();
        for (AccessCredentialsBean credentialsBean : accessCredentialsBeanList) {
            if (credentialsBean.getAccessAreaDetails().isLiftControl()) {
                liftArg.getFilteredAccessCredentialsBeanList().add(credentialsBean);
            }
        }
        // The emptiness check and the messages run at each subscription against the list's
        // contents at that time.
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsLiftArg>() {

            @Override
            public void call(Subscriber<? super AccessCredentialsLiftArg> subscriber) {
                List<AccessCredentialsBean> accessCredentialsBeanList = liftArg.getFilteredAccessCredentialsBeanList();
                // An empty list ends the stream with an error and no emission. The exception is an
                // inner class, so it is created through the presenter.
                if (accessCredentialsBeanList.size() <= 0) {
                    subscriber.onError(presenter.new NoAccessCredentialsException1());
                    return;
                }
                presenter.showInfo("後台獲取到如下：");
                for (AccessCredentialsBean accessCredentialsBean : accessCredentialsBeanList) {
                    presenter.showInfo("區域ID" + accessCredentialsBean.getAccessAreaId() + "  區域（樓層）" + accessCredentialsBean.getAccessCredentialsNo() + "  樓層編號" + accessCredentialsBean.getAccessAreaDetails().getAccessAreaNo());
                    // Each access control's name and Bluetooth name are listed under its
                    // credential.
                    for (AccessControlBean ob : accessCredentialsBean.getAccessAreaDetails().getAccessControlList()) {
                        presenter.showInfo("   門禁名稱 " + ob.getName() + "  門禁藍牙名稱" + ob.getAccessName());
                    }
                }

                // Exactly one emission followed by completion.
                subscriber.onNext(liftArg);
                subscriber.onCompleted();
            }
        });

    }
}
