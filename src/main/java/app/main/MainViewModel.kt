/*
 * Runs the main screen state. On creation it shows a progress flag for at least half a second
 * while picking the starting tab, then sets the loading flag, and subscribes flows in
 * viewModelScope that raise one-shot events for clearing the order, reloading and showing the
 * feedback form. The current-order flow feeds both the orders LiveData and the clear-order event.
 * The feedback form appears at most once until a session event resets the static flag shared by
 * every instance in the process. Tab changes go to analytics, and opening the info tab without an
 * order raises orderTabFail instead.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import analytics.Params
import app.core.SessionState
import app.driver2.OrderInfoHolder
import events.MutableEventSource
import analytics.NavigatorAnalytics
import app.session.ObserveSession
import app.systemproblems.HasHighProblem
import app.systemproblems.ObserveDriverLoadedState
import app.systemproblems.ObserveSystemProblems
import app.systemproblems.SystemProblemFeatureFlag
import app.ui.base.BaseViewModel
import com.priravik.driver.ui.activities.MainActivity
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class MainViewModel(
    private val mainFeatureFlag: MainFeatureFlag,
    private val currentOrderRepository: OrderInfoHolder,
    private val analytics: Analytics,
    private val navigatorAnalytics: NavigatorAnalytics,
    private val observeSystemProblems: ObserveSystemProblems,
    private val hasHighProblem: HasHighProblem,
    observeSession: ObserveSession,
    systemProblemFeatureFlag: SystemProblemFeatureFlag,
    observeDriverLoadedState: ObserveDriverLoadedState,
    router: Router,
) : BaseViewModel() {

    companion object {
        /**
         * Converting milliseconds to milliseconds changes nothing, so this is 500 ms.
         */
        private val MIN_LOADING_MS = TimeUnit.MILLISECONDS.toMillis(500)

        // Флаг того что мы хоть раз да показывали список технических неисправностей
        // (статичное поле для сохранения состояния всё это живёт в рамках жизни процесса)
        private var technicalProblemListShown = false
    }

    /**
     * Becomes true on the first non-null order value, so clearOrder fires only when a seen order
     * goes away, not when the flow starts with null.
     */
    private var activeOrderFounded = false

    val loading: LiveData<Boolean>
        get() = _loading
    private val _loading = MutableLiveData(false)

    val progress: LiveData<Boolean>
        get() = _progress
    private val _progress = MutableLiveData(false)

    val tab: LiveData<Int>
        get() = _tab
    private val _tab = MutableLiveData<Int>()

    /**
     * Set once in init from mainFeatureFlag.a(false), apart from the tab LiveData, which gets the
     * menuId of mainFeatureFlag.b().
     */
    var currentTab = MainActivity.MainTab.GROUPS
        private set

    private val refreshOrders = MutableLiveData<Unit>()
    /**
     * Subscribes to the order flow again each time refreshOrders is set, and emits true while the
     * value is non-null. Init sets refreshOrders once, so nothing is emitted before that.
     */
    val orders = refreshOrders.switchMap {
        currentOrderRepository.a().map { it != null }.asLiveData()
    }

    val orderTabFail: LiveData<Unit>
        get() = _orderTabFail
    private val _orderTabFail = MutableEventSource<Unit>()

    val clearOrder: LiveData<Unit>
        get() = _clearOrder
    private val _clearOrder = MutableEventSource<Unit>()

    val showFeedback: LiveData<Unit>
        get() = _showFeedback
    private val _showFeedback = MutableEventSource<Unit>()

    val reload: LiveData<Unit>
        get() = _reload
    private val _reload = MutableEventSource<Unit>()

    init {
        launch {
            _progress.value = true
            val ts = System.currentTimeMillis()
            val firstTab = mainFeatureFlag.b()
            currentTab = mainFeatureFlag.a(false)
            _tab.value = firstTab.menuId
            refreshOrders.value = Unit
            // Pads the setup time to the minimum. If setup took 120 ms it waits 380 ms, and if it
            // took 700 ms max clamps the wait to 0.
            delay(max(0L, MIN_LOADING_MS - (System.currentTimeMillis() - ts)))
            _progress.value = false
            // Set only after progress is cleared, so observers see progress end before loading
            // starts.
            _loading.value = true
        }
        currentOrderRepository.a().onEach { orderId ->
            if (orderId == null) {
                if (activeOrderFounded) {
                    activeOrderFounded = false
                    _clearOrder.value = Unit
                }
            } else {
                activeOrderFounded = true
            }
        }.launchIn(viewModelScope)

        // Turns the router LiveData into a flow and raises reload only for elements whose a() is
        // true.
        router.a().asFlow()
            .onEach {
                if (it.a()) {
                    _reload.value = Unit
                }
            }.launchIn(viewModelScope)

        // transformLatest cancels the earlier observeSystemProblems subscription whenever the
        // driver-loaded state changes, so only the latest needUpdate value gates the checks.
        if (systemProblemFeatureFlag.a()) {
            // ... всё это при условии что вообще технические неисправности включены
            observeDriverLoadedState.a()
                .mapLatest { !it } // ... Инвертируем состояние: если false
                // то происходит загрузка водителя и нужно показывать форму исправлений
                .transformLatest { needUpdate ->
                    emitAll(
                        observeSystemProblems.c()
                            .onEach {
                                if (needUpdate) {
                                    // ... В случае если версия водителя требует обновления,
                                    // отображаем форму исправлений только когда
                                    // в списке появилась хотя бы одна ошибка высокой степени важности
                                    if (!technicalProblemListShown) {
                                        // Checked only while the flag is clear, so at most one
                                        // feedback event is sent until the flag is reset.
                                        if (hasHighProblem.a(it)) {
                                            // postValue hands the event to the main thread. The
                                            // flag is set right after, so later problem lists do
                                            // not show the form again.
                                            _showFeedback.postValue(Unit)
                                            technicalProblemListShown = true
                                        }
                                    }
                                }
                            }
                    )
                }.launchIn(viewModelScope)
        }

        observeSession.c()
            .onEach {
                if (it.b()) {
                    // ... Сбрасываем состояние флага показа ошибок
                    // в случае если произошёл логаут
                    technicalProblemListShown = false
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Reads the current order once with first() and passes its id as a string, or null when there
     * is no order, to every analytics call.
     */
    private suspend fun trackTab(previousTab: Int, tab: Int) {
        val order = currentOrderRepository.a().first()?.orderId?.toString()
        if (tab == MainActivity.MainTab.INFO.menuId) {
            if (order == null) {
                val params = Params()
                // An unmatched previousTab leaves params empty. Coming from GROUPS, for example,
                // it sends p=orders.
                when (previousTab) {
                    MainActivity.MainTab.NAVIGATOR.menuId -> params.put("p", "navigator")
                    MainActivity.MainTab.GROUPS.menuId -> params.put("p", "orders")
                    MainActivity.MainTab.OTHER.menuId -> params.put("p", "chats")
                    MainActivity.MainTab.MENU.menuId -> params.put("p", "menu")
                }
                analytics.b("wOrderTabRequesFail", params)
                _orderTabFail.value = Unit
                // Opening the info tab with no order logs a failure and raises orderTabFail. The
                // early return ends tracking for this change.
                return
            } else {
                analytics.e("bOrderTabReques", "id_order", order)
            }
        } else {
            when (tab) {
                MainActivity.MainTab.NAVIGATOR.menuId -> {
                    navigatorAnalytics.f(order)
                }
                MainActivity.MainTab.GROUPS.menuId -> {
                    analytics.e("bListOrderTabOpen", "id_order", order)
                }
                MainActivity.MainTab.OTHER.menuId -> {
                    analytics.e("bChatTabOpen", "id_order", order)
                }
                MainActivity.MainTab.MENU.menuId -> {
                    analytics.e("bMenuTabOpen", "id_order", order)
                }
            }
        }
    }

    fun onTabChanged(previousTab: Int, tab: Int) {
        launch {
            // Selecting the tab that is already active records nothing.
            if (previousTab != tab) {
                trackTab(previousTab, tab)
            }
        }
    }

    fun requestReload() {
        // Skipped while the session is offline. postValue allows callers on any thread.
        if (!SessionState.isOffline) {
            _reload.postValue(Unit)
        }
    }
}
