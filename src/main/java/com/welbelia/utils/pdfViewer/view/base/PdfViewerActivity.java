/*
 * Screen that shows a single PDF under a title, both passed as Intent extras by start. onCreate
 * wires the layout, creates a PdfViewerPresenter, attaches itself and asks for the URL. The
 * presenter then drives the three view methods: a loading text, the PDF itself, or a failure text.
 * onDestroy detaches the presenter so that a pending download stops reporting back.
 */
package com.welbelia.utils.pdfViewer.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.welbelia.utils.pdfViewer.presenter.PdfViewerPresenter;
import com.welbelia.utils.pdfViewer.view.inter.PdfViewerView;
import com.newworld.R;

/**
 * Shows one PDF, given by its URL, under a title.
 */
public class PdfViewerActivity extends CaBaseActivity implements PdfViewerView {
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_URL = "EXTRA_URL";

    private PdfViewerPresenter mPresenter;
    private PDFView mPdfView;
    private TextView mStateTv;

    /**
     * Works from any Context; a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PdfViewerActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utils_activity_pdf_viewer);
        ((TextView) findViewById(R.id.titleTv_utils_activity_pdf_viewer)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        mPdfView = findViewById(R.id.pdfView_utils_activity_pdf_viewer);
        mStateTv = findViewById(R.id.stateTv_utils_activity_pdf_viewer);
        // The presenter is made per screen and has to be attached before updatePdfUi, which does
        // nothing while no view is attached.
        mPresenter = new PdfViewerPresenter();
        mPresenter.attachView(this);
        mPresenter.updatePdfUi(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy cancels the download so no result arrives at a
        // destroyed screen.
        mPresenter.detachView(false);
        super.onDestroy();
    }

    @Override
    public void showLoadingPdfUi() {
        mStateTv.setVisibility(View.VISIBLE);
        mStateTv.setText(R.string.utils_pdf_loading);
    }

    @Override
    public void showPdfUi(Uri uri) {
        // The state text is hidden so the PDF view shows; loading the Uri is left to the PDFView
        // library.
        mStateTv.setVisibility(View.GONE);
        mPdfView.fromUri(uri).load();
    }

    @Override
    public void showFailPdfUi() {
        mStateTv.setVisibility(View.VISIBLE);
        mStateTv.setText(R.string.utils_pdf_failed);
    }
}
