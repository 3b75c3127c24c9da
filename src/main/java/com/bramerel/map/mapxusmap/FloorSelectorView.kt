/*
 * Provides an indoor-map floor and building picker: a RelativeLayout inflated from selector_layout
 * that holds a Compose floor list next to a View-based building button and building list. Floor
 * data, colours and the collapse flag live in Compose mutable states that the content block reads,
 * so each setter recomposes the list; building data lives in buildingAdapter. A floor pick, from
 * the Compose list or setCurrentItem, maps the name to an id through the selected building's
 * floorNameIdMap and calls the listener only when that id changes. setPosition moves the button,
 * list and Compose view to one side through alignLeft or alignRight.
 */
package com.bramerel.map.mapxusmap

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding

class FloorSelectorView(context: Context) : RelativeLayout(context) {
    private var floorSelectorListener: FloorSelectListener? = null
    private var buildingSelectorEnabled: Boolean = true
    /**
     * Last floor id reported to the listener; comparing against it suppresses repeat
     * onFloorSelected calls. A name missing from floorNameIdMap yields null, which matches a null
     * id and reports nothing.
     */
    private var selectedFloorId: String? = null
    private val floorNames = mutableStateOf<Array<String>>(arrayOf())
    private val selectedFloorName = mutableStateOf("")
    private val selectBoxColor = mutableStateOf(0xff49B1D3.toInt())
    private val fontColor = mutableStateOf(0xffBBBBBD.toInt())
    private val selectFontColor = mutableStateOf(0xffBBBBBD.toInt())
    private val selectorCollapsed = mutableStateOf(false)
    /**
     * Plain field, not Compose state, so changing it alone does not recompose; see
     * setSelectorVisibleItem.
     */
    private var visibleItemCount = 5

    /**
     * Lazy because these views exist only after the inflate in init; reading any of them before
     * that finds nothing.
     */
    private val composeView by lazy {
        findViewById<ComposeView>(R.id.compose_view)
    }

    /**
     * The click handler is attached only when something first reads buildingBtn, for example
     * setIndoorBuildings or setPosition. onClickListener is initialised before init runs, so it is
     * set by then.
     */
    private val buildingBtn by lazy {
        findViewById<ImageButton>(R.id.building_btn).apply {
            setOnClickListener(onClickListener)
        }
    }

    private val buildingAdapter by lazy {
        BuildingAdapter(context)
    }

    private val buildingListView by lazy {
        findViewById<ListView>(R.id.building_lv).apply {
            this.adapter = buildingAdapter
            this.divider = null
        }
    }

    private val onClickListener = OnClickListener { v -> onBuildingButtonClick(v) }

    init {
        // Must come before composeView is read on the next line.
        View.inflate(context, R.layout.selector_layout, this)
        composeView.setContent {
            // The two effects keep selectorCollapsed and collapseState in step. The first pushes
            // the flag into the state (true shows, false hides). The second copies the state's
            // visible value back, so a change made inside FloorSelector is kept in the flag.
            val collapseState = rememberVisibilityState(selectorCollapsed.value)
            val currentState = collapseState.getVisibleState().value
            LaunchedEffect(selectorCollapsed.value) {
                if (selectorCollapsed.value) {
                    collapseState.show()
                } else {
                    collapseState.hide()
                }
            }
            LaunchedEffect(currentState) {
                selectorCollapsed.value = currentState
            }
            FloorSelector(
                floors = floorNames.value,
                currentFloor = selectedFloorName.value,
                collapseState = collapseState,
                selectedBackground = selectBoxColor.value,
                unselectedTextColor = fontColor.value,
                selectedTextColor = selectFontColor.value,
                visibleCount = visibleItemCount,
                onFloorClick = {
                    selectedFloorName.value = it
                    val floorId = buildingAdapter.selectedBuilding?.floorNameIdMap?.get(it)
                    if (selectedFloorId != floorId) {
                        selectedFloorId = floorId
                        // The index comes from indexOf, so a floor name listed twice reports its
                        // first position.
                        floorSelectorListener?.onFloorSelected(floorNames.value.indexOf(it))
                    }
                }
            )
        }
    }

    fun setPosition(position: Int) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so these spacings change size with screen density.
        params.setMargins(20, 20, 20, 60)
        // 101/102: middle, 103/104: bottom, 105/106: top; odd codes align left, even codes align right
        when (position) {
            // Any code outside 101 to 106 changes nothing, and the params built above are
            // discarded.
            101 -> {
                alignLeft()
                params.gravity = Gravity.CENTER_VERTICAL or Gravity.START
                layoutParams = params
            }
            102 -> {
                alignRight()
                params.gravity = Gravity.CENTER_VERTICAL or Gravity.END
                layoutParams = params
            }
            103 -> {
                alignLeft()
                params.gravity = Gravity.BOTTOM or Gravity.START
                layoutParams = params
            }
            104 -> {
                alignRight()
                params.gravity = Gravity.BOTTOM or Gravity.END
                layoutParams = params
            }
            105 -> {
                alignLeft()
                params.gravity = Gravity.TOP or Gravity.START
                layoutParams = params
            }
            106 -> {
                alignRight()
                params.gravity = Gravity.TOP or Gravity.END
                layoutParams = params
            }
        }
    }

    fun alignLeft() {
        buildingAdapter.gravity = Gravity.START
        buildingAdapter.notifyDataSetChanged()
        // The opposite rule is removed first because RelativeLayout would otherwise keep both
        // anchors. The -1 passed to addRule is RelativeLayout.TRUE. The casts require these
        // children to sit directly in this layout.
        val lp1 = buildingListView.layoutParams as LayoutParams
        lp1.removeRule(START_OF)
        lp1.addRule(END_OF, R.id.building_btn)
        buildingListView.layoutParams = lp1
        val lp2 = buildingBtn.layoutParams as LayoutParams
        lp2.removeRule(ALIGN_PARENT_END)
        lp2.addRule(ALIGN_PARENT_START, -1)
        buildingBtn.layoutParams = lp2

        val lp3 = composeView.layoutParams as LayoutParams
        lp3.removeRule(ALIGN_PARENT_END)
        lp3.addRule(ALIGN_PARENT_START, -1)
        composeView.layoutParams = lp3
    }

    fun alignRight() {
        buildingAdapter.gravity = Gravity.END
        buildingAdapter.notifyDataSetChanged()
        val lp1 = buildingListView.layoutParams as LayoutParams
        lp1.removeRule(END_OF)
        lp1.addRule(START_OF, R.id.building_btn)
        buildingListView.layoutParams = lp1
        val lp2 = buildingBtn.layoutParams as LayoutParams
        lp2.removeRule(ALIGN_PARENT_START)
        lp2.addRule(ALIGN_PARENT_END, -1)
        buildingBtn.layoutParams = lp2

        val lp3 = composeView.layoutParams as LayoutParams
        lp3.removeRule(ALIGN_PARENT_START)
        lp3.addRule(ALIGN_PARENT_END, -1)
        composeView.layoutParams = lp3
    }

    fun showBuildingList() {
        // The list opens only when this view is not INVISIBLE and the button is not GONE. With one
        // building or the selector disabled, the button is hidden, so the list stays shut.
        if (visibility != INVISIBLE && buildingBtn.visibility != GONE) {
            buildingListView.visibility = VISIBLE
        }
    }

    private fun onBuildingButtonClick(v: View) {
        if (buildingListView.visibility != VISIBLE) {
            showBuildingList()
        } else {
            hideBuildingList()
        }
    }

    fun setFloorSelectorListener(bramerelFloorSelectorListener: FloorSelectListener) {
        floorSelectorListener = bramerelFloorSelectorListener
        buildingListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onBuildingItemClick(
                    bramerelFloorSelectorListener, parent, view, position, id
                )
            }
    }

    private fun onBuildingItemClick(
        bramerelFloorSelectorListener: FloorSelectListener,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The list closes right after a building is chosen. Selecting it here does not update
        // buildingAdapter.selectedBuilding; that needs setSelectedBuilding.
        bramerelFloorSelectorListener.onBuildingSelected(buildingAdapter.getItem(position) as IndoorBuilding)
        buildingListView.visibility = GONE
    }

    fun hideBuildingList() {
        buildingListView.visibility = GONE
    }

    fun setIndoorBuildings(indoorBuildingInfos: List<IndoorBuilding>) {
        // The button appears only for more than one building and only while
        // buildingSelectorEnabled is true.
        setBuildingSelectorViewEnable(indoorBuildingInfos.size > 1)
        buildingAdapter.setBuildings(indoorBuildingInfos)
        buildingAdapter.notifyDataSetChanged()
    }

    fun setSelectedBuilding(indoorBuilding: IndoorBuilding?) {
        if (indoorBuilding != null) {
            buildingAdapter.selectedBuilding = indoorBuilding
            buildingAdapter.notifyDataSetChanged()
        } else {
            // Clearing the id makes the next floor pick report even if it maps to the id seen
            // before.
            selectedFloorId = null
        }
    }

    fun setFloorNames(floors: List<String>) {
        floorNames.value = floors.toTypedArray()
    }

    fun setPosition(layoutParams: FrameLayout.LayoutParams) {
        this.layoutParams = layoutParams
    }

    private fun setBuildingSelectorViewEnable(enable: Boolean) {
        if (enable && buildingSelectorEnabled) {
            buildingBtn.visibility = VISIBLE
        } else {
            if (buildingBtn.visibility == VISIBLE) {
                buildingBtn.visibility = GONE
            }
            // The list is hidden together with the button so it cannot stay open with no button to
            // close it.
            if (buildingListView.visibility == VISIBLE) {
                buildingListView.visibility = GONE
            }
        }
    }

    /**
     * Mirrors View.visibility and reflects changes made through setFloorSelectorVisibility.
     */
    val floorSelectorVisibility: Int
        get() = visibility

    fun setBuildingSelectorEnable(enable: Boolean) {
        this.buildingSelectorEnabled = enable
        // Re-evaluates visibility with the current building count, so toggling works without
        // passing the buildings again.
        setBuildingSelectorViewEnable(buildingAdapter.count > 1)
    }

    fun setCurrentItem(index: Int) {
        // index must lie inside floorNames or this throws. Example: floors ["B1","1F"] with index
        // 1 selects "1F" and looks up its id; the listener gets 1 only if that id differs from
        // selectedFloorId.
        selectedFloorName.value = floorNames.value[index]
        val floorId =
            buildingAdapter.selectedBuilding?.floorNameIdMap?.get(selectedFloorName.value)
        if (selectedFloorId != floorId) {
            selectedFloorId = floorId
            floorSelectorListener?.onFloorSelected(index)
        }

    }

    fun setFloorSelectorVisibility(visibility: Int) {
        this.visibility = visibility
    }

    fun setFontColor(@ColorInt color: Int) {
        fontColor.value = color
    }

    fun setSelectBoxColor(@ColorInt color: Int) {
        selectBoxColor.value = color
    }

    fun setSelectFontColor(@ColorInt color: Int) {
        selectFontColor.value = color
    }

    fun setSelectorCollapse(collapse: Boolean) {
        selectorCollapsed.value = collapse
    }

    fun setSelectorVisibleItem(@IntRange(from = 0, to = 2147483647) item: Int) {
        visibleItemCount = item
        val fs = floorNames.value
        // Writing fs alone would match the held array and mark no change. The empty array in
        // between makes the state change, so the content recomposes and reads the new
        // visibleItemCount.
        floorNames.value = arrayOf()
        floorNames.value = fs
    }
}
