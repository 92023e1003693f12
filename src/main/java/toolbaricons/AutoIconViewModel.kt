package toolbaricons

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.driver2.CurrentDriverStatusRepository
import com.priravik.R
import kotlinx.coroutines.flow.map

/** The toolbar's auto-assignment icon: whether auto-assignment is on, as the server last said. */
class AutoIconViewModel(statusRepository: CurrentDriverStatusRepository) : ViewModel() {
    val autoAssignEnabled: LiveData<Boolean> = statusRepository.statusFlow.map { it?.isAutoAssignEnabled == true }.asLiveData()
}

/** The toolbar's auto item (menu_auto) shows the view model's state checked; a tap runs onClick. */
fun bindAutoIcon(fragment: Fragment, viewModel: AutoIconViewModel, toolbar: Toolbar, onClick: () -> Unit) {
    val item = toolbar.menu.findItem(R.id.menu_auto) ?: return
    item.setOnMenuItemClickListener { onClick(); true }
    viewModel.autoAssignEnabled.observe(fragment.viewLifecycleOwner) { item.isChecked = it }
}
