/*
 * Declares the view holder for the identity-document section. It holds the document list,
 * description and title views, plus the HKIDCard item bound to the layout. Instances come from
 * inflating the hkid_passport layout or from binding a view already inflated from it. The
 * non-deprecated factories add the default binding component and forward to deprecated overloads
 * that call ViewDataBinding with this layout id. The subclass implements setItem and the view
 * updates.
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
public abstract class ViewAlBuyerReviewFormDocumentHkidPassportBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDocument;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setItem and read back by getItem; it is null until an item is set.
     */
    @Bindable
    protected ALBuyerReviewFormDocumentItem.HKIDCard mItem;

    /**
     * The subclass resolves all three views first, so these final fields stay fixed afterwards;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    public ViewAlBuyerReviewFormDocumentHkidPassportBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, RecyclerView rvDocument, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDocument = rvDocument;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable ALBuyerReviewFormDocumentItem.HKIDCard item);

    @Nullable
    public ALBuyerReviewFormDocumentItem.HKIDCard getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentHkidPassportBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Chooses the four-argument overload and adds the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentHkidPassportBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlBuyerReviewFormDocumentHkidPassportBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the hkid_passport layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormDocumentHkidPassportBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this line; inflateInternal inflates the given layout id and
        // returns the binding for it, typed by the type argument.
        return ViewDataBinding.<ViewAlBuyerReviewFormDocumentHkidPassportBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_hkid_passport, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewAlBuyerReviewFormDocumentHkidPassportBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        return ViewDataBinding.<ViewAlBuyerReviewFormDocumentHkidPassportBinding>inflateInternal(inflater, R.layout.view_al_buyer_review_form_document_hkid_passport, null, false, component);
    }

    @Deprecated
    public static ViewAlBuyerReviewFormDocumentHkidPassportBinding bind(@NonNull View view,
                                                                        @Nullable Object component) {
        // The base bind returns a ViewDataBinding, hence the cast to this type.
        return (ViewAlBuyerReviewFormDocumentHkidPassportBinding) bind(component, view, R.layout.view_al_buyer_review_form_document_hkid_passport);
    }
}
