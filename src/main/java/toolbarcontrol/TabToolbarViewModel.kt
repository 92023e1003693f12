package toolbarcontrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.driver2.CurrentDriverStatusRepository
import kotlinx.coroutines.flow.map

/**
 * What a tab's toolbar shows: the driver's status text as the title and the balance as the
 * subtitle, as the server last sent them; the progress shows until the first status comes.
 */
class TabToolbarViewModel(statusRepository: CurrentDriverStatusRepository) : ViewModel() {
    val title: LiveData<String> = statusRepository.statusFlow.map { it?.appBarString.orEmpty() }.asLiveData()
    val subtitle: LiveData<String?> = statusRepository.statusFlow.map { it?.balance }.asLiveData()
    val loading: LiveData<Boolean> = statusRepository.statusFlow.map { it == null }.asLiveData()
}
