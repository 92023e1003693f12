/*
 * Shows the driver's profile, changes the account's phone and opens the related screens. One
 * coroutine reads the profile once with GetProfile and fills the fields. Another feeds the
 * commands flow into ChangeAccountPhoneProcessor and shows each Loaded or Failed result, so a tap
 * on the change button only emits the typed number. Both coroutines write errors to the same
 * status line.
 */
package com.priravik.feature.profile.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.ui.ErrorHelper
import com.priravik.driver.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.HttpRequest
import profile.ProfileRouter
import profile.phone.ChangeAccountPhoneProcessor
import profile.phone.PriceDetailsViewModel.OrdersVisibilityPreferences
import profile.phone.TasksFiltersApplier

/**
 * The driver's profile (MenuNavigator.openProfileForResult): name, callsign, phone and balance as
 * the server has them (GetProfile); a new phone moves the account to it (ChangeAccountPhoneProcessor);
 * self-employment, the driver's cars and the documents' photos open through ProfileRouter. Its component (app.profile.ProfileActivityInjector)
 * sets the processor and the router.
 */
class ProfileActivity : BaseActivity() {
    lateinit var changeAccountPhoneProcessor: ChangeAccountPhoneProcessor
    lateinit var profileRouter: ProfileRouter

    /**
     * One slot of extra buffer lets tryEmit hand a tap to the processor without suspending; a tap
     * made while an earlier one is still waiting is dropped.
     */
    private val commands = MutableSharedFlow<TasksFiltersApplier.DoApply>(extraBufferCapacity = 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the layout cannot be set, nothing is requested and no handlers are attached.
        if (isFinishing || !setContentLayout(R.layout.activity_profile)) return
        setTitle(R.string.profile_title)
        val phone: TextView = findViewById(R.id.profile_phone)!!
        val status: TextView = findViewById(R.id.profile_status)!!
        val newPhone: EditText = findViewById(R.id.profile_new_phone)!!
        lifecycleScope.launch {
            try {
                // A missing body throws, which lands in the catch below and shows as the status
                // text.
                val profile = Json.parseToJsonElement(httpClient.send("GetProfile", HttpRequest()).body ?: throw Exception()).jsonObject
                // A field missing from the answer leaves its view empty.
                findViewById<TextView>(R.id.profile_name)!!.text = profile["Name"]?.jsonPrimitive?.content
                findViewById<TextView>(R.id.profile_callsign)!!.text = getString(R.string.profile_callsign, profile["Callsign"]?.jsonPrimitive?.content)
                findViewById<TextView>(R.id.profile_balance)!!.text = getString(R.string.profile_balance, profile["Balance"]?.jsonPrimitive?.content)
                phone.text = profile["Phone"]?.jsonPrimitive?.content
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.text = ErrorHelper.getErrorMessage(this@ProfileActivity, e)
            }
        }
        lifecycleScope.launch {
            // Failures come as Failed results and only change the status line. A success shows the
            // number the processor answers with, empties the input and reports the change.
            changeAccountPhoneProcessor.processCommands(commands).collect { result ->
                when (result) {
                    is OrdersVisibilityPreferences.Loaded -> {
                        phone.text = result.phone
                        newPhone.text.clear()
                        status.setText(R.string.profile_phone_changed)
                    }
                    is OrdersVisibilityPreferences.Failed -> status.text = ErrorHelper.getErrorMessage(this@ProfileActivity, result.error)
                }
            }
        }
        findViewById<TextView>(R.id.profile_change_phone)!!.setOnClickListener {
            // The number is trimmed, so surrounding spaces never reach the processor.
            commands.tryEmit(TasksFiltersApplier.DoApply(newPhone.text.toString().trim()))
        }
        findViewById<TextView>(R.id.profile_self_employment)!!.setOnClickListener { profileRouter.openTalbeNex(this) }
        findViewById<TextView>(R.id.profile_cars)!!.setOnClickListener { profileRouter.openChangeCar(this) }
        // All the photos that the server asks for (no photo type), under the entry's name.
        findViewById<TextView>(R.id.profile_photos)!!.setOnClickListener {
            profileRouter.openPhotoReviewList(this, getString(R.string.profile_photos), null)
        }
    }
}
