package com.valmera.projectsea.common.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.valmera.projectsea.common.dialog.DateOfBirthBottomSheetDialog;
import com.valmera.projectsea.common.dialog.DecisionDialog;
import com.valmera.projectsea.common.dialog.DialogButtonOnClickListener;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.dialog.MessageDialog;
import com.valmera.projectsea.common.dialog.OptionDialog;
import com.valmera.projectsea.common.dialog.YearOfBirthBottomSheetDialog;
import com.valmera.projectsea.common.event.DateOfBirthEvent;
import com.valmera.projectsea.common.event.YearOfBirthEvent;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Opens the app's dialogs from any screen: each method packs its inputs into an argument Bundle
 * under string keys that the dialog fragment reads, then shows the fragment from the activity
 * behind the given Context. Message and decision dialogs use the platform fragment manager, while
 * option and birth pickers use the support one and so need an AppCompatActivity. The first three
 * hand their listener over inside the Bundle as a Parcelable, while picker results travel over the
 * default EventBus to a PickerForwarder. A failed show is caught and printed, not thrown.
 */
public class MessageController {

    public MessageController() {

    }

    public static void showMessage(Context mContext, String message) {
        // Short form with an empty title and no listener.
        showMessage(mContext, "", message, null);
    }

    public static void showMessage(Context mContext, String title, String message, DialogButtonOnClickListener modalOnClickListener) {
        MessageDialog messageDialog = new MessageDialog();

        Bundle message_bundle = new Bundle();
        message_bundle.putString("title", title);
        message_bundle.putString("message", message);
        // The single button's label always comes from the common_ok string, not from the caller.
        message_bundle.putString("buttonText", ResUtil.getString("common_ok"));
        message_bundle.putParcelable("listener", modalOnClickListener);
        messageDialog.setArguments(message_bundle);
        try {
            // The cast sits inside the try, so a Context that is not an Activity only prints a
            // ClassCastException and no dialog appears.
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

    public static void showOptions(Context mContext, String title, ArrayList<String> options, String actionButtonText, DialogSelectionOnClickListener modalOnClickListener) {
        OptionDialog optionDialog = new OptionDialog();

        Bundle message_bundle = new Bundle();
        message_bundle.putString("title", title);
        // Keys here are snake case, as in action_button_text, unlike the camel-case keys of the
        // message and decision dialogs, and they must match what OptionDialog reads.
        message_bundle.putStringArrayList("options", options);
        message_bundle.putString("action_button_text", actionButtonText);
        message_bundle.putParcelable("listener", modalOnClickListener);

        optionDialog.setArguments(message_bundle);

        try {
            optionDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The date of birth picker (day and month wheels, opened at the given positions, an unset -1
     * at the first). The picker shows its own title and posts its choice on EventBus; the choice is
     * handed to the listener as onSelect(day position, month position) while the picker is open.
     * mContext must be an AppCompatActivity.
     */
    public static void showDayOfBirth(Context mContext, String title, ArrayList<String> days, ArrayList<String> months,
                                      int selectedDay, int selectedMonth, DialogSelectionOnClickListener modalOnClickListener) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("days", days);
        bundle.putStringArrayList("months", months);
        // Any negative index becomes 0, not only -1; an index past the end of the list is passed
        // on unchanged.
        bundle.putInt("selectedDay", Math.max(selectedDay, 0));
        bundle.putInt("selectedMonth", Math.max(selectedMonth, 0));
        DateOfBirthBottomSheetDialog dialog = new DateOfBirthBottomSheetDialog();
        dialog.setArguments(bundle);
        showPicker(mContext, dialog, new PickerForwarder(modalOnClickListener), "date_of_birth");
    }

    /**
     * The year of birth picker, opened at the given position (an unset -1 at the first); the
     * choice reaches the listener as onSelect(year position, 0). mContext must be an
     * AppCompatActivity.
     */
    public static void showYearOfBirth(Context mContext, String title, ArrayList<String> years, int selectedYear,
                                       DialogSelectionOnClickListener modalOnClickListener) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("years", years);
        bundle.putInt("selectedYear", Math.max(selectedYear, 0));
        YearOfBirthBottomSheetDialog dialog = new YearOfBirthBottomSheetDialog();
        dialog.setArguments(bundle);
        showPicker(mContext, dialog, new PickerForwarder(modalOnClickListener), "year_of_birth");
    }

    /**
     * The forwarder listens only while the picker lives: it is dropped when the picker is
     * destroyed, confirmed or not.
     */
    private static void showPicker(Context mContext, DialogFragment dialog, PickerForwarder forwarder, String tag) {
        // The forwarder joins the bus before the dialog is shown, so it is already listening by
        // the time the picker can post a choice.
        EventBus.getDefault().register(forwarder);
        // The cast gives the lambda a type, since addObserver takes the general LifecycleObserver,
        // which has no single method for a lambda to implement.
        dialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(forwarder);
            }
        });
        try {
            dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), tag);
        } catch (Exception e) {
            e.printStackTrace();
            // If show throws, the forwarder is removed here at once instead of waiting for
            // ON_DESTROY.
            EventBus.getDefault().unregister(forwarder);
        }
    }

    public static class PickerForwarder {
        public final DialogSelectionOnClickListener listener;

        public PickerForwarder(DialogSelectionOnClickListener listener) {
            this.listener = listener;
        }

        @Subscribe
        public void onDateOfBirthEvent(DateOfBirthEvent event) {
            // Day index first, month second: a DateOfBirthEvent with date index 14 and month index
            // 2 gives onSelect(14, 2).
            listener.onSelect(event.getDateIndex(), event.getMonthIndex());
        }

        @Subscribe
        public void onYearOfBirthEvent(YearOfBirthEvent event) {
            // The second argument is fixed at 0 because a year choice has only one index.
            listener.onSelect(event.getYearIndex(), 0);
        }
    }
}
