/*
 * Backs a driver's personal commission screen. Each new list of driver autos triggers a reload,
 * and transformLatest cancels any load still running. The reload finds the selected auto and
 * tariff, fetches commission info, and asks the mapper to build State, keeping the block's
 * expanded flag. onEvent logs analytics, then either rebuilds State or sends a navigation target
 * through an event source that is exposed as LiveData. autoList and commissionsInfo hold the last
 * successful load, and the expand event reads them, so it needs at least one load to have
 * finished.
 */
package com.quararo.commission.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.commission.presentation.CommissionAnalytics
import events.MutableEventSource
import common.Link
import app.tariff.AutoTariffBlock
import app.tariff.Commission
import app.tariff.CommissionInfoMapper
import app.tariff.CommissionInfoRemoteSource
import app.tariff.CommissionsBlock
import app.tariff.CommissionsInfo
import app.tariff.DriverAutoFlowRepository
import app.tariff.DriverAutoList
import app.tariff.TariffList
import app.ui.base.BaseViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class CommissionInfoViewModel(
    observeDriverAutos: DriverAutoFlowRepository,
    private val getCommissionsInfo: CommissionInfoRemoteSource,
    private val createNewState: CommissionInfoMapper,
    private val analytics: CommissionAnalytics
) : BaseViewModel() {

    /**
     * Defaults show the progress indicator and hide content, which is the screen before the first
     * load finishes.
     */
    data class State(
        val visibleProgress: Boolean = true,
        val visibleContent: Boolean = false,
        val warning: Commission.Warning? = null,
        val commissionsBlock: CommissionsBlock? = null,
        val autoTariffBlock: AutoTariffBlock? = null,
        val recommendations: List<Commission.Recommendation> = emptyList()
    )

    /**
     * User actions passed to onEvent, each handled by one branch there.
     */
    sealed interface CommissionInfoEvent {

        data object OnExpandClicked : CommissionInfoEvent
        data object OnChangeAutoClicked : CommissionInfoEvent
        data object OnChangeTariffClicked : CommissionInfoEvent
        data class OnRecommendationClicked(val link: Link) : CommissionInfoEvent
        data class OnWarningClicked(val warning: Commission.Warning) : CommissionInfoEvent
        data object OnCalculateClicked : CommissionInfoEvent
    }

    /**
     * One-shot navigation targets emitted through navigationFlow.
     */
    sealed interface CommissionInfoNavigation {

        data object SelectAuto : CommissionInfoNavigation
        data object SelectTariff : CommissionInfoNavigation
        data class OpenLink(val link: Link) : CommissionInfoNavigation
        data class OpenCalculator(
            val auto: Commission.DriverAuto,
            val tariff: Commission.Tariff
        ) : CommissionInfoNavigation
    }

    // The warning analytics event is sent only once per view model
    private var warningShown = false
    /**
     * Only this view model writes the state, and the UI reads it through the read-only state flow.
     */
    private val mutableState = MutableStateFlow(State())
    val state = mutableState.asStateFlow()

    /**
     * Used as LiveData below, so observers receive navigation targets on that LiveData.
     */
    private val navigationChannel = MutableEventSource<CommissionInfoNavigation>()
    val navigationFlow: LiveData<CommissionInfoNavigation> = navigationChannel

    /**
     * notNull delegates throw if read before the first successful load assigns them.
     */
    private var autoList by Delegates.notNull<List<Commission.DriverAuto>>()
    private var commissionsInfo by Delegates.notNull<CommissionsInfo>()

    init {
        analytics.showPersonalCommission()
        observeDriverAutos.observeDriverAutos()
            .transformLatest { driverAutos ->
                emitAll(
                    flow<Unit> {
                        // Progress comes back on every new auto list, while the previous content
                        // stays visible until the reload ends.
                        mutableState.update { it.copy(visibleProgress = true) }

                        val driverAuto = DriverAutoList.findSelectedAuto(driverAutos)
                        val currentTariff = TariffList.findSelected(driverAuto.tariffs)
                        // Calls the continuation-taking loader directly, getting either an
                        // immediate result or a suspension that resumes with it.
                        commissionsInfo = suspendCoroutineUninterceptedOrReturn { getCommissionsInfo.loadCommissionInfo(driverAuto, currentTariff, it) }
                        // Assigned only after the load succeeds, so autoList and commissionsInfo
                        // always come from the same emission.
                        autoList = driverAutos

                        mutableState.update {
                            // The current expanded flag is passed on, so a reload does not
                            // collapse an opened block; without a block it is false.
                            createNewState.updateState(
                                it,
                                commissionsInfo,
                                driverAutos,
                                it.commissionsBlock?.isExpanded ?: false
                            )
                                .copy(
                                    visibleProgress = false,
                                    visibleContent = true
                                )
                        }

                        // warningShown keeps the warning event to at most one per view model, even
                        // across reloads.
                        if (commissionsInfo.warning != null && !warningShown) {
                            warningShown = true
                            analytics.showPersonalCommissionWarning()
                        }
                    }.catch { throwable ->
                        (throwable as? Exception)?.let { onError(it) }
                        // This inner catch handles a failed load for one auto list. It hides
                        // progress, keeps the old content and leaves the outer observation
                        // running, so a later list triggers a reload.
                        mutableState.update { it.copy(visibleProgress = false) }
                    }
                )
            }
            .catch { (it as? Exception)?.let { onError(it) } }
            .launchIn(viewModelScope)
    }

    /**
     * Runs each event in its own coroutine through the base class launch.
     */
    fun onEvent(event: CommissionInfoEvent) {
        launch {
            when (event) {
                is CommissionInfoEvent.OnExpandClicked -> {
                    // Toggles the current flag: true becomes false, and a missing block counts as
                    // collapsed, so the result is true.
                    val expanded = !(mutableState.value.commissionsBlock?.isExpanded ?: false)
                    analytics.toggleInfoPersonalCommission(expanded)

                    mutableState.update {
                        // Rebuilds State from the cached data with only the expanded flag changed,
                        // without reloading.
                        createNewState.updateState(
                            it, commissionsInfo, autoList, expanded
                        )
                    }
                }

                CommissionInfoEvent.OnChangeAutoClicked -> {
                    analytics.logOrgPersonalCommission()
                    navigationChannel.send(CommissionInfoNavigation.SelectAuto)
                }

                CommissionInfoEvent.OnChangeTariffClicked -> {
                    analytics.logTariffPersonalCommission()
                    navigationChannel.send(CommissionInfoNavigation.SelectTariff)
                }

                is CommissionInfoEvent.OnRecommendationClicked -> {
                    // The link URL is sent as the analytics parameter.
                    analytics.logEarnMoreItemClick(event.link.url)
                    navigationChannel.send(CommissionInfoNavigation.OpenLink(event.link))
                }

                is CommissionInfoEvent.OnWarningClicked -> {
                    analytics.logPersonalCommissionWarning()
                    navigationChannel.send(CommissionInfoNavigation.OpenLink(event.warning.link))
                }

                // Does nothing until the mapper has produced an auto-tariff block, because the
                // calculator needs both the auto and the tariff.
                CommissionInfoEvent.OnCalculateClicked -> mutableState.value.autoTariffBlock?.let { block ->
                    analytics.logCalculatorCommission(block.auto.id, block.tariff.id)
                    navigationChannel.send(CommissionInfoNavigation.OpenCalculator(block.auto, block.tariff))
                }
            }
        }
    }
}
