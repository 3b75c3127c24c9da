/*
 * Navigation contract for the module. Opening the detail page for a point id, or the list page,
 * returns an RxJava Observable of a Result typed to the given target fragment. The void methods
 * leave the module or step back.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

public interface PrehandoverPointPageStarterView extends AppPageStarterView{

    <T extends Fragment> Observable<Result<T>> showPrehandoverPointDetailPage(Context context, T targetFragment,
                                                                              String pointId);

    <T extends Fragment> Observable<Result<T>> showPrehandoverPointListPage(Context context, T targetFragment);

    void exitPrehandoverPointModule();

    /**
     * goBackPageCount is the number of pages to step back through.
     */
    void goBackPage(int goBackPageCount);

    void pageBack();
}
