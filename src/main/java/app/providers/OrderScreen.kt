package app.providers

import javax.inject.Provider
import Bm.L_2
import analytics.Analytics
import android.content.Context
import app.auth.GetCurrentLanguage
import app.driver.GetDriverId
import app.mcc.GetMcc
import app.sound.VolumeRepository
import app.user.Resolver
import config.ConfigurationApk

/**
 * What the order screens describe the driver and the device by (OrderScreenProvider builds it): the
 * app's context and scope, analytics, the sounds' volume, the driver's and the user's ids, the base,
 * the language, the configuration and the network's country code.
 */
class OrderScreen(
    private val context: Context,
    private val scope: L_2,
    private val analytics: Analytics,
    private val getSoundVolume: VolumeRepository,
    private val getDriverId: GetDriverId,
    private val getUserId: Resolver,
    private val getBaseIdProvider: Provider<*>,
    private val getCurrentLanguage: GetCurrentLanguage,
    private val config: ConfigurationApk,
    private val getMcc: GetMcc,
)
