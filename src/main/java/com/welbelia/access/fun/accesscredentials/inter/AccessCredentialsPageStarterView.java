/*
 * Declares the navigation actions for the access-credentials module: opening the QR code, home,
 * list and detail pages, going back, and leaving the module. The generic overloads take a source
 * fragment and return Observable<Result<T>>, so a caller can subscribe for the result that comes
 * back to that fragment.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

public interface AccessCredentialsPageStarterView extends AppPageStarterView {
    void showAccessCredentialsQrCodeFragment(Context context);

    void showAcHome(Context context);
    void showAccessCredentialsListPage(Context context);

    void pageBack();

    void exitAccessCredentialsModule();

    <T extends Fragment> Observable<Result<T>> showAccessCredentialsListPage(Context context, T srcFragment);

    <T extends Fragment> Observable<Result<T>> showAccessCredentialsDetailPage(Context context, T srcFragment, String accessCredentialsId);

    /**
     * Takes how many pages to go back in one call, rather than the single step of pageBack.
     */
    void goBackPage(int countBackPage);
}
