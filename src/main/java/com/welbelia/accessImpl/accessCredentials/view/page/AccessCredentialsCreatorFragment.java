/*
 * Builds the page for creating an access credentials entry in a presenter–view split. A Builder
 * holds an optional id and stores it in the fragment's arguments under "ARG_AccessCredentialsId".
 * When the view is created, the fragment reads that id back, makes a presenter for it, attaches
 * itself as the view and asks the presenter to update the editor. The three show… methods are the
 * view interface the presenter is built against, and the presenter is detached when the view is
 * destroyed.
 */
package com.welbelia.accessImpl.accessCredentials.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsCreatorView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsCreatorPresenter;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;

/**
 * @description AccessCredentialsCreatorFragment
 *
 *
 */
public class AccessCredentialsCreatorFragment extends AccessCredentialsBaseFragment implements AccessCredentialsCreatorView {
    public static final String PAGE_TAG = "AccessCredentialsCreatorFragment";
    /**
     * Assigned only in onViewCreated and detached in onDestroyView, so it is usable only while the
     * fragment has a view.
     */
    private AccessCredentialsCreatorPresenter mAccessCredentialsCreatorPresenter;

    /**
     * Runs from onViewCreated after super.onViewCreated, so getView() already returns the layout
     * inflated in onCreateView.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void findViews(View view) {

    }

    /**
     * Called from onAttach, before onCreateView, so nothing reached from here can rely on the
     * view.
     */
    public void dataAction() {
        initArgs();
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle("New AccessCredentials");
    }

    private void setOnInteractListener() {

    }



    /**
     * Each create() call yields a new fragment with its own Bundle, so one builder can produce
     * several independent pages.
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsCreatorFragment> implements Parcelable {

        private String mAccessCredentialsId;

        public Builder(Context context, String accessCredentialsId) {
            super(context);
            mAccessCredentialsId = accessCredentialsId;
        }

        /**
         * Leaves the id null; used by newAdditionInstance and by CREATOR when a builder is
         * restored.
         */
        public Builder() {
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Example: newAdditionInstance().create() stores null under "ARG_AccessCredentialsId", so
         * onViewCreated later passes a null id to the presenter.
         */
        public static Builder newAdditionInstance() {
            return new Builder();
        }

        @Override
        public AccessCredentialsCreatorFragment create() {
            AccessCredentialsCreatorFragment accessCredentialsCreatorFragment = new AccessCredentialsCreatorFragment();
            Bundle bundle = new Bundle();
            // This key must match the one read in onViewCreated; with any other key the presenter
            // would receive null.
            bundle.putString("ARG_AccessCredentialsId", mAccessCredentialsId);
            accessCredentialsCreatorFragment.setArguments(bundle);
            return accessCredentialsCreatorFragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // The id is not parceled; a restored builder starts empty.
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.newworld.R.layout.accesscredentials_item_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onViewCreated having run in this view cycle, as that is the only place the
        // presenter is assigned.
        mAccessCredentialsCreatorPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are set only by Builder.create, so a fragment made any other way has null
        // arguments and this line throws.
        String accessCredentialsId = getArguments().getString("ARG_AccessCredentialsId");
        mAccessCredentialsCreatorPresenter = new AccessCredentialsCreatorPresenter(accessCredentialsId);
        // Attached before uiAction and the update call, so the presenter already holds this view
        // when its work starts.
        mAccessCredentialsCreatorPresenter.attachView(this);
        uiAction();
        // Started last, once the view is attached and the toolbar title and listeners are set up.
        mAccessCredentialsCreatorPresenter.updateAccessCredentialsEditor();
    }

    @Override
    public void showAccessCredentialsEditorUI(AccessCredentialsServerInterface.UploadAccessCredentialsArg accessCredentials) {

    }

    @Override
    public void showUploadEditedAccessCredentialsSuccUi(AccessCredentialsServerInterface.UploadAccessCredentialsArg uploadAccessCredentialsArg, ResultBean resultBean) {

    }

    @Override
    public void showUploadEditedAccessCredentialsFailUi(AccessCredentialsServerInterface.UploadAccessCredentialsArg uploadAccessCredentialsArg) {

    }
}
