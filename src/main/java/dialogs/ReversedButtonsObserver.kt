package dialogs

import preferences.ObserveSetting
import reversedbuttons.ReversedButtonsCache
import reversedbuttons.ReversedButtonsPreferences

/** Follows the setting whether dialogs show their buttons in reversed order. */
class ReversedButtonsObserver(localRepository: ReversedButtonsPreferences, memoryRepository: ReversedButtonsCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
