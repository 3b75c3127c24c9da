/*
 * Declares the view holder for the address-proof document section. It keeps the document list,
 * description and title views, plus the address-proof item bound to the layout. Callers get an
 * instance by inflating the address_proof layout or by binding a view already inflated from it.
 * Each non-deprecated factory adds the default binding component and forwards to a deprecated
 * overload, which asks ViewDataBinding to inflate or bind against this one layout id. The subclass
 * supplies setItem and performs the view updates.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem;

@SuppressWarnings("unused")
public abstract class ViewAlBuyerReviewFormDocumentAddressProofBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDocument;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setItem and returned by getItem; it stays null until an item is
     * set.
     */
    @Bindable
    protected ALBuyerReviewFormDocumentItem.AddressProof mItem;

    /**
     * The subclass resolves the three views before calling this, so the final fields never change
     * afterwards; _localFieldCount tells the base class how many observable fields the subclass
     * tracks.
     */
    public ViewAlBuyerReviewFormDocumentAddressProofBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, RecyclerView rvDocument, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDocument = rvDocument;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable ALBuyerReviewFormDocumentItem.AddressProof item);

    @Nullable
    public ALBuyerReviewFormDocumentItem.AddressProof getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentAddressProofBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the four-argument overload below, adding the app-wide default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentAddressProofBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentAddressProofBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the address-proof layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormDocumentAddressProofBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here: inflateInternal inflates the given layout id, and the type
        // argument fixes the binding class it returns.
        return ViewDataBinding.<ViewAlBuyerReviewFormDocumentAddressProofBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_address_proof, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormDocumentAddressProofBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        return ViewDataBinding.<ViewAlBuyerReviewFormDocumentAddressProofBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_address_proof, null, false, component);
    }

    @Deprecated
    public static ViewAlBuyerReviewFormDocumentAddressProofBinding bind(@NonNull View view,
                                                                        @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (ViewAlBuyerReviewFormDocumentAddressProofBinding) bind(component, view, R.layout.view_al_buyer_review_form_document_address_proof);
    }
}
