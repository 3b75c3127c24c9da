/*
 * Shows a list of scanned spending entries as a header row, entry rows and a footer add row. All
 * of these are items in the same list, and each item's type picks which of three holders is built
 * and bound. The scan type given at construction sets the header texts, which camera icons and
 * description blocks show, and whether the receipt and bank-slip frames respond to taps. Entry
 * rows load receipt and bank-slip images with Glide and fill the mall, shop and amount texts. Taps
 * go to four listeners that are set after construction; each is null-checked, so an unset listener
 * makes its tap do nothing.
 */
package com.valmera.projectsea.core.scan.spending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;

import java.util.List;

import unnamed.ScanSpendingItem;

public class ScanSpendingItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for the screen width when sizing entry images, and as the source of the application
     * context that Glide uses.
     */
    public Context context;
    /**
     * Read when holders are created, for header texts and visibilities, and again on every entry
     * bind, for tap wiring and the bank-slip action icon.
     */
    public Constants.SCAN_SPENDING_TYPE scanSpendingType;
    /**
     * Kept as given and read on every count, type and bind call, so any change to it must be
     * followed by a RecyclerView notify call.
     */
    public List<ScanSpendingItem> items;
    /**
     * Each listener may stay null; every tap handler checks for null before calling it.
     */
    public OnSingleItemClickListener addClickListener;
    public OnSingleItemClickListener deleteClickListener;
    public OnSingleItemClickListener bankSlipClickListener;
    public OnSingleItemClickListener receiptClickListener;

    public ScanSpendingItemAdapter(Context context, Constants.SCAN_SPENDING_TYPE scanSpendingType, List<ScanSpendingItem> items) {
        super();
        this.context = context;
        this.scanSpendingType = scanSpendingType;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so getItemViewType and the binders are never asked
        // about a position in it.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so the header and footer rows must be real entries
        // in the list that carry their own type.
        return items.get(position).getItemType();
    }

    public void setAddClickListener(OnSingleItemClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setDeleteClickListener(OnSingleItemClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setBankSlipClickListener(OnSingleItemClickListener bankSlipClickListener) {
        this.bankSlipClickListener = bankSlipClickListener;
    }

    public void setReceiptClickListener(OnSingleItemClickListener receiptClickListener) {
        this.receiptClickListener = receiptClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // View types: 1 = header, 2 = spending item, 3 = footer
            switch (getItemViewType(position)) {
                // The type is read again here so that each cast matches the holder class
                // onCreateViewHolder built for the same type; a mismatch would throw
                // ClassCastException.
                case 1:
                    ((HeaderViewHolder) holder).bind(position);
                    break;

                case 2:
                    ((NormalViewHolder) holder).bind(position);
                    break;

                case 3:
                    ((FooterViewHolder) holder).bind(position);
                    break;

                default:
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is still passed so that the row's layout params are resolved.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.scan_spending_list_header, parent, false);
                return new HeaderViewHolder(view);

            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.scan_spending_list_item, parent, false);
                return new NormalViewHolder(view);

            case 3:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.scan_spending_list_footer, parent, false);
                return new FooterViewHolder(view);

            default:
                return null;
        }
    }

    /**
     * Header texts depend only on the scan type, so they are set once at creation and bind does
     * nothing.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_scan_spending_list_header1)
        TextView header1View;

        @BindView(R.id.tv_scan_spending_list_header2)
        TextView header2View;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Both free-parking types share the redeem header; any other scan type keeps the texts
            // from the layout.
            switch (scanSpendingType) {
                case POINT_REGISTRATION:
                    header1View.setText(ResUtil.getString("new_register_spending_lbl_title"));
                    header2View.setText(ResUtil.getString("new_register_spending_lbl_item_header_normal"));
                    break;

                case FREE_PARKING:
                case POINT_REGISTRATION_AND_FREE_PARKING:
                    header1View.setText(ResUtil.getString("new_register_spending_lbl_title"));
                    header2View.setText(ResUtil.getString("new_register_spending_lbl_item_header_redeem_free_parking"));
                    break;

                default:
                    break;
            }
        }

        public void bind(int position) {

        }
    }

    /**
     * Built once per entry row view and rebound for each position, so bind must reset everything
     * an earlier position may have set.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_scan_spending_list_item_title)
        TextView titleView;
        @BindView(R.id.iv_scan_spending_list_item_delete)
        ImageView deleteButton;
        @BindView(R.id.lo_scan_spending_list_item_receipt)
        FrameLayout receiptLayout;
        @BindView(R.id.iv_scan_spending_list_item_receipt)
        ImageView receiptView;
        @BindView(R.id.iv_scan_spending_list_item_receipt_action)
        ImageView receiptActionView;
        @BindView(R.id.lo_scan_spending_list_item_bank_slip)
        FrameLayout bankSlipLayout;
        @BindView(R.id.iv_scan_spending_list_item_bank_slip)
        ImageView bankSlipView;
        @BindView(R.id.iv_scan_spending_list_item_bank_slip_action)
        ImageView bankSlipActionView;
        @BindView(R.id.lo_scan_spending_list_item_description)
        View descriptionView;
        @BindView(R.id.tv_scan_spending_list_item_total_amount_title)
        TextView totalAmountTitleView;
        @BindView(R.id.tv_scan_spending_list_item_total_amount)
        TextView totalAmountView;
        @BindView(R.id.lo_scan_spending_list_item_mall)
        View mallView;
        @BindView(R.id.iv_scan_spending_list_item_mall_pin)
        ImageView mallPinView;
        @BindView(R.id.tv_scan_spending_list_item_mall_name)
        TextView mallNameView;
        @BindView(R.id.tv_scan_spending_list_item_shop_name)
        TextView shopNameView;

        public NormalViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Image view size
            ViewGroup.LayoutParams params_receipt_layout = receiptLayout.getLayoutParams();
            // Each pair of params is taken from the frame itself and changed in place. Each frame
            // therefore ends with width and height both equal to imageWidth, a square, before its
            // first layout.
            ViewGroup.LayoutParams params_receipt_view = receiptLayout.getLayoutParams();
            ViewGroup.LayoutParams params_bank_slip_layout = bankSlipLayout.getLayoutParams();
            ViewGroup.LayoutParams params_bank_slip_view = bankSlipLayout.getLayoutParams();
            // The two images share the screen width less 87dp. For example, on a 1080px screen
            // where 87dp is 261px, this gives (1080 - 261) / 2 = 409px after integer division.
            int imageWidth = (LayoutUtil.getScreenWidth(context) - LayoutUtil.dpToPx(87.0F)) / 2;
            params_bank_slip_view.height = imageWidth;
            params_bank_slip_layout.width = imageWidth;
            params_receipt_view.height = imageWidth;
            params_receipt_layout.width = imageWidth;

            // Only point registration shows the receipt camera icon; the free-parking types show
            // the description block instead.
            switch (scanSpendingType) {
                case POINT_REGISTRATION:
                    receiptActionView.setVisibility(View.VISIBLE);
                    descriptionView.setVisibility(View.GONE);
                    break;

                case FREE_PARKING:
                case POINT_REGISTRATION_AND_FREE_PARKING:
                    receiptActionView.setVisibility(View.GONE);
                    descriptionView.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
            ResUtil.loadImage(deleteButton, "K11oneapp_gen_remove");
            ResUtil.loadImage(receiptActionView, "K11oneapp_gen_camera_white");
            ResUtil.loadImage(bankSlipActionView, "K11oneapp_gen_camera_white");
            totalAmountTitleView.setText(ResUtil.getString("new_register_spending_lbl_item_spending_amount_dollar_format"));
            ResUtil.loadImage(mallPinView, "K11oneapp_k11_location_display");
        }

        /**
         * Listeners get only the position; the parent and view arguments are null and the id is
         * -1.
         */
        private void onDeleteClicked(int position, View v) {
            if (deleteClickListener != null) {
                deleteClickListener.onItemClick(null, null, position, -1);
            }
        }

        public void bind(int position) {
            titleView.setText(items.get(position).getTitle());
            // Each lambda captures the position passed to this bind; the next bind of this holder
            // replaces it.
            deleteButton.setOnClickListener((v) -> { onDeleteClicked(position, v); });

            // Outside point registration the frames get no listener, so receipt and bank-slip taps
            // do nothing.
            if (scanSpendingType == Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION) {
                receiptLayout.setOnClickListener((v) -> { onReceiptClicked(position, v); });
                if (items.get(position).getPaymentType() == Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD || items.get(position).getPaymentType() == Constants.SPENDING_PAYMENT_TYPE.E_WALLET) {
                    bankSlipLayout.setOnClickListener((v) -> {
                        onBankSlipClicked(position, v);
                    });
                } else {
                    // Clearing matters because holders are reused: a row first bound to a card
                    // payment would otherwise keep its listener.
                    bankSlipLayout.setOnClickListener(null);
                }
            }

            // Receipt image
            if (ResUtil.isValidContextForGlide(context)) {
                // Requests go through the application context, so they are not tied to the
                // screen's lifecycle. CenterCrop runs before the 8dp RoundedCorners, so the
                // corners are cut on the cropped square.
                Glide.with(context.getApplicationContext())
                        .load(items.get(position).getReceiptImage())
                        .placeholder(R.drawable.placeholder)
                        .transform(new CenterCrop(), new RoundedCorners(LayoutUtil.dpToPx(8.0F)))
                        .into(receiptView);
            }
            // Bank slip image
            bankSlipView.setImageDrawable(null);
            // The slip was emptied just above, so rows that set no image below show a blank
            // instead of a reused holder's old slip.
            switch (items.get(position).getPaymentType()) {
                case CREDIT_CARD:
                case E_WALLET:
                    if (ResUtil.isValidContextForGlide(context)) {
                        // skipMemoryCache makes every bind load the slip again instead of reusing
                        // a decoded copy held in memory.
                        Glide.with(context.getApplicationContext())
                                .load(items.get(position).getBankSlipImage())
                                .placeholder(R.drawable.placeholder)
                                .transform(new CenterCrop(), new RoundedCorners(LayoutUtil.dpToPx(8.0F)))
                                .skipMemoryCache(true)
                                .into(bankSlipView);
                    }
                    break;

                case OTHERS:
                    String paymentMethod = items.get(position).getPaymentMethod();
                    // Only these two exact, case-sensitive values get the icon; other OTHERS rows
                    // keep the empty slip.
                    if ("octopus".equals(paymentMethod) || "OC".equals(paymentMethod)) {
                        ResUtil.loadImage(bankSlipView, "K11oneapp_k11_scanreceipts_octopus");
                    }
                    break;

                default:
                    break;
            }
            // For card and e-wallet rows the camera icon shows over the slip; any type not listed
            // keeps the visibility a reused holder last had.
            if (scanSpendingType == Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION) {
                switch (items.get(position).getPaymentType()) {
                    case CREDIT_CARD:
                    case E_WALLET:
                        bankSlipActionView.setVisibility(View.VISIBLE);
                        break;

                    case OTHERS:
                    case UNKNOWN:
                        bankSlipActionView.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            } else {
                bankSlipActionView.setVisibility(View.GONE);
            }

            // Mall name
            if (!ObjectUtil.isNull(items.get(position).getMallName())) {
                // The whole mall row is hidden when ObjectUtil reports the name missing.
                mallView.setVisibility(View.VISIBLE);
                mallNameView.setText(items.get(position).getMallName());
            } else {
                mallView.setVisibility(View.GONE);
            }

            // Shop name
            if (!ObjectUtil.isNull(items.get(position).getShopName())) {
                shopNameView.setText(items.get(position).getShopName());
            } else {
                // Empty text is set instead of leaving the view alone, so a reused holder never
                // shows the previous row's shop.
                shopNameView.setText("");
            }

            // Spending amount
            if (!ObjectUtil.isNull(items.get(position).getTotalAmount())) {
                totalAmountView.setText(items.get(position).getTotalAmount());
            } else {
                totalAmountView.setText("");
            }
        }

        /**
         * Reached only from the receipt frame's listener, which is set in point registration.
         */
        public final void onReceiptClicked(int position, View v) {
            if (receiptClickListener != null) {
                receiptClickListener.onItemClick(null, null, position, -1);
            }
        }

        public final void onBankSlipClicked(int position, View v) {
            if (bankSlipClickListener != null) {
                // The tag carries the payment type to the listener through the view argument,
                // which only this callback passes.
                bankSlipLayout.setTag(items.get(position).getPaymentType()); // Store payment type in tag
                bankSlipClickListener.onItemClick(null, bankSlipLayout, position, -1);
            }
        }
    }

    /**
     * Its itemView field hides RecyclerView's, so the alpha and clicks below apply to the bound
     * add view.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lo_scan_spending_list_footer_add)
        View itemView;
        @BindView(R.id.iv_scan_spending_list_footer_add)
        ImageView addIconView;
        @BindView(R.id.tv_scan_spending_list_footer_add)
        TextView addTextView;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The icon and label never change between rows, so they are set once here.
            ResUtil.loadImage(addIconView, "K11oneapp_gen_add_small");
            addTextView.setText(ResUtil.getString("new_register_spending_btn_item_footer_add"));
        }

        public void bind(int position) {
            // Both branches set the alpha and the listener because holders are reused; a disabled
            // footer shows at 40% opacity and ignores taps.
            if (!items.get(position).isAddDisabled()) {
                itemView.setAlpha(1f);
                itemView.setOnClickListener((v) -> { onAddClicked(position, v); });
            } else {
                // Disable the button
                itemView.setAlpha(0.4f);
                itemView.setOnClickListener(null);
            }
        }

        /**
         * Reports the footer's position to the listener, with a null parent and view.
         */
        public final void onAddClicked(int position, View v) {
            if (addClickListener != null) {
                addClickListener.onItemClick(null, null, position, -1);
            }
        }
    }
}
