/*
 * Declares the navigation a host must provide: opening the notification, detail, record and
 * state-filtered list pages from a source fragment, stepping back one page or a given number of
 * pages, and leaving the module. Each page opener returns an rx Observable of a Result typed by
 * the source fragment, so callers subscribe to that Observable to get the outcome.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import rx.Observable;

import prinevio.Result;

public interface MalfunctionToDoBookPageStarterView {

    <T extends Fragment> Observable<prinevio.Result<T>> showMsgNotificationListPage(Context context, T sourceFragment, String malfunctionToDoBookId, String Id, String MsgId);



    /**
     * 查看MalfunctionToDoBook数据详情的页面
     */
    <T extends Fragment> Observable<prinevio.Result<T>> showMalfunctionToDoBookDetailPage(Context context, T sourceFragment, String MsgId);

    /**
     * 查看MalfunctionToDoBook数据记录的页面
     */
    <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookRecordListPage(Context context, T sourceFragment);


    /**
     * 查看MalfunctionToDoBookList数据列表，且是一种状态的列表
     */
    <T extends Fragment> Observable<Result<T>> showMalfunctionToDoBookStateListPage(Context context, T sourceFragment, String state,String malfunctionToDoBookId,String Option);

    void exitOtModule();

    /**
     * ot返回界面
     */
    void pageBack();

    /**
     * 请求上一页的数据
     *
     * @param lastPageGap 请求数据的页面和当前页面相隔多少页
     */
    void goBackPage(int lastPageGap);
}
