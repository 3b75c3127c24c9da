/*
 * Shows a searchable contact list for sharing a digital key and hands the picked contact back to
 * the screen that opened it. onCreateView binds the action bar, loading indicator and view model,
 * and wires the search bar so each text change runs the view model's keyword search. afterView
 * attaches the adapter with a row-divider decoration and a click handler, then asks the view model
 * to load contacts. observe pushes every list the view model emits into the adapter. A picked
 * contact is posted as a fragment result and the fragment then pops itself.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlShareDigitalKeyContactBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.adapter.ALShareDigitalKeyContactAdapter
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.viewmodel.ALShareDigitalKeyContactViewModel
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyFragment
import org.koin.android.viewmodel.ext.android.viewModel

class ALShareDigitalKeyContactFragment :
    BaseFragment<FragmentAlShareDigitalKeyContactBinding>() {

    override fun layout(): Int = R.layout.fragment_al_share_digital_key_contact

    override val screenName = "gen-key-artislock-share-create-contact"
    override val screenCategoryPageId = "gen-key"
    override val screenLocation = "General"

    private val viewModel: ALShareDigitalKeyContactViewModel by viewModel()
    /**
     * Created on first access and kept for the fragment instance's lifetime, so a recreated view
     * reattaches the same adapter.
     */
    private val contactAdapter: ALShareDigitalKeyContactAdapter by lazy {
        ALShareDigitalKeyContactAdapter()
    }

    /**
     * Lazy because requireContext throws before the fragment is attached; the first use is inside
     * onDrawOver, while the list is on screen.
     */
    private val linePaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    companion object {
        fun create(): ALShareDigitalKeyContactFragment {
            return ALShareDigitalKeyContactFragment()
        }
    }

    /**
     * Always reports the press as handled, even when the activity is not a KeyActivity and nothing
     * is popped; the action bar back button and a contact pick also route through here.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? KeyActivity)?.popFragment()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onBtnBackClick = { onFragmentBackPressed() },
            headerTitle = getAppString("v4_gen_key_artislock_share_create_contact_list_header"),
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            headerStyle = Style2.heading3,
            iconBackAsset = AssetFile.Image(key = "K11oneapp_gen_back"),
            backgroundColor = R.color.common_white_100,
            textColor = R.color.al_blue_6
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
        )
        // Exposes the view model to the layout's data bindings.
        binding.vm = viewModel
        // Runs after the base view creation so the binding is in place; one watcher is added per
        // created view.
        setupSearchBar()
        return view
    }

    private fun setupSearchBar() {
        val isClearIconInEditText = true
        val cursorDrawable = R.drawable.drawable_editext_cursor_al
        val backgroundDrawable = R.drawable.bg_search_edittext_al
        binding.searchBarModel = OneAppSearchBarDisplayModel(
            isClearIconInEditText = isClearIconInEditText,
            placeHolderText = getAppString("v4_gen_key_artislock_share_create_contact_list_search_placeholder"),
            cursorDrawable = cursorDrawable,
            backgroundDrawable = backgroundDrawable,
            onClearWithDelay = {
                binding.searchBar.clearText()
            }
        )
        binding.searchBarThemeModel = OneAppSearchBarTheme(
            searchIcon = AssetFile.Image(key = "K11oneapp_al_search"),
            imagePlaceholderItem = Placeholder.al_72x72,
            iconRight = AssetFile.Image(key = "K11oneapp_al_close_style3")
        )

        binding.searchBar.addEditTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null editable becomes an empty keyword, so the search never gets null; typing
            // "ann" fires three searches: "a", "an", "ann".
            override fun afterTextChanged(editable: Editable?) {
                viewModel.searchByKeyword(editable?.toString() ?: "")
            }
        })
    }

    override fun afterView() {
        super.afterView()
        binding.rvContact.adapter = contactAdapter
        // Draws a divider line along the bottom edge of each contact row
        binding.rvContact.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    // Top and bottom are both the child's bottom edge, so each line is horizontal
                    // along the row's width: a row spanning x 0 to 1080 and ending at y 200 gets a
                    // line from (0,200) to (1080,200). Only currently attached children are
                    // visited, and onDrawOver paints above the item content.
                    val top = child.bottom
                    val left = child.left
                    val right = child.right
                    val bottom = top
                    c.drawLine(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        linePaint
                    )
                }
            }
        })
        contactAdapter.setOnItemClickListener {
            // Only clicks carrying id 0 select a contact; any other id is ignored here. The
            // position indexes the adapter's current list.
            if (it.id == 0) {
                val item = contactAdapter.getItem(it.position)
                // The request key must match the one the creation screen listens on, and the item
                // sits under "result_contact_item"; bundleOf throws if the item's type cannot be
                // stored in a Bundle.
                setFragmentResult(
                    CreateShareDigitalKeyFragment::class.java.simpleName,
                    bundleOf("result_contact_item" to item)
                )
                // Popping after posting lets the earlier screen receive the result once it is
                // started again.
                onFragmentBackPressed()
            }
        }
        // Requested only after the adapter and click handler are set, so the first list has
        // somewhere to land.
        viewModel.getContactList()
    }

    override fun observe() {
        super.observe()
        // Tied to viewLifecycleOwner so the observer ends with the view and a recreated view does
        // not add a second one.
        viewModel.getLandingContactLiveData.observe(viewLifecycleOwner) {
            contactAdapter.submitList(it)
        }
    }
}
