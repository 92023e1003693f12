/*
 * Shows a driver's map screen with order markers, the route for the current order and a bottom
 * sheet of swipeable order cards, plus toolbar icons, warnings and an arrival-notification button.
 * NavigatorViewModel drives cards, markers and the camera through its state, which reaches
 * applyOrdersState. The combined order and driver-status flow picks which route to draw. Map
 * elements are created in setupMap and attached only inside withMap callbacks. Three saved flags
 * (last order id, route-to-client shown, order route shown) make the camera fit to a route once
 * per order, and they survive recreation through the saved-state bundle.
 */
package com.priravik.driver.feature.main

import javax.inject.Provider
import app.commands.OrderNavigateClick as ActionButtonClickListener
import app.panel.OrderScreenComponent as ActionMenu
import orderinfo.OrderAddress as Address
import adapter.ItemAdapter
import adapter.ItemType
import adapter.dpToPx
import adapter.settledPositions
import analytics.NavigatorAnalytics
import analytics.observeScreenShown
import analytics.Analytics as AnalyticsFactory
import analytics.AnalyticsStore
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import events.AppEvent
import theme.MenuItemAppThemeCollector
import autoassign.AutoAssignTimerViewModel
import autoassign.bindAutoAssignTimer
import bottomsheet.collapse
import bottomsheet.expand
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.progressindicator.n_2 as ProgressIndicator
import com.priravik.R
import com.priravik.databinding.FragmentNavigatorBinding
import com.priravik.driver.feature.order.detail.OrderDetailActivity
import com.priravik.map.element.OrderRoute
import com.priravik.map.element.PointMarker
import com.priravik.models.Position
import com.priravik.remote.dto.OrderShortInformation
import com.priravik.remote.dto.update_ex.OrderInfoDto
import com.priravik.remote.dto.update_ex.StatusDto
import enableinline.EnableInLineCollector
import app.settings.StatusPanelFlag as NewLogicStatusPanelFeatureFlag
import guidance.RouteGuidance
import insets.doOnApplyInsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lifecyclescope.launchWithLifecycle
import livedata.observeNotNull
import mapbase.BaseMapFragment
import mapbase.bringLayersToFront
import mapview.fitRoute
import mapview.showRoute
import mapview.withMap
import app.ui.ErrorHelper.getErrorMessage as errorMessage
import messages.showSnackbar
import app.base.Navigator2 as MainNavigator
import app.map.NavigatorOpener as OpenNavigatorHelper
import app.wiring.NavigatorResolver as NavigatorsInteractor
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.style.layers.TransitionOptions
import app.driver2.CurrentDriverStatusRepository
import app.driver2.OrderInfoHolder as CurrentOrderRepository
import app.core.SessionState
import navigation.AppNavigator as AppSettings
import app.orderstatus.OrderBlocksCollector as StatusPanelCollector
import systemproblem.SystemProblemWidgetViewModel
import systemproblem.bindSystemProblemWarning
import toolbarcontrol.TabToolbarViewModel
import toolbarcontrol.ToolbarController
import toolbaricons.AutoIconViewModel
import toolbaricons.SystemNotificationIconViewModel
import toolbaricons.bindAutoIcon
import toolbaricons.bindSystemNotificationIcon
import touch.MapTouchListener
import viewbinding.viewBinding
import kotlin.math.abs
import kotlin.properties.Delegates
import drawables.R as DrawablesR
import strings.R as StringsR
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import navargs.NavArgsFactory
import androidx.navigation.NavArgs
import org.maplibre.android.maps.Style as C_2
import org.maplibre.android.maps.MapLibreMap as n_2
import kotlin.jvm.internal.FunctionAdapter
import views.NavItemViewHolder

class NavigatorFragment : BaseMapFragment(R.layout.fragment_navigator) {

    /**
     * These lateinit dependencies are set from outside before the fragment is used; reading one
     * that was never set throws UninitializedPropertyAccessException.
     */
    lateinit var appSettings: AppSettings
    lateinit var mainNavigator: MainNavigator
    lateinit var analytics: NavigatorAnalytics
    lateinit var analyticsStore: AnalyticsStore
    lateinit var tabToolbarViewModelProvider: Provider<TabToolbarViewModel>
    lateinit var systemProblemWidgetViewModelProvider: Provider<SystemProblemWidgetViewModel>
    lateinit var autoIconViewModelProvider: Provider<AutoIconViewModel>
    lateinit var viewModelProvider: Provider<NavigatorViewModel>
    lateinit var systemNotificationIconViewModelProvider: Provider<SystemNotificationIconViewModel>
    lateinit var autoAssignTimerViewModelProvider: Provider<AutoAssignTimerViewModel>
    lateinit var currentOrderRepository: CurrentOrderRepository
    lateinit var currentDriverStatusRepository: CurrentDriverStatusRepository
    lateinit var analyticsFactory: AnalyticsFactory
    lateinit var connectivityViewModelProvider: Provider<*>
    lateinit var arrivalNotificationViewModelFactory: ArrivalNotificationViewModel.ArrivalNotificationViewModelFactory
    lateinit var navigatorsInteractor: NavigatorsInteractor
    lateinit var statusPanelCollector: StatusPanelCollector
    lateinit var newZenraVanPanelFeatureFlag: NewLogicStatusPanelFeatureFlag
    lateinit var enableInLineCollector: EnableInLineCollector
    lateinit var menuItemAppThemeCollector: MenuItemAppThemeCollector
    lateinit var appEvent: AppEvent

    private val binding by viewBinding { FragmentNavigatorBinding.bind(requireView()) }

    /**
     * Built lazily on first access in onViewCreated, so tabToolbarViewModelProvider must already
     * be set by then.
     */
    private val mapViewModelHolder by lazy {
        ToolbarController(this, tabToolbarViewModelProvider)
    }

    /**
     * Each viewModels delegate builds its view model on first access through the matching Provider
     * and keeps it in the fragment's ViewModelStore, so the provider is asked again only after
     * that store is cleared.
     */
    private val systemNotificationIconViewModel: SystemNotificationIconViewModel by viewModels {
        viewModelFactory { initializer { systemNotificationIconViewModelProvider.get() } }
    }

    private val autoIconViewModel: AutoIconViewModel by viewModels {
        viewModelFactory { initializer { autoIconViewModelProvider.get() } }
    }

    override val viewModel: NavigatorViewModel by viewModels {
        viewModelFactory { initializer { viewModelProvider.get() } }
    }

    private val systemProblemWidgetViewModel: SystemProblemWidgetViewModel by viewModels {
        viewModelFactory { initializer { systemProblemWidgetViewModelProvider.get() } }
    }

    private val autoAssignTimerViewModel: AutoAssignTimerViewModel by viewModels {
        viewModelFactory { initializer { autoAssignTimerViewModelProvider.get() } }
    }

    /**
     * The notification text is resolved through getString when the view model is first created,
     * which needs the fragment to be attached.
     */
    private val arrivalNotificationViewModel: ArrivalNotificationViewModel by viewModels {
        viewModelFactory {
            initializer {
                arrivalNotificationViewModelFactory.create(
                    getString(StringsR.string.arrival_notification_text)
                )
            }
        }
    }

    /**
     * Delegates.notNull throws IllegalStateException if any of these markers or routes is read
     * before setupMap assigns it.
     */
    internal var orderMarkers: OrderMarkers by Delegates.notNull()
    internal var hiddenOrderMarkers: HiddenOrderMarkers by Delegates.notNull()
    internal var orderRoute: OrderRoute by Delegates.notNull()
    internal var clientMarker: PointMarker by Delegates.notNull()
    private var alongWayOrderMarker: AlongWayOrderMarker by Delegates.notNull()

    /**
     * The three fields below decide whether the camera still has to fit a route;
     * observeOrderStatus resets both flags when the order id changes.
     */
    private var routeToClientShowed = false
    private var routeByOrderShowed = false
    private var lastOrderId: Long? = null

    private val openNavigatorHelper by lazy { OpenNavigatorHelper(navigatorsInteractor) }

    private var snapHelper: PagerSnapHelper? = null

    /**
     * Cards carry their OrderShortInformation as the view tag; a click with no such tag sends a
     * null id to analytics and opens the detail screen for id 0L.
     */
    internal val orderCardsAdapter = ItemAdapter().apply {
        addItemType(ItemType(R.layout.item_order_card, ::OrderCardViewHolder))
        setOnItemClick { view ->
            val information = view.tag as? OrderShortInformation
            analytics.trackOrderCardClick(information?.id?.toString())
            requireContext().startActivity(
                OrderDetailActivity.createIntent(
                    requireContext(),
                    "MAP",
                    information?.id ?: 0L
                )
            )
        }
        // A locked card does not open details; it only shows the hint text through the view model.
        setOnLockedItemClick {
            viewModel.showInfo(getString(StringsR.string.order_cards_hint))
        }
        setDiffCallback(orderDiffCallback)
    }

    /**
     * Nullable because it belongs to the current view: it is set in setupOrderCards and cleared in
     * onDestroyView.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    // Emits when the user touches the map, to hide and re-show the order cards sheet.
    internal val refreshChannel = MutableSharedFlow<Unit>()

    /**
     * Holds the pending delayed expand started by resetBottomSheet; onStop cancels it and onStart
     * runs an expand in its place.
     */
    private var sheetJob: Job? = null

    /**
     * Looked up on every access; the !! throws if the layout has no view with this id.
     */
    private val toolbar: Toolbar
        get() = binding.root.findViewById(R.id.toolbar)!!

    private val progressIndicator: ProgressIndicator
        get() = binding.root.findViewById(R.id.progress_indicator)!!

    /**
     * Snackbars anchor to the first visible control in this order: the enable-in-line button, then
     * the nearest-order button, then the status panel container.
     */
    override val snackbarAnchor: View
        get() =
            if (binding.enableInLine.root.isVisible) binding.enableInLine.btnEnable
            else if (binding.bNavigateToNearestOrder.isVisible) binding.bNavigateToNearestOrder
            else binding.statusPanelContainer

    /**
     * Without a saved bundle the three fields keep their current values; with one, a null order id
     * that was saved as 0L comes back as 0, not null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lastOrderId = savedInstanceState?.getLong(ORDER_INFO_KEY_LAST_ORDER_ID) ?: lastOrderId
        routeToClientShowed =
            savedInstanceState?.getBoolean(BUNDLE_KEY_ROUTE_TO_CLIENT_SHOWED) ?: routeToClientShowed
        routeByOrderShowed =
            savedInstanceState?.getBoolean(BUNDLE_KEY_ORDER_ROUTE_SHOWED) ?: routeByOrderShowed

        observeScreenShown(this, ReportAnalyticsAction(this))
    }

    /**
     * Online with an empty current order id, online with an order, and offline are tracked as
     * separate events. The sender installed below calls requireActivity each time it sends, not
     * just once here.
     */
    internal fun reportAnalyticEvent() {
        if (SessionState.isDriverOnline() && SessionState.currentOrderId.isEmpty()) {
            analytics.trackOnlineWithoutOrder()
        } else if (SessionState.isDriverOnline()) {
            analytics.trackOnlineWithOrder()
        } else {
            analytics.trackOffline()
        }

        analytics.setEventSender(requireActivity().javaClass.simpleName) { event, params ->
            analyticsStore.send(requireActivity().javaClass, event, params)
        }
    }

    /**
     * The adapter is a fragment field that outlives the view, so it is detached from the
     * RecyclerView here; the snap helper and sheet behavior are let go for the same reason.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding.controlGroup.stop()
        binding.rvOrderCards.adapter = null

        bottomSheetBehavior = null

        snapHelper?.attachToRecyclerView(null)
        snapHelper = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(ORDER_INFO_KEY_LAST_ORDER_ID, lastOrderId ?: 0L)
        outState.putBoolean(BUNDLE_KEY_ROUTE_TO_CLIENT_SHOWED, routeToClientShowed)
        outState.putBoolean(BUNDLE_KEY_ORDER_ROUTE_SHOWED, routeByOrderShowed)
    }

    /**
     * Updates run only between onStart and onStop, paired with stopUpdates.
     */
    override fun onStart() {
        super.onStart()
        viewModel.startUpdates()
        systemProblemWidgetViewModel.refresh()
        // An expand cancelled by onStop is carried out now instead.
        if (sheetJob?.isCancelled == true) {
            sheetJob = null
            bottomSheetBehavior?.expand()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopUpdates()
        sheetJob?.cancel()
    }

    /**
     * The toolbar is bound to the controller before its menu is inflated; the menu item lookups
     * that follow depend on that inflated menu.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val holder = mapViewModelHolder
        holder.bind(toolbar)
        holder.bindProgress(progressIndicator)
        toolbar.inflateMenu(R.menu.menu_navigator)

        menuItemAppThemeCollector.bindMenuItem(this, toolbar.menu.findItem(R.id.menu_app_theme))

        bindSystemNotificationIcon(this, systemNotificationIconViewModel, toolbar) {
            mainNavigator.openCarsScreen(requireActivity())
        }
        bindAutoIcon(this, autoIconViewModel, toolbar) {
            mainNavigator.navigateBack(requireActivity())
        }
        bindAutoAssignTimer(this, binding.root, viewLifecycleOwner, autoAssignTimerViewModel) {
            mainNavigator.finishScreen(requireActivity())
        }

        // Every setup step runs once per view, using viewLifecycleOwner so observers and flows
        // stop when the view is destroyed.
        setupProblemViews()
        setupInfoBanner()
        observeSystemProblems()
        setupMap()
        setupNearestOrderButton()
        observeCurrentPosition()
        setupOrderCards()
        observeOrderStatus()

        enableInLineCollector.bindEnableInLine(
            this,
            binding.enableInLine,
            progressIndicator,
            { mainNavigator.navigateBack(requireActivity()) },
            {},
            { error -> showSnackbar(this, errorMessage(requireContext(), error)) },
            { message -> showSnackbar(this, message) },
            { appEvent.notifyChanged() }
        )

        // When the status panel flag is on, the blocks are bound and the method returns early, so
        // controlGroup keeps whatever visibility the layout gives it; otherwise it is made
        // visible.
        refreshControlGroup()
        setupArrivalNotification()

        if (newZenraVanPanelFeatureFlag.isEnabled()) {
            statusPanelCollector.bindBlocks(this, binding.statusPanel)
            return
        }
        binding.controlGroup.isVisible = true
    }

    /**
     * The click listener is always set, but visibility, enabled state, success and error messages
     * are observed only when the status panel flag is off.
     */
    private fun setupArrivalNotification() {
        binding.bArrivalNotification.setOnClickListener {
            arrivalNotificationViewModel.notifyArrival()
        }
        if (!newZenraVanPanelFeatureFlag.isEnabled()) {
            arrivalNotificationViewModel.notifying.observe(viewLifecycleOwner) { visible ->
                binding.bArrivalNotification.isVisible = visible
            }
            arrivalNotificationViewModel.ready.observe(viewLifecycleOwner) { enabled ->
                binding.bArrivalNotification.isEnabled = enabled
            }
            arrivalNotificationViewModel.finishEvents.observe(viewLifecycleOwner) {
                showSnackbar(this, getString(StringsR.string.arrival_notification_sent))
            }
            // An error that maps to no message shows no snackbar.
            arrivalNotificationViewModel.error.observe(viewLifecycleOwner) { error ->
                val message = errorMessage(requireContext(), error)
                if (message != null) {
                    showSnackbar(this, message)
                }
            }
        }
    }

    /**
     * Both show and hide go through withMap, so they wait until the map and style are ready; a
     * null position hides the along-way marker.
     */
    private fun observeCurrentPosition() {
        viewModel.currentPosition.observe(viewLifecycleOwner) { position ->
            if (position == null) {
                mapBinding.vMap.withMap { _, _ -> alongWayOrderMarker.hide() }
                return@observe
            }
            mapBinding.vMap.withMap { _, _ -> alongWayOrderMarker.show(position) }
        }
    }

    /**
     * Order and driver status are paired, and debounce(100L) keeps only the latest pair once 100
     * ms pass with no new emission, so close updates to both sources are handled once.
     */
    private fun observeOrderStatus() {
        combine(
            currentOrderRepository.orderInfoFlow,
            currentDriverStatusRepository.statusFlow
        ) { order, status -> order to status }
            .debounce(100L)
            .onEach { (order, status) ->
                refreshControlGroup()
                // Two null ids count as the same order, so the flags survive while there is no
                // order; any change of id clears both, so the next route is fitted once more.
                val isSameOrder = lastOrderId == order?.orderId
                lastOrderId = order?.orderId
                if (!isSameOrder) {
                    routeToClientShowed = false
                    routeByOrderShowed = false
                }

                // Start-type statuses draw only the route to the client, pause and pickup statuses
                // draw the route to the client followed by the order route, and delivery statuses
                // draw the order route alone.
                when (status?.type) {
                    StatusDto.TypeDto.MISSION_START,
                    StatusDto.TypeDto.COURIER_SET -> drawRouteToClient(order)

                    StatusDto.TypeDto.MISSION_PAUSE,
                    StatusDto.TypeDto.MISSION_PAUSE_1,
                    StatusDto.TypeDto.DRIVER_WAIT_ARE,
                    StatusDto.TypeDto.PICKUP_PACKAGE,
                    StatusDto.TypeDto.COURIER_ORIGIN ->
                        drawFullRoute(order)

                    StatusDto.TypeDto.MISSION_DO,
                    StatusDto.TypeDto.MIS_DO_WAITING,
                    StatusDto.TypeDto.DELIVERY,
                    StatusDto.TypeDto.DELIVERY_ATTEMP,
                    StatusDto.TypeDto.COURIER_DEST ->
                        drawOrderRoute(order)

                    else -> {
                        mapBinding.btnAction.isVisible = false
                        RouteGuidance.stop()

                        mapBinding.vMap.withMap { _, _ ->
                            clientMarker.clear()
                            orderRoute.showRoute(emptyList(), null)
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The banner is resumed on each view resume and destroyed with the view; nothing is done on
     * pause.
     */
    private fun setupInfoBanner() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                binding.infoBanner.destroy()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                binding.infoBanner.resume()
            }
        })
    }

    private fun observeSystemProblems() {
        bindSystemProblemWarning(
            binding.systemProblemWarning,
            viewLifecycleOwner,
            systemProblemWidgetViewModel,
            NavigateClickAction(systemProblemWidgetViewModel),
            CloseClickAction(systemProblemWidgetViewModel)
        )
        // Each openProblemsEvent opens the cars screen.
        systemProblemWidgetViewModel.openProblemsEvent.observe(viewLifecycleOwner) {
            mainNavigator.openCarsScreen(requireActivity())
        }
    }

    private fun setupMap() {
        binding.mapLayout.btnAction.setImageResource(DrawablesR.drawable.ic_navigation_action)
        binding.mapLayout.btnAction.setOnClickListener(
            ActionButtonClickListener(ActionMenu.Companion.getComponent(requireContext()))
        )

        // On a marker tap in cards mode, the view model selects that order and camera tracking
        // stops; outside cards mode the order detail screen opens.
        orderMarkers = OrderMarkers(requireContext()) { orderId ->
            if (viewModel.isOrderCardsMode()) {
                viewModel.stopCameraTracking()
                viewModel.selectOrderById(orderId)
                return@OrderMarkers
            }
            startActivity(OrderDetailActivity.createIntent(requireContext(), "MAP", orderId))
        }
        viewLifecycleOwner.lifecycle.addObserver(orderMarkers)

        // Hidden markers act the other way round: in cards mode a tap opens details, otherwise it
        // selects the order and stops tracking.
        hiddenOrderMarkers = HiddenOrderMarkers(requireContext()) { orderId ->
            if (viewModel.isOrderCardsMode()) {
                startActivity(OrderDetailActivity.createIntent(requireContext(), "MAP", orderId))
                return@HiddenOrderMarkers
            }
            viewModel.stopCameraTracking()
            viewModel.selectOrderById(orderId)
        }
        viewLifecycleOwner.lifecycle.addObserver(hiddenOrderMarkers)

        // Tapping a route point hands its latitude and longitude to the external-navigator helper.
        orderRoute = OrderRoute(requireContext()) { position ->
            openNavigatorHelper.openNavigationToCoordinates(mapBinding.vMap, position.latitude, position.longitude)
        }
        viewLifecycleOwner.lifecycle.addObserver(orderRoute)

        clientMarker = PointMarker(requireContext(), DrawablesR.drawable.ic_client_point, 1.6f)
        viewLifecycleOwner.lifecycle.addObserver(clientMarker)

        alongWayOrderMarker = AlongWayOrderMarker(requireContext())
        viewLifecycleOwner.lifecycle.addObserver(alongWayOrderMarker)

        // A touch stops camera tracking and launches a coroutine in the view scope, so the
        // follow-up work ends with the view.
        mapBinding.vMap.setOnTouchListener(
            MapTouchListener({}, {
                viewModel.stopCameraTracking()
                viewLifecycleOwner.lifecycleScope.launch { ActionEmitCoroutine(this@NavigatorFragment)(this) }
            })
        )

        mapBinding.vMap.withMap { map, style ->
            map.addOnCameraIdleListener {
                val region = map.projection.visibleRegion
                viewModel.onVisibleRegionChanged(
                    region.farLeft ?: LatLng(),
                    region.farRight ?: LatLng(),
                    region.nearLeft ?: LatLng(),
                    region.nearRight ?: LatLng()
                )
                viewModel.onCameraTargetChanged(map.cameraPosition)
            }

            // Zero duration and zero delay make style changes apply at once, with no animated
            // transition.
            style.setTransition(TransitionOptions(0L, 0L, false))

            // Elements are attached only once the map and style exist; the lateinit-style
            // delegates above are already set by this point.
            orderMarkers.attach(map)
            hiddenOrderMarkers.attach(map)
            orderRoute.attach(map)
            clientMarker.attach(map)
            alongWayOrderMarker.attach(map)

            // All layers are flattened into one list in the order given here before being passed
            // with the style to bringLayersToFront.
            bringLayersToFront(
                style,
                listOf(
                    orderRoute.layers(),
                    orderMarkers.layers(),
                    hiddenOrderMarkers.layers(),
                    clientMarker.layers(),
                    driverMarker.layers(),
                    alongWayOrderMarker.layers()
                ).flatten()
            )
        }

        // Null map positions are skipped; each non-null target is applied through withMap.
        viewModel.mapPosition.observeNotNull(viewLifecycleOwner) { target ->
            mapBinding.vMap.withMap(CameraMoveAction(target))
        }
    }

    private fun setupNearestOrderButton() {
        binding.bNavigateToNearestOrder.setOnClickListener {
            // The zoom is truncated, not rounded: a zoom of 14.7 is sent as 14.
            mapBinding.vMap.getMapAsync { map ->
                viewModel.onNearestOrderClick(map.cameraPosition.zoom.toInt())
            }
        }
        viewModel.nearestOrderButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.bNavigateToNearestOrder.isVisible = visible
        }
    }

    private fun setupOrderCards() {
        // With no item animator, submitted lists change in place without animation.
        binding.rvOrderCards.itemAnimator = null
        binding.rvOrderCards.adapter = orderCardsAdapter
        // Each settled card position selects the order shown there; an item that is not an
        // OrderShortInformation selects nothing.
        binding.rvOrderCards.settledPositions()
            .map { position ->
                (orderCardsAdapter.getItem(position) as? OrderShortInformation)?.let { viewModel.selectOrder(it) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The snap helper makes the cards scroll one page at a time and is kept so onDestroyView
        // can detach it.
        PagerSnapHelper().also { snapHelper = it }.attachToRecyclerView(binding.rvOrderCards)

        // from may return null. Every later use is a safe call, so with no behavior the sheet is
        // neither collapsed nor expanded.
        val behavior: BottomSheetBehavior<*>? = BottomSheetBehavior.from(binding.rvOrderCards)
        bottomSheetBehavior = behavior
        behavior?.expand()

        // Each map touch emitted on refreshChannel collapses the sheet and schedules it to expand
        // again.
        refreshChannel
            .onEach { resetBottomSheet() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.message.observe(viewLifecycleOwner) { info -> showSnackbar(this, info) }
        viewModel.loadError.observe(viewLifecycleOwner) { error ->
            val message = errorMessage(requireContext(), error)
            if (message != null) {
                showSnackbar(this, message)
            }
        }

        // The state is collected only while the view lifecycle is active, as launchWithLifecycle
        // is given viewLifecycleOwner.
        launchWithLifecycle(viewLifecycleOwner) {
            viewModel.state.collect(OrdersStateCollector(this@NavigatorFragment))
        }
    }

    /**
     * Each of the three views takes the top system inset as its top padding, so its content starts
     * below the status bar.
     */
    private fun setupProblemViews() {
        doOnApplyInsets(binding.problemsView) { view, insets ->
            view.updatePadding(top = insets.top)
        }
        doOnApplyInsets(binding.mapLayout.root) { view, insets ->
            view.updatePadding(top = insets.top)
        }
        doOnApplyInsets(binding.enableInLine.root) { view, insets ->
            view.updatePadding(top = insets.top)
        }
    }

    /**
     * Restarts the control group on every order or status update, but only while a view exists and
     * the status panel flag is off.
     */
    private fun refreshControlGroup() {
        if (view != null && !newZenraVanPanelFeatureFlag.isEnabled()) {
            binding.controlGroup.reset()
            binding.controlGroup.start()
        }
    }

    /**
     * The previous pending expand is cancelled before a new one starts, so touches 100 ms apart
     * keep the sheet collapsed until 300 ms after the last touch.
     */
    private fun resetBottomSheet() {
        if (view == null) return
        bottomSheetBehavior?.collapse()
        sheetJob?.cancel()
        sheetJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(300L)
            bottomSheetBehavior?.expand()
        }
    }

    /**
     * The map is updated first, then the cards list is replaced. The list is copied into a
     * MutableList of Any? because the adapter holds mixed item types.
     */
    fun applyOrdersState(newState: NavigatorViewModel.OrdersState) {
        mapBinding.vMap.withMap(OrderStateMapHandler(newState, this))
        orderCardsAdapter.submitList(newState.orders.toMutableList<Any?>())
        val selectedIndex = newState.orders.indexOfFirst { it.id == newState.selectedOrder?.id }
        // A selected order that is missing from the list gives -1; in cards mode the first order
        // is then selected, and an empty list selects nothing.
        if (selectedIndex >= 0) {
            val layoutManager = binding.rvOrderCards.layoutManager as LinearLayoutManager
            // Example: with findFirstVisibleItemPosition returning 2, selected index 7 differs by 5 and goes through scrollToPosition,
            // while index 4 differs by 2 and goes through smoothScrollToPosition.
            if (abs(layoutManager.findFirstVisibleItemPosition() - selectedIndex) > 3) {
                binding.rvOrderCards.scrollToPosition(selectedIndex)
            } else {
                binding.rvOrderCards.smoothScrollToPosition(selectedIndex)
            }
        } else if (viewModel.isOrderCardsMode()) {
            newState.orders.firstOrNull()?.let { viewModel.selectOrder(it) }
        }

        // Visibility is set last, after the list and scroll position have been updated.
        binding.rvOrderCards.isVisible = newState.isCardsVisible
    }

    /**
     * The client marker is cleared because this status has no pickup point; the order route ends
     * at the client addresses.
     */
    private fun drawOrderRoute(order: OrderInfoDto?) {
        binding.mapLayout.btnAction.isVisible = true
        mapBinding.vMap.withMap { _, _ ->
            clientMarker.clear()
            // A missing route becomes an empty list, while missing addresses stay null.
            val routeOfOrder = order?.routeOfOrder ?: emptyList()
            val clientPoints = order?.addresses?.toList()
            orderRoute.showRoute(routeOfOrder, clientPoints)

            // The camera fits only the first time this route is drawn for an order, so later
            // updates keep the driver's view.
            if (!routeByOrderShowed) {
                routeByOrderShowed = true
                fitRoutesToMap(routeOfOrder, clientPoints)
            }
        }
    }

    /**
     * The route to the client is drawn first and the order route after it, as one list.
     */
    private fun drawFullRoute(order: OrderInfoDto?) {
        binding.mapLayout.btnAction.isVisible = true
        mapBinding.vMap.withMap { _, _ ->
            showClientPointOnMap(order)

            val routeToClient = order?.routeToClient ?: emptyList()
            val fullRoute = routeToClient + (order?.routeOfOrder ?: emptyList())
            val clientPoints = order?.addresses?.toList()
            orderRoute.showRoute(fullRoute, clientPoints)

            // Each flag that is still false leads to one fit and is set: an order first seen in
            // one of these statuses is fitted on the first emission and again on the next.
            if (!routeToClientShowed) {
                routeToClientShowed = true
                fitRoutesToMap(fullRoute, clientPoints)
                return@withMap
            }
            if (!routeByOrderShowed) {
                routeByOrderShowed = true
                fitRoutesToMap(fullRoute, clientPoints)
            }
        }
    }

    /**
     * Only the first address is passed as a destination, so a single client point is shown; no
     * addresses gives null.
     */
    private fun drawRouteToClient(order: OrderInfoDto?) {
        binding.mapLayout.btnAction.isVisible = true
        mapBinding.vMap.withMap { _, _ ->
            showClientPointOnMap(order)
            val routeToClient = order?.routeToClient ?: emptyList()
            val clientRoute = order?.addresses?.firstOrNull()?.let { listOf(it) }
            orderRoute.showRoute(routeToClient, clientRoute)

            if (!routeToClientShowed) {
                routeToClientShowed = true
                fitRoutesToMap(routeToClient, clientRoute)
            }
        }
    }

    /**
     * The first two values of clientPoint become the Position; a null order or point passes null
     * to update.
     */
    private fun showClientPointOnMap(order: OrderInfoDto?) {
        val position = order?.clientPoint?.let {
            Position(it[0], it[1])
        }

        mapBinding.vMap.withMap { _, _ -> clientMarker.update(position) }
    }

    /**
     * Camera tracking is stopped first so the fit is not replaced by following the driver. The top
     * padding is 48 dp only while the action button is visible, otherwise 0; the side panel's
     * current width is passed as a padding, so it is 0 before layout.
     */
    private fun fitRoutesToMap(route: List<Location>, clients: List<Address>?) {
        viewModel.stopCameraTracking()
        val mapView = mapBinding.vMap
        val topPadding =
            if (binding.mapLayout.btnAction.isVisible) dpToPx(requireContext(), 48) else 0
        mapView.fitRoute(
            route,
            clients,
            topPadding,
            dpToPx(requireContext(), 56),
            binding.mapLayout.sidePanel.width,
            dpToPx(requireContext(), 112)
        )
    }

    /**
     * Wraps a function as a LiveData Observer and exposes it through getFunctionDelegate.
     */
    private class ObserverFunctionWrapper(
        private val function: (Any?) -> Unit
    ) : Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        // Two wrappers are equal when they delegate to the same function.
        override fun equals(other: Any?): Boolean {
            val thisFun: Function<*> = getFunctionDelegate()
            val otherFun: Function<*>? =
                if (other is Observer<*> && other is FunctionAdapter) other.getFunctionDelegate() else null

            return thisFun == otherFun
        }

        /**
         * Hashes the same delegate that equals compares, so equal wrappers have equal hash codes.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    /**
     * Takes a Boolean and does nothing with it.
     */
    private object BooleanValueConsumer : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {}
    }

    /**
     * Creates one NavItemViewHolder for each item view passed in.
     */
    private object ViewHolderCreator : (View) -> NavItemViewHolder {
        override fun invoke(itemView: View): NavItemViewHolder {
            return NavItemViewHolder(itemView)
        }
    }

    /**
     * Each invoke returns a new factory that ignores modelClass and casts whatever the creator
     * builds from the extras.
     */
    private class ViewModelFactoryProvider(
        private val creator: (CreationExtras) -> ViewModel
    ) : () -> ViewModelProvider.Factory {

        private class ExtrasViewModelFactory(
            private val creator: (CreationExtras) -> ViewModel
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                // The cast is unchecked, so a caller asking for a class other than the one the
                // creator builds fails at the point of use.
                @Suppress("UNCHECKED_CAST")
                return creator(extras) as T
            }
        }

        override fun invoke(): ViewModelProvider.Factory {
            return ExtrasViewModelFactory(creator)
        }
    }

    /**
     * Works like ViewModelFactoryProvider, building a MapExtrasViewModelFactory.
     */
    private class MapViewModelFactoryProvider(
        private val creator: (CreationExtras) -> ViewModel
    ) : () -> ViewModelProvider.Factory {

        private class MapExtrasViewModelFactory(
            private val creator: (CreationExtras) -> ViewModel
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                @Suppress("UNCHECKED_CAST")
                return creator(extras) as T
            }
        }

        override fun invoke(): ViewModelProvider.Factory {
            return MapExtrasViewModelFactory(creator)
        }
    }

    /**
     * Works like ViewModelFactoryProvider, building a RouteExtrasViewModelFactory.
     */
    private class RouteViewModelFactoryProvider(
        private val creator: (CreationExtras) -> ViewModel
    ) : () -> ViewModelProvider.Factory {

        private class RouteExtrasViewModelFactory(
            private val creator: (CreationExtras) -> ViewModel
        ) : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                @Suppress("UNCHECKED_CAST")
                return creator(extras) as T
            }
        }

        override fun invoke(): ViewModelProvider.Factory {
            return RouteExtrasViewModelFactory(creator)
        }
    }

    /**
     * Supplies the activity's ViewModelStore, so view models held there are shared with the
     * activity; requireActivity throws while detached.
     */
    private class FragmentStoreSupplierA(
        private val fragment: Fragment
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * The given extras are used when a provider exists; with no provider the activity's default
     * creation extras are used.
     */
    private class FragmentExtrasSupplierA(
        private val extrasProvider: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    /**
     * Same as FragmentStoreSupplierA.
     */
    private class FragmentStoreSupplierB(
        private val fragment: Fragment
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Same as FragmentExtrasSupplierA.
     */
    private class FragmentExtrasSupplierB(
        private val extrasProvider: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    /**
     * Same as FragmentStoreSupplierA.
     */
    private class FragmentStoreSupplierC(
        private val fragment: Fragment
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Same as FragmentExtrasSupplierA.
     */
    private class FragmentExtrasSupplierC(
        private val extrasProvider: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    /**
     * Same as FragmentStoreSupplierA.
     */
    private class FragmentStoreSupplierD(
        private val fragment: Fragment
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Same as FragmentExtrasSupplierA.
     */
    private class FragmentExtrasSupplierD(
        private val extrasProvider: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    /**
     * Builds NavArgs from the fragment's arguments; requireArguments throws when the fragment has
     * no arguments.
     */
    class FragmentNavArgsProvider : (Fragment) -> NavArgs {

        fun createNavArgs(fragment: Fragment): NavArgs {
            return NavArgsFactory.fromBundle(fragment.requireArguments())
        }

        override fun invoke(fragment: Fragment): NavArgs {
            return createNavArgs(fragment)
        }

    }

    /**
     * Ignores the map and style and only refreshes the fragment's along-way marker.
     */
    private class MapReadyCallback(
        private val fragment: NavigatorFragment
    ) : (n_2, C_2) -> Unit {

        fun onMapReady(map: n_2, positioning: C_2) {
            getAlongWayOrderMarkerOf(fragment).refresh()
        }

        override fun invoke(map: n_2, positioning: C_2) {
            onMapReady(map, positioning)
        }
    }

    /**
     * Ignores the map and style and moves the along-way marker to the stored position.
     */
    private class PositionMoveCallback(
        private val fragment: NavigatorFragment,
        private val position: Position
    ) : (n_2, C_2) -> Unit {

        fun moveToPosition(map: n_2, positioning: C_2) {
            getAlongWayOrderMarkerOf(fragment).moveTo(position)
        }

        override fun invoke(map: n_2, positioning: C_2) {
            moveToPosition(map, positioning)
        }
    }

    private class PositionCameraCallback(
        private val position: Position?,
        private val fragment: NavigatorFragment
    ) : (n_2, C_2) -> Unit {

        /**
         * Shows the client marker at the position when one was given and hides it when it is null;
         * the camera is not moved.
         */
        fun centerOnPosition(map: n_2, positioning: C_2) {
            if (position != null) {
                getClientMarkerOf(fragment).show(position)
            } else {
                getClientMarkerOf(fragment).hide()
            }
        }

        override fun invoke(map: n_2, positioning: C_2) {
            centerOnPosition(map, positioning)
        }
    }

    /**
     * The two accessors below throw if read before setupMap has assigned the markers.
     */
    companion object {
        private fun getAlongWayOrderMarkerOf(fragment: NavigatorFragment) = fragment.alongWayOrderMarker

        private fun getClientMarkerOf(fragment: NavigatorFragment) = fragment.clientMarker

        /**
         * Keys for the three values written in onSaveInstanceState and read back in onCreate.
         */
        private const val ORDER_INFO_KEY_LAST_ORDER_ID = "bundle_last_order_id"
        private const val BUNDLE_KEY_ROUTE_TO_CLIENT_SHOWED = "bundle_route_to_client_showed"
        private const val BUNDLE_KEY_ORDER_ROUTE_SHOWED = "bundle_route_by_order_showed"

        private val orderDiffCallback =
            object : ItemAdapter.DiffCallback<OrderShortInformation?> {

                // Two items are the same card when their ids match; two null items, or two items
                // with null ids, also match.
                override fun areItemsTheSame(oldItem: OrderShortInformation?, newItem: OrderShortInformation?): Boolean =
                    sameId(oldItem, newItem)

                override fun areContentsTheSame(oldItem: OrderShortInformation?, newItem: OrderShortInformation?): Boolean =
                    sameContent(oldItem, newItem)

                // Contents match only when the items are equal and their visited and requested
                // flags also agree.
                fun sameContent(oldItem: OrderShortInformation?, newItem: OrderShortInformation?) =
                    oldItem == newItem
                        && oldItem?.isVisited == newItem?.isVisited
                        && oldItem?.isRequested == newItem?.isRequested

                fun sameId(oldItem: OrderShortInformation?, newItem: OrderShortInformation?) =
                    oldItem?.id == newItem?.id
            }
    }
}
