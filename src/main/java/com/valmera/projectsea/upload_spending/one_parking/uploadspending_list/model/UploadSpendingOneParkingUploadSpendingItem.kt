/*
 * Builds the rows of the one-parking spending upload list from API receipts. toModelList groups
 * receipts by position and pairs each group's receipt with its bank slip. Each complete pair
 * becomes a numbered Item, and exactly one Reminder row is appended last. Reminder gets the final
 * item count, which it compares with the maximum receipt count to decide whether adding is allowed
 * and whether the reminder shows. Item holds formatted display strings together with the raw API
 * payment method and category.
 */
package com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model

import com.valmera.projectsea.api.api.k11.model.K11OneParkingReceipt
import com.valmera.projectsea.api.api.k11.model.K11OneParkingReceiptType
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTime

/**
 * toModelList returns zero or more Item rows followed by exactly one Reminder.
 */
sealed class UploadSpendingOneParkingUploadSpendingItem() {

    /**
     * itemCount defaults to 0; toModelList replaces it through copy with the number of Items
     * built.
     */
    data class Reminder(
        val system_variable_one_parking_free_parking_max_receipt_count: Int,
        val itemCount: Int = 0,
        val textMaxUpload: String,
        val contentDescriptionMaxUpload: String,
        val textAddSpendingButton: String,
        val contentDescriptionAddSpendingButton: String,
        val textReminderTitle: String,
        val textReminderDes: String,
    ) : UploadSpendingOneParkingUploadSpendingItem() {

        fun hasItem() = itemCount > 0

        /**
         * With a maximum of 3, itemCount 2 gives true and itemCount 3 gives false; a maximum of 0
         * never enables the button.
         */
        fun isEnableBtnAddSpending() = system_variable_one_parking_free_parking_max_receipt_count > itemCount

        /**
         * Same test as hasItem.
         */
        fun isShowReminder() = itemCount > 0
    }

    /**
     * idPayment is the bank slip's id, so it is null for an Octopus receipt listed without a slip;
     * index is the 1-based running count.
     */
    class Item(
        val idReceipt: Int?,
        val idPayment: Int?,
        val index: Int,
        val titleSpending: String,
        val imageUrlReceipt1: String,
        val titleReceipt1: String,
        val dollarReceipt1: String,
        val dateReceipt1: String,
        val imagePaymentMethod: AssetFile.Image?,
        val imageUrlPaymentMethod: String?,
        val paymentMethod: String,
        val iconSmallPaymentMethod: UploadSpendingOneParkingUploadSpendingItemSmallIcon,
        val isShowDelete: Boolean,
        val isShowEdit: Boolean,
        val apiPaymentMethod: String,
        val apiPaymentCategory: String,
        val paymentMethodForFirebase: String,
        val netAmountWithOutCurrency: String,
    ) : UploadSpendingOneParkingUploadSpendingItem() {

        /**
         * None maps to an image with an empty name rather than to null.
         */
        fun getImageIconSmallPaymentMethod() = when (iconSmallPaymentMethod) {
            UploadSpendingOneParkingUploadSpendingItemSmallIcon.None -> {
                AssetFile.Image("")
            }
            UploadSpendingOneParkingUploadSpendingItemSmallIcon.Cloud -> {
                AssetFile.Image("K11oneapp_gen_upload_white")
            }
            UploadSpendingOneParkingUploadSpendingItemSmallIcon.Camera -> {
                AssetFile.Image("K11oneapp_gen_camera_white")
            }
        }

        /**
         * dateReceipt1 is empty when the receipt had no transaction date, which hides the date.
         */
        fun isShowDateReceipt1() = dateReceipt1.isNotEmpty()

        /**
         * Needs both the edit flag and an icon other than None.
         */
        fun isShowIconSmallPaymentMethod() = isShowEdit && iconSmallPaymentMethod != UploadSpendingOneParkingUploadSpendingItemSmallIcon.None
    }

    companion object {

        /**
         * A null receipt list yields a list holding only the reminder, with itemCount 0.
         */
        fun toModelList(
            oneParkingReceipts: List<K11OneParkingReceipt?>?,
            reminder: Reminder
        ): List<UploadSpendingOneParkingUploadSpendingItem> {
            val items = mutableListOf<UploadSpendingOneParkingUploadSpendingItem>()

            // Counts only complete groups, so titles and indexes stay consecutive: groups
            // complete, incomplete, complete get 1 and 2.
            var count = 0
            oneParkingReceipts
                ?.groupBy {
                    // Null entries and receipts without a position share the null key; groups keep
                    // the order in which their key first appears.
                    it?.position
                }?.forEach { (position, receipts) ->
                    val receipt1 = receipts.firstOrNull { it?.getK11OneParkingReceiptType() == K11OneParkingReceiptType.Receipt }
                    val receipt3 = receipts.firstOrNull { it?.getK11OneParkingReceiptType() == K11OneParkingReceiptType.BankSlip }

                    // For a ticket, the title slot shows the ticket text and the amount slot shows
                    // shopName instead of a formatted amount.
                    val isTicket = receipt1?.isTicket == true
                    val titleReceipt = if (isTicket) {
                        getAppString("v5_k11_parkingV3_uploadSpending_list_ticket")
                    } else {
                        receipt1?.shopName.orEmpty()
                    }
                    val showDelete = receipt1?.canEdit == true
                    val showEdit = false

                    val dollarReceipt = if (isTicket) {
                        receipt1?.shopName.orEmpty()
                    } else {
                        // If formatting throws, the amount text becomes empty rather than failing
                        // the whole list.
                        try {
                            getAppString("v5_k11_parkingV3_uploadSpending_list_spending_amount_unit").format(receipt1?.netAmount?.convertToCurrencyString(2).orEmpty())
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    // Null whenever the receipt or its transaction date is missing; the date
                    // pattern itself comes from an app string.
                    val dateReceipt = receipt1?.transactionDate?.toLong()?.toLocalDateTime()?.toDateStr(getAppString("v5_k11_parkingV3_uploadSpending_item_dateFormat"))


                    val imagePaymentMethod: AssetFile.Image?
                    val imageUrlPaymentMethod: String?
                    val paymentMethodText: String
                    val iconSmallPaymentMethod: UploadSpendingOneParkingUploadSpendingItemSmallIcon

                    // The Octopus branch uses a bundled image and no small icon; every other
                    // method takes its image and name from the bank slip.
                    if (receipt1?.paymentMethod == "octopus") {
                        imagePaymentMethod = AssetFile.Image("K11oneapp_k11_scanreceipts_octopus")
                        imageUrlPaymentMethod = null
                        paymentMethodText = "select_payment_method_${receipt1.paymentMethod}"
                        iconSmallPaymentMethod = UploadSpendingOneParkingUploadSpendingItemSmallIcon.None
                    } else {
                        imagePaymentMethod = null
                        imageUrlPaymentMethod = receipt3?.imageUrl.orEmpty()
                        paymentMethodText = getAppString("select_payment_method_${receipt3?.paymentMethod.orEmpty()}")
                        // Any category other than mobile_payment, null included, gets the camera
                        // icon.
                        iconSmallPaymentMethod = if (receipt1?.paymentCategory == "mobile_payment") UploadSpendingOneParkingUploadSpendingItemSmallIcon.Cloud else UploadSpendingOneParkingUploadSpendingItemSmallIcon.Camera
                    }

                    if (receipt1?.canEdit == true) {
                    }

                    // A receipt is listed only with its bank slip, or alone when paid by Octopus
                    val dataIncomplete = receipt1 == null || (receipt3 == null && receipt1.paymentMethod != "octopus")
                    if (!dataIncomplete) {
                        count++
                        val titleSpending = try {
                            // The title is formatted with the running count, so it matches index.
                            getAppString("v5_k11_parkingV3_uploadSpending_list_spending_title").format(count)
                        } catch (e: Exception) {
                            ""
                        }
                        val textApiPaymentMethod = receipt1?.paymentMethod.orEmpty()
                        val textApiPaymentCategory = receipt1?.paymentCategory.orEmpty()

                        val paymentMethodForFirebase = receipt1?.paymentMethod.orEmpty()

                        // Uses convertToCurrencyString's default arguments, unlike the two-decimal
                        // amount built for dollarReceipt1.
                        val netAmountWithOutCurrency = receipt1?.netAmount?.convertToCurrencyString().orEmpty()

                        items += Item(
                            idReceipt = receipt1?.id,
                            idPayment = receipt3?.id,
                            index = count,
                            titleSpending = titleSpending,
                            imageUrlReceipt1 = receipt1?.imageUrl.orEmpty(),
                            titleReceipt1 = titleReceipt,
                            dollarReceipt1 = dollarReceipt,
                            dateReceipt1 = dateReceipt.orEmpty(),
                            imagePaymentMethod = imagePaymentMethod,
                            imageUrlPaymentMethod = imageUrlPaymentMethod,
                            paymentMethod = paymentMethodText,
                            iconSmallPaymentMethod = iconSmallPaymentMethod,
                            isShowDelete = showDelete,
                            isShowEdit = showEdit,
                            apiPaymentMethod = textApiPaymentMethod,
                            apiPaymentCategory = textApiPaymentCategory,
                            paymentMethodForFirebase = paymentMethodForFirebase,
                            netAmountWithOutCurrency = netAmountWithOutCurrency,
                        )
                    }
                }

            // items.size is read before the add, so itemCount excludes the reminder itself.
            return items.apply { add(reminder.copy(itemCount = items.size)) }
        }
    }
}
