/*
 * Gives typed access to the views of the bank slip album scan layout: back and info image
 * controls, an upload button, an icon and three text views. Callers either inflate the layout
 * through an inflate overload, which delegates to bind, or call bind on an existing tree whose
 * root is a FrameLayout. bind checks the seven children one after another. It returns a fully
 * populated instance, or throws a NullPointerException naming the first ID it could not find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class ScanSpendingBankSlipAlbumBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Held as an ImageView, as is the info control below; only the upload control is a
     * MaterialButton.
     */
    @NonNull
    public final ImageView btnScanSpendingBankSlipAlbumBack;

    @NonNull
    public final ImageView btnScanSpendingBankSlipAlbumInfo;

    @NonNull
    public final MaterialButton btnScanSpendingBankSlipAlbumUpload;

    @NonNull
    public final ImageView ivScanSpendingBankSlipAlbumIcon;

    @NonNull
    public final TextView tvScanSpendingBankSlipAlbumDescription;

    @NonNull
    public final TextView tvScanSpendingBankSlipAlbumHeader;

    @NonNull
    public final TextView tvScanSpendingBankSlipAlbumTitle;

    public ScanSpendingBankSlipAlbumBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView btnScanSpendingBankSlipAlbumBack,
            @NonNull ImageView btnScanSpendingBankSlipAlbumInfo,
            @NonNull MaterialButton btnScanSpendingBankSlipAlbumUpload,
            @NonNull ImageView ivScanSpendingBankSlipAlbumIcon,
            @NonNull TextView tvScanSpendingBankSlipAlbumDescription,
            @NonNull TextView tvScanSpendingBankSlipAlbumHeader,
            @NonNull TextView tvScanSpendingBankSlipAlbumTitle) {
        this.rootView = rootView;
        this.btnScanSpendingBankSlipAlbumBack = btnScanSpendingBankSlipAlbumBack;
        this.btnScanSpendingBankSlipAlbumInfo = btnScanSpendingBankSlipAlbumInfo;
        this.btnScanSpendingBankSlipAlbumUpload = btnScanSpendingBankSlipAlbumUpload;
        this.ivScanSpendingBankSlipAlbumIcon = ivScanSpendingBankSlipAlbumIcon;
        this.tvScanSpendingBankSlipAlbumDescription = tvScanSpendingBankSlipAlbumDescription;
        this.tvScanSpendingBankSlipAlbumHeader = tvScanSpendingBankSlipAlbumHeader;
        this.tvScanSpendingBankSlipAlbumTitle = tvScanSpendingBankSlipAlbumTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanSpendingBankSlipAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with no parent and no attachment, so the root
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanSpendingBankSlipAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is turned off for the inflater and done by hand below. With attachment on,
        // the inflater would return the parent rather than this layout's root.
        View root = inflater.inflate(R.layout.scan_spending_bank_slip_album, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanSpendingBankSlipAlbumBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each first records its ID in id. The first null result
        // breaks out of the block and skips the remaining lookups; the code after the block then
        // reports that ID. If only tv_scan_spending_bank_slip_album_header were missing, five
        // lookups would pass and the sixth would stop the search.
        missingId: {
            id = R.id.btn_scan_spending_bank_slip_album_back;
            ImageView btnScanSpendingBankSlipAlbumBack = ViewBindings.findChildViewById(rootView, id);
            if (btnScanSpendingBankSlipAlbumBack == null) {
                break missingId;
            }

            id = R.id.btn_scan_spending_bank_slip_album_info;
            ImageView btnScanSpendingBankSlipAlbumInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnScanSpendingBankSlipAlbumInfo == null) {
                break missingId;
            }

            id = R.id.btn_scan_spending_bank_slip_album_upload;
            // findChildViewById is generic, so a view of a different class under this ID would
            // fail at this assignment with ClassCastException rather than reaching the missing-ID
            // path.
            MaterialButton btnScanSpendingBankSlipAlbumUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnScanSpendingBankSlipAlbumUpload == null) {
                break missingId;
            }

            id = R.id.iv_scan_spending_bank_slip_album_icon;
            ImageView ivScanSpendingBankSlipAlbumIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivScanSpendingBankSlipAlbumIcon == null) {
                break missingId;
            }

            id = R.id.tv_scan_spending_bank_slip_album_description;
            TextView tvScanSpendingBankSlipAlbumDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvScanSpendingBankSlipAlbumDescription == null) {
                break missingId;
            }

            id = R.id.tv_scan_spending_bank_slip_album_header;
            TextView tvScanSpendingBankSlipAlbumHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvScanSpendingBankSlipAlbumHeader == null) {
                break missingId;
            }

            id = R.id.tv_scan_spending_bank_slip_album_title;
            TextView tvScanSpendingBankSlipAlbumTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScanSpendingBankSlipAlbumTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the bound root to
            // be a FrameLayout.
            return new ScanSpendingBankSlipAlbumBinding((FrameLayout) rootView,
                    btnScanSpendingBankSlipAlbumBack, btnScanSpendingBankSlipAlbumInfo,
                    btnScanSpendingBankSlipAlbumUpload, ivScanSpendingBankSlipAlbumIcon,
                    tvScanSpendingBankSlipAlbumDescription, tvScanSpendingBankSlipAlbumHeader,
                    tvScanSpendingBankSlipAlbumTitle);
        }
        // Converts the ID held by the break into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
