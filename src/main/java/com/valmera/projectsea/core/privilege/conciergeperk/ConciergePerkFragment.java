/*
 * Shows concierge perk text, fetched by a loader, as HTML in a transparent WebView inside
 * PrivilegeActivity. onCreateView inflates the layout and binds webView. onViewCreated creates the
 * presenter with this fragment as its view, then the loader built from the activity's
 * disposableManager and that presenter. getConciergePerk shows the loading overlay and asks the
 * loader for the perk. The view methods render the result or pass errors and update notices to the
 * activity. getConciergePerk needs onViewCreated to have run first, or interactor is still null.
 */
package com.valmera.projectsea.core.privilege.conciergeperk;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.core.privilege.PrivilegeActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.ConciergePerkLoader;

public class ConciergePerkFragment extends Fragment implements ConciergePerkView {
    /**
     * Host activity, set by a cast in onCreateView; it provides disposableManager and the error
     * and app-update handlers.
     */
    public PrivilegeActivity activity;

    @BindView(R.id.wv_privilege_concierge_perk)
    WebView webView;

    public View rootView;
    public Unbinder unbinder;

    public ConciergePerkPresenter presenter;
    public ConciergePerkLoader interactor;
    /**
     * Assigned in initViews, so it stays null before onViewCreated; the loading methods guard
     * against that.
     */
    public LoadingController loadingController;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast throws ClassCastException when the host is not a PrivilegeActivity.
        activity = (PrivilegeActivity) getActivity();
        // attachToRoot is false since the fragment framework attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.privilege_concierge_perk, container, false);
        // Binds webView from rootView and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        presenter = new ConciergePerkPresenter();
        // Registers this fragment as the presenter's view; clearView in onDestroyView undoes it.
        presenter.setView(this);
        interactor = new ConciergePerkLoader(activity.disposableManager, presenter);
        loadingController = new LoadingController(rootView.findViewById(R.id.lo_loading));
        // Transparent background so the layout underneath shows around the HTML content.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // Redirect URLs reported by the client are opened by AppFlowController as a
                // website page.
                AppFlowController.openPage(requireActivity(), Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Detaching the presenter before the views are released means it stops referring to this
        // fragment while webView is still bound.
        presenter.clearView();
        super.onDestroyView();
        // Clears webView; unbinding the same binding twice throws IllegalStateException, so this
        // happens once per created view.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void showLoading() {
        if (loadingController != null) {
            loadingController.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingController != null) {
            loadingController.dismiss();
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        activity.handleBasicError(activity, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE app_update) {
        activity.handleAppUpdate(activity, app_update);
    }

    @Override
    public void setConciergePerk(String perk) {
        // Hands the template file name and the perk text to DataUtil, which loads the merged HTML
        // into webView.
        DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", perk);
    }

    public void getConciergePerk() {
        showLoading();
        interactor.loadPerk();
    }
}
