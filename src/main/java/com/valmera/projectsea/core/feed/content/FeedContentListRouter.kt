/*
 * Opens detail, booking and list screens from feed content by building an explicit Intent for each
 * target activity, adding the extras that screen reads, starting it through the held Context and
 * then setting the enter/exit animation. Every method follows the same order: build the Intent,
 * put extras, call startActivity, then call overridePendingTransition, which must come right after
 * startActivity to affect that transition. Every method casts context to Activity, so the router
 * must be built with an Activity. Three methods read the current mall code from
 * MySharedPreferences when called instead of taking it as a parameter.
 */
package com.valmera.projectsea.core.feed.content

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.core.dining.DiningDetailActivity
import com.valmera.projectsea.core.dining.DiningListActivity
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOOrderStatusActivity
import com.valmera.projectsea.core.dining.fnbs.queuing.DiningTableQueuingActivity
import com.valmera.projectsea.core.dining.fnbs.record.MyTableQueuingTicketDetailActivity
import com.valmera.projectsea.core.dining.fnbs.record.MyTableReservationDetailActivity
import com.valmera.projectsea.core.dining.fnbs.reservation.DiningTableReservationActivity
import com.valmera.projectsea.core.shopping.ShoppingListActivity
import com.valmera.projectsea.core.shopping.shop.detail.ShopDetailActivity

class FeedContentListRouter(private val context: Context) {
    /**
     * The reservation is identified by a String number under "reservation_number", while the other
     * detail routes pass Int ids.
     */
    fun openMyTableReservationDetailPage(reservationNumber: String) {
        val intent = Intent(context, MyTableReservationDetailActivity::class.java)
        intent.putExtra("reservation_number", reservationNumber)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /**
     * The id is stored as an Int extra, so the target must read "ticket_id" as an Int or it gets
     * the default value.
     */
    fun openMyTableQueuingTicketDetailPage(ticketId: Int) {
        val intent = Intent(context, MyTableQueuingTicketDetailActivity::class.java)
        intent.putExtra("ticket_id", ticketId)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /**
     * This is the only route using the slide_up animations, so the order status page enters
     * vertically while every other page slides in sideways.
     */
    fun openFOOrderStatusPage(orderId: Int) {
        val intent = Intent(context, FOOrderStatusActivity::class.java)
        intent.putExtra("order_id", orderId)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    /**
     * "restaurant_id" is the same key used by the reservation and queuing routes, so all
     * restaurant screens read one key.
     */
    fun openRestaurantDetailPage(id: Int) {
        val intent = Intent(context, DiningDetailActivity::class.java)
        intent.putExtra("restaurant_id", id)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openShopDetailPage(id: Int) {
        val intent = Intent(context, ShopDetailActivity::class.java)
        intent.putExtra("shop_id", id)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /**
     * The mall code is read at call time, so a mall switch stored before this call changes what
     * the reservation page receives, while lastReservationDate is forwarded unchanged.
     */
    fun openRestaurantReservationPage(id: Int, lastReservationDate: Int) {
        val intent = Intent(context, DiningTableReservationActivity::class.java)
        intent.putExtra("restaurant_id", id)
        intent.putExtra("last_reservation_date", lastReservationDate)
        intent.putExtra("restaurant_mall_code", MySharedPreferences.getCurrentMallCode())
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openRestaurantQueuingPage(id: Int) {
        val intent = Intent(context, DiningTableQueuingActivity::class.java)
        intent.putExtra("restaurant_id", id)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /**
     * current_tab is fixed at 0, so the dining list always opens on its first tab regardless of
     * where the user came from.
     */
    fun openRestaurantListPage() {
        val intent = Intent(context, DiningListActivity::class.java)
        intent.putExtra("mall_code", MySharedPreferences.getCurrentMallCode())
        intent.putExtra("current_tab", 0)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    /**
     * The tab key here is "tab", not the "current_tab" used by the dining list, and it is always
     * set to the shop tab.
     */
    fun openShoppingListPage() {
        val intent = Intent(context, ShoppingListActivity::class.java)
        intent.putExtra("tab", Constants.SHOPPING_TAB.SHOP)
        intent.putExtra("mall_code", MySharedPreferences.getCurrentMallCode())
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
