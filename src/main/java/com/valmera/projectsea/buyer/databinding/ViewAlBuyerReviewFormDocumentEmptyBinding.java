/*
 * Declares the view holder for the empty document state: one completion button and the Empty
 * review-document item bound to it. Instances come from inflating the document_empty layout or
 * from binding a view already inflated from it. The non-deprecated factories add the default
 * binding component and forward to deprecated overloads, which call into ViewDataBinding with this
 * layout id. The subclass implements setItem and decides when the button is refreshed.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem;

@SuppressWarnings("unused")
public abstract class ViewAlBuyerReviewFormDocumentEmptyBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnComplete;

    /**
     * Set through the subclass's setItem and returned by getItem; it is null until an item is
     * given. Its type comes from ALBuyerReviewDocumentItem, not from the form-item model used by
     * the address-proof and HKID bindings.
     */
    @Bindable
    protected ALBuyerReviewDocumentItem.Empty mItem;

    /**
     * The subclass resolves btnComplete before this runs, and the field is final afterwards.
     */
    public ViewAlBuyerReviewFormDocumentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
    }

    public abstract void setItem(@Nullable ALBuyerReviewDocumentItem.Empty item);

    @Nullable
    public ALBuyerReviewDocumentItem.Empty getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the four-argument overload and passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentEmptyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the empty-state layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormDocumentEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_al_buyer_review_form_document_empty; the type argument fixes the binding
        // class returned.
        return ViewDataBinding.<ViewAlBuyerReviewFormDocumentEmptyBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_empty, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormDocumentEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        return ViewDataBinding.<ViewAlBuyerReviewFormDocumentEmptyBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_empty, null, false, component);
    }

    @Deprecated
    public static ViewAlBuyerReviewFormDocumentEmptyBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The cast is needed because the base bind is typed as ViewDataBinding; the view must come
        // from this layout.
        return (ViewAlBuyerReviewFormDocumentEmptyBinding) bind(component, view, R.layout.view_al_buyer_review_form_document_empty);
    }
}
