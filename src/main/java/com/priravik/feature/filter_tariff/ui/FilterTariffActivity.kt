/*
 * Shows the tariff filter as a list of check boxes and sends each tick to the server as a
 * selection. onCreate reads the filter once through ChangeFilterTariffSelection.load. In a second
 * coroutine it feeds the commands flow into TariffFilterCommands.filterCommands, whose
 * FilteredTariffs answers redraw the list through show. Both paths write to the same status line
 * and list, so whichever answers last decides what is shown.
 */
package com.priravik.feature.filter_tariff.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.filter.tariff.FilteredTariffs
import app.filter.tariff.ServiceInfo
import app.filter.tariff.TariffFilterCommands
import app.ui.ErrorHelper
import com.priravik.driver.R
import com.priravik.feature.filter_tariff.model.ChangeFilterTariffSelection
import com.priravik.feature.filter_tariff.model.FilterTariff
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The tariff filter (OrderListRouter.openFilterTariff, from the GROUPS tab): the tariffs whose orders
 * the order groups show, each ticked while the filter selects it; a tick goes to the server as a
 * selection (TariffFilterCommands) and the filter it answers with is shown. Its component
 * (app.zones.FilterTariffActivityInjector) sets the commands and the filter's first reading.
 */
class FilterTariffActivity : BaseActivity() {
    lateinit var tariffFilterCommands: TariffFilterCommands
    lateinit var changeFilterTariffSelection: ChangeFilterTariffSelection

    /**
     * Carries each tick as a ServiceInfo.TariffSelection. With one slot of extra buffer, tryEmit
     * takes a tick while the collector keeps up, and returns false, dropping the tick, while an
     * earlier one is still waiting.
     */
    private val commands = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    private lateinit var list: LinearLayout
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing || !inflateContent(R.layout.activity_filter_tariff, false, true)) return
        setTitle(R.string.filter_tariff_title)
        list = findViewById(R.id.filter_tariff_list)!!
        status = findViewById(R.id.filter_tariff_status)!!
        lifecycleScope.launch {
            try {
                show(changeFilterTariffSelection.load())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.text = ErrorHelper.getErrorMessage(this@FilterTariffActivity, e)
            }
        }
        lifecycleScope.launch { collectSelections() }
    }

    /**
     * After a failure the error goes to the status line and collection starts again on a fresh
     * flow over the same commands, so later ticks still reach the server.
     */
    private suspend fun collectSelections() {
        tariffFilterCommands.filterCommands(commands)
            .catch { e ->
                status.text = ErrorHelper.getErrorMessage(this@FilterTariffActivity, e)
                collectSelections()
            }
            .collect { show((it as FilteredTariffs).tariffs) }
    }

    /**
     * Rebuilds every row from the answer and clears any earlier error text.
     */
    private fun show(tariffs: List<FilterTariff>) {
        status.text = null
        list.removeAllViews()
        for (tariff in tariffs) {
            val item = LayoutInflater.from(this).inflate(R.layout.item_filter_tariff, list, false) as CompoundButton
            item.text = tariff.title
            item.isChecked = tariff.selected
            // Set after isChecked, so giving a row its starting state sends nothing; only the
            // user's tick emits that row's category, service and region.
            item.setOnCheckedChangeListener { _, _ ->
                commands.tryEmit(ServiceInfo.TariffSelection(tariff.categoryId, tariff.serviceId, tariff.regionId))
            }
            list.addView(item)
        }
    }
}
