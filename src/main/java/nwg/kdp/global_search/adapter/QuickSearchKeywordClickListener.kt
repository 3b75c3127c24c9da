/*
 * Callback that receives the keyword string of a tapped quick-search row.
 */
package nwg.kdp.global_search.adapter

fun interface QuickSearchKeywordClickListener
{
	fun onClickKeyword(keyword: String)
}
