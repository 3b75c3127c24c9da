/*
 * Holds typed references to the views of a reminder dialog layout with a title, a message and
 * three action buttons, so callers read fields instead of repeating id lookups. Either inflate
 * overload creates the layout and passes the new root to bind. bind resolves each of the seven
 * required children by id in a fixed order and builds the instance only when all of them are
 * found; otherwise it throws, naming the first absent id. Every field is final and set once by the
 * constructor, so one instance stays tied to one inflated view tree.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

/**
 * The constructor checks nothing, so bind is the path that verifies every view exists before an
 * instance is created.
 */
public final class ReminderWithThreeActionsDialogBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to FrameLayout, so a layout whose root is
     * another type fails in bind with a ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout reminderDialogBg;

    @NonNull
    public final LinearLayout reminderDialogContent;

    @NonNull
    public final TextView reminderDialogMessage;

    @NonNull
    public final MaterialButton reminderDialogNegativeActionButton;

    @NonNull
    public final MaterialButton reminderDialogPrimaryActionButton;

    @NonNull
    public final MaterialButton reminderDialogSecondaryActionButton;

    @NonNull
    public final TextView reminderDialogTitle;

    public ReminderWithThreeActionsDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout reminderDialogBg, @NonNull LinearLayout reminderDialogContent,
            @NonNull TextView reminderDialogMessage,
            @NonNull MaterialButton reminderDialogNegativeActionButton,
            @NonNull MaterialButton reminderDialogPrimaryActionButton,
            @NonNull MaterialButton reminderDialogSecondaryActionButton,
            @NonNull TextView reminderDialogTitle) {
        this.rootView = rootView;
        this.reminderDialogBg = reminderDialogBg;
        this.reminderDialogContent = reminderDialogContent;
        this.reminderDialogMessage = reminderDialogMessage;
        this.reminderDialogNegativeActionButton = reminderDialogNegativeActionButton;
        this.reminderDialogPrimaryActionButton = reminderDialogPrimaryActionButton;
        this.reminderDialogSecondaryActionButton = reminderDialogSecondaryActionButton;
        this.reminderDialogTitle = reminderDialogTitle;
    }

    /**
     * Returns FrameLayout, a narrower type than the View the interface declares, so callers can
     * use container methods without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root attributes have no container to produce layout params
     * from, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static ReminderWithThreeActionsDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderWithThreeActionsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses the parent only to build
        // layout params and returns the layout root itself rather than the parent; the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.reminder_with_three_actions_dialog, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ReminderWithThreeActionsDialogBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that is missing.
        int id;
        missingId: {
            // The id is stored before each search, so after a break it holds exactly the id that
            // failed; for example, if only the title is absent, the block exits at the last check
            // with id equal to R.id.reminderDialogTitle.
            id = R.id.reminderDialogBg;
            // findChildViewById is generic, so a view with this id that is not a FrameLayout fails
            // the implicit cast here with a ClassCastException and never reaches the null check.
            FrameLayout reminderDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (reminderDialogBg == null) {
                break missingId;
            }

            id = R.id.reminderDialogContent;
            LinearLayout reminderDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (reminderDialogContent == null) {
                break missingId;
            }

            id = R.id.reminderDialogMessage;
            TextView reminderDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (reminderDialogMessage == null) {
                break missingId;
            }

            id = R.id.reminderDialogNegativeActionButton;
            MaterialButton reminderDialogNegativeActionButton = ViewBindings.findChildViewById(rootView, id);
            if (reminderDialogNegativeActionButton == null) {
                break missingId;
            }

            id = R.id.reminderDialogPrimaryActionButton;
            MaterialButton reminderDialogPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (reminderDialogPrimaryActionButton == null) {
                break missingId;
            }

            id = R.id.reminderDialogSecondaryActionButton;
            MaterialButton reminderDialogSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (reminderDialogSecondaryActionButton == null) {
                break missingId;
            }

            id = R.id.reminderDialogTitle;
            TextView reminderDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (reminderDialogTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new ReminderWithThreeActionsDialogBinding((FrameLayout) rootView,
                    reminderDialogBg, reminderDialogContent, reminderDialogMessage, reminderDialogNegativeActionButton, reminderDialogPrimaryActionButton, reminderDialogSecondaryActionButton, reminderDialogTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
