/*
 * Navigation contract for the access area module: going back one or several pages, leaving the
 * module, and opening the home, list and detail pages. The generic overloads take a fragment and
 * return an rx Observable of a Result for that fragment type.
 */
package com.welbelia.access.fun.accessarea.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

public interface AccessAreaPageStarterView extends AppPageStarterView {

    void pageBack();

    void exitAccessAreaModule();

    void goBackPage(int pageCount);

    void showAcHome(Context context);

    <T extends Fragment> Observable<Result<T>> showAccessAreaListPage(
            Context context, T fragment);

    void showAccessAreaListPage(Context context);

    <T extends Fragment> Observable<Result<T>> showAccessAreaDetailPage(
            Context context, T fragment, String accessAreaId);
}
