/*
 * Gives typed access to the activity_basic_pdf_viewer layout: the action bar, the loading view and
 * the PDFView, plus five bindable model slots. Static factories either inflate that layout or
 * attach to a view that already exists. The setters are abstract, so a concrete subclass decides
 * how a new model marks its state dirty and schedules a rebind, while each getter returns its
 * stored field. A caller inflates or binds first, then hands the models to the setters.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerThemeModel;
import com.valmera.projectsea.base.ui.pdf.viewmodel.BasicPDFViewerViewModel;

public abstract class ActivityBasicPdfViewerBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppLoadingView loadingView;

    @NonNull
    public final PDFView pdfView;

    /**
     * The bindable fields are protected so the subclass setters can write them. Each one stays
     * null, and its getter returns null, until its setter runs.
     */
    @Bindable
    protected BasicPDFViewerThemeModel mThemeModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected BasicPDFViewerViewModel mVm;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * The views come in already found and cast by the subclass. _localFieldCount tells
     * ViewDataBinding how many observable sources this binding tracks.
     */
    public ActivityBasicPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OneAppActionBar actionBar, OneAppLoadingView loadingView, PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.loadingView = loadingView;
        this.pdfView = pdfView;
    }

    /**
     * Null is allowed here and for every other model setter; the concrete binding falls back to
     * default view values when a model is absent.
     */
    public abstract void setThemeModel(@Nullable BasicPDFViewerThemeModel themeModel);

    @Nullable
    public BasicPDFViewerThemeModel getThemeModel() {
        return mThemeModel;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable BasicPDFViewerViewModel vm);

    @Nullable
    public BasicPDFViewerViewModel getVm() {
        return mVm;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    /**
     * Uses the process-wide default binding component, so callers need not pass one.
     */
    @NonNull
    public static ActivityBasicPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end in inflateInternal with R.layout.activity_basic_pdf_viewer, which
     * ties this class to that one layout.
     */
    @Deprecated
    @NonNull
    public static ActivityBasicPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_basic_pdf_viewer, root, attachToRoot, component);
    }

    /**
     * With no parent, the root is inflated unattached (null root, attachToRoot false), so the
     * caller must add binding.getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityBasicPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBasicPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBasicPdfViewerBinding>inflateInternal(inflater, R.layout.activity_basic_pdf_viewer, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, such as an activity's content view, instead of
     * inflating a new one.
     */
    public static ActivityBasicPdfViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBasicPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBasicPdfViewerBinding)bind(component, view, R.layout.activity_basic_pdf_viewer);
    }
}
