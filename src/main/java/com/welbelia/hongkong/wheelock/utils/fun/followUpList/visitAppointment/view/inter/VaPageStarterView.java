/*
 * Starters for appointment selection and owner-info pages, keyed by quId, a defect number or a
 * DefectBean.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;

import rx.Observable;

import prinevio.Result;

/**
 * Page starters. The overloads taking a target fragment return an prinevio Observable,
 * so the caller receives the started page's result.
 */
public interface VaPageStarterView {
    /**
     * Fire-and-forget form: the opened page's result is not returned.
     */
    void showVaSelection(final Context context, final String quId);

    /**
     * Takes a FragmentActivity rather than a Context, since it also goes back before starting
     * selection.
     */
    void backAndStartVaSelection(final FragmentActivity fragmentActivity, final String quId);

    <T extends Fragment> Observable<Result<T>> showVaSelection(final Context context, final T targetFragment, final String quId, final DefectBean defectBean);

    <T extends Fragment> Observable<Result<T>> showVaSelection4Reserve(final Context context, final T targetFragment, final String defectNumber);

    <T extends Fragment> Observable<Result<T>> showVaOwnerInfo(final Context context, final T targetFragment, final String quId, final DefectBean defectBean);
}
