package app.settings2

import app.settings2.MainPreferencesEffect.Tracking
import app.sound.NotificationType
import app.sound.SoundDeleter
import app.sound.SoundPlayback
import app.sound.SoundUriSource
import app.sound.SoundsController
import app.sound.VolumeUpdater
import analytics.UserInfoAnalytics
import chat.SetContactMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import links.LinkNavigator
import mvi.EffectHandler
import preferences.LegacyPreferences
import javax.inject.Provider

// The handlers of the main settings store: each runs the effects of one part of the screen and
// sends back what they lead to. MainPreferencesComponent builds them over the settings' use cases.

/** Reads every notification type's sound into the app's sound cache when the screen opens. */
class SettingsCoreModule(private val getSoundUri: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is Tracking.Init -> flow {
            val sounds = getSoundUri.get() as SoundUriSource
            NotificationType.values().forEach { sounds.read(it) }
        }
        else -> emptyFlow()
    }
}

/** Loads the rows and follows them (once per store, whatever the number of screen starts). */
class SettingsNotificationModule(private val settingsStore: Provider<*>) : EffectHandler {
    private var loading = false

    override fun handle(effect: Any): Flow<Any> {
        if (effect !is MainPreferencesEffect.ShowLoading || loading) {
            return emptyFlow()
        }
        loading = true
        return flow {
            var first = true
            (settingsStore.get() as SettingsStore).observe().collect { items ->
                emit(MainPreferencesEvent.Result.ItemChanged(items))
                if (first) {
                    first = false
                    emit(MainPreferencesEvent.Result.ItemCleared.INSTANCE)
                }
            }
        }
    }
}

/** Sets the chat contact method. */
class SettingsOptionsModule(private val setContactMethod: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is MainPreferencesEffect.SetAddress -> flow<Any> { (setContactMethod.get() as SetContactMethod).invoke(effect.address) }
        else -> emptyFlow()
    }
}

/** Lets signing out go ahead, and sends the driver to the city change screen. */
class SettingsAppearanceModule(
    private val commandInvoker: Provider<*>,
    private val crashReporter: Provider<*>,
    private val reportingRepository: Provider<*>,
    private val analytics: Provider<*>,
    private val sessionManager: Provider<*>,
) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when {
        effect is MainPreferencesEffect.Close -> flow { emit(MainPreferencesEvent.Result.Done.INSTANCE) }
        effect is Tracking.SetKey && effect.key == MainPreferenceKey.CityKey.INSTANCE ->
            flow { emit(MainPreferencesEvent.Result.Dismissed.INSTANCE) }
        else -> emptyFlow()
    }
}

/** Makes a navigator the default one. */
class SettingsSoundModule(private val legacyPreferences: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is MainPreferencesEffect.SelectNavigator -> flow<Any> { (legacyPreferences.get() as LegacyPreferences).setNavigator(effect.navigator) }
        else -> emptyFlow()
    }
}

/** Sets the audio stream of the notification sounds and plays one on it. */
class SettingsDeviceModule(private val setSoundStream: dagger.Lazy<*>, private val soundPlayback: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is MainPreferencesEffect.SetService -> flow<Any> {
            (setSoundStream.get() as SoundDeleter).deleteSound(effect.service)
            (soundPlayback.get() as SoundPlayback).play(NotificationType.Message)
        }
        else -> emptyFlow()
    }
}

/** Sets the volume of the notification sounds and plays one at it; touching the slider stops it. */
class SettingsVoiceModule(private val updateVolume: dagger.Lazy<*>, private val soundsController: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when {
        effect is MainPreferencesEffect.SetProgress -> flow<Any> {
            (updateVolume.get() as VolumeUpdater).updateVolume(effect.progress / 100f)
            if (effect.progress > 0f) {
                (soundsController.get() as SoundsController).play(NotificationType.Message)
            }
        }
        effect is Tracking.SetKey && effect.key == MainPreferenceKey.Refresh.INSTANCE ->
            flow<Any> { (soundsController.get() as SoundsController).stop(NotificationType.Message) }
        else -> emptyFlow()
    }
}

/** Applies a settings switch. */
class SettingsMapModule(private val searchNavigator: dagger.Lazy<*>, private val appSettingsActions: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> {
        val key = (effect as? MainPreferencesEffect.SetEnabled)?.key as? SettingsSwitch ?: return emptyFlow()
        return flow { (appSettingsActions.get() as AppSettingsActions).applyAction(key, effect.isValue) }
    }
}

/** Reports the driver's info again once a setting has changed. */
class NavigationSettingsModule(private val linkNavigator: LinkNavigator, private val userInfoAnalytics: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is Tracking.ToggleKey -> flow<Any> { (userInfoAnalytics.get() as UserInfoAnalytics).sendUserInfo() }
        else -> emptyFlow()
    }
}
