/*
 * Opens the about, spending detail and receipt screens from the given context, and sets each
 * screen's transition animation right after startActivity. The context must be an Activity,
 * because every method casts it for overridePendingTransition. The detail page receives the item
 * as the extra "spending_detail", and the receipt page receives the image URL as the extra
 * "receipt_image_url".
 */
package com.valmera.projectsea.core.transactionrecord

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.setting.aboutklub11.AboutKlub11Activity
import com.valmera.projectsea.core.transactionrecord.spending.SpendingDetailActivity
import com.valmera.projectsea.core.transactionrecord.spending.SpendingListViewModel
import com.valmera.projectsea.core.transactionrecord.spending.SpendingReceiptActivity

class TransactionRecordRouter(private val context: Context) {
    
    fun openAboutKlub11Page() {
        val intent = Intent(context, AboutKlub11Activity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
    
    fun openSpendingDetailPage(item: SpendingListViewModel) {
        val intent = Intent(context, SpendingDetailActivity::class.java)
        intent.putExtra("spending_detail", item)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
    
    fun openSpendingReceiptPage(imageUrl: String) {
        val intent = Intent(context, SpendingReceiptActivity::class.java)
        intent.putExtra("receipt_image_url", imageUrl)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }
}
