package com.welbelia.utils.pdfViewer.view.inter;

import android.net.Uri;

import com.welbelia.utils.mvp.BaseView;

/**
 * Shows a PDF that PdfViewerPresenter fetches: loading, the file, or the failure.
 */
public interface PdfViewerView extends BaseView {
    void showLoadingPdfUi();

    void showPdfUi(Uri uri);

    void showFailPdfUi();
}
