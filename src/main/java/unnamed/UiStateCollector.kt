/*
 * Routes each value a flow emits to one of many screens, view models or helpers. The integer kind
 * given at construction picks the case, and target is cast to whatever type that case expects. The
 * emit method switches on kind. The larger cases are split into private handlers for the price
 * list, profile and seller screens, plus two suspend helpers for routes and page events. Most
 * cases turn a loading, loaded or error state into visibility and adapter changes on the target
 * fragment's binding, so they touch views directly. If kind and target do not match, the first
 * cast in that branch throws a ClassCastException.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import ir.fentatra.cartech.data.local.models.AdCategory
import ir.fentatra.cartech.data.remote.models.BlockDataParsed
import ir.fentatra.cartech.data.remote.models.NewsCategoryItem
import ir.fentatra.cartech.data.remote.models.convertPricesItemsToMap
import ir.fentatra.cartech.data.remote.models.parseFeatures
import ir.fentatra.cartech.data.remote.models.parsedData
import ir.fentatra.cartech.data.remote.models.processPrices
import ir.fentatra.cartech.presentation.ui.MainActivity
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment
import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment
import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment
import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The pair of kind and target fixes the behaviour for the collector's whole life. Target is
 * untyped and is cast anew in each branch, so one class serves every kind.
 */
class UiStateCollector(
    val kind: Int,
    val target: Any?
) : FlowCollector2 {

    /**
     * Shorthand for kind 3, which passes every value straight to the processor's process method.
     */
    constructor(processor: ValueProcessor) : this(3, processor)

    /**
     * Handles kind 15. Shows one of the loading, content or error views. The first loaded state
     * builds the sectioned car list, the manufacturer tabs and two lookup maps; later loaded
     * states only rebind the selected manufacturer.
     */
    private fun onHomeState(value: Any?) {
        val state = value as HomeState
        val fragment = target as PriceListFragment
        val binding = fragment.binding
        // A null binding drops the state entirely; nothing here keeps it to apply later.
        if (binding != null) {
            val loadingView = binding.loadingView
            when (state) {
                is HomeLoading -> {
                    loadingView.visibility = View.VISIBLE
                    fragment.binding!!.contentView.visibility = View.INVISIBLE
                    fragment.binding!!.errorView.visibility = View.GONE
                }
                is HomeLoaded -> {
                    val response = state.data
                    loadingView.visibility = View.GONE
                    fragment.binding!!.errorView.visibility = View.GONE
                    fragment.binding!!.contentView.visibility = View.VISIBLE
                    // Null lists are treated as empty, so the filters below run on empty input and
                    // simply yield nothing.
                    val cars = response.cars ?: emptyList()
                    fragment.cars = cars
                    val manufacturers = response.manufacturers ?: emptyList()
                    // Only manufacturers that have at least one car in the list are shown.
                    val withCars = manufacturers.filter { manufacturer ->
                        cars.any { car -> car?.manufacturerId == manufacturer?.id }
                    }
                    fragment.manufacturers = withCars
                    // Sections, tabs and maps are built only while the list has no adapter, so
                    // they keep the layout of the first loaded response while later responses only
                    // rebind.
                    if (fragment.binding!!.carsList.adapter == null) {
                        val sectionManufacturers = fragment.manufacturers
                        val sections = SectionedAdapter()
                        val positionToManufacturer = fragment.positionToManufacturer
                        positionToManufacturer.clear()
                        val manufacturerToPosition = fragment.manufacturerToPosition
                        manufacturerToPosition.clear()
                        // Position walks the flat adapter: one header row per manufacturer, then
                        // one row per car. With two manufacturers having 2 and 1 cars,
                        // manufacturerToPosition becomes {0:0, 1:3} and positionToManufacturer
                        // becomes {0:0, 1:0, 2:0, 3:1, 4:1}.
                        var position = 0
                        // manufacturerToPosition maps a tab index to its header row.
                        // positionToManufacturer maps every flat row, header or car, back to its
                        // tab index.
                        sectionManufacturers.forEachIndexed { index, manufacturer ->
                            manufacturerToPosition[index] = position
                            val name = manufacturer?.name ?: ""
                            val header = SectionHeaderAdapter()
                            header.title = "\u062e\u0648\u062f\u0631\u0648\u0647\u0627\u06cc " + name
                            sections.addSection(header)
                            positionToManufacturer[position] = index
                            position++
                            val manufacturerCars = cars.filter { car -> car?.manufacturerId == manufacturer?.id }
                            if (manufacturerCars.isNotEmpty()) {
                                sections.addSection(CarRowsAdapter(manufacturerCars, PriceListAction(fragment, 2)))
                                for (i in 0 until manufacturerCars.size) {
                                    positionToManufacturer[position] = index
                                    position++
                                }
                            }
                        }
                        fragment.carsAdapter = sections
                        fragment.binding!!.carsList.adapter = fragment.carsAdapter
                        fragment.binding!!.carsList.i(ScrollCallback(3, fragment))
                        val tabs = fragment.manufacturers
                        fragment.manufacturerTabsAdapter = ManufacturerTabsAdapter(tabs, PriceListAction(fragment, 1))
                        fragment.binding!!.manufacturerTabs.adapter = fragment.manufacturerTabsAdapter
                        val savedTab = fragment.viewModel.selectedManufacturer
                        val lastTab = tabs.size - 1
                        // The saved tab is clamped into the tab range. With no tabs, lastTab is -1
                        // and the range falls back to 0..0. A saved value of 5 with 3 tabs gives
                        // 2.
                        val selectedTab = savedTab.coerceIn(0, if (lastTab < 0) 0 else lastTab)
                        val tabsAdapter = fragment.manufacturerTabsAdapter
                        if (tabsAdapter != null) {
                            val previous = tabsAdapter.selectedPosition
                            // Only the old and new tab positions are redrawn, and nothing is
                            // redrawn when the selection is unchanged.
                            if (previous != selectedTab) {
                                tabsAdapter.selectedPosition = selectedTab
                                tabsAdapter.notifyItemChanged(previous)
                                tabsAdapter.notifyItemChanged(selectedTab)
                            }
                        }
                        // Scrolling and binding use the same clamped index, recomputed from the
                        // manufacturers list.
                        val savedIndex = fragment.viewModel.selectedManufacturer
                        val lastIndex = fragment.manufacturers.size - 1
                        val selectedIndex = savedIndex.coerceIn(0, if (lastIndex < 0) 0 else lastIndex)
                        fragment.scrollToManufacturer(selectedIndex)
                        fragment.bindManufacturer(response, selectedIndex)
                    } else {
                        // On later loaded states the saved index is passed as stored, without
                        // clamping.
                        fragment.bindManufacturer(response, fragment.viewModel.selectedManufacturer)
                    }
                    // The secondary section is created once, on the first loaded state that finds
                    // it missing.
                    if (fragment.secondarySection == null) {
                        fragment.setupSecondarySection()
                    }
                }
                is HomeError -> {
                    loadingView.visibility = View.GONE
                    fragment.binding!!.contentView.visibility = View.INVISIBLE
                    fragment.binding!!.errorView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles kind 16 with a pair of logged-in flag and user id. When logged in, it keeps the
     * cached session in step with the id and starts the profile load once. On logout it clears the
     * session and loaded flags. It then redraws the account area and, when needed, the menu.
     */
    private fun onLoginState(value: Any?) {
        val pair = value as Pair<Boolean, String>
        val loggedIn = pair.first
        val userId = pair.second
        val fragment = target as ProfileFragment
        if (loggedIn) {
            val session = fragment.session
            // A session is rebuilt only when it is missing or belongs to another user. Avatar
            // fields carry over from the current session, so a session built after null starts
            // with a null avatar URL and NoAvatar.
            if (session == null || session.userId != userId) {
                val userName = fragment.accountViewModel.userName() ?: ""
                val current = fragment.session
                val avatarUrl = current?.avatarUrl
                val avatarType = current?.avatarType ?: AvatarType.NoAvatar
                fragment.session = UserSession(userId, userName, avatarUrl, avatarType, false, false)
            }
            // profileRequested keeps a second load from starting. The task runs in the view
            // lifecycle scope, so it is cancelled together with the view.
            if (!fragment.profileRequested) {
                fragment.showProfileLoading()
                val owner = fragment.viewLifecycleOwner
                owner.lifecycleScope.launch(block = ProfileLoadTask(fragment, null))
            }
        } else {
            fragment.session = null
            // Resetting these flags makes each profile section load again after the next login.
            fragment.hasLoadedStats = false
            fragment.hasLoadedAds = false
            fragment.hasLoadedTransactions = false
        }
        fragment.renderAccount()
        // The menu is rebuilt only when it is empty or when the login state differs from the one
        // it was last built for. lastLoggedIn is updated at the end of the rebuild.
        if ((fragment.binding.menuContainer as LinearLayout).childCount == 0 || fragment.lastLoggedIn != loggedIn) {
            val items = ArrayList<ProfileMenuItem>()
            // Logged-in users get two extra rows ahead of the shared ones, giving eight rows
            // against six when logged out.
            if (loggedIn) {
                val myAds = fragment.getString(2132017637)
                items.add(ProfileMenuItem("id_my_ads", myAds))
                items.add(
                    ProfileMenuItem(
                        "id_transactions",
                        "\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u0645\u0646"
                    )
                )
            }
            items.addAll(
                listOf(
                    ProfileMenuItem("id_vehicle_overviews", fragment.getString(2132017724)),
                    ProfileMenuItem("id_terms", "\u0634\u0631\u0627\u06cc\u0637 \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646"),
                    ProfileMenuItem(
                        "id_privacy",
                        "\u0633\u06cc\u0627\u0633\u062a\u200c\u0646\u0627\u0645\u0647 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc"
                    ),
                    ProfileMenuItem("id_appearance", fragment.getString(2132017622)),
                    ProfileMenuItem("id_about_us", "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627"),
                    ProfileMenuItem("id_contact_us", "\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627")
                )
            )
            (fragment.binding.menuContainer as LinearLayout).removeAllViews()
            val inflater = LayoutInflater.from(fragment.requireContext())
            // Each row is inflated without attaching, filled in, then added, so the list order is
            // the order on screen.
            items.forEachIndexed { index, item ->
                val row = inflater.inflate(2131558664, fragment.binding.menuContainer as LinearLayout, false)
                row.findViewById<TextView>(2131363235).text = item.title
                val divider = row.findViewById<View>(2131362655)
                // The divider is hidden on the last row only; with six items, rows 0 to 4 show it.
                divider.visibility = if (index != items.size - 1) View.VISIBLE else View.GONE
                // The click action receives both the fragment and the menu item, whose id string
                // tells the rows apart.
                row.findViewById<View>(2131362656).setOnClickListener(ClickAction(29, fragment, item))
                (fragment.binding.menuContainer as LinearLayout).addView(row)
            }
            fragment.lastLoggedIn = loggedIn
        }
    }

    /**
     * Handles kind 18. Switches among the loading, error and loaded views of the seller profile.
     * For a loaded state it fills in the name, badge, summary, avatar and ads list.
     */
    private fun onSellerState(value: Any?) {
        val state = value as SellerState
        val fragment = target as SellerProfileFragment
        when (state) {
            is SellerLoading -> {
                (fragment.binding.loadingView as LinearLayout).visibility = View.VISIBLE
                (fragment.binding.errorView as LinearLayout).visibility = View.GONE
                (fragment.binding.contentScroll as NestedScrollView).visibility = View.GONE
            }
            is SellerError -> {
                (fragment.binding.loadingView as LinearLayout).visibility = View.GONE
                (fragment.binding.errorView as LinearLayout).visibility = View.VISIBLE
                (fragment.binding.contentScroll as NestedScrollView).visibility = View.GONE
                fragment.binding.errorMessage.text = state.message
            }
            is SellerLoaded -> {
                (fragment.binding.loadingView as LinearLayout).visibility = View.GONE
                (fragment.binding.errorView as LinearLayout).visibility = View.GONE
                (fragment.binding.contentScroll as NestedScrollView).visibility = View.VISIBLE
                val profile = state.profile
                val seller = profile.seller
                val avatarUrl = seller.avatarUrl
                val rawName = seller.name
                // A null, empty or whitespace-only name falls back to a fixed default, and that
                // result also becomes the toolbar title and fragment.sellerName.
                var displayName: String? = rawName?.trim()
                if (displayName == null || displayName.isBlank()) {
                    displayName = null
                }
                if (displayName == null) {
                    displayName = "\u06a9\u0627\u0631\u0628\u0631 \u06a9\u0627\u0631\u062a\u0650\u06a9"
                }
                fragment.sellerName = displayName
                // Either flag alone is enough to show the verified badge.
                val verified = seller.isVerified || seller.isTrusted
                // The type match ignores case, so "Shop" and "SHOP" both take the first label and
                // any other value takes the second.
                val sellerType = if (seller.type.equals("shop", ignoreCase = true)) {
                    "\u0646\u0645\u0627\u06cc\u0634\u06af\u0627\u0647"
                } else {
                    "\u0641\u0631\u0648\u0634\u0646\u062f\u0647 \u0634\u062e\u0635\u06cc"
                }
                val joinedAt = seller.joinedAt
                val memberSince: String
                // A missing join date gives the label without a date. Otherwise the trimmed date
                // follows the label, with its digits localized.
                if (joinedAt != null) {
                    var trimmed: String? = joinedAt.trim()
                    if (trimmed != null && trimmed.length <= 0) {
                        trimmed = null
                    }
                    memberSince = if (trimmed != null) {
                        "\u0639\u0636\u0648 \u06a9\u0627\u0631\u062a\u0650\u06a9 \u0627\u0632 " +
                            SellerProfileFragment.localizeDigits(trimmed)
                    } else {
                        "\u0639\u0636\u0648 \u06a9\u0627\u0631\u062a\u0650\u06a9"
                    }
                } else {
                    memberSince = "\u0639\u0636\u0648 \u06a9\u0627\u0631\u062a\u0650\u06a9"
                }
                val publishedAds = listOf(profile).filter { it.status.code == "PUBLISHED" }
                (fragment.binding.toolbarTitle as TextView).text = displayName
                fragment.binding.sellerName.text = displayName
                (fragment.binding.toolbarTitle as TextView).isSelected = true
                // Posted to the name view, so the action runs from the message queue after the
                // text set here.
                fragment.binding.sellerName.post(DeferredAction(17, fragment))
                fragment.binding.verifiedBadge.visibility = if (verified) View.VISIBLE else View.GONE
                // The summary joins three parts with middle dots: the seller type, the member
                // line, and the localized count of active ads.
                fragment.binding.summary.text = sellerType + " \u00b7 " + memberSince + " \u00b7 " +
                    SellerProfileFragment.localizeDigits(publishedAds.size.toString()) +
                    " \u0622\u06af\u0647\u06cc \u0641\u0639\u0627\u0644"
                // A blank URL counts as no avatar, and the placeholder view is shown in place of
                // the image view. Glide uses the same drawable both while loading and on failure.
                if (avatarUrl != null && !avatarUrl.isBlank()) {
                    (fragment.binding.avatar as ShapeableImageView).visibility = View.VISIBLE
                    fragment.binding.avatarPlaceholder.visibility = View.GONE
                    val request = Glide.with(fragment).load(avatarUrl).placeholder(2131230928).error(2131230928)
                    request.into(fragment.binding.avatar as ShapeableImageView)
                } else {
                    (fragment.binding.avatar as ShapeableImageView).visibility = View.GONE
                    fragment.binding.avatarPlaceholder.visibility = View.VISIBLE
                }
                fragment.sellerAdsAdapter.submitList(publishedAds)
            }
        }
    }

    /**
     * Used by kind 2. The route is emitted to the pending flow before the handler sees it. Because
     * emit suspends, the handler runs only after the emit returns.
     */
    suspend fun dispatchRoute(route: Route) {
        val dispatcher = target as NavigationDispatcher
        (dispatcher.pendingRoutes as EventFlow).emit(route)
        (dispatcher.routeHandler as RouteHandler).handle(route)
    }

    /**
     * Used by kind 12. Only a CollectionAbortedException is caught; any other exception from the
     * downstream still propagates out of emit.
     */
    suspend fun forwardEvent(event: PageEvent) {
        try {
            val collector = target as ForwardingCollector
            collector.downstream.deliver(event)
        } catch (e: CollectionAbortedException) {
            // Downstream stopped collecting; nothing more to deliver.
        }
    }

    // Each kind routes the emitted value to a different screen or component.
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 19 have their own branches. Any other value, negative ones included, falls
        // through to the vehicle overview branch at the end.
        when (kind) {

            // The emitted value is ignored; any emission expands the app bar with animation.
            0 -> {
                val fragment = target as AddAdFragment
                val binding = fragment.binding
                (binding.appBar as AppBarLayout).setExpanded(true, true)
            }

            1 -> {
                // The value must be a UserAction; it is handed to the relay's handler unchanged.
                val action = value as UserAction
                (target as ActionRelay).handler.handle(action)
            }

            2 -> dispatchRoute(value as Route)

            3 -> (target as ValueProcessor).process(value)

            4 -> {
                val controller = target as RefreshController
                // A refresh starts only while the job's state is not a FinishedState. The true
                // argument is passed through to refresh.
                if (controller.job.currentState() !is FinishedState) {
                    RefreshController.refresh(controller, true)
                }
            }

            // Kind 5 drives the car detail screen. A loaded state refills the image lists, prices,
            // slider, features, description and price history, hiding each section that has no
            // data.
            5 -> {
                val state = value as CarDetailState
                val fragment = target as DetailsCarFragment
                when (state) {
                    is CarDetailLoading -> {
                        fragment.binding.loadingView.visibility = View.VISIBLE
                        fragment.binding.contentScroll.visibility = View.GONE
                        fragment.binding.errorView.visibility = View.GONE
                        ViewAnimations.fadeOut(fragment.binding.toolbarActions)
                    }
                    is CarDetailLoaded -> {
                        val response = state.data
                        val descriptionImages = fragment.descriptionImages
                        // Both image lists are cleared first, so repeated loaded states do not
                        // pile up URLs from earlier responses.
                        descriptionImages.clear()
                        val sliderImages = fragment.sliderImages
                        sliderImages.clear()
                        val car = response.car
                        if (car != null) {
                            fragment.binding.modelName.text = car.modelName.toString()
                            fragment.binding.toolbarModelName.text = car.modelName.toString()
                            // The first price entry is taken as the latest one, and the second as
                            // the previous one for the change line.
                            val latest = car.prices?.firstOrNull()
                            // With no price entry, both price lines are formatted with a fallback
                            // string, and the labels, change indicator and date row are hidden.
                            if (latest == null) {
                                fragment.binding.priceDate.text = ""
                                fragment.binding.priceDateRow.visibility = View.GONE
                                fragment.binding.marketPrice.text =
                                    fragment.getString(2132017491, fragment.getString(2132017616))
                                fragment.binding.factoryPrice.text =
                                    fragment.getString(2132017490, fragment.getString(2132017616))
                                fragment.binding.marketPriceLabel.visibility = View.GONE
                                fragment.binding.factoryPriceLabel.visibility = View.GONE
                                fragment.binding.priceChangeIndicator.visibility = View.GONE
                                fragment.binding.priceChange.text = fragment.getString(2132017675)
                                fragment.binding.priceChange.setTextColor(
                                    fragment.requireContext().getColor(2131100735)
                                )
                            } else {
                                val priceDate = latest.priceDate
                                if (priceDate != null && !priceDate.isBlank()) {
                                    val dateView = fragment.binding.priceDate
                                    // Only the first part of the split date is shown; an empty
                                    // split shows empty text while the row stays visible.
                                    val dateParts = splitPriceDate(priceDate)
                                    val firstPart = dateParts.firstOrNull()
                                    dateView.text = firstPart ?: ""
                                    fragment.binding.priceDateRow.visibility = View.VISIBLE
                                } else {
                                    fragment.binding.priceDate.text = ""
                                    fragment.binding.priceDateRow.visibility = View.GONE
                                }
                                val price = latest.price
                                val manufacturerPrice = latest.manufacturerPrice
                                val previousPrice = car.prices?.getOrNull(1)?.price
                                fragment.binding.marketPrice.text = fragment.getString(
                                    2132017491,
                                    if (price != null) fragment.formatPrice(price) else null
                                )
                                // The codes "-1" to "-4" hide the label. Any other value,
                                // including null, keeps the label visible.
                                when (price) {
                                    "-1", "-2", "-3", "-4" ->
                                        fragment.binding.marketPriceLabel.visibility = View.GONE
                                    else ->
                                        fragment.binding.marketPriceLabel.visibility = View.VISIBLE
                                }
                                fragment.binding.factoryPrice.text = fragment.getString(
                                    2132017490,
                                    if (manufacturerPrice != null) fragment.formatPrice(manufacturerPrice) else null
                                )
                                when (manufacturerPrice) {
                                    "-1", "-2", "-3", "-4" ->
                                        fragment.binding.factoryPriceLabel.visibility = View.GONE
                                    else ->
                                        fragment.binding.factoryPriceLabel.visibility = View.VISIBLE
                                }
                                // Negative codes mark prices that are not real amounts.
                                val comparedPrices = listOf(price, previousPrice)
                                // If either the latest or the previous price is one of the codes,
                                // no change is computed and the neutral text and color are used.
                                if (comparedPrices.any { listOf("-1", "-2", "-3", "-4").contains(it) }) {
                                    fragment.binding.priceChangeIndicator.visibility = View.GONE
                                    fragment.binding.priceChange.text = fragment.getString(2132017675)
                                    fragment.binding.priceChange.setTextColor(
                                        fragment.requireContext().getColor(2131100735)
                                    )
                                } else if (price != null && !price.isBlank() &&
                                    previousPrice != null && !previousPrice.isBlank()
                                ) {
                                    // Both strings must parse as Long. A value such as "1,200" or
                                    // "12.5" throws and takes the neutral text in the catch. For
                                    // example, 1250000 minus 1200000 gives a change of 50000,
                                    // shown in the positive color.
                                    try {
                                        val change = price.toLong() - previousPrice.toLong()
                                        fragment.binding.priceChangeIndicator.visibility = View.VISIBLE
                                        val formatted = fragment.formatPrice(change.toString()).toString()
                                        // A leading minus is moved to the end, and every other
                                        // minus in the text is removed too. If the formatted text
                                        // is "-50,000", the shown text is "50,000-".
                                        val shown = if (formatted.startsWith("-")) {
                                            formatted.replace("-", "") + "-"
                                        } else {
                                            formatted
                                        }
                                        fragment.binding.priceChange.text = fragment.getString(2132017613, shown)
                                        val colorRes: Int
                                        // A zero change hides the indicator and overwrites the
                                        // text set above with a fixed no-change message in the
                                        // neutral color.
                                        if (change > 0L) {
                                            colorRes = 2131099800
                                        } else if (change < 0L) {
                                            colorRes = 2131100706
                                        } else {
                                            fragment.binding.priceChangeIndicator.visibility = View.GONE
                                            fragment.binding.priceChange.text =
                                                "\u062a\u063a\u06cc\u06cc\u0631 \u0642\u06cc\u0645\u062a: \u0628\u062f\u0648\u0646 \u062a\u063a\u06cc\u06cc\u0631"
                                            colorRes = 2131100735
                                        }
                                        // The change text and the indicator always get the same
                                        // color.
                                        val color = fragment.requireContext().getColor(colorRes)
                                        fragment.binding.priceChange.setTextColor(color)
                                        fragment.binding.priceChangeIndicator.setTextColor(color)
                                    } catch (e: NumberFormatException) {
                                        fragment.binding.priceChangeIndicator.visibility = View.GONE
                                        fragment.binding.priceChange.text = fragment.getString(2132017675)
                                        fragment.binding.priceChange.setTextColor(
                                            fragment.requireContext().getColor(2131100735)
                                        )
                                    }
                                } else {
                                    // A missing or blank latest or previous price also ends in the
                                    // neutral text and color.
                                    fragment.binding.priceChangeIndicator.visibility = View.GONE
                                    fragment.binding.priceChange.text = fragment.getString(2132017675)
                                    fragment.binding.priceChange.setTextColor(
                                        fragment.requireContext().getColor(2131100735)
                                    )
                                }
                            }
                        }
                        val sliderCar = response.car
                        val attachedContent = sliderCar?.attachedContent
                        // The slider is set up only when there is at least one attached block.
                        // With none, the pager adapter is cleared and sliderImages
                        // stays empty.
                        if (attachedContent != null && attachedContent.blocks.isNotEmpty()) {
                            // Only image blocks add their URL to sliderImages; the slider adapter
                            // still receives every block.
                            for (block in attachedContent.blocks) {
                                val parsed = block.parsedData()
                                if (parsed is BlockDataParsed.Image) {
                                    sliderImages.add(parsed.file.url)
                                }
                            }
                            val blocks = attachedContent.blocks
                            fragment.imageSliderAdapter = ImageSliderAdapter(blocks, CarDetailAction(fragment, 0))
                            val slider = fragment.binding.imageSlider
                            slider.adapter = fragment.imageSliderAdapter
                            val indicator = fragment.binding.sliderIndicator
                            val pager = fragment.binding.imageSlider
                            val adapter = pager.adapter
                                ?: error("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
                            // A data observer keeps the dots in step with the adapter's items. The
                            // indicator is then attached to the pager and redrawn. Each new
                            // adapter gets its own observer.
                            adapter.registerAdapterDataObserver(AdapterObserver(5, IndicatorCallback(13, indicator)))
                            indicator.pager = PagerAttacher(pager)
                            indicator.refreshDots()
                        } else {
                            fragment.binding.imageSlider.adapter = null
                        }
                        val featuresCar = response.car
                        // Calling toString on a null features value yields the text "null", which
                        // is why that string is tested along with the empty one.
                        val featuresJson = (featuresCar?.features).toString()
                        if (featuresJson.length == 0 || featuresJson == "null") {
                            fragment.binding.featuresSection.visibility = View.GONE
                            fragment.binding.featuresTitle.visibility = View.GONE
                        } else {
                            // The JSON text is parsed into feature items. Nested scrolling is
                            // turned off so the list moves with the outer scroll view rather than
                            // scrolling on its own.
                            val features = parseFeatures(featuresJson)
                            val featuresList = fragment.binding.featuresList
                            val context = fragment.requireContext()
                            featuresList.layoutManager = LinearLayoutManager(context)
                            fragment.featuresAdapter = FeaturesAdapter(features)
                            featuresList.isNestedScrollingEnabled = false
                            featuresList.adapter = fragment.featuresAdapter
                        }
                        val descriptionCar = response.car
                        val description = descriptionCar?.description
                        // Description images are gathered the same way as slider images and passed
                        // to the blocks adapter alongside all blocks.
                        if (description != null && !description.blocks.isEmpty()) {
                            for (block in description.blocks) {
                                val parsed = block.parsedData()
                                if (parsed is BlockDataParsed.Image) {
                                    descriptionImages.add(parsed.file.url)
                                }
                            }
                            val blocks = description.blocks
                            fragment.descriptionAdapter =
                                EditorBlocksAdapter(blocks, descriptionImages, CarDetailAction(fragment, 1))
                            val descriptionList = fragment.binding.descriptionList
                            val context = fragment.requireContext()
                            descriptionList.layoutManager = LinearLayoutManager(context)
                            fragment.binding.descriptionList.adapter = fragment.descriptionAdapter
                            fragment.binding.descriptionList.isNestedScrollingEnabled = false
                        } else {
                            fragment.binding.descriptionSection.visibility = View.GONE
                            fragment.binding.descriptionTitle.visibility = View.GONE
                        }
                        val historyCar = response.car
                        // Prices become maps, which are then processed into history rows. The maps
                        // joined with "|" form a key that tells whether the cached chart still
                        // matches the data.
                        val priceMaps = convertPricesItemsToMap(historyCar?.prices)
                        val history = processPrices(priceMaps)
                        val chartKey = priceMaps.joinToString("|", transform = ItemTransform(2))
                        // With no history, any running chart job is cancelled and the cache and
                        // key are cleared, so the next non-empty history draws a fresh chart.
                        if (history.isEmpty()) {
                            fragment.chartJob?.cancel(null)
                            fragment.chartJob = null
                            fragment.cachedChart = null
                            fragment.chartKey = null
                            fragment.resetChart()
                            fragment.binding.priceHistoryTitle.visibility = View.GONE
                            fragment.binding.priceHistoryCard.visibility = View.GONE
                            fragment.binding.priceHistoryList.adapter = null
                        } else {
                            fragment.binding.priceHistoryTitle.visibility = View.VISIBLE
                            fragment.binding.priceHistoryCard.visibility = View.VISIBLE
                            val historyList = fragment.binding.priceHistoryList
                            val context = fragment.requireContext()
                            historyList.adapter = GenericListAdapter(history, context, 3)
                            val cachedChart = fragment.cachedChart
                            // The chart is rebuilt through a posted task when there is no cache or
                            // the key has changed. Otherwise the cached chart is shown at once,
                            // with the progress view hidden.
                            if (cachedChart == null || fragment.chartKey != chartKey) {
                                fragment.resetChart()
                                fragment.binding.contentScroll.post(ChartTask(fragment, priceMaps, chartKey, 7))
                            } else {
                                fragment.binding.priceChart.visibility = View.VISIBLE
                                fragment.binding.chartProgress.visibility = View.GONE
                                fragment.showChart(cachedChart)
                                fragment.binding.chartLegend.visibility = View.VISIBLE
                            }
                        }
                        // The content view is shown only after every section above has been bound.
                        fragment.binding.loadingView.visibility = View.GONE
                        fragment.binding.errorView.visibility = View.GONE
                        fragment.binding.contentScroll.visibility = View.VISIBLE
                        ViewAnimations.fadeOut(fragment.binding.toolbarActions)
                        fragment.binding.contentScroll.post(PostAction(22, fragment))
                    }
                    is CarDetailError -> {
                        fragment.binding.loadingView.visibility = View.GONE
                        fragment.binding.contentScroll.visibility = View.GONE
                        fragment.binding.errorView.visibility = View.VISIBLE
                        ViewAnimations.fadeOut(fragment.binding.toolbarActions)
                    }
                }
            }

            // Kind 6 appends each emitted value to the target collection, in arrival order.
            6 -> (target as MutableCollection<Any?>).add(value)

            7 -> {
                val writer = target as BackgroundWriter
                // The write block runs on the writer's dispatcher. emit suspends until it
                // finishes, so later values wait for it.
                withContext(writer.dispatcher, WriteBlock(writer, value, null, 10))
            }

            8 -> {
                val status = value as String
                // Any other status string is ignored.
                if (setOf("update", "force_update", "force_direct_update").contains(status)) {
                    val activity = target as MainActivity
                    // The sheet is shown only on an activity that is neither finishing nor
                    // destroyed, and only when no sheet with the same tag exists, so repeated
                    // statuses do not stack sheets.
                    if (!activity.isFinishing && !activity.isDestroyed &&
                        !activity.supportFragmentManager.P() &&
                        activity.supportFragmentManager.findFragmentByTag("UpdateBottomSheet") == null
                    ) {
                        val sheet = UpdateBottomSheet()
                        // The status string goes into the sheet's arguments under the key
                        // "status".
                        sheet.arguments = bundleOf("status" to status)
                        sheet.k(activity.supportFragmentManager, "UpdateBottomSheet")
                    }
                }
            }

            9 -> {
                // Any Number is accepted and converted to Float before it reaches the progress
                // view.
                val progress = (value as Number).toFloat()
                (target as ProgressPresenter).progressView.setProgressValue(progress)
            }

            10 -> {
                val fragment = target as ScrollableListFragment
                val binding = fragment.binding
                if (binding != null) {
                    (binding.list as RecyclerView).post(DeferredAction(6, fragment))
                }
            }

            11 -> {
                val categories = value as List<*>
                val fragment = target as NewsListFragment
                val chips: ViewGroup = fragment.binding.categoryChips as ChipGroup
                // Chips are rebuilt from scratch on every emission. An empty list hides the whole
                // scroll strip and adds no chips.
                chips.removeAllViews()
                val empty = categories.isEmpty()
                val binding = fragment.binding
                if (empty) {
                    (binding.categoryScroll as HorizontalScrollView).visibility = View.GONE
                } else {
                    (binding.categoryScroll as HorizontalScrollView).visibility = View.VISIBLE
                    val allLabel = fragment.getString(2132017604)
                    // The first chip has a fixed label and a null id, and comes ahead of one chip
                    // per category carrying that category's id.
                    chips.addView(fragment.createCategoryChip(allLabel, null))
                    for (item in categories as List<NewsCategoryItem>) {
                        val id = item.id
                        chips.addView(fragment.createCategoryChip(item.name, id))
                    }
                    // Selection is applied again after the rebuild, and then the strip is scrolled
                    // back to its start.
                    fragment.updateChipSelection()
                    ScrollUtils.scrollToStart(fragment.binding.categoryScroll as HorizontalScrollView)
                }
            }

            12 -> forwardEvent(value as PageEvent)

            // The value must be Unit; the cast throws for anything else.
            13 -> (target as SignalHandler).onSignal(value as Unit)

            14 -> {
                // Kind 14 handles billing results. A success needs a product with a non-blank id
                // and a non-blank token to start verification; otherwise an error task is
                // launched. Failures and cancels become events.
                val result = value as BillingResult
                val viewModel = target as PurchaseViewModel
                val events = viewModel.events
                when (result) {
                    is BillingSuccess -> {
                        val token = result.token
                        val product = (viewModel.uiState.value as PurchaseUiState).product
                        if (product != null && !product.id.isBlank() && !token.isBlank()) {
                            // The amount sits in an ObjectRef that is handed to the verification
                            // task.
                            val amount = Ref.ObjectRef<String>()
                            // The amount is the price as an integer string, replaced by the
                            // discount price when a discount is flagged and that price exists. A
                            // price of 150000.0 gives "150000"; toInt drops any fraction.
                            amount.element = product.price.toInt().toString()
                            if (product.hasDiscount) {
                                val discountPrice = product.discountPrice
                                if (discountPrice != null) {
                                    amount.element = discountPrice.toInt().toString()
                                }
                            }
                            // The lowercased store-name constant selects which product id field
                            // goes into the verification.
                            val storeName = "Myket".lowercase(Locale.ROOT)
                            val productId = if (storeName == "bazaar") product.bazaarProductId else product.myketProductId
                            // A null product id becomes an empty string in the verification, while
                            // the raw value goes to the task. The order id is sent as text.
                            val verification = PurchaseVerification(token, productId ?: "", viewModel.orderId.toString())
                            viewModel.viewModelScope.launch(
                                block = VerifyPurchaseTask(viewModel, verification, productId, token, amount, null, 2)
                            )
                        } else {
                            viewModel.viewModelScope.launch(block = PurchaseErrorTask(viewModel, null, 2))
                        }
                    }
                    is BillingFailure -> events.emit(PurchaseFailed(result.message))
                    is BillingCanceled -> events.emit(PurchaseCanceled)
                }
            }

            15 -> onHomeState(value)

            16 -> onLoginState(value)

            // Kind 17 keeps only categories with ids 1, 2 and 3, each mapped to its own icon.
            // After the filter, the else icon can only be reached by those three ids, so it is
            // never used.
            17 -> {
                val categories = value as List<*>
                val sheet = target as CategorySheet
                val allowedIds = setOf(1, 2, 3)
                val filtered = categories.filter { (it as AdCategory).id in allowedIds }
                val options = filtered.map {
                    val category = it as AdCategory
                    val iconRes = when (category.id) {
                        1 -> 2131231069
                        2 -> 2131231114
                        3 -> 2131231099
                        else -> 2131231069
                    }
                    CategoryOption(category.id, category.name, iconRes)
                }
                val adapter = GenericListAdapter(sheet, options)
                val list = sheet.listBinding.root
                list.layoutManager = LinearLayoutManager(list.context)
                // Item animations are switched off for this list.
                list.itemAnimator = null
                list.adapter = adapter
                val postedList = sheet.listBinding.root
                // The list task is posted after the adapter is set, so it runs once the current
                // work on the queue is done.
                postedList.post(ListTask(postedList, 0))
            }

            18 -> onSellerState(value)

            19 -> {
                // Kind 19 stores the settings first. If a reset is pending, it clears old results
                // once and drops the flag. It then searches with the query text as a general
                // search.
                val settings = value as SearchSettings
                val viewModel = target as SearchViewModel
                viewModel.settings = settings
                if (viewModel.pendingReset) {
                    viewModel.pendingReset = false
                    viewModel.resetResults()
                }
                SearchViewModel.runSearch(viewModel, settings.query.text, SearchOrigin.GENERAL)
            }

            else -> {
                // Handles every kind not matched above, and expects an OverviewState for the
                // vehicle overview screen.
                val state = value as OverviewState
                val fragment = target as VehicleOverviewDetailFragment
                when (state) {
                    OverviewLoading -> {
                        fragment.binding.loadingView.visibility = View.VISIBLE
                        fragment.binding.errorView.visibility = View.GONE
                        fragment.binding.contentScroll.visibility = View.GONE
                        ViewAnimations.fadeOut(fragment.binding.toolbarActions)
                    }
                    is OverviewError -> {
                        fragment.binding.loadingView.visibility = View.GONE
                        fragment.binding.errorView.visibility = View.VISIBLE
                        fragment.binding.contentScroll.visibility = View.GONE
                        ViewAnimations.fadeOut(fragment.binding.toolbarActions)
                    }
                    is OverviewLoaded -> {
                        val detail = state.detail
                        // A detail equal to the current one only refreshes the scroll state, so
                        // adapters and the pager are not rebuilt.
                        if (fragment.currentDetail == detail) {
                            fragment.refreshScrollState()
                        } else {
                            fragment.currentDetail = detail
                            fragment.binding.errorView.visibility = View.GONE
                            fragment.binding.titleText.text = detail.title
                            fragment.binding.toolbarTitle.text = detail.title
                            fragment.overviewTitle = detail.title
                            fragment.canonicalPath = detail.canonicalPath
                            // The subtitle joins the non-null, non-blank parts with middle dots
                            // and hides itself when none remain.
                            val subtitleParts = listOfNotNull(detail.manufacturerName, detail.bodyType, detail.originLabel)
                            val visibleParts = subtitleParts.filter { !it.isBlank() }
                            fragment.binding.subtitleText.text = visibleParts.joinToString(" \u00b7 ")
                            fragment.binding.subtitleText.visibility = if (visibleParts.isEmpty()) View.GONE else View.VISIBLE
                            val images = detail.images
                            val empty = images.isEmpty()
                            fragment.hasImages = !empty
                            // Without images, the toolbar starts visible and opaque and the
                            // content is padded by the top inset. With images, the toolbar starts
                            // hidden and transparent and the content has no top padding.
                            if (empty) {
                                fragment.imageUrls = null
                                fragment.binding.imagePager.adapter = null
                                fragment.binding.imageSection.visibility = View.GONE
                                fragment.binding.toolbarBackground.visibility = View.VISIBLE
                                fragment.binding.toolbarBackground.alpha = 1.0f
                                fragment.binding.toolbarTitle.visibility = View.VISIBLE
                                fragment.binding.contentScroll.setPadding(0, fragment.topInset(), 0, 0)
                                ViewAnimations.fadeIn(fragment.binding.toolbarActions, true, 1.0f)
                            } else {
                                fragment.binding.imageSection.visibility = View.VISIBLE
                                fragment.binding.contentScroll.setPadding(0, 0, 0, 0)
                                // Page index -1 and both toolbar flags set to false reset the
                                // scroll tracking for the new detail.
                                fragment.currentImagePage = -1
                                fragment.toolbarExpanded = false
                                fragment.toolbarTitleShown = false
                                fragment.binding.toolbarBackground.visibility = View.GONE
                                fragment.binding.toolbarBackground.alpha = 0.0f
                                fragment.binding.toolbarTitle.visibility = View.INVISIBLE
                                ViewAnimations.fadeOut(fragment.binding.toolbarActions)
                                val imageUrls = images.map { it.src }
                                // The pager adapter and indicator are rebuilt only when the URL
                                // list differs from the one already shown.
                                if (fragment.imageUrls != imageUrls) {
                                    fragment.imageUrls = imageUrls
                                    val imagePager = fragment.binding.imagePager
                                    val onImageClick = ImageClickAction(2, fragment, imageUrls)
                                    imagePager.adapter = GenericListAdapter(images, onImageClick)
                                    val indicator = fragment.binding.pageIndicator
                                    val pager = fragment.binding.imagePager
                                    val adapter = pager.adapter
                                        ?: error("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
                                    adapter.registerAdapterDataObserver(AdapterObserver(5, IndicatorCallback(13, indicator)))
                                    indicator.pager = PagerAttacher(pager)
                                    indicator.refreshDots()
                                }
                                // Dots are shown only for two or more images.
                                fragment.binding.pageIndicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
                            }
                            // At most ten key specs are shown, and the section is hidden when
                            // there are none.
                            val keySpecs = detail.keySpecs.take(10)
                            fragment.keySpecsAdapter.submitList(keySpecs)
                            fragment.binding.keySpecsSection.visibility = if (keySpecs.isEmpty()) View.GONE else View.VISIBLE
                            val introContent = detail.introContent
                            // Rich intro blocks take priority over plain intro text; the section
                            // is shown if either is present.
                            val hasRichIntro = !introContent?.blocks.isNullOrEmpty()
                            val plainIntro = detail.plainIntro
                            val noPlainIntro = plainIntro == null || plainIntro.isBlank()
                            val showIntro = hasRichIntro || !noPlainIntro
                            fragment.binding.introSection.visibility = if (showIntro) View.VISIBLE else View.GONE
                            if (showIntro) {
                                fragment.binding.introTitle.text = fragment.getString(2132017716, detail.title)
                                if (hasRichIntro) {
                                    fragment.binding.introList.visibility = View.VISIBLE
                                    fragment.binding.introText.visibility = View.GONE
                                    // The old intro adapter is released before a new one replaces
                                    // it.
                                    fragment.introAdapter.release()
                                    val blocks = detail.introContent!!.blocks
                                    val introImages = fragment.introImages
                                    fragment.introAdapter = EditorBlocksAdapter(blocks, introImages, OverviewAction(fragment, 0))
                                    fragment.binding.introList.adapter = fragment.introAdapter
                                } else {
                                    fragment.binding.introList.visibility = View.GONE
                                    fragment.binding.introText.visibility = View.VISIBLE
                                    fragment.binding.introText.text = detail.plainIntro
                                }
                                fragment.updateIntroExpansion()
                            }
                            fragment.refreshScrollState()
                            // Posted together with the detail, so the action runs after this
                            // binding pass has finished.
                            fragment.binding.contentScroll.post(BoundAction(28, fragment, detail))
                        }
                    }
                }
            }
        }
    }
}
