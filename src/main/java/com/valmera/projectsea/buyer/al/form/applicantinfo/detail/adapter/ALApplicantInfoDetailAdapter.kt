/*
 * Renders the applicant-info form as a list of typed sections, one view holder per
 * ApplicantInfoItem subtype. getItemViewType maps each item's subtype to a type constant, and
 * createViewHolder inflates the data-binding layout for that constant. A full bind gives the
 * layout the AL edit-text theme and the item as dataModel, then attaches that section's text
 * watchers. A payload bind reads a FormPayLoad from a picker or radio choice and writes or clears
 * only the affected fields. Watchers held in holder fields are built once per holder and removed
 * before being re-added; the rest are built anew on each bind with the binding, item and this
 * adapter.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme
import com.valmera.projectsea.base.ui.edittext.CurrencyTextWatcher
import com.valmera.projectsea.base.ui.edittext.LimitedNumTextWatcher
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.FormPayLoad
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model.FormPayLoadType
import com.valmera.projectsea.buyer.databinding.ViewAlApplicantInfoSectionBinding
import com.valmera.projectsea.buyer.databinding.ViewAlContactInfoSectionBinding
import com.valmera.projectsea.buyer.databinding.ViewAlFinancialInfoSectionBinding
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding
import com.valmera.projectsea.buyer.databinding.ViewAlWorkInfoSectionBinding
import timber.log.Timber

/**
 * The item type is fixed to ApplicantInfoItem. A section's layout is chosen only by the item's
 * Kotlin subtype, not by any field on the item.
 */
class ALApplicantInfoDetailAdapter : BaseListAdapter<ApplicantInfoItem>() {
    /**
     * Nullable callback that receives a text value with a TextId. While it is null, no listener is
     * installed on the adapter.
     */
    var onChangedText: ((String, TextId) -> Unit)? = null

    /**
     * View-type ids. getItemViewType and createViewHolder must use the same number for each
     * section, or a holder will cast its item to the wrong subtype.
     */
    companion object {
        const val TYPE_APPLICANT_INFO = 0
        const val TYPE_CONTACT_INFO = 1
        const val TYPE_FINANCIAL_INFO = 2
        const val TYPE_RESIDENTIAL_ADDRESS = 3
        const val TYPE_WORK_INFO = 4
    }

    /**
     * Each branch inflates with attachToParent set to false, so the list attaches the row itself.
     * Each branch also wraps the binding in the holder that casts items to the matching subtype.
     */
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int) =
        when (viewType) {
            TYPE_APPLICANT_INFO -> {
                ApplicantInfoDataViewHolder(
                    ViewAlApplicantInfoSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            TYPE_CONTACT_INFO -> {
                ContactInfoDataViewHolder(
                    ViewAlContactInfoSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            TYPE_FINANCIAL_INFO -> {
                FinancialInfoDataViewHolder(
                    ViewAlFinancialInfoSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            TYPE_RESIDENTIAL_ADDRESS -> {
                ResidentialAddressDataViewHolder(
                    ViewAlResidentialAddressSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            TYPE_WORK_INFO -> {
                WorkInfoDataViewHolder(
                    ViewAlWorkInfoSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
            else -> {
                // Reached only for a number not in the companion constants, for example a type id
                // added to getItemViewType without a matching branch here.
                throw IllegalArgumentException()
            }
        }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else, so the compiler accepts it only while these
        // five subtypes cover every ApplicantInfoItem. Adding a subtype stops compilation until it
        // is mapped here and in createViewHolder.
        return when (val item = getItem(position)) {
            is ApplicantInfoItem.ApplicantInfoData -> TYPE_APPLICANT_INFO
            is ApplicantInfoItem.ContactInfoData -> TYPE_CONTACT_INFO
            is ApplicantInfoItem.FinancialInfoData -> TYPE_FINANCIAL_INFO
            is ApplicantInfoItem.ResidentialAddressData -> TYPE_RESIDENTIAL_ADDRESS
            is ApplicantInfoItem.WorkInfoData -> TYPE_WORK_INFO
        }
    }

    /**
     * Holds the personal-details section: names, nationality, ID type and number, the two-part
     * HKID input, passport region and birthday.
     */
    inner class ApplicantInfoDataViewHolder(private val viewBinding: ViewAlApplicantInfoSectionBinding) :
        BaseListAdapter.BaseViewHolder<ApplicantInfoItem>(viewBinding) {
        override val binding: ViewAlApplicantInfoSectionBinding
            get() = viewBinding

        override fun bind(position: Int, item: ApplicantInfoItem) {
            // Relies on getItemViewType having routed only ApplicantInfoData to this holder; any
            // other subtype would throw ClassCastException here.
            val data = item as ApplicantInfoItem.ApplicantInfoData
            this.binding.setVariable(
                BR.editTextThemeModel,
                OneAppEditTextThemeModel.getThemeModel(AppStyle.AL),
            )
            Timber.d("bind ApplicantInfoDataViewHolder")
            this.binding.setVariable(BR.dataModel, data)
            super.bind(position, item)
            // Called on every full bind, so the watchers are attached again each time the holder
            // is reused for a row.
            setupEditText(data)
        }

        /**
         * Partial rebind. It updates only the fields tied to the payload's type and leaves the
         * rest of the row as it is.
         */
        override fun bind(position: Int, item: ApplicantInfoItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            if (payloads.isNotEmpty()) {
                // Only the first payload is read. It must be a FormPayLoad, or the cast throws
                // even though the list is non-empty.
                val payload = payloads.getOrNull(0) as FormPayLoad
                when (payload.type) {
                    // Nationality
                    FormPayLoadType.NATIONALITY_PICKER -> {
                        // isYes is nullable, and only an explicit false clears the "other
                        // nationality" text. Null and true both keep it. For example, with
                        // isYes=false and result="X", the other field is emptied and tvNationality
                        // shows "X".
                        if (payload.isYes == false) {
                            binding.tvNationalityOther.setInputValue("")
                        }
                        // A null result leaves the nationality field showing its previous value.
                        payload.result?.let { binding.tvNationality.setInputValue(it) }
                    }

                    // ID type
                    FormPayLoadType.ID_TYPE_PICKER -> {
                        // Clear inputValue of Passport Issuing Region / ID Number
                        if (payload.isYes == false) {
                            binding.tvPassportIssueRegion.setInputValue("")
                        }
                        // Unlike the passport region, these ID inputs are cleared on every ID type
                        // change, whatever isYes is, so a number typed for one ID type never
                        // carries over to another.
                        binding.tvIdNum.setInputValue("")
                        binding.edtHKID.setText("")
                        binding.edtHKIDSecond.setText("")
                        // Hides any HKID error shown by an earlier HKID_NUM payload, because both
                        // HKID boxes have just been emptied.
                        binding.tvHKIDErrorMsg.visibility = View.GONE
                        payload.result?.let { binding.tvIdType.setInputValue(it) }
                    }

                    // Passport Issuing Region
                    FormPayLoadType.PASSPORT_PICKER -> {
                        payload.result?.let { binding.tvPassportIssueRegion.setInputValue(it) }
                    }

                    // Birthday
                    FormPayLoadType.BIRTHDAY_PICKER -> {
                        payload.result?.let { binding.tvDateOfBirth.setInputValue(it) }
                    }

                    // HKID number error
                    FormPayLoadType.HKID_NUM -> {
                        // Only shows the message. It is hidden again when an ID_TYPE_PICKER
                        // payload arrives.
                        binding.tvHKIDErrorMsg.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }

        /**
         * Colours the underline of the first HKID box: al_brown_5 while it has focus,
         * common_black_10 otherwise. The colour is resolved from the focused view's context.
         */
        private fun setLineColorOnFocus(binding: ViewAlApplicantInfoSectionBinding, view: View, hasFocus: Boolean) {
            binding.vLine.setBackgroundColor(
                if (hasFocus) {
                    view.context.getResColor(R.color.al_brown_5)
                } else {
                    view.context.getResColor(R.color.common_black_10)
                },
            )
        }

        /**
         * The same focus colouring as above, but for vLine2 under the second HKID box.
         */
        private fun setSecondLineColorOnFocus(binding: ViewAlApplicantInfoSectionBinding, view: View, hasFocus: Boolean) {
            binding.vLine2.setBackgroundColor(
                if (hasFocus) {
                    view.context.getResColor(R.color.al_brown_5)
                } else {
                    view.context.getResColor(R.color.common_black_10)
                },
            )
        }

        /**
         * Both HKID watchers are built once, when the holder is constructed. This lets
         * setupEditText remove and re-add the very same instances on each bind instead of
         * registering a new one every time.
         */
        private val edtHkidTextWatcher = EdtHkidTextWatcher(binding, this@ALApplicantInfoDetailAdapter)
        private val edtHkidSecondTextWatcher = EdtHkidSecondTextWatcher(binding, this@ALApplicantInfoDetailAdapter)

        /**
         * Unlike the HKID watchers, the name, ID-number and other-nationality watchers are new
         * objects on each bind. Each is given the current binding, the item being bound and this
         * adapter.
         */
        fun setupEditText(item: ApplicantInfoItem.ApplicantInfoData) {
            binding.tvChiName.doAfterTextChanged(ChiNameTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvEngName.doAfterTextChanged(EngNameTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvIdNum.doAfterTextChanged(IdNumTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvNationalityOther.doAfterTextChanged(NationalityOtherTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            // Removing before adding keeps at most one copy of this holder's watcher on the field.
            // A second bind therefore does not make one keystroke fire the watcher twice.
            binding.edtHKID.removeTextChangedListener(edtHkidTextWatcher)
            binding.edtHKID.addTextChangedListener(edtHkidTextWatcher)
            binding.edtHKIDSecond.removeTextChangedListener(edtHkidSecondTextWatcher)
            binding.edtHKIDSecond.addTextChangedListener(edtHkidSecondTextWatcher)

            // Setting a focus listener replaces any previous one, so rebinding leaves a single
            // listener driving the underline colour.
            binding.edtHKID.setOnFocusChangeListener { v, hasFocus ->
                setLineColorOnFocus(binding, v, hasFocus)
            }

            binding.edtHKIDSecond.setOnFocusChangeListener { v, hasFocus ->
                setSecondLineColorOnFocus(binding, v, hasFocus)
            }
        }
    }

    /**
     * Holds the contact section with mobile and email. It has no payload override, so partial
     * rebinds fall through to the base class behaviour.
     */
    inner class ContactInfoDataViewHolder(private val viewBinding: ViewAlContactInfoSectionBinding) :
        BaseListAdapter.BaseViewHolder<ApplicantInfoItem>(viewBinding) {
        override fun bind(position: Int, item: ApplicantInfoItem) {
            super.bind(position, item)
            val data = item as ApplicantInfoItem.ContactInfoData
            Timber.d("bind ContactInfoDataViewHolder")
            this.viewBinding.setVariable(
                BR.editTextThemeModel,
                OneAppEditTextThemeModel.getThemeModel(AppStyle.AL),
            )
            this.viewBinding.setVariable(BR.dataModel, data)
            setupEditText(data)
        }

        override val binding: ViewAlContactInfoSectionBinding
            get() = viewBinding

        /**
         * Called on every full bind. Both watchers are new instances that get the binding, the
         * current ContactInfoData and this adapter.
         */
        fun setupEditText(item: ApplicantInfoItem.ContactInfoData) {
            with(binding) {
                tvMobile.doAfterTextChanged(ContactMobileTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
                tvEmail.doAfterTextChanged(ContactEmailTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            }
        }
    }

    /**
     * Holds the income and outstanding-loan section. Its numeric fields each carry a shared
     * formatting watcher plus a per-bind change watcher.
     */
    inner class FinancialInfoDataViewHolder(private val viewBinding: ViewAlFinancialInfoSectionBinding) :
        BaseListAdapter.BaseViewHolder<ApplicantInfoItem>(viewBinding) {
        override fun bind(position: Int, item: ApplicantInfoItem) {
            super.bind(position, item)
            val data = item as ApplicantInfoItem.FinancialInfoData
            this.viewBinding.setVariable(
                BR.editTextThemeModel,
                OneAppEditTextThemeModel.getThemeModel(AppStyle.AL),
            )
            this.viewBinding.setVariable(BR.dataModel, data)
            // This section also uses the AL theme for its two-option radio buttons, which the
            // mortgage and loan yes/no answers arrive through.
            this.viewBinding.setVariable(BR.twiceRadioBtnTheme, TwiceRadioBtnTheme.getThemeModel(AppStyle.AL))
            setUpEditText(data)
        }

        /**
         * Clears the follow-up amounts when the user answers "no" to having outstanding mortgages
         * or loans. A yes answer or a null isYes changes nothing.
         */
        override fun bind(position: Int, item: ApplicantInfoItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            if (payloads.isNotEmpty()) {
                val payload = payloads.getOrNull(0) as FormPayLoad
                when (payload.type) {
                    FormPayLoadType.OUTSTANDING_MORTGAGE_LOAN_RADIO_BTN -> {
                        // On a "no" to mortgages, the mortgage count and the monthly repayment are
                        // emptied together.
                        if (payload.isYes == false) {
                            this.binding.tvNumMortgageLoan.setInputValue("")
                            this.binding.tvTotalMonthlyRepayment.setInputValue("")
                        }
                    }
                    // On a "no" to other loans, all three loan amount fields are emptied.
                    FormPayLoadType.OUTSTANDING_LOAN_RADIO_BTN -> {
                        if (payload.isYes == false) {
                            this.binding.tvSecuredRevolvingLoan.setInputValue("")
                            this.binding.tvPersonalInstalmentLoan.setInputValue("")
                            this.binding.tvCreditCardLoan.setInputValue("")
                        }
                    }
                    else -> {}
                }
            }
        }

        override val binding: ViewAlFinancialInfoSectionBinding
            get() = viewBinding

        /**
         * One formatting watcher per amount field, built once while the holder is constructed.
         * Each is bound to the EditText inside its own input view, so the watchers are never
         * shared across fields.
         */
        val localMonthlyIncomeTextwatcher = getCurrencyTextWatcher(binding.tvLocalMonthlyIncome.editText)
        val overseaMonthlyIncomeTextwatcher = getCurrencyTextWatcher(binding.tvOverseaMonthlyIncome.editText)
        val numMortgageLoanTextwatcher = getCurrencyTextWatcher(binding.tvNumMortgageLoan.editText)
        val totalMonthlyRepaymentTextwatcher = getCurrencyTextWatcher(binding.tvTotalMonthlyRepayment.editText)
        val securedRevolvingLoanTextwatcher = getCurrencyTextWatcher(binding.tvSecuredRevolvingLoan.editText)
        val personalInstalmentLoanTextwatcher = getCurrencyTextWatcher(binding.tvPersonalInstalmentLoan.editText)
        val creditCardLoanTextwatcher = getCurrencyTextWatcher(binding.tvCreditCardLoan.editText)

        /**
         * Every amount field gets the same settings; only the target EditText differs between
         * calls.
         */
        fun getCurrencyTextWatcher(editText: EditText): CurrencyTextWatcher {
            return CurrencyTextWatcher("", 0, editText, Int.MAX_VALUE)
        }

        /**
         * For each amount field, the holder's formatting watcher is removed and then added back,
         * and after that a new change watcher is attached. The formatting watcher is therefore
         * registered before the change watcher on each bind.
         */
        fun setUpEditText(item: ApplicantInfoItem.FinancialInfoData) {
            binding.tvLocalMonthlyIncome.removeEditTextWatcher(localMonthlyIncomeTextwatcher)
            binding.tvLocalMonthlyIncome.addEditTextWatcher(localMonthlyIncomeTextwatcher)
            // Only the local-income watcher is given the binding. The other six change watchers
            // receive just this adapter.
            binding.tvLocalMonthlyIncome.doAfterTextChanged(LocalMonthlyIncomeTextWatcher(binding, this@ALApplicantInfoDetailAdapter))

            binding.tvOverseaMonthlyIncome.removeEditTextWatcher(overseaMonthlyIncomeTextwatcher)
            binding.tvOverseaMonthlyIncome.addEditTextWatcher(overseaMonthlyIncomeTextwatcher)
            binding.tvOverseaMonthlyIncome.doAfterTextChanged(OverseaMonthlyIncomeTextWatcher(this@ALApplicantInfoDetailAdapter))

            binding.tvNumMortgageLoan.removeEditTextWatcher(numMortgageLoanTextwatcher)
            binding.tvNumMortgageLoan.addEditTextWatcher(numMortgageLoanTextwatcher)
            binding.tvNumMortgageLoan.doAfterTextChanged(NumMortgageLoanTextWatcher(this@ALApplicantInfoDetailAdapter))

            binding.tvTotalMonthlyRepayment.removeEditTextWatcher(totalMonthlyRepaymentTextwatcher)
            binding.tvTotalMonthlyRepayment.addEditTextWatcher(totalMonthlyRepaymentTextwatcher)
            binding.tvTotalMonthlyRepayment.doAfterTextChanged(TotalMonthlyRepaymentTextWatcher(this@ALApplicantInfoDetailAdapter))

            binding.tvSecuredRevolvingLoan.removeEditTextWatcher(securedRevolvingLoanTextwatcher)
            binding.tvSecuredRevolvingLoan.addEditTextWatcher(securedRevolvingLoanTextwatcher)
            binding.tvSecuredRevolvingLoan.doAfterTextChanged(SecuredRevolvingLoanTextWatcher(this@ALApplicantInfoDetailAdapter))

            binding.tvPersonalInstalmentLoan.removeEditTextWatcher(personalInstalmentLoanTextwatcher)
            binding.tvPersonalInstalmentLoan.addEditTextWatcher(personalInstalmentLoanTextwatcher)
            binding.tvPersonalInstalmentLoan.doAfterTextChanged(PersonalInstalmentLoanTextWatcher(this@ALApplicantInfoDetailAdapter))

            binding.tvCreditCardLoan.removeEditTextWatcher(creditCardLoanTextwatcher)
            binding.tvCreditCardLoan.addEditTextWatcher(creditCardLoanTextwatcher)
            binding.tvCreditCardLoan.doAfterTextChanged(CreditCardLoanTextWatcher(this@ALApplicantInfoDetailAdapter))
        }
    }

    /**
     * Holds the residential address, the contact address and the contact relationship fields,
     * including the free-text "other" districts and relationship.
     */
    inner class ResidentialAddressDataViewHolder(private val viewBinding: ViewAlResidentialAddressSectionBinding) :
        BaseListAdapter.BaseViewHolder<ApplicantInfoItem>(viewBinding) {
        override fun bind(position: Int, item: ApplicantInfoItem) {
            super.bind(position, item)
            val data = item as ApplicantInfoItem.ResidentialAddressData
            this.viewBinding.setVariable(
                BR.editTextThemeModel,
                OneAppEditTextThemeModel.getThemeModel(AppStyle.AL),
            )
            this.viewBinding.setVariable(BR.dataModel, data)
            this.viewBinding.setVariable(BR.twiceRadioBtnTheme, TwiceRadioBtnTheme.getThemeModel(AppStyle.AL))
            setupEditText(data)
        }

        /**
         * Applies picker results for the districts and relationship, and clears the contact
         * address when the same-address option is chosen.
         */
        override fun bind(position: Int, item: ApplicantInfoItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            if (payloads.isNotEmpty()) {
                val payload = payloads.getOrNull(0) as FormPayLoad
                when (payload.type) {
                    // Residential District
                    // Other residential district
                    FormPayLoadType.RESI_DISTRICT_PICKER -> {
                        // As with nationality, only an explicit isYes=false empties the matching
                        // "other district" text before the chosen district is written.
                        if (payload.isYes == false) {
                            this.binding.tvOtherResidentialDistrict.setInputValue("")
                        }
                        payload.result?.let { this.binding.tvResidentialDistrict.setInputValue(it) }
                    }

                    // Contact District
                    // Other contact district
                    FormPayLoadType.CONTACT_DISTRICT_PICKER -> {
                        if (payload.isYes == false) {
                            this.binding.tvOtherContactDistrict.setInputValue("")
                        }
                        payload.result?.let { this.binding.tvContactDistrict.setInputValue(it) }
                    }
                    // Relationship
                    FormPayLoadType.RELATIONSHIP_PICKER -> {
                        payload.result?.let { this.binding.tvContactRelationship.setInputValue(it) }
                    }
                    FormPayLoadType.SAME_ADDRESS_RADIO_BTN -> {
                        // The polarity here is the reverse of the pickers: isYes=true empties all
                        // five contact-address inputs, and false or null leaves them untouched.
                        if (payload.isYes == true) {
                            this.binding.tvContactFlat.setInputValue("")
                            this.binding.tvContactBuilding.setInputValue("")
                            this.binding.tvContactStreet.setInputValue("")
                            this.binding.tvContactDistrict.setInputValue("")
                            this.binding.tvOtherContactDistrict.setInputValue("")
                        }
                    }
                    else -> {}
                }
            }
        }

        override val binding: ViewAlResidentialAddressSectionBinding
            get() = viewBinding

        /**
         * Attaches new watchers on every full bind, each built from the binding, the current
         * ResidentialAddressData and this adapter.
         */
        fun setupEditText(item: ApplicantInfoItem.ResidentialAddressData) {
            Timber.d("setupEditTexttvResidentialFlat")
            binding.tvResidentialFlat.doAfterTextChanged(ResidentialFlatTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvResidentialBuilding.doAfterTextChanged(ResidentialBuildingTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvResidentialStreet.doAfterTextChanged(ResidentialStreetTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvOtherResidentialDistrict.doAfterTextChanged(ResidentialOtherDistrictTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))

            // The contact-address inputs get their own watchers as well, separate from the
            // residential ones above.
            binding.tvContactFlat.doAfterTextChanged(ContactFlatTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvContactBuilding.doAfterTextChanged(ContactBuildingTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvContactStreet.doAfterTextChanged(ContactStreetTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvOtherContactDistrict.doAfterTextChanged(ContactOtherDistrictTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvOtherRelationship.doAfterTextChanged(OtherRelationshipTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
        }
    }

    /**
     * Holds the employment section: employment status, industry, occupation, employer, and years
     * and months of service.
     */
    inner class WorkInfoDataViewHolder(private val viewBinding: ViewAlWorkInfoSectionBinding) :
        BaseListAdapter.BaseViewHolder<ApplicantInfoItem>(viewBinding) {
        override fun bind(position: Int, item: ApplicantInfoItem) {
            super.bind(position, item)
            val data = item as ApplicantInfoItem.WorkInfoData
            this.viewBinding.setVariable(
                BR.editTextThemeModel,
                OneAppEditTextThemeModel.getThemeModel(AppStyle.AL),
            )
            this.viewBinding.setVariable(BR.dataModel, data)
            setupEditText(data)
        }

        override fun bind(position: Int, item: ApplicantInfoItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            if (payloads.isNotEmpty()) {
                val payload = payloads.getOrNull(0) as FormPayLoad
                when (payload.type) {
                    // When isYes is false, the six dependent work fields are emptied before the
                    // new status is shown. When isYes is true or null, they keep their values.
                    FormPayLoadType.EMPLOYMENT_PICKER -> {
                        if (payload.isYes == false) {
                            binding.tvIndustry.setInputValue("")
                            binding.tvOccupation.setInputValue("")
                            binding.tvYear.setInputValue("")
                            binding.tvMonth.setInputValue("")
                            binding.tvEmployerName.setInputValue("")
                            binding.tvOtherEmploymentStatus.setInputValue("")
                        }
                        // Runs after any clearing, so the chosen status is written even when isYes
                        // is false.
                        payload.result?.let { binding.tvEmploymentStatus.setInputValue(it) }
                    }

                    FormPayLoadType.INDUSTRY_PICKER -> {
                        // Only the industry field is written. A null result leaves it unchanged.
                        payload.result?.let { binding.tvIndustry.setInputValue(it) }
                    }

                    FormPayLoadType.OCCUPATION_PICKER -> {
                        payload.result?.let { binding.tvOccupation.setInputValue(it) }
                    }

                    else -> {}
                }
            }
        }

        override val binding: ViewAlWorkInfoSectionBinding
            get() = viewBinding

        /**
         * Built once per holder with numLimit 99 for years and 12 for months. setupEditText
         * removes and re-adds these same instances on each bind.
         */
        val yearTextwatcher = getLimitedNumTextWatcher(binding.tvYear.editText, 99)
        val monthTextwatcher = getLimitedNumTextWatcher(binding.tvMonth.editText, 12)

        fun getLimitedNumTextWatcher(editText: EditText, numLimit: Int): LimitedNumTextWatcher {
            return LimitedNumTextWatcher(editText, numLimit)
        }

        /**
         * Order per field: the limit watcher is removed and then added back, and after that a new
         * change watcher is attached.
         */
        fun setupEditText(item: ApplicantInfoItem.WorkInfoData) {
            binding.tvOtherEmploymentStatus.doAfterTextChanged(OtherEmploymentStatusTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvEmployerName.doAfterTextChanged(EmployerNameTextWatcher(binding, item, this@ALApplicantInfoDetailAdapter))
            binding.tvYear.removeEditTextWatcher(yearTextwatcher)
            binding.tvYear.addEditTextWatcher(yearTextwatcher)
            // The years and months watchers receive the item and this adapter but not the binding,
            // unlike the employer and other-status watchers above.
            binding.tvYear.doAfterTextChanged(YearsTextWatcher(item, this@ALApplicantInfoDetailAdapter))
            binding.tvMonth.removeEditTextWatcher(monthTextwatcher)
            binding.tvMonth.addEditTextWatcher(monthTextwatcher)
            binding.tvMonth.doAfterTextChanged(MonthTextWatcher(item, this@ALApplicantInfoDetailAdapter))
        }
    }
}
