package com.priravik.feature.edit_arrival_time.ui

import androidx.lifecycle.LiveData
import api.ApiError
import androidx.lifecycle.MutableLiveData
import app.driver2.OrderInfoHolder
import app.sync.GetArrivalTime
import app.ui.base.BaseViewModel
import errors.OrderIdMissingException
import events.AppEvent
import events.MutableEventSource
import json.JsonFactory
import network.HttpClient
import network.HttpRequest

/**
 * The edit-arrival-time screen's state: the minutes the driver needs to reach the client of the
 * current order, and their change sent to the server ("SetArrivalTime" with the order's "ID" and the
 * minutes as "Time"); once the server takes them the app polls at once and the screen gets the
 * server's message.
 */
class EditArrivalTimeViewModel(
    private val currentOrderRepository: OrderInfoHolder,
    getArrivalTime: GetArrivalTime,
    private val httpClient: HttpClient,
    private val appEvent: AppEvent,
) : BaseViewModel() {
    val arrivalTime: Int = getArrivalTime()

    private val inProgressMutable = MutableLiveData(false)
    val inProgress: LiveData<Boolean> get() = inProgressMutable

    private val savedEvent = MutableEventSource<String>()
    val saved: LiveData<String> get() = savedEvent

    fun save(minutes: Int) {
        if (inProgressMutable.value == true) return
        inProgressMutable.value = true
        launch {
            try {
                val orderId = currentOrderRepository.orderInfoFlow.value?.orderId ?: throw OrderIdMissingException()
                val reply = httpClient.send("SetArrivalTime", HttpRequest().apply { addParam("ID" to orderId, "Time" to minutes) })
                appEvent.notifyChanged()
                savedEvent.emit(reply.body?.let { JsonFactory.json.decodeFromString(ApiError.serializer(), it).message }.orEmpty())
            } finally {
                inProgressMutable.value = false
            }
        }
    }
}
