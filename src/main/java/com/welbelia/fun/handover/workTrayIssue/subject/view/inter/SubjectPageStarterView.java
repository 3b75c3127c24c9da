/*
 * Navigation contract for the subject module. Opening the list or detail page returns an rx
 * Observable of a Result typed by the calling fragment. The void methods go back a given number of
 * pages, go back one page, or leave the module.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

public interface SubjectPageStarterView extends AppPageStarterView {
    <T extends Fragment> Observable<Result<T>> showSubjectListPage(Context context, T fromFm);
    <T extends Fragment> Observable<Result<T>> showSubjectDetailPage(Context context, T fromFm, String subjectId);
    void goBackPage(int count);
    void exitSubjectModule();
    void pageBack();
}
