package com.quararo.calsavo.activatebase

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.driver2.CurrentDriverStatusRepository
import com.priravik.driver.R
import java.util.UUID

/**
 * The wallet's activation (MenuNavigator.openActivateCalsavo), one step at a time: the texted code
 * (EnterCalsavoCodeFragment), the driver's names (CalsavoDriverInfoFragment), then the active wallet
 * (ActivatedCalsavoFragment), where it opens at once when the driver's status already has a wallet.
 * Each activation has its own id, kept across a configuration change. Its component
 * (app.calsavo.ActivateCalsavoActivityInjector) sets statusRepository.
 */
class ActivateCalsavoActivity : BaseActivity() {
    lateinit var statusRepository: CurrentDriverStatusRepository

    private lateinit var uuid: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing || !inflateContent(R.layout.activity_calsavo, false, true)) return
        setTitle(R.string.calsavo_title)
        uuid = savedInstanceState?.getString(UUID_KEY) ?: UUID.randomUUID().toString()
        if (savedInstanceState == null) {
            if (statusRepository.statusFlow.value?.wallet != null) showActivated()
            else show(EnterCalsavoCodeFragment().apply { arguments = ServiceInfo(uuid, 0).toBundle() })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(UUID_KEY, uuid)
    }

    /** The code is accepted: the driver's names come next. */
    fun showDriverInfo() = show(CalsavoDriverInfoFragment().apply { arguments = MainPreferencesCommand(uuid).toBundle() })

    fun showActivated() = show(ActivatedCalsavoFragment())

    private fun show(step: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.calsavo_container, step).commitAllowingStateLoss()
    }

    private companion object {
        const val UUID_KEY = "uuid"
    }
}
