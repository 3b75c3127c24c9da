package com.welbelia.access.fun.accesslocker.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

/**
 * Navigation contract for access-locker pages. Each page starter returns an Observable of the
 * activity Result, typed by the fragment passed as resultTransponder.
 */
public interface AccessLockerPageStarterView extends AppPageStarterView {

    void pageBack();

    void exitAccessLockerModule();

    /**
     * 跳转到锁控器列表页面
     * @param context
     * @param resultTransponder
     * @param <T>
     * @return
     */
    <T extends Fragment> Observable<Result<T>> showAccessLockerListPage(Context context, T resultTransponder);

    /**
     * 跳转到锁控器详情页面
     * @param context
     * @param resultTransponder
     * @param lockerId
     * @param <T>
     * @return
     */
    <T extends Fragment> Observable<Result<T>> showAccessLockerDetailPage(Context context, T resultTransponder, String lockerId);

    void goBackPage(int resultCode);
}
