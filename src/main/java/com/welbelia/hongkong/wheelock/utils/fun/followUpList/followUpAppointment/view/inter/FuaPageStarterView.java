/*
 * Declares ways to open the Foa selection page for a house name: directly, returning an RxJava
 * Observable of Result typed to the calling fragment, or after going back.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rx.Observable;

import prinevio.Result;

public interface FuaPageStarterView {


    void showFoaSelection(Context context, String houseName);

    <T extends Fragment>Observable<Result<T>> showFoaSelection4Reserve(Context context, T fragment, String houseName);


    void backAndStartFoaSelection( FragmentActivity fragmentActivity, String aHouseName);
}
