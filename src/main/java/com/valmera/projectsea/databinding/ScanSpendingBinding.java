/*
 * Binds the spending scan layout to typed fields: back and submit controls, two guidelines, a
 * background image, three nested layouts, a recycler list, and header and total text views. The
 * inflate overloads build the tree and pass it to bind. bind searches the tree for each child by
 * ID, reuses the root itself for one field, and calls the constructor only when every lookup
 * succeeds. A failed lookup stops the search and ends in a NullPointerException that names the
 * missing ID. The root must be a FrameLayout, since bind casts it to one twice.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class ScanSpendingBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind requires it to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView btnScanSpendingBack;

    @NonNull
    public final MaterialButton btnScanSpendingSubmit;

    /**
     * A ConstraintLayout helper found by ID like any other child, so the search reaches views
     * nested below the FrameLayout root.
     */
    @NonNull
    public final Guideline glBgHeight;

    @NonNull
    public final Guideline glBgWidth;

    @NonNull
    public final ImageView ivBg;

    /**
     * Refers to the same object as rootView once bound, so changes made through either field
     * affect one view.
     */
    @NonNull
    public final FrameLayout loScanSpending;

    @NonNull
    public final FrameLayout loScanSpendingBottom;

    @NonNull
    public final LinearLayout loScanSpendingTop;

    @NonNull
    public final LinearLayout loScanSpendingTotalSpending;

    @NonNull
    public final RecyclerView rvScanSpending;

    @NonNull
    public final TextView tvScanSpendingHeader;

    @NonNull
    public final TextView tvScanSpendingTotalSpendingAmount;

    @NonNull
    public final TextView tvScanSpendingTotalSpendingTitle;

    public ScanSpendingBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView btnScanSpendingBack,
            @NonNull MaterialButton btnScanSpendingSubmit, @NonNull Guideline glBgHeight,
            @NonNull Guideline glBgWidth, @NonNull ImageView ivBg,
            @NonNull FrameLayout loScanSpending, @NonNull FrameLayout loScanSpendingBottom,
            @NonNull LinearLayout loScanSpendingTop,
            @NonNull LinearLayout loScanSpendingTotalSpending,
            @NonNull RecyclerView rvScanSpending, @NonNull TextView tvScanSpendingHeader,
            @NonNull TextView tvScanSpendingTotalSpendingAmount,
            @NonNull TextView tvScanSpendingTotalSpendingTitle) {
        this.rootView = rootView;
        this.btnScanSpendingBack = btnScanSpendingBack;
        this.btnScanSpendingSubmit = btnScanSpendingSubmit;
        this.glBgHeight = glBgHeight;
        this.glBgWidth = glBgWidth;
        this.ivBg = ivBg;
        this.loScanSpending = loScanSpending;
        this.loScanSpendingBottom = loScanSpendingBottom;
        this.loScanSpendingTop = loScanSpendingTop;
        this.loScanSpendingTotalSpending = loScanSpendingTotalSpending;
        this.rvScanSpending = rvScanSpending;
        this.tvScanSpendingHeader = tvScanSpendingHeader;
        this.tvScanSpendingTotalSpendingAmount = tvScanSpendingTotalSpendingAmount;
        this.tvScanSpendingTotalSpendingTitle = tvScanSpendingTotalSpendingTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanSpendingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanSpendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next lines so that root is always this layout's own
        // FrameLayout. With attachment on, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.scan_spending, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanSpendingBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so on a break id names exactly the view that was not
        // found. For example, with glBgWidth absent, the back, submit and glBgHeight lookups pass
        // and the exception reports glBgWidth.
        missingId: {
            id = R.id.btn_scan_spending_back;
            ImageView btnScanSpendingBack = ViewBindings.findChildViewById(rootView, id);
            if (btnScanSpendingBack == null) {
                break missingId;
            }

            id = R.id.btn_scan_spending_submit;
            MaterialButton btnScanSpendingSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnScanSpendingSubmit == null) {
                break missingId;
            }

            id = R.id.glBgHeight;
            Guideline glBgHeight = ViewBindings.findChildViewById(rootView, id);
            if (glBgHeight == null) {
                break missingId;
            }

            id = R.id.glBgWidth;
            Guideline glBgWidth = ViewBindings.findChildViewById(rootView, id);
            if (glBgWidth == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // The root view doubles as the loScanSpending layout
            FrameLayout loScanSpending = (FrameLayout) rootView;

            // Lookups resume here. The root step just before cannot fail, so it has no break and
            // leaves id holding R.id.ivBg until this assignment.
            id = R.id.lo_scan_spending_bottom;
            FrameLayout loScanSpendingBottom = ViewBindings.findChildViewById(rootView, id);
            if (loScanSpendingBottom == null) {
                break missingId;
            }

            id = R.id.lo_scan_spending_top;
            LinearLayout loScanSpendingTop = ViewBindings.findChildViewById(rootView, id);
            if (loScanSpendingTop == null) {
                break missingId;
            }

            id = R.id.lo_scan_spending_total_spending;
            LinearLayout loScanSpendingTotalSpending = ViewBindings.findChildViewById(rootView, id);
            if (loScanSpendingTotalSpending == null) {
                break missingId;
            }

            id = R.id.rv_scan_spending;
            // The list is only located here; this class sets no adapter or layout manager on it.
            RecyclerView rvScanSpending = ViewBindings.findChildViewById(rootView, id);
            if (rvScanSpending == null) {
                break missingId;
            }

            id = R.id.tv_scan_spending_header;
            TextView tvScanSpendingHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvScanSpendingHeader == null) {
                break missingId;
            }

            id = R.id.tv_scan_spending_total_spending_amount;
            TextView tvScanSpendingTotalSpendingAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvScanSpendingTotalSpendingAmount == null) {
                break missingId;
            }

            id = R.id.tv_scan_spending_total_spending_title;
            TextView tvScanSpendingTotalSpendingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScanSpendingTotalSpendingTitle == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as loScanSpending, both cast from
            // the same view.
            return new ScanSpendingBinding((FrameLayout) rootView, btnScanSpendingBack,
                    btnScanSpendingSubmit, glBgHeight, glBgWidth, ivBg, loScanSpending,
                    loScanSpendingBottom, loScanSpendingTop, loScanSpendingTotalSpending,
                    rvScanSpending, tvScanSpendingHeader, tvScanSpendingTotalSpendingAmount,
                    tvScanSpendingTotalSpendingTitle);
        }
        // Reached only through a break, so id always holds one of the IDs looked up above;
        // getResourceName turns it into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
