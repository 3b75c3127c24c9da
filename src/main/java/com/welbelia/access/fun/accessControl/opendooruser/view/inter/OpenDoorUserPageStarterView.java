/*
 * Navigation contract for the open-door-user module: the detail and list pages are opened by
 * methods that return an Observable of a Result wrapping the given Fragment type, alongside exit
 * and back-stack calls.
 */
package com.welbelia.access.fun.accessControl.opendooruser.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

public interface OpenDoorUserPageStarterView extends AppPageStarterView {

    <T extends Fragment> Observable<Result<T>> showOpenDoorUserDetailPage(Context context, T fragment, String openDoorUserID);

    <T extends Fragment> Observable<Result<T>> showOpenDoorUserListPage(Context context, T fragment);

    void exitOpenDoorUserModule();

    void pageBack();

    void goBackPage(int stepsToGoBackInBackStack);
}
