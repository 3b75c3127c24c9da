/*
 * Maps each subscribing screen, dialog or fragment class to the handler methods EventBus should
 * call on it, so registration can read a ready-made table instead of scanning the class. A static
 * initializer fills one shared map with an entry per subscriber class, each naming handler methods
 * by method name, event type and delivery thread. EventBus then asks getSubscriberInfo for a class
 * when it is registered. Several event types are listed under more than one class, so one post
 * reaches every registered class that declares it.
 */
package com.valmera.projectsea;

import com.valmera.projectsea.base.model.eventbus.DeductKDollarEvent;
import com.valmera.projectsea.common.event.AtelierTenantOnFilteredEvent;
import com.valmera.projectsea.common.event.BirthdayDelightOnFilteredEvent;
import com.valmera.projectsea.common.event.EShopCheckoutSuccessEvent;
import com.valmera.projectsea.common.event.MyRewardQrCodeCountDownEvent;
import com.valmera.projectsea.common.event.MyRewardQrCodeSuccessEvent;
import com.valmera.projectsea.common.event.MyRewardSuccessCountDownEvent;
import com.valmera.projectsea.common.event.OnFavouriteListItemLikeChangeEvent;
import com.valmera.projectsea.common.event.OptionEvent;
import com.valmera.projectsea.common.event.OrderHistoryStatusEvent;
import com.valmera.projectsea.common.event.OrderPickUpQrCodeCountDownEvent;
import com.valmera.projectsea.common.event.PaymentAddCreditCardEvent;
import com.valmera.projectsea.common.event.PrivilegesPromotionOnFilteredEvent;
import com.valmera.projectsea.common.event.RedeemableRewardsOnFilteredEvent;
import com.valmera.projectsea.common.event.RewardRedeemSuccessSwitchToMyWalletEvent;
import com.valmera.projectsea.common.event.StoreCheckoutCustomerRemarkEvent;
import com.valmera.projectsea.common.event.StoreCheckoutPickUpInfoEvent;
import com.valmera.projectsea.common.event.StoreCheckoutPromoCodeEvent;
import com.valmera.projectsea.common.event.StoreCheckoutShippingAddressEvent;
import com.valmera.projectsea.common.event.StoreCheckoutShoppingCartUpdateEvent;
import com.valmera.projectsea.common.event.UseKDollarQrCodeCountDownEvent;
import com.valmera.projectsea.common.event.UseKDollarSuccessCountDownEvent;
import com.valmera.projectsea.common.event.YearRoundOfferOnFilteredEvent;
import com.valmera.projectsea.core.directory.list.FilterUpdateEvent;
import com.valmera.projectsea.core.directory.list.OpenStoreTabEvent;
import com.valmera.projectsea.core.directory.map.DirectoryMapChangeShopEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Only takes effect once an instance is handed to EventBus as an index; a subscriber class missing
 * here still works through EventBus's reflective lookup, but a listed class is described only by
 * what is written below.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class and filled once, during class initialization. Nothing
     * below removes entries, so the map holds one entry for each putIndex call: 25 distinct
     * classes.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Must exist before any putIndex call, since putIndex writes straight into it.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each entry pairs a subscriber class with its handlers. The true flag lets EventBus
        // continue to the class's superclasses. Handlers are resolved by name and event type, so
        // renaming a handler such as onRedeemableRewardsOnFilteredEvent, or changing its parameter
        // type, leaves this entry pointing at a method that no longer matches. ThreadMode.MAIN
        // delivers the event on the Android main thread whatever thread posted it.
        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.reward.list.redeemable.RewardListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRewardRedeemSuccessSwitchToMyWalletEvent", RewardRedeemSuccessSwitchToMyWalletEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRedeemableRewardsOnFilteredEvent", RedeemableRewardsOnFilteredEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.store.checkout.otherpayment.StoreCheckoutOtherPaymentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPaymentAddCreditCardEvent", PaymentAddCreditCardEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.orderhistory.list.StoreMyOrderListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOrderHistoryStatusEvent", OrderHistoryStatusEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.privilege.yearroundoffer.list.YearRoundOfferListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onYearRoundOfferOnFilteredEvent", YearRoundOfferOnFilteredEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.reward.detail.redeemed.qrcode.MyRewardQrCodeDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMyRewardQrCodeCountDownEvent", MyRewardQrCodeCountDownEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.kdollar.usekdollar.qrcode.UseKDollarQrCodeDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUseKDollarQrCodeCountDownEvent", UseKDollarQrCodeCountDownEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.orderhistory.detail.qrcode.OrderPickUpQrCodeDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOrderPickUpQrCodeCountDownEvent", OrderPickUpQrCodeCountDownEvent.class, ThreadMode.MAIN),
        }));

        // The only sticky handler in the index, with priority 0. On registration
        // StoreLandingFragment is handed the most recent EShopCheckoutSuccessEvent posted with
        // postSticky, even if it was posted before the fragment existed; every other entry uses
        // the short constructor and receives only events posted while it is registered.
        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.store.landing.StoreLandingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEShopCheckoutSuccess", EShopCheckoutSuccessEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // StoreCheckoutActivity has six handlers, one per event type, and each event reaches only
        // the method declared for its own type. DeductKDollarEvent is also listed under
        // FOCartActivity, so one post reaches both classes if both are registered.
        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.store.checkout.StoreCheckoutActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onStoreCheckoutShippingAddressEvent", StoreCheckoutShippingAddressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStoreCheckoutPickUpInfoEvent", StoreCheckoutPickUpInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeductKDollarEvent", DeductKDollarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStoreCheckoutShoppingCartUpdateEvent", StoreCheckoutShoppingCartUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStoreCheckoutCustomerRemarkEvent", StoreCheckoutCustomerRemarkEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStoreCheckoutPromoCodeEvent", StoreCheckoutPromoCodeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.feed.content.detail.FeedContentDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFavouriteListItemLikeChangeEvent", OnFavouriteListItemLikeChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.reward.list.redeemed.MyRewardListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMyRewardQrCodeSuccessEvent", MyRewardQrCodeSuccessEvent.class, ThreadMode.MAIN),
        }));

        // OptionEvent is listed under three classes: this dialog, PrivilegeActivity and
        // StoreCheckoutShippingAddressFragment. A single post reaches every one of them that is
        // registered at that moment, not just the one on screen.
        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.concierge.ConciergeQueuingSmsDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOptionEvent", OptionEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.kdollar.usekdollar.success.UseKDollarSuccessDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUseKDollarSuccessCountDownEvent", UseKDollarSuccessCountDownEvent.class, ThreadMode.MAIN),
        }));

        // Both directory list fragments declare the same two handlers. A FilterUpdateEvent or
        // OpenStoreTabEvent therefore reaches both while both are registered.
        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.directory.list.forest.TheForestDirectoryListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFilterUpdateEvent", FilterUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenStoreTabEvent", OpenStoreTabEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.atelier.privilege.tenant.list.AtelierTenantArtMallListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAtelierTenantOnFilteredEvent", AtelierTenantOnFilteredEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.privilege.PrivilegeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOptionEvent", OptionEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.atelier.privilege.tenant.list.AtelierTenantMuseaListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAtelierTenantOnFilteredEvent", AtelierTenantOnFilteredEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.privilege.birthdaydelight.list.BirthdayDelightListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBirthdayDelightOnFilteredEvent", BirthdayDelightOnFilteredEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.reward.detail.redeemed.success.MyRewardSuccessDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMyRewardSuccessCountDownEvent", MyRewardSuccessCountDownEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.store.product.detail.StoreProductDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFavouriteListItemLikeChangeEvent", OnFavouriteListItemLikeChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.privilege.promotion.list.PromotionListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPrivilegesPromotionOnFilteredEvent", PrivilegesPromotionOnFilteredEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.store.checkout.shippingaddress.StoreCheckoutShippingAddressFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOptionEvent", OptionEvent.class, ThreadMode.MAIN),
        }));

        // This entry lists only onDeductKDollarEvent, so that is the single handler read for
        // FOCartActivity from here.
        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.dining.fnbs.foodordering.FOCartActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDeductKDollarEvent", DeductKDollarEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.directory.list.DirectoryListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFilterUpdateEvent", FilterUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenStoreTabEvent", OpenStoreTabEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.valmera.projectsea.core.directory.detail.DirectoryShopDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDirectoryMapChangeShopEvent", DirectoryMapChangeShopEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Later calls with the same subscriber class would replace the earlier entry, because the map
     * is keyed by getSubscriberClass. Each class here is added once, so no entry is lost.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup: a subclass of a listed class gets no entry of its own and yields
        // null.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Returning null for an unlisted class lets EventBus fall back to finding its handlers by
        // reflection. Both branches hand back the lookup result unchanged.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
