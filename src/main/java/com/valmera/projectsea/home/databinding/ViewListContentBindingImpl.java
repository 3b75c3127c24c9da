/*
 * Binds a layout whose root ConstraintLayout holds an included story-title binding and a
 * RecyclerView, all resolved into one bindings array when the object is built. The title and theme
 * model setters only store their values in fields of the superclass, so a binding pass does no
 * view work of its own and just forwards to the included binding. Dirty state lives in
 * mDirtyFlags, guarded by locking on this. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach into storyTitleBinding, so parent and child stay in step.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewListContentBindingImpl extends ViewListContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included story title binding and 2 is the
        // RecyclerView found by id. The count must match the size passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits directly in the root (index 0), and its binding lands at index 1 of the
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"view_item_story_title"},
            new int[] {1},
            new int[] {com.valmera.projectsea.home.R.layout.view_item_story_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.rvContentList, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final com.valmera.projectsea.home.databinding.ViewItemStoryTitleBinding storyTitleBinding;

    public ViewListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.storyTitleBinding = (com.valmera.projectsea.home.databinding.ViewItemStoryTitleBinding) bindings[1];
        // Links the included binding to this one, so that rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.storyTitleBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with the
        // invalidate bit and also dirties the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. Any nonzero value
                // makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x4L;
        }
        storyTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that work only runs
        // through this binding's executeBindings.
        if (storyTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than title or themeModel returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        storyTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so any bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(storyTitleBinding);
    }
    // bit set of bindings that still have to run
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
