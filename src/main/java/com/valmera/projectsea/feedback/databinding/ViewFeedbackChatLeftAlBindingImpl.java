/*
 * Turns a ChatLeft item and an ALFeedbackThemeModel into the text, visibility, font, colour and
 * size of the date and message views. Each setter stores its value, sets a dirty bit (0x1 for the
 * item, 0x2 for the theme) and requests a rebind. invalidateAll sets 0x4, which stands for both.
 * executeBindings takes and clears the bits under the lock, then reapplies only the groups whose
 * mask matches: the item group (0x5) sets the text and date visibility, and the theme group (0x6)
 * styles both views. mDirtyFlags is the state shared between the setters and executeBindings.
 */
package com.valmera.projectsea.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.BR;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem;

public class ViewFeedbackChatLeftAlBindingImpl extends ViewFeedbackChatLeftAlBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	@NonNull
	public final ConstraintLayout mboundView0;

	/**
	 * Starts with every bit set; the constructor then replaces it through invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public ViewFeedbackChatLeftAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Collects the layout's three views into an array before the real constructor runs.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ViewFeedbackChatLeftAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[2] is passed first and so becomes tvDate, and bindings[1] becomes tvMessage;
		// swapping them would put the date text into the message view.
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvDate.setTag(null);
		this.tvMessage.setTag(null);
		setRootTag(root);
		// Marks everything dirty, so the first executeBindings fills both groups even if no setter
		// is ever called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: 0x4 already matches both masks, 0x5 and 0x6, so any
				// earlier item or theme bits add nothing.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Returns false for any other id. A value of the wrong type for item or themeModel fails
		// at the cast with a ClassCastException.
		if (BR.item == variableId) {
			setItem((ALFeedbackChatItem.ChatLeft) variable);
		}
		else if (BR.themeModel == variableId) {
			setThemeModel((ALFeedbackThemeModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable ALFeedbackChatItem.ChatLeft Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// The views are not touched here; requestRebind only schedules executeBindings, so several
		// setters in a row lead to one pass.
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}
	@Override
	public void setThemeModel(@Nullable ALFeedbackThemeModel ThemeModel) {
		this.mThemeModel = ThemeModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.themeModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshots and clears under the lock, so a setter running during this pass leaves
			// fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ALFeedbackChatItem.ChatLeft item = mItem;
		java.lang.String date = null;
		java.lang.String message = null;
		boolean javaLangStringItemDateEmpty = false;
		com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;
		int themeModelColorChatMessageLeft = 0;
		com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontChatDateLeft = null;
		com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontChatMessageLeft = null;
		int themeModelColorChatDateLeft = 0;
		float themeModelFontChatDateLeftTextSize = 0.0f;
		int themeModelFontChatDateLeftFont = 0;
		float themeModelFontChatMessageLeftTextSize = 0.0f;
		int themeModelFontChatMessageLeftFont = 0;
		int itemDateEmptyViewGONEViewVISIBLE = 0;

		// Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is non-zero, so this block
		// runs, while 0x1 & 0x6 is zero, so fonts and colours keep their last values.
		if ((dirtyFlags & 0x5L) != 0) {



					if (item != null) {
						// read item.date
						date = item.getDate();
						// read item.message
						message = item.getMessage();
					}


					// A null item or a null date leaves the flag false, so the date view stays
					// visible; only an empty string hides it.
					if (date != null) {
						// read item.date.empty
						javaLangStringItemDateEmpty = date.isEmpty();
					}
				if((dirtyFlags & 0x5L) != 0) {
					if(javaLangStringItemDateEmpty) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}


					// read item.date.empty ? View.GONE : View.VISIBLE
					itemDateEmptyViewGONEViewVISIBLE = ((javaLangStringItemDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// With a null themeModel or null font objects, colour 0, font 0 and size 0.0f are what
		// reach the view helpers below.
		if ((dirtyFlags & 0x6L) != 0) {



					if (themeModel != null) {
						// read themeModel.colorChatMessageLeft
						themeModelColorChatMessageLeft = themeModel.getColorChatMessageLeft();
						// read themeModel.fontChatDateLeft
						themeModelFontChatDateLeft = themeModel.getFontChatDateLeft();
						// read themeModel.fontChatMessageLeft
						themeModelFontChatMessageLeft = themeModel.getFontChatMessageLeft();
						// read themeModel.colorChatDateLeft
						themeModelColorChatDateLeft = themeModel.getColorChatDateLeft();
					}


					if (themeModelFontChatDateLeft != null) {
						// read themeModel.fontChatDateLeft.textSize
						themeModelFontChatDateLeftTextSize = themeModelFontChatDateLeft.getTextSize();
						// read themeModel.fontChatDateLeft.font
						themeModelFontChatDateLeftFont = themeModelFontChatDateLeft.getFont();
					}


					if (themeModelFontChatMessageLeft != null) {
						// read themeModel.fontChatMessageLeft.textSize
						themeModelFontChatMessageLeftTextSize = themeModelFontChatMessageLeft.getTextSize();
						// read themeModel.fontChatMessageLeft.font
						themeModelFontChatMessageLeftFont = themeModelFontChatMessageLeft.getFont();
					}
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// For a date of "" this is View.GONE; for any other value, null included, it is
			// View.VISIBLE.
			this.tvDate.setVisibility(itemDateEmptyViewGONEViewVISIBLE);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDate, date, null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMessage, message, null);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// Date and message are styled from separate theme entries, so changing one font or
			// colour in the theme leaves the other view as it was.
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDate, themeModelFontChatDateLeftFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDate, themeModelColorChatDateLeft);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDate, themeModelFontChatDateLeftTextSize);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvMessage, themeModelFontChatMessageLeftFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMessage, themeModelColorChatMessageLeft);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvMessage, themeModelFontChatMessageLeftTextSize);
		}
	}
}
