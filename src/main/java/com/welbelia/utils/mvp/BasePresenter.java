/*
 * Gives Mosby presenters a layer of UI helpers that pass messages, loading indicators and dialogs
 * to the attached view. Each method first checks isViewAttached, so a call made while no view is
 * attached does nothing, and the string lookups return an empty string. The dialog overloads build
 * an AlertDialog.Builder themselves, give up when the context is null or an Application, and hand
 * the builder to the view's showDialog(Builder) to display. getDialogBuilder decides whether short
 * text goes into the title or into the message body.
 */
package com.welbelia.utils.mvp;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.newworld.R;

/**
 * 基础Presenter
 *
 * @param <V>
 */
public abstract class BasePresenter<V extends BaseView> extends MvpBasePresenter<V> {

    /**
     * log标签
     */
    protected final static String LOG_TAG = "BasePresenter";

    /**
     * 获取String
     *
     * @param resId String 编号
     * @return 指定的 String 内容
     */
    public String getResourceString(@StringRes int resId) {
        // Returns "" when detached, so callers never get null from this path.
        return isViewAttached() ? getView().getResourceString(resId) : "";
    }

    /**
     * 空对话窗。
     *
     * @param pMessage
     */
    public void showDialog(final String pMessage) {
        if (isViewAttached()) {
            getView().showDialog(pMessage);
        }
    }

    /**
     * 提示Dialog
     *
     * @param message     内容
     * @param onClickListener 确定
     */
    public void showDialogWithCancel(final String message, final DialogInterface.OnClickListener onClickListener) {
        // Delegates with cancelable set to true.
        showDialogWithCancel(message, onClickListener, true);
    }

    /**
     * Info訊息。
     *
     * @param pMessage
     */
    public void showInfo(final String pMessage) {
        if (isViewAttached()) {
            getView().showInfo(pMessage);
        }
    }

    /**
     * 显示Loading对话框
     */
    public void showLoadingDialog() {
        // Passing true asks the view to show the indicator.
        showLoadingDialog(true);
    }

    /**
     * 提示Dialog
     *
     * @param message     内容
     * @param onClickListener 确定
     * @param pIsPopUpSoftInput 是否可取消
     */
    public void showDialogWithCancel(final String message, final DialogInterface.OnClickListener onClickListener
            , final boolean pIsPopUpSoftInput) {
        // The negative listener is an empty no-op, but because it is non-null a cancel button
        // still appears and simply dismisses the dialog; pIsPopUpSoftInput becomes the dialog's
        // cancelable flag.
        showDialog(message, onClickListener, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, pIsPopUpSoftInput);
    }

    /**
     * 显示Loading对话框
     */
    public void showLoadingDialog(boolean onoff) {
        if (isViewAttached()) {
            getView().showLoadingDialog(onoff);
        }
    }

    /**
     * 提示Dialog
     *
     * @param title   标题
     * @param message 内容
     */
    public void showDialog(final String title, final String message) {
        if (isViewAttached()) {
            getView().showDialog(title, message);
        }
    }

    /**
     * 弹出提示訊息。
     *
     * @param resId 文字資源索引
     */
    public void showInfo(@StringRes int resId) {
        if (isViewAttached()) {
            // Resolves the text through the view directly, since attachment was just checked.
            getView().showInfo(getView().getResourceString(resId));
        }
    }

    /**
     * 获取String
     *
     * @param resId      String编号
     * @param formatArgs 替换的内容
     * @return 指定的String内容
     */
    public String getResourceString(int resId, Object... formatArgs) {
        return isViewAttached() ? getView().getResourceString(resId, formatArgs) : "";
    }

    /**
     * 获取当前View层(服务视图层)的上下文
     *
     * @return 上下文
     */
    @Nullable
    public Context getContext() {
        // Null while detached, so callers must check before using it.
        return isViewAttached() ? getView().getContext() : null;
    }

    /**
     * 提示Dialog
     *
     * @param builder Dialog的Builder
     */
    public void showDialog(AlertDialog.Builder builder) {
        if (isViewAttached()) {
            getView().showDialog(builder);
        }
    }

    /**
     * 提示Dialog
     *
     * @param message     内容
     * @param onClickListener 确定按钮的onClickListener
     */
    public void showDialog(String message, DialogInterface.OnClickListener onClickListener) {
        if (!isViewAttached()) {
            return;
        }
        Context context = getView().getContext();
        // An Application context cannot host a dialog window, so a null or Application context
        // ends the call with nothing shown.
        if (context == null) {
            return;
        } else if (context instanceof Application) {
            return;
        }
        AlertDialog.Builder builder = getDialogBuilder(message, context);
        // With a null listener no confirm button is added, and the dialog shows only its title or
        // message.
        if (onClickListener != null) {
            builder.setPositiveButton(R.string.util_text_confirm, onClickListener);
        }
        getView().showDialog(builder);
    }

    /**
     * 提示Dialog
     *
     * @param message          内容
     * @param onClickPositive  确定按钮的onClickListener
     * @param onClickNegative  取消按钮的onClickListener
     */
    public void showDialog(String message, DialogInterface.OnClickListener onClickPositive,
                           DialogInterface.OnClickListener onClickNegative) {
        showDialog(message, onClickPositive, onClickNegative, true);
    }

    /**
     * 提示Dialog
     *
     * @param message          内容。
     * @param onClickPositive  确定按钮的onClickListener。
     * @param onClickNegative  取消按钮的onClickListener。
     * @param pIsPopUpSoftInput 是否可取消。
     */
    public void showDialog(String message, DialogInterface.OnClickListener onClickPositive,
                           DialogInterface.OnClickListener onClickNegative, boolean pIsPopUpSoftInput) {
        if (!isViewAttached()) {
            return;
        }
        Context context = getView().getContext();
        if (context == null) {
            return;
        } else if (context instanceof Application) {
            return;
        }
        AlertDialog.Builder builder = getDialogBuilder(message, context);
        // Controls whether back or an outside touch can dismiss the dialog.
        builder.setCancelable(pIsPopUpSoftInput);
        if (onClickPositive != null) {
            builder.setPositiveButton(R.string.util_text_confirm, onClickPositive);
        }
        if (onClickNegative != null) {
            // Each button is added only when its listener is non-null, so passing both as null
            // gives a dialog without buttons.
            builder.setNegativeButton(R.string.util_text_cancel, onClickNegative);
        }
        getView().showDialog(builder);
    }

    /**
     * 提示Dialog
     *
     * @param pTitle    Dialog 標題。
     * @param pMessage  Dialog 內容。
     * @param pCanCancel
     */
    public void showDialog(String pTitle, String pMessage, boolean pCanCancel) {
        if (!isViewAttached()) {
            return;
        }
        Context context = getView().getContext();
        if (context == null) {
            return;
        } else if (context instanceof Application) {
            return;
        }
        // Unlike the other overloads, sets the title and message as given, without
        // getDialogBuilder's length rule, and adds no buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(pTitle)
                .setMessage(pMessage)
                .setCancelable(pCanCancel);
        getView().showDialog(builder);
    }

    /**
     * 取得 Builder。
     *
     * @param message
     * @param context
     * @return
     */
    @NonNull
    public static AlertDialog.Builder getDialogBuilder(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Text of at most 20 characters and at most two lines goes in the title, anything else in
        // the message; for example "Saved" becomes the title and a 21-character string the
        // message. message must be non-null because length() is called before anything else.
        if ((message.length() <= 20) && isStringWithMultiLine(message) == false) {
            builder.setTitle(message);
        } else {
            builder.setMessage(message);
        }
        return builder;
    }

    /**
     * 是否字串帶有多行文字。
     *
     * @param pMessage
     * @return
     */
    public static boolean isStringWithMultiLine(final String pMessage) {
        try {
            // 以 "\n" 區隔，若數量較 2 多，就表示有超過兩行來顯示。
            final String[] messageGroups = pMessage.split("\n");
            // Example: "a\nb" splits into 2 parts and is not multi-line, while "a\nb\nc" gives 3
            // and returns true; split drops trailing empty parts, so "a\nb\n" still gives 2.
            if (messageGroups.length > 2) {
                return true;
            }
        } catch (Exception e) {

        }
        // Also reached when split throws, for example on a null message, because the empty catch
        // swallows the exception.
        return false;
    }

    /**
     * 取消 Loading 對話窗。
     */
    public void dismissLoadingDialog() {
        if (isViewAttached()) {
            getView().dismissLoadingDialog();
        }
    }

    /**
     * Asks the view to hide its current dialog, and does nothing while detached.
     */
    public void hideDialog() {
        if (isViewAttached()) {
            getView().hideDialog();
        }
    }

    /**
     * 显示错误信息
     *
     * @param message 提示消息
     */
    public void showError(String message) {
        // Dropped silently when no view is attached, like every other forwarder here.
        if (isViewAttached()) {
            getView().showError(message);
        }
    }

    /**
     * 显示警示訊息。
     *
     * @param pRemark
     */
    public void showWarning(final String pRemark) {
        if (isViewAttached()) {
            getView().showWarning(pRemark);
        }
    }
}
