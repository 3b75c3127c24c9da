/*
 * Navigation contract for the subject module. It opens the list and detail pages, and each of
 * these returns an rx Observable of a Result typed to the same fragment class that was passed in.
 * It also goes back by pages, steps back once, and leaves the module.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.appPage.view.inter.AppPageStarterView;

import rx.Observable;

import prinevio.Result;

public interface SubjectPageStarterView extends AppPageStarterView {

    <T extends Fragment> Observable<Result<T>> showSubjectListPage(Context context, T fragment);

    <T extends Fragment> Observable<Result<T>> showSubjectDetailPage(Context context,
                                                                     T fragment,
                                                                     String subjectID);
    void goBackPage(int lastPageNum);

    void pageBack();

    void exitSubjectModule();
}
