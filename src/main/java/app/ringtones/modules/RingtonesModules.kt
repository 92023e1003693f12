package app.ringtones.modules

import analytics.AnalyticsTracker
import app.ringtones.RingtonesEffect
import app.ringtones.RingtonesEvent
import app.ringtones.RingtonesReducer
import app.ringtones.RingtonesState
import app.sound.NotificationType
import app.sound.SoundDeleter
import app.sound.SoundPlayback
import app.sound.SoundPreloader
import app.sound.SoundSettings
import app.sound.SoundUriUpdater
import app.sound.SoundsController
import app.sound.StreamRepository
import app.sound.VolumeObserver
import app.sound.VolumeUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import mvi.EffectHandler
import mvi.FeedbackTypesStore
import mvi.StoreCreator
import javax.inject.Provider

// The handlers of the notification sounds screen's store; DaggerRingtonesComponent builds them over
// the sound use cases.

/** Loads the sounds, the stream and the volume and follows them. */
class CatalogModule(
    private val observeSoundStream: dagger.Lazy<*>,
    private val observeSoundVolume: dagger.Lazy<*>,
    private val soundSettings: dagger.Lazy<*>,
) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> {
        if (effect !is RingtonesEffect.Load) {
            return emptyFlow()
        }
        val sounds = soundSettings.get() as SoundSettings
        return merge(
            flow { sounds.load() },
            sounds.observe().map { RingtonesEvent.SoundsChanged(it) },
            (observeSoundStream.get() as StreamRepository).observe().map { RingtonesEvent.StreamChanged(it) },
            (observeSoundVolume.get() as VolumeObserver).observeVolume().map { RingtonesEvent.VolumeChanged(it) },
        )
    }
}

/** Gives every notification type its default sound again. */
class SelectionModule(private val resetSounds: Provider<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is RingtonesEffect.ResetSounds -> flow<Any> { (resetSounds.get() as SoundPreloader).preloadAll() }
        else -> emptyFlow()
    }
}

/** Sets the stream the sounds play on and plays one on it. */
class StorageModule(private val setSoundStream: dagger.Lazy<*>, private val soundPlayback: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is RingtonesEffect.SetStream -> flow<Any> {
            (setSoundStream.get() as SoundDeleter).deleteSound(effect.stream)
            (soundPlayback.get() as SoundPlayback).play(NotificationType.Message)
        }
        else -> emptyFlow()
    }
}

/** Sets a notification type's sound and plays it. */
class RingtoneModule(private val updateSoundUri: dagger.Lazy<*>, private val soundPlayback: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is RingtonesEffect.SetSound -> flow<Any> {
            (updateSoundUri.get() as SoundUriUpdater).updateSoundUri(effect.type, effect.uri)
            (soundPlayback.get() as SoundPlayback).play(effect.type)
        }
        else -> emptyFlow()
    }
}

/** Sets the volume of the sounds and plays one at it. */
class PlaybackModule(private val updateVolume: dagger.Lazy<*>, private val soundsController: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is RingtonesEffect.SetVolume -> flow<Any> {
            (updateVolume.get() as VolumeUpdater).updateVolume(effect.volume)
            if (effect.volume > 0f) {
                (soundsController.get() as SoundsController).play(NotificationType.Message)
            }
        }
        else -> emptyFlow()
    }
}

/** Reports what the driver changed. */
class DataModule(private val analyticsTracker: AnalyticsTracker, private val router: dagger.Lazy<*>) : EffectHandler {
    override fun handle(effect: Any): Flow<Any> = when (effect) {
        is RingtonesEffect.Track -> flow<Any> { analyticsTracker.logEvent(effect.event) }
        else -> emptyFlow()
    }
}

/** Builds the notification sounds screen's store over its handlers. */
class SettingsModule(private val handlers: Set<*>) {
    fun createStore(): FeedbackTypesStore =
        StoreCreator.create(RingtonesState(), emptyList<Any>(), handlers.toList(), RingtonesReducer())
}
