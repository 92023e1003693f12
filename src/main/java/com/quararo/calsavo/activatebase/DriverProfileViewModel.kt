/*
 * Backs a driver profile form. It loads the stored first and last name at construction, then takes
 * name edits, a lock flag for the last name and a consent checkbox, and submits the profile with
 * the saved uuid. Validity comes from nested combineLatest calls over the name sources, the unlock
 * flag and the checkbox, and loading then gates it into canSubmit. A successful submit fires
 * refresh, and the submitting flag lets onError track a failed submit.
 */
package com.quararo.calsavo.activatebase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import driver.DriverInteractor
import events.MutableEventSource
import livedata.combineLatest
import app.signin.CodeLoginSession
import tracking.Analytics

class DriverProfileViewModel(
    stateHandle: SavedStateHandle,
    private val interactor: CodeLoginSession,
    private val driverInteractor: DriverInteractor,
    private val analytics: Analytics
) : BaseViewModel() {

    private val state = MainPreferencesCommand.from(stateHandle)

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    private val firstNameEvent = MutableEventSource<String>()
    val firstName: LiveData<String> = firstNameEvent

    private val lastNameEvent = MutableEventSource<String>()
    val lastName: LiveData<String> = lastNameEvent

    private val unlocked = MutableLiveData(true)
    val unlockedLive: LiveData<Boolean> = unlocked

    private val checked = MutableLiveData(false)

    private var submitting = false

    /**
     * Valid when the first name is non-blank, the box is checked, and the last name is non-blank
     * unless it is locked. For example, a locked form with a non-blank first name, a blank last
     * name and the box checked gives true.
     */
    private val dataValid: LiveData<Boolean> = combineLatest(
        combineLatest(
            combineLatest(
                lastName,
                unlockedLive
            ) { x: String?, y: Boolean? ->
                y != true || x != null && x.isNotBlank()
            },
            firstName
        ) { x: Boolean?, y: String? -> y != null && y.isNotBlank() && x == true },
        checked
    ) { x: Boolean?, y: Boolean? -> x == true && y == true }

    val canSubmit: LiveData<Boolean> = combineLatest(dataValid, loading) { x: Boolean?, y: Boolean? ->
        x == true && y != true
    }

    private val refreshEvent = MutableEventSource<Unit>()
    val refresh: LiveData<Unit> = refreshEvent

    init {
        launch {
            loadingState.setValue(true)

            val info = driverInteractor.loadPersonalInfo()

            // Missing personal info leaves both names empty, so the form starts out invalid.
            firstNameEvent.n(info?.firstName ?: "")
            lastNameEvent.n(info?.lastName ?: "")

            loadingState.setValue(false)
        }
    }

    fun setChecked(checked: Boolean) = this.checked.postValue(checked)

    override fun onError(e: Exception) {
        super.onError(e)

        if (submitting) {
            submitting = false
            analytics.trackProfileSubmit(false)
        }

        loadingState.setValue(false)
    }

    /**
     * Stored inverted: locking the last name clears unlocked, which drops the last-name
     * requirement in dataValid.
     */
    fun setLocked(locked: Boolean) = unlocked.setValue(!locked)

    fun setFirstName(firstName: String) = firstNameEvent.p(firstName)

    fun setLastName(lastName: String) = lastNameEvent.p(lastName)

    fun submit() = launch {
        loadingState.setValue(true)

        val firstName = firstNameEvent.value ?: ""
        // When the last name is locked, null is sent instead of its current value.
        val lastName = lastNameEvent.value?.takeIf { unlocked.value == true }

        // Stays set only across the submitProfile call, so onError can attribute a failure to this
        // submit.
        submitting = true

        interactor.submitProfile(state.uuid, firstName, lastName)

        submitting = false

        analytics.trackProfileSubmit(true)

        refreshEvent.p(Unit)

        loadingState.setValue(false)
    }

    interface DriverProfileViewModelFactory {
        fun create(stateHandle: SavedStateHandle): DriverProfileViewModel
    }
}
