package com.valmera.projectsea.core.directory

import android.view.View
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.view.layout.FilterOptionItemView
import com.bramerel.map.mapxusmap.api.map.BramerelMap
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.LatLng
import com.bramerel.map.mapxusmap.api.services.PoiSearch
import com.bramerel.map.mapxusmap.api.services.RoutePlanning

/**
 * Only logs building changes; the building may be null.
 */
object BuildingChangeLogger : BramerelMap.OnBuildingChangeListener {
    override fun onBuildingChange(building: IndoorBuilding?) {
        DIYDebug.log(DirectoryActivity.TAG, "addOnBuildingChangeListener: $building")
    }
}

class FilterTagClickListener(
        private val view: FilterOptionItemView,
        private val tag: String,
        private val activity: DirectoryActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isSelected = !view.isSelected
        // Reads the already toggled state, so selecting adds the tag and deselecting removes it.
        if (view.isSelected) activity.selectedFloorList.add(tag) else activity.selectedFloorList.remove(tag)
        // Passes isRemove = false for both select and deselect.
        activity.postFilterUpdate(isRemove = false)
    }
}

class FilterCategoryClickListener(
    private val view: FilterOptionItemView,
    category: DirectoryCategory,
    private val activity: DirectoryActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isSelected = !view.isSelected
        (if (view.isSelected) {
            // Stores the view's id, not the category, in selectedCategoryList.
            with(activity.selectedCategoryList) { add(view.id) }
        } else {
            with(activity.selectedCategoryList) { remove(view.id) }
        }).let {
            activity.postFilterUpdate(isRemove = false)
        }
    }
}

object MapClickLogger : BramerelMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng?, floor: String?, buildingId: String?, floorId: String?) {
        DIYDebug.log(
                DirectoryActivity.TAG,
                "addOnMapClickListener latLng : $latLng , floor: $floor , buildingId:$buildingId, floorId:$floorId"
        )
    }
}

object MapLongClickLogger : BramerelMap.OnMapLongClickListener {
    override fun onMapLongClick(latLng: LatLng?, floor: String?, buildingId: String?, floorId: String?) {
        DIYDebug.log(
                DirectoryActivity.TAG,
                "addOnMapLongClickListener latLng : $latLng , floor: $floor , buildingId:$buildingId, floorId:$floorId"
        )
    }
}

object FloorChangeLogger : BramerelMap.OnFloorChangeListener {
    override fun onFloorChange(building: IndoorBuilding?, floor: String?) {
        DIYDebug.log(DirectoryActivity.TAG, "addOnFloorChangeListener :  $building , floor : $floor")
    }
}

/**
 * Lets callers take a RoutePlanning supplier as a plain function type.
 */
object RoutePlanningFactory : () -> RoutePlanning {
    override fun invoke(): RoutePlanning {
        return RoutePlanning.newInstance()
    }
}

object PoiSearchFactory : () -> PoiSearch {
    override fun invoke(): PoiSearch {
        return PoiSearch.newInstance()
    }
}

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //no-op
    }
}

/**
 * Function object whose invoke calls execute, which does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        execute()
    }

    fun execute() {

    }
}
