/*
 * Shows the creator page for one handover item; its Parcelable Builder stores the item id in the
 * fragment arguments. After the base class binds the host in onAttach, onViewCreated reads the id
 * back and builds and attaches a PrehandoverItemCreatorPresenter. It then sets the toolbar title
 * and asks the presenter to update the editor. The PrehandoverItemCreatorView callbacks form the
 * view side of that presenter. onDestroyView detaches the presenter made in onViewCreated, so each
 * destruction must follow a view creation.
 */
package com.welbelia.fun.handover.creator.handoveritem.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelia.fun.handover.creator.handoveritem.view.base.BaseHandoverItemFragmentBuilder;
import com.welbelia.fun.handover.creator.handoveritem.view.base.HandoverItemBaseFragment;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemServerInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemCreatorPresenter;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemCreatorView;
import com.newworld.R;

public class HandoverItemCreatorFragment extends HandoverItemBaseFragment implements PrehandoverItemCreatorView {

    public static final String PAGE_TAG = "HandoverItemCreatorFragment";

    /**
     * Builds the fragment from an item id and can be put in a Parcel; only the id is written, and
     * CREATOR restores builders through the no-argument constructor.
     */
    public static class Builder extends BaseHandoverItemFragmentBuilder<HandoverItemCreatorFragment> implements Parcelable {

        private String mPrehandoverItemId;

        public Builder(Context context, String prehandoverItemId) {
            super(context);
            mPrehandoverItemId = prehandoverItemId;
        }

        @Override
        public HandoverItemCreatorFragment create() {
            final HandoverItemCreatorFragment fragment = new HandoverItemCreatorFragment();

            final Bundle bundle = new Bundle();
            // The id goes into the arguments Bundle under the key that onViewCreated reads; a null
            // id is stored as null.
            bundle.putString(ARG_PrehandoverItemId, mPrehandoverItemId);
            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * Returns a builder with no id, so the fragment it creates holds a null id in its
         * arguments and onViewCreated builds the presenter with null.
         */
        public static HandoverItemCreatorFragment.Builder newAdditionInstance() {
            return new HandoverItemCreatorFragment.Builder();
        }

        public Builder() {
            super();
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mPrehandoverItemId);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Builder restored from a parcel keeps the item id that writeToParcel wrote.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                final Builder builder = new Builder();
                builder.mPrehandoverItemId = source.readString();
                return builder;
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    private PrehandoverItemCreatorPresenter mPrehandoverItemCreatorPresenter;


    private void findViews(View view) {

    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }

    private void initViews() {
        // Needs a non-null toolbar manager, which the base class takes from the host in
        // onViewCreated.
        getToolBarManager().setTitle("New PrehandoverItem");
    }

    /**
     * 完成View的相关初始化操作
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Runs after super.onAttach, so mContainerView is already set.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This view is what getView() hands to findViews later in uiAction.
        return inflater.inflate(R.layout.handoverv2_item_item_list, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter created in onViewCreated, so this relies on the view having been
        // created first.
        mPrehandoverItemCreatorPresenter.detachView(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Super runs first so the toolbar is renewed and this page registered; the title set in
        // uiAction is therefore not reset afterwards.
        super.onViewCreated(view, savedInstanceState);
        // Needs the arguments set by Builder.create; without them getArguments() returns null and
        // this call throws NullPointerException.
        String prehandoverItemId = getArguments().getString(ARG_PrehandoverItemId);
        mPrehandoverItemCreatorPresenter = new PrehandoverItemCreatorPresenter(prehandoverItemId);
        // The presenter is attached before uiAction runs and before it is asked to update the
        // editor.
        mPrehandoverItemCreatorPresenter.attachView(this);
        uiAction();
        mPrehandoverItemCreatorPresenter.updatePrehandoverItemEditor();
    }

    private void setOnInteractListener() {

    }

    public void uiAction() {
        // findViews runs before initUI, so the view lookups come before the title and listener
        // setup.
        findViews(getView());
        initUI();
    }

    @Override
    public void showPrehandoverItemEditorUI(PrehandoverItemServerInterface.UploadPrehandoverItemArg uploadPrehandoverItemBean) {
    }


    @Override
    public void showUploadEditedPrehandoverItemFailUi(PrehandoverItemServerInterface.UploadPrehandoverItemArg uploadEditedPrehandoverItem) {
    }

    @Override
    public void showUploadEditedPrehandoverItemSuccUi(PrehandoverItemServerInterface.UploadPrehandoverItemArg uploadEditedPrehandoverItem, ResultBean resultBean) {
    }
}
