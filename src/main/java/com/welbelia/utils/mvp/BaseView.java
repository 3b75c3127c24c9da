package com.welbelia.utils.mvp;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * 基础View层接口
 */
public interface BaseView extends MvpView {

    /**
     * 获取String
     *
     * @param resId String编号
     * @return 指定的String内容
     */
    String getResourceString(int resId);

    /**
     * 获取String
     *
     * @param resId      String编号
     * @param formatArgs 替换的内容
     * @return 指定的String内容
     */
    String getResourceString(int resId, Object... formatArgs);

    /**
     * UI等待提示
     *
     * @param onoff 开关等待显示
     */
    void showLoadingDialog(boolean onoff);

    /**
     * 获取当前View层的上下文
     *
     * @return 当前View层的上下文
     */
    Context getContext();

    /**
     * 提示Dialog
     *
     * @param pMessage 内容
     */
    void showDialog(String pMessage);

    /**
     * 提示Dialog
     *
     * @param title    标题
     * @param message  内容
     */
    void showDialog(String title, String message);

    /**
     * 提示Dialog
     *
     * @param builder Dialog的Builder
     */
    void showDialog(AlertDialog.Builder builder);

    /**
     * 取消 Loading 對話窗。
     */
    void dismissLoadingDialog();

    /**
     * 隱藏 Dialog。
     */
    void hideDialog();

    /**
     * 提示資訊。
     *
     * @param message 訊息內容。
     */
    void showInfo(String message);

    /**
     * 显示错误信息
     *
     * @param message 提示消息
     */
    void showError(String message);

    /**
     * 显示警示訊息。
     *
     * @param pMessage
     */
    void showWarning(final String pMessage);
}
