/*
 * Navigation for the LocationImage pages: step back one page or several, leave the module, or open
 * the list or detail page. The last two return an Observable of Result typed to the fragment
 * passed in.
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

/**
 * LocationImage page starter framework的view的接口
 */
public interface LocationImagePageStarterView extends AppPageStarterView {
    void pageBack();

    void goBackPage(int pageNumbers);

    void exitLocationImageModule();

    <T extends Fragment> Observable<Result<T>> showLocationImageListPage(Context fromActivity, T targetFragment);

    <T extends Fragment> Observable<Result<T>> showLocationImageDetailPage(Context fromActivity, T targetFragment, String LocationImageId);

}
