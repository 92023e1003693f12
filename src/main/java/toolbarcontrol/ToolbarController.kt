package toolbarcontrol

import javax.inject.Provider
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.progressindicator.n_2

/**
 * Shows a tab's TabToolbarViewModel on the fragment's toolbar and progress indicator, for as long
 * as the fragment's view lives. The view model is the fragment's, made by the provider once.
 */
class ToolbarController(private val fragment: Fragment, provider: Provider<TabToolbarViewModel>) {

    private val viewModel by lazy {
        ViewModelProvider(fragment, viewModelFactory { initializer { provider.get() } })[TabToolbarViewModel::class.java]
    }

    fun bind(toolbar: Toolbar) {
        val owner = fragment.viewLifecycleOwner
        viewModel.title.observe(owner) { toolbar.title = it }
        viewModel.subtitle.observe(owner) { toolbar.subtitle = it }
    }

    fun bindProgress(progress: n_2) {
        viewModel.loading.observe(fragment.viewLifecycleOwner) { progress.isVisible = it }
    }
}
