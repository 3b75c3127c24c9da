/*
 * Abstract binding for the view_proof_image_item layout. It exposes a clear icon, a proof photo
 * image and a photo name text view, and takes two bindable inputs: a ProofOfIdentityImageItem and
 * a nullable isHideIcon flag. A concrete subclass implements the setters, which store the value
 * and schedule a rebind. The getters return the last stored value. The static inflate and bind
 * helpers pass this layout id to ViewDataBinding, which creates the concrete binding for it.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem;

public abstract class ViewProofImageItemBinding extends ViewDataBinding {

    @Bindable
    protected ProofOfIdentityImageItem mItem;
    @Bindable
    protected Boolean mIsHideIcon;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivProofPhoto;
    @NonNull
    public final TextView tvProofPhotoName;

    /**
     * The three views come in already located by the subclass. _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    public ViewProofImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClear, ImageView ivProofPhoto, TextView tvProofPhotoName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.ivProofPhoto = ivProofPhoto;
        this.tvProofPhotoName = tvProofPhotoName;
    }

    public abstract void setItem(@Nullable ProofOfIdentityImageItem item);

    @Nullable
    public ProofOfIdentityImageItem getItem() {
        return mItem;
    }

    public abstract void setIsHideIcon(@Nullable Boolean isHideIcon);

    @Nullable
    public Boolean getIsHideIcon() {
        return mIsHideIcon;
    }

    @NonNull
    public static ViewProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProofImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_proof_image_item under root, attaching it only when attachToRoot
        // is true, and returns the binding made for the new tree.
        return ViewDataBinding.<ViewProofImageItemBinding>inflateInternal(inflater,
                R.layout.view_proof_image_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewProofImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewProofImageItemBinding>inflateInternal(inflater,
                R.layout.view_proof_image_item, null, false, component);
    }

    public static ViewProofImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProofImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view of this layout; the cast expects the binding registered for
        // R.layout.view_proof_image_item.
        return (ViewProofImageItemBinding) bind(component, view, R.layout.view_proof_image_item);
    }
}
