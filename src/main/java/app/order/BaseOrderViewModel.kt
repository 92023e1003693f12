package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.priravik.remote.dto.order.GeoInformationBlock
import events.MutableEventSource

/**
 * Base of an order screen's view model: what BaseOrderFragment shows of the order (its id, texts,
 * range and addresses) and its one-off snack messages and close, each filled by the subclass.
 * Errors come from BaseViewModel.
 */
abstract class BaseOrderViewModel : BaseViewModel() {
    protected val orderIdLive = MutableLiveData<Long>()
    val orderId: LiveData<Long> = orderIdLive

    protected val toolbarTitleLive = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = toolbarTitleLive

    protected val titleLive = MutableLiveData<String>()
    val title: LiveData<String> = titleLive

    protected val subtitleLive = MutableLiveData<String>()
    val subtitle: LiveData<String> = subtitleLive

    /** The range's two ends, shown through the screen's range format. */
    protected val rangeLive = MutableLiveData<Pair<Int, Int>>()
    val range: LiveData<Pair<Int, Int>> = rangeLive

    protected val geoInformationLive = MutableLiveData<GeoInformationBlock>()
    val geoInformation: LiveData<GeoInformationBlock> = geoInformationLive

    protected val snackMessageLive = MutableEventSource<String>()
    val snackMessage: LiveData<String> = snackMessageLive

    protected val closeEventLive = MutableEventSource<Unit>()
    val closeEvent: LiveData<Unit> = closeEventLive
}
