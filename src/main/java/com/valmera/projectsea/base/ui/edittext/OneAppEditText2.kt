package com.valmera.projectsea.base.ui.edittext

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import com.valmera.projectsea.base.databinding.ViewOneappEdittext2Binding
import com.valmera.projectsea.base.utils.onSingleClick

@BindingAdapter("editTextIconClickListener")
fun OneAppEditText2.setEditTextIconClickListener(listener: OneAppEditTextIconClickListener) {
    val binding =
        ViewOneappEdittext2Binding.inflate(LayoutInflater.from(context), this, true)
    binding.vIconOnClickArea.onSingleClick {
        // The listener gets the icon and edit text from the binding inflated here.
        listener.onClick(binding.ivIcon, binding.editText)
    }
}

@BindingAdapter("editTextWatcher")
fun OneAppEditText2.setEditTextWatcher(editTextWatcher: OneAppEditTextWatcher) {
    addEditTextWatcher(editTextWatcher)
}

@BindingAdapter("onClickEditText")
fun OneAppEditText2.setOnClickEditText(onClick: () -> Unit) {
    setCurrentOnClickListener(onClick)
    // Runs after the listener is stored so the click action for the current model type can use it;
    // a null model passes a null type.
    updateOnClickAction(this.model?.type)
}
