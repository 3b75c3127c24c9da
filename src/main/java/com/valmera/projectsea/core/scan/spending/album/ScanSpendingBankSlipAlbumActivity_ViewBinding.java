/*
 * Binds the activity's annotated views and its upload click, and clears them again on unbind. The
 * constructor looks up each required view in the given root, casts it to the field's type and
 * stores it on the target. The upload view is also kept here so its listener can be removed later.
 * unbind can succeed only once per binding.
 */
package com.valmera.projectsea.core.scan.spending.album;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanSpendingBankSlipAlbumActivity_ViewBinding implements Unbinder {
    private ScanSpendingBankSlipAlbumActivity target;

    private View uploadButtonView;

    @UiThread
    public ScanSpendingBankSlipAlbumActivity_ViewBinding(ScanSpendingBankSlipAlbumActivity target) {
        // With no root given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanSpendingBankSlipAlbumActivity_ViewBinding(final ScanSpendingBankSlipAlbumActivity target, View source) {
        this.target = target;

        View view;
        target.backButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_bank_slip_album_back, "field 'backButton'", ImageView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_bank_slip_album_header, "field 'headerView'", TextView.class);
        target.infoButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_bank_slip_album_info, "field 'infoButton'", ImageView.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_bank_slip_album_icon, "field 'iconView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_bank_slip_album_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_bank_slip_album_description, "field 'descriptionView'", TextView.class);
        // The upload button is fetched as a plain View first because the same view both fills the
        // field and receives the click listener.
        view = Utils.findRequiredView(source, R.id.btn_scan_spending_bank_slip_album_upload, "field 'uploadButton' and method 'clickUpload'");
        target.uploadButton = Utils.castView(view, R.id.btn_scan_spending_bank_slip_album_upload, "field 'uploadButton'", Button.class);
        uploadButtonView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling clickUpload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUpload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanSpendingBankSlipAlbumActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.headerView = null;
        target.infoButton = null;
        target.iconView = null;
        target.titleView = null;
        target.descriptionView = null;
        target.uploadButton = null;

        // Dropping the listener releases its reference to the activity.
        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
    }
}
