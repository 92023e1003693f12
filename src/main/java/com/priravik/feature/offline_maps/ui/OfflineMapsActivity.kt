/*
 * Shows one toggle row for using offline maps and flips the stored setting when the row is tapped.
 * The toggle is set only from the observed setting, so a tap shows on screen once the new value
 * comes back through the observer.
 */
package com.priravik.feature.offline_maps.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.priravik.driver.R
import databinding.ItemToggleBinding
import helpers.ToolbarHelper
import kotlinx.coroutines.launch
import offlinemaps.DisableUseOfflineMaps
import offlinemaps.EnableUseOfflineMaps
import offlinemaps.OfflineMapsObserver

/** The offline maps screen: whether the map is drawn from downloaded maps when offline. */
class OfflineMapsActivity : BaseActivity() {
    lateinit var observeUseOfflineMaps: OfflineMapsObserver
    lateinit var enableUseOfflineMaps: EnableUseOfflineMaps
    lateinit var disableUseOfflineMaps: DisableUseOfflineMaps

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_offline_maps)
        ToolbarHelper.`setupToolbar$default`(findViewById<Toolbar>(R.id.toolbar), R.string.offline_maps_title, { finish() }, null, 0, 12, null)
        val row = ItemToggleBinding.bind(findViewById<View>(R.id.use_offline_maps))
        row.title.setText(R.string.offline_maps_use)
        row.subtitle.setText(R.string.offline_maps_use_subtitle)
        row.root.setOnClickListener {
            lifecycleScope.launch {
                // The choice is read from the toggle as last observed: a checked toggle disables
                // the setting, an unchecked one enables it.
                if (row.toggle.isChecked) disableUseOfflineMaps() else enableUseOfflineMaps()
            }
        }
        lifecycleScope.launch {
            // Each stored value, including the first one, sets the toggle, so it follows changes
            // made from anywhere while the screen is open.
            observeUseOfflineMaps.observe().collect { row.toggle.isChecked = it }
        }
    }
}
