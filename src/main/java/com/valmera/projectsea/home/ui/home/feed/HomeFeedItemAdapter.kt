/*
 * Drives the home feed RecyclerView: an ordered list of HomeFeedItem rows is mapped to integer
 * view types, each type is inflated into its own view holder, and each holder binds its row,
 * several of them by filling a nested list through a child adapter. Callers replace the whole list
 * with setList, append with updateList, and insert or replace the leading ticket row with
 * updateTicketList; the last one uses a payload so only the nested ticket list is resubmitted.
 * setAppStyle derives the theme that story and skeleton rows read at bind time. The listeners
 * passed to the constructor are handed to holders when they are created and from there to child
 * adapters; a null listener makes the matching clicks do nothing, since every call goes through ?.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.helper.SingleItemPagerSnapHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.removeItemDecorations
import com.valmera.projectsea.home.databinding.ViewBottomNavSpaceBinding
import com.valmera.projectsea.home.databinding.ViewHomeContentItemSkeletonBinding
import com.valmera.projectsea.home.databinding.ViewHomeContentItemStoryBinding
import com.valmera.projectsea.home.databinding.ViewHomeFeedDividerBinding
import com.valmera.projectsea.home.databinding.ViewHomeFeedRestaurantBinding
import com.valmera.projectsea.home.databinding.ViewHomeFeedShopBinding
import com.valmera.projectsea.home.databinding.ViewItemStoryTitleBinding
import com.valmera.projectsea.home.databinding.ViewListProductBinding
import com.valmera.projectsea.home.databinding.ViewListTicketBinding
import com.valmera.projectsea.home.databinding.ViewStopLoadMoreBinding
import com.valmera.projectsea.home.ui.home.HomeFeedStoryItemBottomLeftRoundCornerEdge
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemAdapter
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel
import com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantAdapter
import com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel
import com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopAdapter
import com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopThemeModel
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemAdapter
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemThemeModel
import timber.log.Timber

class HomeFeedItemAdapter(
    val recyclerViewPool: RecyclerView.RecycledViewPool,
    val contentItemListener: HomeContentItemAdapter.HomeContentItemListener?,
    val restaurantItemListener: HomeFeedRestaurantAdapter.HomeRestaurantItemListener?,
    val productItemListener: ProductItemAdapter.HomeProductItemListener?,
    val shopItemListener: HomeFeedShopAdapter.HomeShopItemListener?,
    val ticketItemClickListener: HomeTicketItemAdapter.TicketItemListener?,
) : RecyclerView.Adapter<HomeFeedItemAdapter.BaseItemViewHolder>() {
  /**
   * Backing rows, read directly by getItemCount, getItemViewType and both bind methods. Changing
   * it from outside without a matching notify call leaves RecyclerView out of sync, so mutate it
   * through setList, updateList or updateTicketList.
   */
  val list: MutableList<HomeFeedItem> = mutableListOf()
  private var appStyle: AppStyle? = null

  /**
   * Stays null until setAppStyle runs, and story and skeleton rows bound before then receive a
   * null theme.
   */
  private var themeModel: HomeContentItemThemeModel? = null

  /**
   * View type codes returned by getItemViewType and matched in onCreateViewHolder. They must stay
   * distinct, because RecyclerView pools and reuses holders per code.
   */
  companion object {
    const val TYPE_TICKET = 1
    const val TYPE_STORY = 2
    const val TYPE_RESTAURANT = 4
    const val TYPE_PRODUCT = 5
    const val TYPE_SHOP = 6
    const val TYPE_RESTAURANT_SMALL = 7
    const val TYPE_DIVIDER = 80
    const val TYPE_SPACE = 81
    const val TYPE_STOP_LOAD_MORE = 82
    const val TYPE_STORY_SKELETON = 83
  }

  /**
   * Inflates one holder per view type, passing the constructor listener that matches that holder.
   * Any code not listed here throws, so a new type needs a branch both here and in
   * getItemViewType.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder =
      when (viewType) {
        TYPE_TICKET -> ItemTicketViewHolder.create(parent, ticketItemClickListener)

        TYPE_STORY -> ItemStoryViewHolder.create(parent, contentItemListener)

        TYPE_RESTAURANT -> ItemRestaurantViewHolder.create(parent, restaurantItemListener)

        TYPE_PRODUCT -> ItemProductViewHolder.create(parent, productItemListener)

        // Both codes share the shop holder, but onBindViewHolder fills it only for
        // HomeFeedItem.Shop rows.
        TYPE_SHOP, TYPE_RESTAURANT_SMALL -> ItemShopViewHolder.create(parent, shopItemListener)

        TYPE_DIVIDER -> ItemDividerViewHolder.create(parent)

        TYPE_SPACE -> ItemSpaceViewHolder.create(parent)

        TYPE_STOP_LOAD_MORE -> StopLoadMoreViewHolder.create(parent)
        TYPE_STORY_SKELETON -> ItemStorySkeletonViewHolder.create(parent)
        else -> throw Exception("Item Type is missing")
      }

  /**
   * Gives each holder a hook before RecyclerView finishes detaching it; the base hook does nothing
   * and subclasses may override it.
   */
  override fun onViewDetachedFromWindow(holder: BaseItemViewHolder) {
    holder.onDetach()
    super.onViewDetachedFromWindow(holder)
  }

  override fun onBindViewHolder(
      holder: BaseItemViewHolder,
      position: Int,
      payloads: MutableList<Any>
  ) {
    // A non-empty payload comes from notifyItemRangeChanged with a payload, as updateTicketList
    // sends. A ticket holder then only resubmits its nested list and skips setupView; every other
    // holder falls back to super, which runs the full two-argument bind below.
    if (payloads.isNotEmpty()) {
      if (holder is ItemTicketViewHolder) {
        val itemTicket = list[position]
        // If the row at this position is not a Ticket, the partial bind does nothing.
        if (itemTicket is HomeFeedItem.Ticket) holder.updateTicketList(itemTicket)
      } else super.onBindViewHolder(holder, position, payloads)
    } else super.onBindViewHolder(holder, position, payloads)
  }

  override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
    // Guards against a position past the end of the list, returning without binding.
    if (position >= list.size) return

    // Each branch checks the row's concrete type before binding, so a holder paired with an
    // unexpected row type is left as it was.
    when (holder) {
      is ItemTicketViewHolder -> {
        val itemTicket = list[position]
        if (itemTicket is HomeFeedItem.Ticket) holder.setupView(itemTicket)
      }
      is ItemStoryViewHolder -> {
        val itemStory = list[position]
        if (itemStory is HomeFeedItem.StoryItem) {
          holder.setupView(themeModel, itemStory)
        }
      }
      is ItemStorySkeletonViewHolder -> {
        holder.setupView(themeModel)
      }
      is StopLoadMoreViewHolder -> {
        list[position]
      }
      is ItemShopViewHolder -> {
        val itemShop = list[position]
        if (itemShop is HomeFeedItem.Shop) holder.setupView(itemShop)
      }
      is ItemProductViewHolder -> {
        val itemProduct = list[position]
        if (itemProduct is HomeFeedItem.Product) holder.setupView(itemProduct)
      }
      is ItemRestaurantViewHolder -> {
        val itemRestaurant = list[position]
        if (itemRestaurant is HomeFeedItem.Restaurant) holder.setupView(itemRestaurant)
      }
      is ItemDividerViewHolder -> {
        val itemDivider = list[position]
        if (itemDivider is HomeFeedItem.Divider) holder.setupView()
      }
    }
  }

  override fun getItemCount(): Int = list.size

  /**
   * The when has no else, so each HomeFeedItem subtype must map to a code here or the expression
   * stops compiling. For example, a Divider row yields 80, which onCreateViewHolder turns into an
   * ItemDividerViewHolder.
   */
  override fun getItemViewType(position: Int): Int =
      when (list[position]) {
        is HomeFeedItem.Ticket -> TYPE_TICKET
        is HomeFeedItem.StoryItem -> TYPE_STORY
        is HomeFeedItem.StorySkeleton -> TYPE_STORY_SKELETON
        is HomeFeedItem.StopLoadMore -> TYPE_STOP_LOAD_MORE
        is HomeFeedItem.Restaurant -> TYPE_RESTAURANT
        is HomeFeedItem.RestaurantSmall -> TYPE_RESTAURANT_SMALL
        is HomeFeedItem.Product -> TYPE_PRODUCT
        is HomeFeedItem.Shop -> TYPE_SHOP
        is HomeFeedItem.Divider -> TYPE_DIVIDER
        is HomeFeedItem.Space -> TYPE_SPACE
      }

  /**
   * Only stores the style and theme; it sends no notify, so rows already on screen keep the theme
   * they were bound with until they are rebound.
   */
  fun setAppStyle(appStyle: AppStyle) {
    this.appStyle = appStyle
    themeModel = HomeContentItemThemeModel.getTheme(appStyle)
  }

  /**
   * Replaces every row and forces a full rebind of everything visible.
   */
  fun setList(newList: List<HomeFeedItem>) {
    this.list.clear()
    this.list.addAll(newList)
    notifyDataSetChanged()
  }

  /**
   * Appends newList. The first argument is the old size: with 10 items and 5 appended, it is 10
   * and the second argument is the number appended, 5.
   */
  fun updateList(newList: List<HomeFeedItem>) {
    // Appending an empty list notifies a range of zero rows starting at the old size.
    val lastIndex = this.list.size
    this.list.addAll(newList)
    notifyItemRangeInserted(lastIndex, newList.size)
  }

  fun updateTicketList(ticket: HomeFeedItem.Ticket) {
    // Only the first row is checked. For [Ticket, Story], index 0 is replaced and changed with
    // payload 1, which takes the partial path in onBindViewHolder. For [Story, Story], the ticket
    // is inserted, giving three rows and a full refresh.
    if (list.firstOrNull() is HomeFeedItem.Ticket) {
      list[0] = ticket
      notifyItemRangeChanged(0, 1, 1)
      return
    }
    this.list.add(0, ticket)
    this.notifyDataSetChanged()
  }

  /**
   * Common base so a single adapter type can hold every row kind and forward the detach hook.
   */
  abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun onDetach() {}
  }

  class StopLoadMoreViewHolder(val binding: ViewStopLoadMoreBinding) :
      BaseItemViewHolder(binding.root) {
    companion object {
      fun create(parent: ViewGroup): StopLoadMoreViewHolder {
        val binding =
            ViewStopLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopLoadMoreViewHolder(binding)
      }
    }
  }

  class ItemTicketViewHolder(
      val binding: ViewListTicketBinding,
      val ticketItemClickListener: HomeTicketItemAdapter.TicketItemListener?
  ) : BaseItemViewHolder(binding.root) {
    /**
     * Created once per holder and reused for every bind, so a recycled holder keeps the same snap
     * helper and ticket adapter.
     */
    private val pagerSnapHelper = SingleItemPagerSnapHelper()
    /**
     * Kept as a field so updateTicketList can submit new items into the adapter that setupView
     * attached.
     */
    private val ticketAdapter: HomeTicketItemAdapter = HomeTicketItemAdapter()

    override fun onDetach() {
      super.onDetach()
    }

    fun setupView(item: HomeFeedItem.Ticket) {
      val themeModel = HomeTicketItemThemeModel()
      // An empty ticket list collapses the row to GONE and skips all setup.
      if (item.list.isEmpty()) {
        binding.root.isGone = true
        return
      }
      // Needed because holders are recycled: a holder hidden for an empty list earlier must be
      // shown again here.
      binding.root.isVisible = true
      binding.rvTicketList.apply {
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(binding.rvTicketList.context, RecyclerView.HORIZONTAL, false)
        // Set again on each bind, replacing the previous listener. The click's position is
        // resolved against the ticket adapter's current items.
        ticketAdapter.setOnItemClickListener {
          // Only clicks with id 0 are forwarded.
          if (it.id == 0) {
            ticketItemClickListener?.onClick(ticketAdapter.getItem(it.position))
          }
        }
        adapter = ticketAdapter
      }
      pagerSnapHelper.attachToRecyclerView(binding.rvTicketList)
      ticketAdapter.themeModel = themeModel
      // The theme is assigned before the items are submitted.
      ticketAdapter.submitList(item.list)
    }

    /**
     * Only resubmits items; it relies on the layout manager, listener and theme set by an earlier
     * setupView on this holder.
     */
    fun updateTicketList(item: HomeFeedItem.Ticket) {
      Timber.d("[DEBUG] updateTicketList")
      ticketAdapter.submitList(item.list)
    }

    companion object {
      fun create(
          parent: ViewGroup,
          ticketItemClickListener: HomeTicketItemAdapter.TicketItemListener?
      ): ItemTicketViewHolder {
        val binding =
            ViewListTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTicketViewHolder(
            binding,
            ticketItemClickListener,
        )
      }
    }
  }

  class ItemStoryTitleViewHolder(val binding: ViewItemStoryTitleBinding) :
      BaseItemViewHolder(binding.root) {
    /**
     * Binds a title row from a StopLoadMore item's title and isShow flag together with the shared
     * content theme.
     */
    fun setupView(themeModel: HomeContentItemThemeModel?, item: HomeFeedItem.StopLoadMore) {
      binding.themeModel = themeModel
      binding.title = item.title
      binding.isShow = item.isShow
    }

    companion object {
      fun create(parent: ViewGroup): ItemStoryTitleViewHolder {
        val binding =
            ViewItemStoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemStoryTitleViewHolder(binding)
      }
    }
  }

  class ItemStorySkeletonViewHolder(val binding: ViewHomeContentItemSkeletonBinding) :
      BaseItemViewHolder(binding.root) {

    /**
     * A skeleton row has no data of its own; it only needs the theme.
     */
    fun setupView(themeModel: HomeContentItemThemeModel?) {
      binding.themeModel = themeModel
    }

    companion object {
      fun create(parent: ViewGroup): ItemStorySkeletonViewHolder {
        val binding =
            ViewHomeContentItemSkeletonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ItemStorySkeletonViewHolder(binding)
      }
    }
  }

  class ItemStoryViewHolder(
      val binding: ViewHomeContentItemStoryBinding,
      val listener: HomeContentItemAdapter.HomeContentItemListener?
  ) : BaseItemViewHolder(binding.root) {

    /**
     * The data binding gets the theme, the story model and the click listener, so clicks inside
     * the layout reach the adapter's listener.
     */
    fun setupView(themeModel: HomeContentItemThemeModel?, item: HomeFeedItem.StoryItem) {
      binding.themeModel = themeModel
      binding.model = item.item
      binding.listener = listener

      binding.feedContentItemStoryImageView.apply {
        // The bottom edge is first reset to size 0 on every bind, so a recycled holder that last
        // showed a categorised story does not keep its rounded corner.
        val shapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder()
        shapeAppearanceModelBuilder.setBottomEdge(
            HomeFeedStoryItemBottomLeftRoundCornerEdge(0))
        shapeAppearanceModel = shapeAppearanceModelBuilder.build()

        // Only a non-blank category gets the 10dp bottom-left corner edge; a blank category keeps
        // the size-0 edge set above.
        if (item.item.category.isNotBlank()) {
          val shapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder()
          shapeAppearanceModelBuilder.setBottomEdge(
              HomeFeedStoryItemBottomLeftRoundCornerEdge(10f.dpToPx(itemView.context)))
          shapeAppearanceModel = shapeAppearanceModelBuilder.build()
        }
      }
    }

    companion object {
      fun create(
          parent: ViewGroup,
          listener: HomeContentItemAdapter.HomeContentItemListener?
      ): ItemStoryViewHolder {
        val binding =
            ViewHomeContentItemStoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ItemStoryViewHolder(binding, listener)
      }
    }
  }

  class ItemRestaurantViewHolder(
      val binding: ViewHomeFeedRestaurantBinding,
      val listener: HomeFeedRestaurantAdapter.HomeRestaurantItemListener?
  ) : BaseItemViewHolder(binding.root) {
    /**
     * One snap helper per holder, attached again on each bind.
     */
    private val pagerSnapHelper = SingleItemPagerSnapHelper()

    override fun onDetach() {
      super.onDetach()
    }

    fun setupView(item: HomeFeedItem.Restaurant) {
      val themeModel = HomeFeedRestaurantThemeModel()
      // An empty restaurant list hides the row and skips binding; the visibility is reset on the
      // next non-empty bind.
      if (item.dataList.isEmpty()) {
        binding.root.isGone = true
        return
      }
      binding.root.isVisible = true
      binding.themeModel = themeModel
      binding.item = item
      binding.rvRestaurant.apply {
        isNestedScrollingEnabled = false
        // A new child adapter is created on every bind, so nothing from the previous row's adapter
        // carries over.
        val restaurantAdapter = HomeFeedRestaurantAdapter(listener)
        adapter = restaurantAdapter
      }

      pagerSnapHelper.attachToRecyclerView(binding.rvRestaurant)

      (binding.rvRestaurant.adapter as? HomeFeedRestaurantAdapter)?.apply {
        setThemModel(themeModel)
        submitList(item.dataList)
      }
      binding.tvSeeMore.onSingleClick {
        listener?.onClickSeeMore()
      }
    }

    companion object {
      fun create(
          parent: ViewGroup,
          listener: HomeFeedRestaurantAdapter.HomeRestaurantItemListener?
      ): ItemRestaurantViewHolder {
        val binding =
            ViewHomeFeedRestaurantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemRestaurantViewHolder(binding, listener)
      }
    }
  }

  class ItemProductViewHolder(
      val binding: ViewListProductBinding,
      val listener: ProductItemAdapter.HomeProductItemListener?
  ) : BaseItemViewHolder(binding.root) {
    private val pagerSnapHelper = SingleItemPagerSnapHelper()

    override fun onDetach() {
      super.onDetach()
    }

    fun setupView(item: HomeFeedItem.Product) {
      val themeModel = ProductItemThemeModel()
      // The theme is bound before the empty check, so it is applied even when the row ends up
      // hidden.
      binding.themeModel = themeModel
      if (item.list.isEmpty()) {
        binding.root.isGone = true
        return
      }
      binding.root.isVisible = true
      // A null or zero-length title is passed to the binding as null.
      binding.title = item.title.takeUnless { it.isNullOrEmpty() }
      binding.rvEShopProductList.apply {
        isNestedScrollingEnabled = false
        // Two columns, laid out vertically.
        layoutManager =
            GridLayoutManager(
                this.context, 2, RecyclerView.VERTICAL, false)
        adapter = ProductItemAdapter(listener)
      }
      pagerSnapHelper.attachToRecyclerView(binding.rvEShopProductList)
      (binding.rvEShopProductList.adapter as? ProductItemAdapter)?.apply {
        setThemModel(themeModel)
        // At most four products are shown. With seven items, the first four fill two rows of two.
        setList(item.list.take(4))
      }
      // The go-to-shop action is forwarded to the listener, or ignored when the listener is null.
      binding.tvGoToEshop.setOnClickListener { listener?.onClickGoToEshop() }
    }

    companion object {
      fun create(
          parent: ViewGroup,
          listener: ProductItemAdapter.HomeProductItemListener?
      ): ItemProductViewHolder {
        val binding =
            ViewListProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemProductViewHolder(binding, listener)
      }
    }
  }

  class ItemShopViewHolder(
      val binding: ViewHomeFeedShopBinding,
      val listener: HomeFeedShopAdapter.HomeShopItemListener?
  ) : BaseItemViewHolder(binding.root) {
    fun setupView(item: HomeFeedItem.Shop) {
      val themeModel = HomeFeedShopThemeModel()
      binding.themeModel = themeModel
      // An empty shop list hides the row, after the theme has already been bound.
      if (item.dataList.isEmpty()) {
        binding.root.isGone = true
        return
      }
      binding.root.isVisible = true
      binding.item = item
      binding.rvShopList.apply {
        isNestedScrollingEnabled = false
        adapter = HomeFeedShopAdapter(listener)
        // Decorations pile up on each addItemDecoration call, so existing ones are cleared first;
        // otherwise every rebind of a recycled holder would add one more.
        removeItemDecorations()
        addItemDecoration(object : RecyclerView.ItemDecoration() {})
      }
      (binding.rvShopList.adapter as? HomeFeedShopAdapter)?.apply {
        setThemModel(themeModel)
        submitList(item.dataList)
      }
      binding.tvSeeMore.onSingleClick {
        // Passes the row's feedContentType, so the listener is told which content type's see-more
        // was tapped.
        listener?.onClickSeeMore(item.feedContentType)
      }
    }

    companion object {
      fun create(
          parent: ViewGroup,
          listener: HomeFeedShopAdapter.HomeShopItemListener?
      ): ItemShopViewHolder {
        val binding =
          ViewHomeFeedShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemShopViewHolder(binding, listener)
      }
    }
  }

  class ItemDividerViewHolder(val binding: ViewHomeFeedDividerBinding) : BaseItemViewHolder(binding.root) {
    fun setupView() {
      binding.vDivider.apply {
        // A black background at 5% opacity renders the divider as a faint line; both values are
        // set again on every bind.
        this.alpha = 0.05f
        this.background = ColorDrawable(Color.BLACK)
      }
    }
    companion object {
      fun create(parent: ViewGroup): ItemDividerViewHolder {
        val binding = ViewHomeFeedDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemDividerViewHolder(binding)
      }
    }
  }

  /**
   * Has no setupView, and onBindViewHolder has no branch for it; it only shows its inflated
   * layout.
   */
  class ItemSpaceViewHolder(val binding: ViewBottomNavSpaceBinding) : BaseItemViewHolder(binding.root) {
    companion object {
      fun create(parent: ViewGroup): ItemSpaceViewHolder {
        val binding = ViewBottomNavSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemSpaceViewHolder(binding)
      }
    }
  }
}
