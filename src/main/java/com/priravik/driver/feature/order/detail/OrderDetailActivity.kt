/*
 * Opens the detail screen for one order. It parses the order id, source and flags from the
 * launching intent, keeps a progress view up until the view model's state arrives, and then passes
 * the parameters to a nested navigation graph as its start arguments. Parsing failures and view
 * model errors are both dispatched as app error events and close the activity. The companion
 * builds the intent with the extra keys that createParams reads back.
 */
package com.priravik.driver.feature.order.detail

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import events.AppEvent
import app.base.BaseActivity
import com.priravik.databinding.ActivityOrderDetailBinding
import com.priravik.driver.feature.notifications.PushNotifier
import errors.OrderIdMissingException
import livedata.observeNotNull as observeEvent
import intent.util.createExtrasIntent
import javax.inject.Inject
import kotlin.properties.Delegates
import offers.OfferEvents
import orderdetail.OrderDetailParams
import orderdetail.R
import app.panel.PanicAlarmView
import app.resources2.AppResourceIds
import model.Screen
import tracking.ScreenTracker
import viewbinding.inflateContentView

class OrderDetailActivity : BaseActivity() {

    @Inject
    lateinit var notificationsHelper: PushNotifier

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: OrderDetailViewModel.Factory

    private var binding: ActivityOrderDetailBinding by Delegates.notNull()

    /**
     * The injected factory receives a saved state handle built from the creation extras, so
     * viewModelFactory must be injected before viewModel is first read.
     */
    private val viewModel by viewModels<OrderDetailViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.createViewModel(extras.createSavedStateHandle()) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If inflation yields null, onCreate returns here with binding unset, and any later read
        // of binding would throw IllegalStateException.
        binding = inflateContentView(ActivityOrderDetailBinding::inflate, false) ?: return

        // runCatching also catches the exceptions thrown by extractOrderId, so every parsing
        // failure ends in an error event and finish, with params left null and no observers or
        // back handler registered.
        val params = runCatching {
            createParams()
        }.onFailure {
            appEventProvider.get().dispatch(AppEvent.Error(it))
            finish()
        }.getOrNull()

        params?.also { p ->
            with(viewModel) {
                errors.observe(this@OrderDetailActivity) {
                    appEventProvider.get().dispatch(AppEvent.Error(it))
                    finish()
                }

                // Each state value hides the progress view and reloads the nested graph with the
                // same parameters.
                state.observeEvent(this@OrderDetailActivity) { contentReady ->
                    showContent(p, contentReady)
                }
            }

            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only screens opened with source OFFER report the offer event, with the
                    // request flag, before closing.
                    if (p.source == "OFFER") {
                        OfferEvents(p.orderId, analytics).track(p.requestFlag)
                    }
                    finish()
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        ScreenTracker.onStarted(this, Screen.OrderDetail)
    }

    private fun createParams(): OrderDetailParams {
        // The source falls back from order_source to source, and then to UNKNOWN when neither is
        // present. A missing offer source becomes an empty string.
        val source = intent.getStringExtra("order_source")
            ?: intent.getStringExtra("source")
            ?: "UNKNOWN"

        return OrderDetailParams(
            orderId = extractOrderId(this),
            zoneId = intent.getStringExtra("zone_id"),
            source = source,
            offerSource = intent.getStringExtra("order_offer_source") ?: "",
            openedFromSearch = intent.getBooleanExtra("opened_from_search", false),
            showRequestMessage = intent.getBooleanExtra(
                "show_request_message",
                false
            ),
            requestFlag = extractRequestFlag(this)
        )
    }

    /**
     * Does nothing when no fragment sits in the nav host container. Otherwise setGraph replaces
     * the nested graph, so each call restarts it at its start destination.
     */
    private fun updateNavHostArgs(orderDetailParams: OrderDetailParams) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHostContainer.id) ?: return
        val nestedNavController = navHostFragment.findNavController()

        // The parameters become the start arguments of the nested graph
        nestedNavController.setGraph(
            nestedNavController.navInflater.inflate(R.navigation.order_detail_graph),
            orderDetailParams.toBundle()
        )
    }

    private fun showContent(params: OrderDetailParams, contentReady: Boolean) {
        binding.emptyProgress.visibility = View.GONE
        updateNavHostArgs(params)
    }

    companion object {

        fun createIntent(
            context: Context,
            source: String,
            orderId: Long,
            offerSource: String? = null,
            zoneId: String? = null,
            openedFromSearch: Boolean = false,
            requestedOrder: Boolean = false
        ): Intent {
            // show_request_message is derived from the source and is true only for LIST.
            return createExtrasIntent(
                "order_source" to source,
                "order_id" to orderId,
                "zone_id" to zoneId,
                "order_offer_source" to offerSource,
                "show_request_message" to (source == "LIST"),
                "opened_from_search" to openedFromSearch,
                "request_order" to requestedOrder
            ).apply {
                setClass(context, OrderDetailActivity::class.java)
            }
        }

        private fun extractOrderId(activity: OrderDetailActivity): Long {
            // While the panic alarm timer runs, the order cannot be opened. The exception carries
            // a localized message and is caught by runCatching in onCreate.
            if (PanicAlarmView.isTimerRunning()) throw UnsupportedOperationException(
                activity.getString(
                    AppResourceIds.operationUnavailable
                )
            )

            // The long extra order_id is used unless it is absent or -1. Otherwise the string
            // extra id is parsed, so "123" gives 123, while "abc" or no extra throws
            // OrderIdMissingException.
            return activity.intent.getLongExtra("order_id", -1).takeIf { it != -1L }
                ?: activity.intent
                    .getStringExtra("id")?.toLongOrNull()
                ?: throw OrderIdMissingException()
        }

        private fun extractRequestFlag(activity: OrderDetailActivity): Boolean {
            // A string extra request equal to "1" or the boolean request_order set by createIntent
            // marks the order as requested. "true" in request does not count.
            return activity.intent.getStringExtra("request") == "1" || activity.intent
                .getBooleanExtra("request_order", false)
        }
    }
}
