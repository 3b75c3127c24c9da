/*
 * Custom FrameLayout that inflates a six-field address form and binds it to a
 * RegisterCircleAddressFormModel. Setting model pushes the option map and the non-functional flag
 * into the data binding. Setting onFormItemClickListener attaches a click handler to each field.
 * Each handler reads the current model when clicked and reports the matching
 * RegisterAddressOptionItem. updateFocus lets a caller mark one field as focused.
 */
package com.valmera.projectsea.loginregister.al.registerform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.loginregister.databinding.ViewRegisterCircleAddressFormBinding
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionItem
import com.valmera.projectsea.loginregister.ui.model.RegisterAddressOptionType

class RegisterCircleAddressForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this view straight
     * away.
     */
    private val binding = ViewRegisterCircleAddressFormBinding
        .inflate(LayoutInflater.from(context), this, true)

    var model: RegisterCircleAddressFormModel? = null
        set(value) {
            field = value
            // A null model clears the map in the binding.
            binding.formMap = value?.itemMap
            // The == true comparison turns a null model into false, so the binding never receives
            // a null flag.
            binding.isNonFunctional = value?.isNonFunctionalProperty == true
        }

    /**
     * Handlers are attached only when this setter runs, so fields ignore clicks until a listener
     * is assigned. Assigning null installs handlers that do nothing.
     */
    var onFormItemClickListener : ((RegisterAddressOptionItem?) -> Unit)? = null
        set(value) {
            field = value
            binding.apply {
                // The first three fields always call the listener. They pass null if the model or
                // its entry is missing.
                viewRegisterAddressDistrictItem.clRoot.onSingleClick {
                    value?.invoke(this@RegisterCircleAddressForm.model?.itemMap?.get(RegisterAddressOptionType.DISTRICT))
                }
                viewRegisterAddressAreaItem.clRoot.onSingleClick {
                    value?.invoke(this@RegisterCircleAddressForm.model?.itemMap?.get(RegisterAddressOptionType.AREA))
                }
                viewRegisterAddressPropertyEstateNameItem.clRoot.onSingleClick {
                    value?.invoke(this@RegisterCircleAddressForm.model?.itemMap?.get(RegisterAddressOptionType.PROPERTY_ESTATE_NAME))
                }
                // the remaining items only react when their option picker is enabled
                viewRegisterAddressTowerBlockItem.clRoot.onSingleClick {
                    // A missing TOWER_BLOCK entry drops the click entirely, whereas the first
                    // three fields would pass null instead.
                    this@RegisterCircleAddressForm.model?.itemMap?.get(RegisterAddressOptionType.TOWER_BLOCK)?.let {
                        if (it.isOptionPickerEnable) value?.invoke(it)
                    }
                }
                viewRegisterAddressFloorItem.clRoot.onSingleClick {
                    this@RegisterCircleAddressForm.model?.itemMap?.get(RegisterAddressOptionType.FLOOR)?.let {
                        if (it.isOptionPickerEnable) value?.invoke(it)
                    }
                }
                viewRegisterAddressFlatUnitItem.clRoot.onSingleClick {
                    this@RegisterCircleAddressForm.model?.itemMap?.get(RegisterAddressOptionType.FLAT_UNIT)?.let {
                        if (it.isOptionPickerEnable) value?.invoke(it)
                    }
                }
            }
        }

    /**
     * isFocus is forwarded to the matching field's setIsOnFocus. Any other type falls into the
     * empty else branch and changes nothing.
     */
    fun updateFocus(type: RegisterAddressOptionType, isFocus: Boolean) {
        when (type) {
            RegisterAddressOptionType.DISTRICT -> binding.viewRegisterAddressDistrictItem.setIsOnFocus(isFocus)
            RegisterAddressOptionType.AREA -> binding.viewRegisterAddressAreaItem.setIsOnFocus(isFocus)
            RegisterAddressOptionType.PROPERTY_ESTATE_NAME -> binding.viewRegisterAddressPropertyEstateNameItem.setIsOnFocus(isFocus)
            RegisterAddressOptionType.TOWER_BLOCK -> binding.viewRegisterAddressTowerBlockItem.setIsOnFocus(isFocus)
            RegisterAddressOptionType.FLOOR -> binding.viewRegisterAddressFloorItem.setIsOnFocus(isFocus)
            RegisterAddressOptionType.FLAT_UNIT -> binding.viewRegisterAddressFlatUnitItem.setIsOnFocus(isFocus)
            else -> {
            }
        }
    }
}
