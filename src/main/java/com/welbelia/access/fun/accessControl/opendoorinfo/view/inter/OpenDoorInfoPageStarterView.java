/*
 * Navigation contract for the module: the detail and list starters take the calling fragment and
 * return an RxJava Observable emitting a Result, while the other methods step back one page,
 * return with a result code, or leave the module.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

/**
 * The generic T on both starters keeps the caller's own fragment subtype in the emitted Result.
 */
public interface OpenDoorInfoPageStarterView extends AppPageStarterView {

    /*page starter*/

    /**
     * 显示开门信息详情界面
     *
     * @param currentFragment view所在的Fragment
     */
     <T extends Fragment> Observable<Result<T>> showOpenDoorInfoDetailPage(Context context, T currentFragment, String orgId);

    /**
     * 显示开门信息列表界面
     *
     * @param currentFragment view所在的Fragment
     */
    <T extends Fragment> Observable<Result<T>> showOpenDoorInfoListPage(Context context, T currentFragment);

    /**
     * 退出开门信息模块
     */
    void exitOpenDoorInfoModule();

    /**
     * 从当前模块某处返回到本模块前一界面
     */
    void goBackPage(int resultCode);

    /**
     * 弹出本模块中最上面的那一层界面，但不退出本模块
     */
    void pageBack();
}
