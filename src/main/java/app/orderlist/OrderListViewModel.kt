package app.orderlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ordergroups.OrderGroupsRemote
import app.ui.base.BaseViewModel
import groups.OrderGroups

/** OrderListActivity's orders: those on offer in one item of the order groups, from the server. */
class OrderListViewModel(private val remote: OrderGroupsRemote, private val group: OrderGroups.OrderGroupInfo) : BaseViewModel() {
    private val ordersData = MutableLiveData<List<OrderGroupsRemote.OrderDto>>()
    val orders: LiveData<List<OrderGroupsRemote.OrderDto>> = ordersData

    fun load() = launch {
        ordersData.value = remote.orders(group)
    }
}
