package toolbaricons

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.priravik.R
import systemproblem.SystemProblems

/** The toolbar's system-notification icon: shown while the device has a problem, checked each time the screen starts. */
class SystemNotificationIconViewModel(private val problems: SystemProblems) : ViewModel() {
    val visible: LiveData<Boolean> = object : LiveData<Boolean>() {
        override fun onActive() {
            value = problems.current().isNotEmpty()
        }
    }
}

/** The toolbar's system-notification item (menu_system_notifications) follows the view model; a tap runs onClick. */
fun bindSystemNotificationIcon(fragment: Fragment, viewModel: SystemNotificationIconViewModel, toolbar: Toolbar, onClick: () -> Unit) {
    val item = toolbar.menu.findItem(R.id.menu_system_notifications) ?: return
    item.setOnMenuItemClickListener { onClick(); true }
    viewModel.visible.observe(fragment.viewLifecycleOwner) { item.isVisible = it }
}
