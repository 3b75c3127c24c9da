package com.valmera.projectsea.common.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valmera.projectsea.common.dialog.DecisionDialog;
import com.valmera.projectsea.common.dialog.DialogButtonOnClickListener;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.dialog.MessageDialog;
import com.valmera.projectsea.common.dialog.OptionDialog;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

public class MessageController {

    public MessageController() {

    }

    /**
     * Shorthand for a message with an empty title and no listener.
     */
    public static void showMessage(Context mContext, String message) {
        showMessage(mContext, "", message, null);
    }

    public static void showMessage(Context mContext, String title, String message, DialogButtonOnClickListener modalOnClickListener) {
        MessageDialog messageDialog = new MessageDialog();

        // These bundle keys must match the keys that MessageDialog reads back.
        Bundle message_bundle = new Bundle();
        message_bundle.putString("title", title);
        message_bundle.putString("message", message);
        // The single button always shows the "common_ok" string.
        message_bundle.putString("buttonText", ResUtil.getString("common_ok"));
        // The listener travels as a Parcelable. A null listener is stored as null.
        message_bundle.putParcelable("listener", modalOnClickListener);
        messageDialog.setArguments(message_bundle);
        try {
            // mContext must be an Activity, because this uses the platform fragment manager. A
            // failed cast or a failed show is only printed, and no dialog appears.
            messageDialog.show(((Activity) mContext).getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDecision(Context mContext, String title, String message, String positiveButtonText, String negativeButtonText, DialogButtonOnClickListener modalOnClickListener) {
        DecisionDialog messageDialog = new DecisionDialog();

        Bundle message_bundle = new Bundle();
        message_bundle.putString("title", title);
        message_bundle.putString("message", message);
        message_bundle.putString("positiveButtonText", positiveButtonText);
        message_bundle.putString("negativeButtonText", negativeButtonText);
        message_bundle.putParcelable("listener", modalOnClickListener);
        messageDialog.setArguments(message_bundle);
        try {
            messageDialog.show(((Activity) mContext).getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other two dialogs, this one uses the support fragment manager, so mContext must
     * be an AppCompatActivity.
     */
    public static void showOptions(Context mContext, String title, ArrayList<String> options, String actionButtonText, DialogSelectionOnClickListener modalOnClickListener) {
        OptionDialog optionDialog = new OptionDialog();

        Bundle message_bundle = new Bundle();
        message_bundle.putString("title", title);
        message_bundle.putStringArrayList("options", options);
        // This key uses underscores, unlike the camel-case keys of the other dialogs, and must
        // match what OptionDialog reads.
        message_bundle.putString("action_button_text", actionButtonText);
        message_bundle.putParcelable("listener", modalOnClickListener);

        optionDialog.setArguments(message_bundle);

        try {
            optionDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
