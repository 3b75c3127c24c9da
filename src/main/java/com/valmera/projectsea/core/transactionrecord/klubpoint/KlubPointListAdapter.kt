/*
 * Renders a mixed list of date headers and point history rows in a RecyclerView. getItemViewType
 * maps each entry's subtype to a view type, and onCreateViewHolder picks the holder from that
 * type. onBindViewHolder checks the entry's subtype again before casting the holder, so these two
 * checks must stay in step. dataList is read on every call, so the caller must notify the adapter
 * whenever it changes the list's contents.
 */
package com.valmera.projectsea.core.transactionrecord.klubpoint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.databinding.TransactionRecordKlubPointListItemBinding
import com.valmera.projectsea.databinding.TransactionRecordKlubPointListItemHeaderBinding

class KlubPointListAdapter(var dataList: List<KlubPointListViewModel>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    companion object {
        /**
         * Any viewType other than HEADER_TYPE creates a row holder, so ITEM_TYPE only needs to
         * differ from HEADER_TYPE.
         */
        const val HEADER_TYPE = 1001
        const val ITEM_TYPE = 2002
    }
    
    override fun getItemCount(): Int = dataList.size
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every entry that is not a header is cast to the item subtype, so any further subtype
        // would throw a ClassCastException here.
        if (dataList[position] is KlubPointListViewModel.KlubPointListHeaderViewModel) {
            (holder as KlubPointListItemHeaderViewHolder)
                .bind(dataList[position] as KlubPointListViewModel.KlubPointListHeaderViewModel)
        } else {
            (holder as KlubPointListItemViewHolder)
                .bind(dataList[position] as KlubPointListViewModel.KlubPointListItemViewModel)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> KlubPointListItemHeaderViewHolder.create(parent)
            else -> KlubPointListItemViewHolder.create(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is KlubPointListViewModel.KlubPointListHeaderViewModel -> HEADER_TYPE
            else -> ITEM_TYPE
        }
    }
    
    class KlubPointListItemViewHolder(val binding: TransactionRecordKlubPointListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
            
        companion object {
            fun create(parent: ViewGroup): KlubPointListItemViewHolder {
                val view = TransactionRecordKlubPointListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return KlubPointListItemViewHolder(view)
            }
        }
        
        /**
         * Copies the row's title, point and amount texts, and sets the point text's color from
         * item.pointTextColor through ResUtil.getColor.
         */
        fun bind(item: KlubPointListViewModel.KlubPointListItemViewModel) {
            binding.run {
                klubPointsHistoryListItemTitleTextView.text = item.title
                klubPointsHistoryListItemKPointsTextView.text = item.point
                klubPointsHistoryListItemKDollarTextView.text = item.amount
                klubPointsHistoryListItemKPointsTextView.setTextColor(ResUtil.getColor(item.pointTextColor))
                
// Support Visa-K11 Transaction
                visaTransactionTagView.visibility = if (item.fromVisa) View.VISIBLE else View.GONE
                // The tag's visibility follows item.fromVisa, but its text is set on every bind,
                // so a recycled holder always carries the text.
                visaTransactionTagView.text = "v5_kdp_visa_k11_transaction_tag".getAppString()
            }
        }
    }
    
    /**
     * Keeps the plain inflated view instead of a binding, and builds the binding again on each
     * bind.
     */
    class KlubPointListItemHeaderViewHolder(private val view: View)
        : RecyclerView.ViewHolder(view) {
        
        companion object {
            fun create(parent: ViewGroup): KlubPointListItemHeaderViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.transaction_record_klub_point_list_item_header, parent, false)
                return KlubPointListItemHeaderViewHolder(view)
            }
        }
        
        fun bind(item: KlubPointListViewModel.KlubPointListHeaderViewModel) {
            val binding = TransactionRecordKlubPointListItemHeaderBinding.bind(view)
            binding.klubPointsHistoryListItemHeaderTextView.text = item.date
            // This label is the same fixed string in every header; only the date changes between
            // headers.
            binding.klubPointsHistoryListItemHeaderKlubPointsTextView.text = ResUtil.getString("v3_transactions_transactions_list_lbl_klub_points_history_klub_points")
        }
    }
}
