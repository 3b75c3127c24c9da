/*
 * Fetches a PDF for a PdfViewerView and caches it on disk. updatePdfUi shows loading, then
 * downloads on the io scheduler and reports the file or the failure on the main thread, but only
 * while a view is attached. download stores the file under the cache directory's "pdf" folder,
 * named from the URL, and returns at once when a non-empty copy is already there. Only one
 * download subscription is kept: a new call cancels the previous one, and detachView cancels the
 * current one.
 */
package com.welbelia.utils.pdfViewer.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.welbelia.utils.helper.Helper_MD5;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.pdfViewer.view.inter.PdfViewerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Downloads a PDF by its URL into the app's cache (once per URL) and hands the file to the view.
 */
public class PdfViewerPresenter extends BasePresenter<PdfViewerView> {
    /**
     * One client shared by every presenter instance, so they share its connection pool.
     */
    private static final OkHttpClient sClient = new OkHttpClient();
    /**
     * The running download, kept so it can be cancelled by a newer request or on detach.
     */
    private Subscription mSubscription;

    public void updatePdfUi(final String url) {
        if (!isViewAttached()) {
            return;
        }
        // An empty or null URL goes straight to the failure UI without any network call.
        if (TextUtils.isEmpty(url)) {
            getView().showFailPdfUi();
            return;
        }
        getView().showLoadingPdfUi();
        // The cache directory is resolved here on the main thread while the view is still
        // attached, not inside the background task.
        final File dir = new File(getView().getContext().getCacheDir(), "pdf");
        // Cancelling the earlier download keeps a late result from replacing the newer one.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = Observable.fromCallable(() -> download(url, dir))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // The view may have gone while the download ran, so both callbacks check that
                    // it is still attached.
                    if (isViewAttached()) {
                        getView().showPdfUi(Uri.fromFile(file));
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().showFailPdfUi();
                    }
                });
    }

    private static File download(String url, File dir) throws IOException {
        // The cache name is encryptToMD5 of the URL plus ".pdf"; a file that already exists and is
        // not empty is reused without a download.
        File file = new File(dir, Helper_MD5.encryptToMD5(url) + ".pdf");
        if (file.length() > 0) {
            return file;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The body goes to a ".part" file first and is renamed only once fully written, so an
        // interrupted download never looks like a cached PDF.
        File part = new File(dir, file.getName() + ".part");
        try (Response response = sClient.newCall(new Request.Builder().url(url).build()).execute()) {
            // Non-2xx replies or a reply without a body raise an IOException, which reaches the
            // failure UI.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        // A failed rename also raises an IOException, so the view sees a failure rather than an
        // incomplete file.
        if (!part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
        return file;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing on detach stops callbacks into a view that is going away; the field is
        // cleared so no stale subscription is kept.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
