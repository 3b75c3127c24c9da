package unnamed;

import com.valmera.projectsea.common.content.Constants;

/**
 * One row of the scan spending list. itemType 1 is the header, 2 a spending record and 3 the
 * footer with the add button. SpendingController fills the fields of the record rows.
 */
public class ScanSpendingItem {
    int itemType;
    String title;
    String receiptPath;
    String bankSlipPath;
    String paymentMethod;
    String paymentAppKey;
    Constants.SPENDING_PAYMENT_TYPE paymentType = Constants.SPENDING_PAYMENT_TYPE.UNKNOWN;
    String mallName;
    String shopName;
    String totalAmount;
    boolean addDisabled;

    public ScanSpendingItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The image is the receipt's local file; the adapter loads it with Glide.
     */
    public String getReceiptImage() {
        return receiptPath;
    }

    public String getBankSlipImage() {
        return bankSlipPath;
    }

    public String getReceiptPath() {
        return receiptPath;
    }

    public String getBankSlipPath() {
        return bankSlipPath;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentAppKey() {
        return paymentAppKey;
    }

    public Constants.SPENDING_PAYMENT_TYPE getPaymentType() {
        return paymentType;
    }

    public String getMallName() {
        return mallName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isAddDisabled() {
        return addDisabled;
    }
}
