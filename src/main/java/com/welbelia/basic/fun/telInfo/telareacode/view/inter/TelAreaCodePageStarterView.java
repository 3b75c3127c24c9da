package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

/**
 * The page starters return an prinevio Observable typed to the starting fragment, so the
 * opened page's result comes back to that fragment.
 */
public interface TelAreaCodePageStarterView extends AppPageStarterView {
    void exitTelAreaCodeModule();

    void pageBack();

    /**
     * pageCount is how many pages to step back; pageBack covers a single step.
     */
    void goBackPage(int pageCount);

    /**
     * 跳页至 telAreaCode 列表页
     *
     * @param fromPageFragment 调用起点页面
     */
    <T extends Fragment> Observable<prinevio.Result<T>>
    showTelAreaCodeListPage(Context context, T fromPageFragment);

    /**
     * 跳页至 telAreaCode 详情页
     *
     * @param fromPageFragment 跳页起点页面
     */
    <T extends Fragment> Observable<prinevio.Result<T>>
    showTelAreaCodeDetailPage(Context context, T fromPageFragment, String id);
}
