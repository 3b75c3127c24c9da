/*
 * Deprecated OpenDoorView whose door, dialog, animation and reward callbacks all have empty
 * bodies. Only getOpenDoorUser does work: it wraps the open-door user from the AccessControl
 * singleton's configuration in an Observable. The resource-string and context getters return null,
 * so this view cannot resolve text or supply a Context.
 */
package com.welbelia.access.fun.accessControl.view.inter;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.access.fun.accessControl.AccessControl;
import com.welbelia.access.fun.accessControl.model.bean.RewardBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.view.OpenDoorView;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

@Deprecated
public class OpenDoorHomeView implements OpenDoorView, BaseView {
    @Override
    public void showDoorActionAnimation() {

    }

    @Override
    public void stopDoorActionAnimation() {

    }

    @Override
    public void showDialog(String message) {
    }

    public void showDialog(String message, boolean isLoginAction) {
    }

    @Override
    public void showDialog(String title, String message) {
    }

    public void showDialog(String title, String message, boolean okIsLoginAction) {
    }

    @Override
    public void showDialog(AlertDialog.Builder builder) {
    }

    public void showLoadingDialog() {
    }

    @Override
    public void showLoadingDialog(boolean loadingDataForServer) {
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    public void showDoorLog(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showInfo(String msg) {

    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void onClickOpenSucc() {

    }

    @Override
    public void onClickOpenDoorFail() {

    }

    @Override
    public void onClickOrShakeSearchFail() {

    }

    @Override
    public void onShakeOpenFail() {

    }

    @Override
    public void onAutoFeelOpenFail() {

    }

    @Override
    public void onAutoFeelOrShakeOpenSucc() {

    }

    @Override
    public void onStaffOpenClassRoom(String name) {

    }

    @Override
    public Observable<OpenDoorUserBean> getOpenDoorUser() {

        // Observable.just reads the configuration when this method runs, not at subscription, so
        // each returned Observable emits the user as it was at call time.
        return Observable.just(AccessControl.getInstance().getConfiguration().getOpenDoorUser());
    }

    @Override
    public void createPrizeDialog(RewardBean cardAwardBean) {

    }

    @Override
    public void createNoPrizeDialog(RewardBean cardAwardBean) {

    }

    @Override
    public String getResourceString(int res) {

        // Returns null for every resource id, whatever the argument.
        return null;
    }

    @Override
    public String getResourceString(int res, Object... formatArgs) {
        // The format arguments are ignored and null is returned.
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void hideDialog() {

    }
}
