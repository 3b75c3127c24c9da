/*
 * Keeps a `FloorSelectorView` in step with the shared `BramerelMapState`. Selecting a building
 * writes its id, object and venue into the state, loads its floor names into the view and chooses
 * a starting floor. The floor is taken from the first source available: `targetFloorId`, the
 * pending ordinal, the cached ordinal, the defaults, the ground floor, then the ordinal nearest
 * zero. Choices made in the view return through `floorSelectListener`, which stores the ordinal in
 * both caches before forwarding the index. Changes are reported to `BuildingSelectorListener`, and
 * the view is shown only while a building is selected and `visible` is true.
 */
package com.bramerel.map.mapxusmap

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.model.BramerelMapState

@SuppressLint("ViewConstructor")
class FloorSelectorLayout(
  context: Context,
  private val bramerelMapState: BramerelMapState,
  parent: ViewGroup,
  private val selectorListener: BuildingSelectorListener,
) : RelativeLayout(context) {

  /**
   * Added to the `parent` passed in, not to this layout.
   */
  private val floorSelectorView = FloorSelectorView(context)
  private var floorOrdinals: List<String>? = null
  /**
   * Null while no building is selected. `selectFloorByOrdinal` and `setVisibility(true)` do
   * nothing useful until it is set.
   */
  private var buildingSelection: ShowingIndoorBuilding? = null
  /** Floor ordinal requested by [selectFloor], kept until [selectBuilding] has selected its building. */
  private var pendingFloorOrdinal: String? = null
  /**
   * The caller's requested visibility. `selectBuilding` shows the view only while this is true.
   */
  private var visible: Boolean = true

  private val floorSelectListener = object : FloorSelectListener {
    // `selectBuildingById` ignores a repeat of the current id, but the listener is still told.
    override fun onBuildingSelected(indoorBuilding: IndoorBuilding) {
      selectBuildingById(indoorBuilding.buildingId)
      notifyBuildingSelected(indoorBuilding)
    }

    // The index points into the building's ordinals, and an out-of-range index is ignored.
    // Example: ordinals ["-1","0","1"] with index 2 stores "1" under both the venue and the
    // building, then forwards 2.
    override fun onFloorSelected(index: Int) {
      val building = buildingSelection?.indoorBuilding ?: return
      val ordinals = building.ordinals
      if (ordinals.size > index) {
        val floorName = ordinals[index]
        bramerelMapState.venueIdToFloorOrdinalCache[building.venueId] = floorName
        bramerelMapState.buildingIdToFloorOrdinalCache[building.buildingId] = floorName
        dispatchFloorSelected(index)
      }
    }
  }

  /**
   * Starts hidden and is first shown by a successful `selectBuilding`.
   */
  init {
    floorSelectorView.apply {
      setFloorSelectorListener(floorSelectListener)
      setFloorSelectorVisibility(INVISIBLE)
      setPosition(101)
    }
    parent.addView(floorSelectorView)
  }

  /**
   * Keeps the last list passed in (`selectBuilding` passes floor names) and pushes it to the view
   * only when its contents differ.
   */
  private fun setFloorOrdinals(ordinals: List<String>) {
    if (floorOrdinals != null && floorOrdinals == ordinals) {
      return
    }
    floorOrdinals = ordinals
    floorSelectorView.setFloorNames(ordinals)
  }

  /**
   * 设置楼层选择控件的位置
   *
   * @param position   位置
   */
  fun setPosition(position: Int) {
    floorSelectorView.setPosition(position)
  }

  fun setPosition(floorSelectorParams: FrameLayout.LayoutParams) {
    floorSelectorView.setPosition(floorSelectorParams)
  }

  /**
   * 设置所有数据
   *
   * @param list   建筑List
   */
  fun setBuildings(list: List<IndoorBuilding>) {
    // The listener hears about the new list before the view receives it.
    // `bramerelMapState.allBuildings` is not updated here.
    dispatchBuildings(list)
    floorSelectorView.setIndoorBuildings(list)
  }

  fun selectBuildingById(buildingId: String) {
    // With no current id and no known buildings, the id is only recorded. A different id is looked
    // up in `allBuildings`; an unknown id yields null, which clears the selection. The same id
    // does nothing.
    if (bramerelMapState.indoorBuildingId == null && bramerelMapState.allBuildings.isEmpty()) {
      bramerelMapState.indoorBuildingId = buildingId
    } else if (bramerelMapState.indoorBuildingId == null ||
      bramerelMapState.indoorBuildingId != buildingId
    ) {
      selectBuilding(bramerelMapState.allBuildings[buildingId])
    }
  }

  private fun notifyBuildingSelected(indoorBuilding: IndoorBuilding?) {
    selectorListener.onBuildingSelected(indoorBuilding)
  }

  fun selectBuilding(indoorBuilding: IndoorBuilding?) {
    // The listener is called on every call, including null and repeats of the current building,
    // before any state changes.
    dispatchBuildingSelectedToListener(indoorBuilding)
    // Null resets the building, venue, building and venue maps, overlap map and selected floor,
    // then hides the view.
    if (indoorBuilding == null) {
      bramerelMapState.indoorBuilding = null
      bramerelMapState.venueId = null
      bramerelMapState.allBuildings = emptyMap()
      bramerelMapState.allVenues = emptyMap()
      bramerelMapState.buildingIdToOverlapBuildingId.clear()
      bramerelMapState.indoorBuildingId = null
      floorSelectorView.setSelectedBuilding(null)
      bramerelMapState.selectedFloor = null
      floorSelectorView.setFloorSelectorVisibility(INVISIBLE)
      buildingSelection = null
      return
    }

    // state changed, reload building and floor
    if (buildingSelection != null &&
      buildingSelection?.indoorBuilding?.buildingId == indoorBuilding.buildingId
    ) {
      // Reselecting the current building stops here, so no floor is reselected and `targetFloorId`
      // is kept.
      return
    }

    // Set before any `selectFloorByOrdinal` call, because that method reads it.
    buildingSelection = ShowingIndoorBuilding(indoorBuilding)

    bramerelMapState.indoorBuildingId = indoorBuilding.buildingId
    bramerelMapState.indoorBuilding = indoorBuilding
    bramerelMapState.venueId = indoorBuilding.venueId
    floorSelectorView.setSelectedBuilding(indoorBuilding)

    // reload floor index list
    val floorNames = indoorBuilding.floorNames
    // When `floorNames` is null, the view keeps the previous building's names.
    floorNames?.let {
      setFloorOrdinals(it.toList())
    }

    // Set only when `targetFloorId` matches one of this building's floors; that match beats every
    // other source.
    var binded = false
    if (bramerelMapState.targetFloorId != null) {
      if (!indoorBuilding.floors.isNullOrEmpty()) {
        indoorBuilding.floors?.firstOrNull { floorInfo ->
          floorInfo.id == bramerelMapState.targetFloorId
        }?.let {
          selectFloorByOrdinal(it.ordinal.toString())
          binded = true
        }
      }
    }

    if (!binded) {
      when {
        // The pending ordinal from `selectFloor` counts only if it is non-blank and exists in this
        // building's floors.
        pendingFloorOrdinal != null && pendingFloorOrdinal?.isNotBlank() == true &&
          FloorOrdinalUtils.hasOrdinal(indoorBuilding.floors, pendingFloorOrdinal) -> {
          selectFloorByOrdinal(pendingFloorOrdinal)
        }

        else -> {
          // 检查缓存楼层 (floor switch mode 101 caches by venue)
          val cacheFloorFloorOrdinal =
            if (bramerelMapState.floorSwitchMode == 101)
              // In mode 101 the cache is read per venue; otherwise it is read per building.
              bramerelMapState.venueIdToFloorOrdinalCache[indoorBuilding.venueId]
            else
              bramerelMapState.buildingIdToFloorOrdinalCache[indoorBuilding.buildingId]

          // In mode 101 the cached ordinal is used even if this building lacks it, and
          // `selectFloorByOrdinal` then falls back to item 0.
          when {
            cacheFloorFloorOrdinal != null
              && (FloorOrdinalUtils.hasOrdinal(indoorBuilding.floors, cacheFloorFloorOrdinal)
              || bramerelMapState.floorSwitchMode == 101) -> {
              selectFloorByOrdinal(cacheFloorFloorOrdinal)
            }
            else -> {
              // The venue default is considered only in mode 101.
              val defaultDisplayOrdinal =
                bramerelMapState.allVenues[indoorBuilding.venueId]?.defaultDisplayOrdinal?.takeIf {
                  it.isNotBlank()
                }
              if (bramerelMapState.floorSwitchMode == 101 &&
                defaultDisplayOrdinal != null
              ) {
                selectFloorByOrdinal(defaultDisplayOrdinal)
              } else {
                // Turns the building's default floor id into that floor's ordinal.
                val defaultDisplayFloorOrdinal =
                  indoorBuilding.defaultDisplayFloorId?.let { defaultDisplayFloorId ->
                    indoorBuilding.floors?.firstOrNull { it.id == defaultDisplayFloorId }?.ordinal?.toString()
                  }

                if (!defaultDisplayFloorOrdinal.isNullOrBlank()) {
                  selectFloorByOrdinal(defaultDisplayFloorOrdinal)
                } else {
                  val groundFloor = indoorBuilding.groundFloor

                  if (groundFloor != null) {
                    // Assumes `floorNames` and `ordinals` are parallel. Example: names
                    // ["B1","G","1F"], ordinals ["-1","0","1"], ground "G" gives "0".
                    selectFloorByOrdinal(indoorBuilding.ordinals[indoorBuilding.floorNames.indexOf(groundFloor)])
                  } else {
                    selectFloorByOrdinal(ListUtils.closestToZeroString(indoorBuilding.ordinals))
                  }
                }
              }
            }
          }
        }
      }
    }
    // Consumed after one selection, so later building changes do not reuse it.
    bramerelMapState.targetFloorId = null

    if (visible && floorSelectorView.floorSelectorVisibility != VISIBLE) {
      floorSelectorView.setFloorSelectorVisibility(VISIBLE)
    }
  }

  /**
   * Does nothing, and leaves `pendingFloorOrdinal` set, when the ordinal is null, no building is
   * selected or the building has no floors. Otherwise it moves the view to the ordinal's index, or
   * item 0 if absent (ordinals ["-1","0"] with "5" gives 0), and clears the pending ordinal.
   */
  private fun selectFloorByOrdinal(ordinal: String?) {
    ordinal ?: return

    val currBuildingSelection = buildingSelection
    val currBuilding = currBuildingSelection?.indoorBuilding ?: return

    currBuilding.floors ?: return
    val ordinalIndex = currBuilding.ordinals?.indexOf(ordinal) ?: -1

    floorSelectorView.setCurrentItem(
      if (ordinalIndex >= 0) ordinalIndex
      else 0 // ordinal not found in building
    )
    pendingFloorOrdinal = null
  }

  /**
   * 选中楼层
   */
  fun selectFloor(buildingId: String, floorIndex: String, floorId: String? = null) {
    // Stored first so `selectBuilding` can apply them if a building switch follows.
    bramerelMapState.targetBuildingId = buildingId
    bramerelMapState.targetFloorId = floorId
    pendingFloorOrdinal = floorIndex

    // A new floor id wins over `buildingId`. The floor is selected in the current building, or the
    // building owning it is selected. If no building has it, the targets stay stored.
    if (floorId != null && floorId != bramerelMapState.selectedFloor?.id) {
      val floorOrdinal = buildingSelection?.indoorBuilding?.floors?.find { it.id == floorId }?.ordinal?.toString()

      if (floorOrdinal != null) {
        selectFloorByOrdinal(floorOrdinal)
      } else {
        val targetBuilding =
          bramerelMapState.allBuildings.values.find { building -> building.floors?.any { floor -> floor.id == floorId } == true }

        if (targetBuilding != null) {
          selectBuilding(targetBuilding)
        }
      }

      return
    }

    // A different building is selected and the pending ordinal is applied there. In the same
    // building the floor changes only if it differs; otherwise the pending ordinal is dropped.
    if (bramerelMapState.indoorBuildingId != buildingId) {
      bramerelMapState.allBuildings[buildingId]?.let { selectBuilding(it) }
    } else {
      if (bramerelMapState.selectedFloor?.ordinal?.toString() != floorIndex) {
        selectFloorByOrdinal(floorIndex)
      } else {
        pendingFloorOrdinal = null
      }
    }
  }

  private fun dispatchBuildingSelectedToListener(indoorBuilding: IndoorBuilding?) {
    selectorListener.onIndoorBuildingChanged(indoorBuilding)
  }

  private fun dispatchFloorSelected(currItem: Int) {
    selectorListener.onFloorSelected(currItem)
  }

  private fun dispatchBuildings(list: List<IndoorBuilding>) {
    selectorListener.onBuildingsChanged(list)
  }

  //******************************************************样式相关的设置******************************************************//

  /**
   * 设置选中背景色
   *
   * @param color 颜色
   */
  fun setSelectBoxColor(color: Int) {
    floorSelectorView.setSelectBoxColor(color)
  }

  /**
   * 设置楼层选择控件字体颜色
   *
   * @param color 颜色
   */
  fun setFontColor(color: Int) {
    floorSelectorView.setFontColor(color)
  }

  /**
   * 设置选中时的字体颜色
   *
   * @param color 颜色
   */
  fun setSelectFontColor(color: Int) {
    floorSelectorView.setSelectFontColor(color)
  }

  /**
   * 设置选择器可见的item数
   *
   * @param itemNums item数
   */
  fun setSelectorVisibleItem(itemNums: Int) {
    floorSelectorView.setSelectorVisibleItem(itemNums)
  }

  /**
   * 设置选择控件是否折叠
   *
   * @param collapse 是否折叠
   */
  fun setSelectorCollapse(collapse: Boolean) {
    floorSelectorView.setSelectorCollapse(collapse)
  }

  /**
   * 设置建筑选择控件是否启用
   *
   * @param enable 是否启用
   */
  fun setBuildingSelectorEnable(enable: Boolean) {
    floorSelectorView.setBuildingSelectorEnable(enable)
  }

  /**
   * Showing needs a selected building; hiding is immediate. The flag also controls later
   * `selectBuilding` calls.
   */
  fun setVisibility(visible: Boolean) {
    this.visible = visible
    if (visible) {
      if (buildingSelection != null && floorSelectorView.floorSelectorVisibility != VISIBLE) {
        floorSelectorView.setFloorSelectorVisibility(VISIBLE)
      }
    } else {
      if (floorSelectorView.floorSelectorVisibility != INVISIBLE) {
        floorSelectorView.setFloorSelectorVisibility(INVISIBLE)
      }
    }
  }
}
