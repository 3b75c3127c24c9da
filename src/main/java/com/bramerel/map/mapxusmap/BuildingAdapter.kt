/*
 * Supplies building names to a list widget, keeping `IndoorBuilding` items in an internal list and
 * highlighting the row whose `buildingId` matches `selectedBuilding`. The mutators change the list
 * under `lock`, and `getView` reads it by position. Row views are reused through a `ViewHolder2`
 * stored in each view's tag, and the adapter's `gravity` is applied to the name text view on every
 * bind. None of the mutators call `notifyDataSetChanged`, so callers must refresh the widget
 * themselves after changing data or `selectedBuilding`.
 */
package com.bramerel.map.mapxusmap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding

class BuildingAdapter(private val context: Context) : BaseAdapter() {

  private val buildings: MutableList<IndoorBuilding> = mutableListOf()
  /**
   * Guards the four mutators against each other. The read methods below do not take it.
   */
  private val lock = Any()
  /**
   * Matched by `buildingId` in `getView`, so a different instance with the same id is still
   * highlighted.
   */
  var selectedBuilding: IndoorBuilding? = null
  @SuppressLint("RtlHardcoded")
  var gravity: Int = Gravity.LEFT

  fun clearBuildings() {
    synchronized(lock) {
      buildings.clear()
    }
  }

  fun addBuilding(data: IndoorBuilding) {
    synchronized(lock) {
      buildings.add(data)
    }
  }

  fun addBuildings(data: Collection<IndoorBuilding>) {
    synchronized(lock) {
      buildings.addAll(data)
    }
  }

  /**
   * Clear and add happen under one lock, so no other locked mutator can run between them.
   */
  fun setBuildings(data: List<IndoorBuilding>) {
    synchronized(lock) {
      buildings.clear()
      buildings.addAll(data)
    }
  }

  override fun getCount(): Int {
    return buildings.size
  }

  override fun getItem(position: Int): Any {
    return buildings[position]
  }

  /**
   * Ids are positions, so they shift whenever the list is replaced or cleared.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * The name view's layout params are cast to `LinearLayout.LayoutParams`, so `building_item` must
   * place `building_name_tv` inside a `LinearLayout`.
   */
  @SuppressLint("InflateParams")
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val holder: ViewHolder2
    val view: View
    // Only a fresh row runs `findViewById`; recycled rows get the holder back from the tag.
    if (convertView == null) {
      holder = ViewHolder2()
      val layoutInflater = LayoutInflater.from(context)
      view = layoutInflater.inflate(R.layout.building_item, null)!!
      holder.nameView = view.findViewById(R.id.building_name_tv)
      view.tag = holder
    } else {
      view = convertView
      holder = view.tag as ViewHolder2
    }

    holder.nameView?.text = buildings[position].buildingName
    // Selected rows get the fixed highlight background with white text. All other rows are reset
    // to white with grey text, so recycled rows never keep an old highlight.
    if (selectedBuilding != null && selectedBuilding?.buildingId == buildings[position].buildingId) {
      holder.nameView?.setBackgroundColor(Color.parseColor("#FF49B1D3"))
      holder.nameView?.setTextColor(context.resources.getColor(android.R.color.white, null))
    } else {
      holder.nameView?.setBackgroundColor(Color.WHITE)

      holder.nameView?.setTextColor(context.resources.getColor(R.color.selector_text_grey, null))
    }

    (holder.nameView?.layoutParams as LinearLayout.LayoutParams).gravity = gravity
    return view
  }

  internal class ViewHolder2 {
    var nameView: TextView? = null
  }
}
