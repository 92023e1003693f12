package com.priravik.driver.feature.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.autoassignment.SetCurrentAutoAssignmentFilter
import app.driver2.OrderInfoHolder
import app.map.MarkerVisibilityChecker
import com.priravik.models.Position
import com.priravik.remote.dto.OrderShortInformation
import events.EventProcessor.CameraTarget
import events.MutableEventSource
import json.JsonFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import mapbase.MapViewModel
import mapview.MapModel
import network.HttpClient
import network.HttpRequest
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import position.SetCurrentPosition

/**
 * The map tab's view model. While the tab is started it asks the server every UPDATE_PERIOD_MS for
 * the orders on offer (ORDERS_CALL) and shows those that the map's visible region holds: the ones
 * with a price as order cards and markers, the ones whose price is hidden as hidden markers only.
 * Without an order of the driver's own the tab is in cards mode; with one, the markers show only
 * when the SHOW_MARKERS_ON_MAP_WHEN_ORDER_IN_PROGRESS parameter allows it. The camera follows the
 * driver until the driver moves the map; the nearest-order button shows when orders are on offer
 * and none is in sight, and takes the camera to the one nearest to the map's centre.
 */
class NavigatorViewModel(
    private val httpClient: HttpClient,
    private val currentOrderRepository: OrderInfoHolder,
    private val markerVisibilityChecker: MarkerVisibilityChecker,
    setCurrentPosition: SetCurrentPosition,
    autoAssignmentFilter: SetCurrentAutoAssignmentFilter,
) : MapViewModel() {

    /** What the tab shows: the cards' orders (with a price), the hidden-price orders, the selected one. */
    data class OrdersState(
        val orders: List<OrderShortInformation> = emptyList(),
        val hiddenOrders: List<OrderShortInformation> = emptyList(),
        val selectedOrder: OrderShortInformation? = null,
        /** The markers show. */
        val isVisible: Boolean = true,
        val isCardsVisible: Boolean = false,
    )

    private var offered: List<OrderShortInformation> = emptyList()
    private var region: LatLngBounds? = null
    private var cameraTarget: LatLng? = null
    private var cameraZoom = MapModel.DEFAULT_ZOOM
    private var cameraBearing = 0.0
    private var selectedId: Long? = null
    private var cameraTracking = true
    private var updates: Job? = null

    private val stateMutable = MutableStateFlow(OrdersState())
    val state: StateFlow<OrdersState> = stateMutable.asStateFlow()

    /** Where the camera goes: the driver while the camera follows, else the order that the driver asked for. */
    private val mapPositionMutable = MutableLiveData<CameraTarget>()
    val mapPosition: LiveData<CameraTarget> = mapPositionMutable

    private val nearestOrderButtonMutable = MutableLiveData(false)
    val nearestOrderButtonVisible: LiveData<Boolean> = nearestOrderButtonMutable

    private val messageEvents = MutableEventSource<String>()
    val message: LiveData<String> = messageEvents

    private val loadErrors = MutableEventSource<Exception>()
    val loadError: LiveData<Exception> = loadErrors

    override val driverPosition: LiveData<Position?> = setCurrentPosition.position.asLiveData()

    /** The along-way order's place: the position of the auto-assignment filter in force, when it is an along-way one. */
    val currentPosition: LiveData<Position?> = autoAssignmentFilter.currentFilter
        .map { filter -> filter?.takeIf { it.isAlongWayOrder }?.position }
        .asLiveData()

    init {
        setCurrentPosition.position.onEach { position ->
            if (cameraTracking && position != null) {
                mapPositionMutable.value = CameraTarget(position.latitude, position.longitude, cameraZoom, cameraBearing)
            }
        }.launchIn(viewModelScope)
        currentOrderRepository.orderInfoFlow.onEach { publish() }.launchIn(viewModelScope)
    }

    fun isOrderCardsMode(): Boolean = currentOrderRepository.orderInfoFlow.value == null

    fun startUpdates() {
        if (updates?.isActive == true) return
        updates = viewModelScope.launch {
            while (true) {
                load()
                delay(UPDATE_PERIOD_MS)
            }
        }
    }

    fun stopUpdates() {
        updates?.cancel()
        updates = null
    }

    private suspend fun load() {
        try {
            val body = httpClient.send(ORDERS_CALL, HttpRequest()).body ?: "[]"
            offered = JsonFactory.json.decodeFromString(ListSerializer(OrderShortInformation.serializer()), body)
            publish()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadErrors.emit(e)
        }
    }

    fun showInfo(text: String) {
        messageEvents.emit(text)
    }

    fun stopCameraTracking() {
        cameraTracking = false
    }

    fun selectOrder(order: OrderShortInformation) = selectOrderById(order.id)

    fun selectOrderById(orderId: Long) {
        selectedId = orderId
        publish()
    }

    /** A region of no area (a map not laid out yet) shows every order. */
    fun onVisibleRegionChanged(farLeft: LatLng, farRight: LatLng, nearLeft: LatLng, nearRight: LatLng) {
        val corners = listOf(farLeft, farRight, nearLeft, nearRight)
        val north = corners.maxOf { it.latitude }
        val south = corners.minOf { it.latitude }
        val east = corners.maxOf { it.longitude }
        val west = corners.minOf { it.longitude }
        region = if (north > south && east > west) LatLngBounds.from(north, east, south, west) else null
        publish()
    }

    /** The camera came to rest there: the driver's position and the nearest order keep its zoom and bearing. */
    fun onCameraTargetChanged(camera: CameraPosition) {
        cameraTarget = camera.target ?: LatLng()
        cameraZoom = camera.zoom
        cameraBearing = camera.bearing
    }

    /** Selects the order on offer nearest to the map's centre and takes the camera to it at the zoom. */
    fun onNearestOrderClick(zoom: Int) {
        val from = cameraTarget ?: return
        val nearest = offered.filter { it.latitude != null && it.longitude != null }
            .minByOrNull { from.distanceTo(LatLng(it.latitude!!, it.longitude!!)) } ?: return
        stopCameraTracking()
        selectedId = nearest.id
        mapPositionMutable.value = CameraTarget(nearest.latitude!!, nearest.longitude!!, zoom.toDouble(), cameraBearing)
    }

    private fun publish() {
        val cardsMode = isOrderCardsMode()
        val bounds = region
        val inSight = offered.filter { order ->
            bounds == null || (order.latitude != null && order.longitude != null &&
                bounds.contains(LatLng(order.latitude, order.longitude)))
        }
        val (priced, hidden) = inSight.partition { it.priceInfo != null }
        stateMutable.value = OrdersState(
            orders = priced,
            hiddenOrders = hidden,
            selectedOrder = inSight.firstOrNull { it.id == selectedId },
            isVisible = cardsMode || markerVisibilityChecker.isMarkersShownDuringOrder(),
            isCardsVisible = cardsMode && priced.isNotEmpty(),
        )
        nearestOrderButtonMutable.value = cardsMode && offered.isNotEmpty() && inSight.isEmpty()
    }

    companion object {
        /** The server's list of the orders on offer (OrderShortInformation). */
        const val ORDERS_CALL = "api/v1/orders/offered"
        const val UPDATE_PERIOD_MS = 15_000L
    }
}
