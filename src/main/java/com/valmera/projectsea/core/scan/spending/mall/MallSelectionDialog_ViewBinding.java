/*
 * Connects MallSelectionDialog's fields to views under the dialog's inflated root. It writes the
 * title, three option rows, their labels and two separators into the dialog's public fields, and
 * routes the rows to clickMusea, clickArtMall and clickTheForest through debouncing listeners.
 * unbind clears every bound field and listener and may be called only once per binding. Because
 * the dialog binds again in each onCreateView and unbinds in each onDestroyView, every view
 * lifetime gets its own instance of this class.
 */
package com.valmera.projectsea.core.scan.spending.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MallSelectionDialog_ViewBinding implements Unbinder {

    public MallSelectionDialog target;

    public View museaClickView;
    public View artMallClickView;
    public View theForestClickView;

    @UiThread
    public MallSelectionDialog_ViewBinding(MallSelectionDialog target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_title, "field 'titleView'", TextView.class);
        View view;
        // The quoted text names both the field and the click method, so an error for a missing
        // view points to both uses.
        view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option1, "field 'museaView' and method 'clickMusea'");
        // The option rows are stored as plain Views with no cast; the dialog only changes their
        // visibility and receives their clicks.
        target.museaView = view;
        // Kept so unbind can detach this row's listener after the target's fields are nulled.
        museaClickView = view;
        // The debouncing listener drops a second tap in quick succession, so a double tap cannot
        // send two broadcasts before the sheet is dismissed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMusea();
            }
        });
        target.museaTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option1, "field 'museaTextView'", TextView.class);
        // The separators are found without a type check because the dialog only toggles their
        // visibility.
        target.museaSeparatorView = Utils.findRequiredView(source, R.id.v_common_bottom_sheet_dialog_separator1, "field 'museaSeparatorView'");
        view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option2, "field 'artMallView' and method 'clickArtMall'");
        target.artMallView = view;
        artMallClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickArtMall();
            }
        });
        target.artMallTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option2, "field 'artMallTextView'", TextView.class);
        target.artMallSeparatorView = Utils.findRequiredView(source, R.id.v_common_bottom_sheet_dialog_separator2, "field 'artMallSeparatorView'");
        view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option3, "field 'theForestView' and method 'clickTheForest'");
        target.theForestView = view;
        theForestClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTheForest();
            }
        });
        target.theForestTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option3, "field 'theForestTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallSelectionDialog target = this.target;
        // A second unbind on the same binding throws, because target was nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any repeat call fail the check above.
        this.target = null;
        target.titleView = null;
        target.museaView = null;
        target.museaTextView = null;
        target.museaSeparatorView = null;
        target.artMallView = null;
        target.artMallTextView = null;
        target.artMallSeparatorView = null;
        target.theForestView = null;
        target.theForestTextView = null;
        // Detaching the listeners stops the rows from calling back into a dialog whose view has
        // been destroyed.
        museaClickView.setOnClickListener(null);
        museaClickView = null;
        artMallClickView.setOnClickListener(null);
        artMallClickView = null;
        theForestClickView.setOnClickListener(null);
        theForestClickView = null;
    }
}
