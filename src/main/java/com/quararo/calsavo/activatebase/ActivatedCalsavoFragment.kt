package com.quararo.calsavo.activatebase

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.ErrorHelper
import app.ui.base.BaseFragment
import app.virtualcard.VirtualCardRepository
import app.wallet.SetVirtualCard
import com.priravik.driver.R
import events.AppEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The active wallet (ActivateCalsavoActivity) with its virtual card: the card from the driver's status
 * (SetVirtualCard), or the way to one (VirtualCardRepository): the server's word on the card, a code
 * texted to the driver's phone, and that code confirmed, after which the server's next update brings
 * the card (asked for at once, AppEvent). Its component (app.calsavo.ActivatedCalsavoFragmentInjector)
 * sets the repository, the card and the app's events.
 */
class ActivatedCalsavoFragment : BaseFragment(R.layout.fragment_calsavo_activated) {
    lateinit var virtualCardRepository: VirtualCardRepository
    lateinit var setVirtualCard: SetVirtualCard
    lateinit var appEvent: AppEvent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card: TextView = view.requireViewById(R.id.calsavo_card)
        val request: View = view.requireViewById(R.id.calsavo_card_request)
        val sendCode: View = view.requireViewById(R.id.calsavo_card_send_code)
        val code: EditText = view.requireViewById(R.id.calsavo_card_code)
        val confirm: View = view.requireViewById(R.id.calsavo_card_confirm)
        val status: TextView = view.requireViewById(R.id.calsavo_card_status)
        fun call(step: suspend () -> String?) {
            status.text = null
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    status.text = step()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    status.text = ErrorHelper.getErrorMessage(requireContext(), e)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            setVirtualCard.virtualCard.collect { info ->
                card.text = info?.let { "${it.title}: ${it.value.orEmpty()}" } ?: getString(R.string.calsavo_no_card)
                request.visibility = if (info == null) View.VISIBLE else View.GONE
                if (info != null) listOf(sendCode, code, confirm).forEach { it.visibility = View.GONE }
            }
        }
        request.setOnClickListener {
            call { virtualCardRepository.requestVirtualCardInfo().message.also { sendCode.visibility = View.VISIBLE } }
        }
        sendCode.setOnClickListener {
            call {
                virtualCardRepository.sendSmsForConfirm().message.also {
                    code.visibility = View.VISIBLE
                    confirm.visibility = View.VISIBLE
                }
            }
        }
        confirm.setOnClickListener {
            call { virtualCardRepository.confirmVirtualCardPhone(code.text.toString().trim()).message.also { appEvent.notifyChanged() } }
        }
    }
}
