/*
 * Shows saved payment methods in a RecyclerView, followed by one footer row with an add-card
 * button. The adapter reads the shared list on every count and bind, so payment rows sit at
 * positions 0 to size-1 and the footer at position size. Callers register three listeners: the
 * add-card listener is looked up on click and the delete listener on each bind, but the item
 * listener is read once when a payment row holder is created, so it must be set before rows are
 * first laid out. The first row cannot be swiped open to reveal its delete menu.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.FOPaymentMethod;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.stripe.android.model.CardBrand;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import java.util.ArrayList;

public class FOPaymentMethodListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public OnSingleItemClickListener itemClickListener;
    public OnSingleItemClickListener deleteClickListener;
    public OnSingleClickListener addCardClickListener;
    /**
     * Held by reference, not copied, so edits the caller makes to this list are what the next
     * count and bind see.
     */
    public ArrayList<FOPaymentMethod> paymentMethods;

    public FOPaymentMethodListItemAdapter(Context context, ArrayList<FOPaymentMethod> paymentMethods) {
        this.context = context;
        this.paymentMethods = paymentMethods;
    }

    public void setAddCardClickListener(OnSingleClickListener listener) {
        this.addCardClickListener = listener;
    }

    /**
     * Only row holders created after this call get a click handler, since the
     * PaymentMethodViewHolder constructor reads this field once.
     */
    public void setOnItemClickListener(OnSingleItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Read during each bind, so rows bound after this call get the delete handler while rows
     * already bound keep what they had.
     */
    public void setDeleteClickListener(OnSingleItemClickListener listener) {
        this.deleteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One slot per payment method plus the footer: an empty list gives 1 (footer only), three
        // methods give 4, and a null list gives 0 so no row, not even the footer, is requested.
        return (this.paymentMethods == null ? 0 : (this.paymentMethods.size() == 0 ? 1 : this.paymentMethods.size() + 1));
    }

    // The position after the last payment method holds the "add credit card" footer
    @Override
    public int getItemViewType(int position) {
        // Payment rows fall through to the default type 0; with two methods, positions 0 and 1 are
        // rows and position 2 is the footer.
        if (position == paymentMethods.size()) return 1;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own type, which matches the layout picked in
        // onCreateViewHolder, so the casts below hold.
        if (holder.getItemViewType() == 1) {
            AddCardViewHolder fiveItemHolder = ((AddCardViewHolder) holder);
            fiveItemHolder.bind();
        } else {
            PaymentMethodViewHolder normalHolder = ((PaymentMethodViewHolder) holder);
            normalHolder.bind(position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the footer layout; any other type inflates a payment method row.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fo_select_payment_method_add_credit_card, parent, false);
            return new AddCardViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.fo_payment_method_widget, parent, false);
            return new PaymentMethodViewHolder(itemView);
        }
    }

    /**
     * Footer row; its button text and click handler are set once at creation, so bind has nothing
     * to refresh.
     */
    public class AddCardViewHolder extends RecyclerView.ViewHolder {

        public AddCardViewHolder(@NonNull View itemView) {
            super(itemView);
            Button btn = itemView.findViewById(R.id.btn_fo_select_payment_method_add_credit_card);
            btn.setText(ResUtil.getString("fo_select_payment_method_btn_add_credit_card"));

            btn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Checked at click time, so a listener set after the footer exists still takes
                    // effect.
                    if (addCardClickListener != null) addCardClickListener.onSingleClick(v);
                }
            });
        }


        public void bind() {

        }
    }

    /**
     * Row for one payment method, with a right-side swipe menu that acts as the delete action.
     */
    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public SwipeHorizontalMenuLayout swipeLayout;
        public View rightMenuView;

        public ImageView brandIcon;
        public TextView typeText;
        public TextView last4Text;
        public ImageView selectedTick;
        public String brand;

        public PaymentMethodViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.sml);

            brandIcon = itemView.findViewById(R.id.iv_fo_payment_method_widget_icon);
            typeText = itemView.findViewById(R.id.tv_fo_payment_method_widget_type);
            last4Text = itemView.findViewById(R.id.tv_fo_payment_method_widget_last4);
            selectedTick = itemView.findViewById(R.id.iv_fo_payment_method_widget_tick);

            rightMenuView = itemView.findViewById(R.id.smMenuViewRight);
            // Attached only when a listener exists at creation; the position comes from
            // getAdapterPosition at click time so it follows later moves of the row.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        itemClickListener.onItemClick(null, v , getAdapterPosition(), -1L);
                    }
                });
            }
        }

        public void bind(int position) {
            // The first row cannot be swiped, so it never shows the delete menu; other rows
            // re-enable swiping because holders are reused across positions.
            if (position == 0) swipeLayout.setSwipeEnable(false);
            else swipeLayout.setSwipeEnable(true);

            brand = paymentMethods.get(position).getBrand();
            // Google Pay entries get a fixed icon regardless of brand; otherwise the brand code is
            // resolved by the card library, and every branch sets visibility so a reused holder
            // never keeps a previous row's icon.
            if (paymentMethods.get(position).getType().equals("google_pay")) {
                brandIcon.setVisibility(View.VISIBLE);
                brandIcon.setImageResource(R.drawable.google_pay);
            } else if (!ObjectUtil.isNull(brand)) {
                CardBrand cardBrand = CardBrand.Companion.fromCode(brand);
                if (cardBrand != CardBrand.Unknown) {
                    brandIcon.setVisibility(View.VISIBLE);
                    brandIcon.setImageResource(cardBrand.getIcon());
                } else {
                    // When the code is not recognised, the brand string is compared ignoring case
                    // with each brand's display name; for example, a brand equal to Visa's display
                    // name in different letter case still gets the Visa icon, and no match hides
                    // the icon.
                    if (brand.equalsIgnoreCase(CardBrand.AmericanExpress.getDisplayName())) {
                        brandIcon.setVisibility(View.VISIBLE);
                        brandIcon.setImageResource(CardBrand.AmericanExpress.getIcon());
                    } else if (brand.equalsIgnoreCase(CardBrand.Discover.getDisplayName())) {
                        brandIcon.setVisibility(View.VISIBLE);
                        brandIcon.setImageResource(CardBrand.Discover.getIcon());
                    } else if (brand.equalsIgnoreCase(CardBrand.JCB.getDisplayName())) {
                        brandIcon.setVisibility(View.VISIBLE);
                        brandIcon.setImageResource(CardBrand.JCB.getIcon());
                    } else if (brand.equalsIgnoreCase(CardBrand.DinersClub.getDisplayName())) {
                        brandIcon.setVisibility(View.VISIBLE);
                        brandIcon.setImageResource(CardBrand.DinersClub.getIcon());
                    } else if (brand.equalsIgnoreCase(CardBrand.Visa.getDisplayName())) {
                        brandIcon.setVisibility(View.VISIBLE);
                        brandIcon.setImageResource(CardBrand.Visa.getIcon());
                    } else if (brand.equalsIgnoreCase(CardBrand.MasterCard.getDisplayName())) {
                        brandIcon.setVisibility(View.VISIBLE);
                        brandIcon.setImageResource(CardBrand.MasterCard.getIcon());
                    } else if (brand.equalsIgnoreCase(CardBrand.UnionPay.getDisplayName())) {
                        brandIcon.setVisibility(View.VISIBLE);
                        brandIcon.setImageResource(CardBrand.UnionPay.getIcon());
                    } else {
                        brandIcon.setVisibility(View.GONE);
                    }

                }
            } else {
                brandIcon.setVisibility(View.GONE);
            }

            // Shows the raw brand string as the label, Google Pay rows included.
            typeText.setText(brand);

            // Hidden when absent so a recycled row does not keep the previous row's digits.
            if (!ObjectUtil.isNull(paymentMethods.get(position).getLast4())) {
                last4Text.setVisibility(View.VISIBLE);
                last4Text.setText(paymentMethods.get(position).getLast4());
            } else {
                last4Text.setVisibility(View.GONE);
            }

            // The tick mirrors the selected flag in the model; the adapter never changes that flag
            // itself.
            if (paymentMethods.get(position).isSelected()) selectedTick.setVisibility(View.VISIBLE);
            else  selectedTick.setVisibility(View.GONE);

            // The handler captures this bind's position, so it reports that index; tapping closes
            // the swipe menu before notifying the listener.
            if (deleteClickListener != null) {
                rightMenuView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        swipeLayout.smoothCloseMenu();
                        deleteClickListener.onItemClick(null, v ,position, -1L);
                    }
                });
            }
        }
    }
}
