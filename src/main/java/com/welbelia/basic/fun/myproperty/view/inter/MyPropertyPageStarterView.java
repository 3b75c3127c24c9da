/*
 * Navigation contract for the property module. It opens the detail page for an item id or the list
 * page, and each call returns an Observable of a Result typed to the anchoring fragment. It also
 * covers going back and leaving the module.
 */
package com.welbelia.basic.fun.myproperty.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

public interface MyPropertyPageStarterView extends AppPageStarterView {

    <T extends Fragment> Observable<Result<T>> showMyPropertyDetailPage(Context context, T anchorFragment, String decorateItemId);

    <T extends Fragment> Observable<Result<T>> showMyPropertyListPage(Context myPropertyHallContext, T myPropertyHallFragment  );

    void goBackPage(int goBackPage);

    void exitMyPropertyModule();

    void pageBack();
}
