package reversedbuttons

import preferences.SetSetting

/** Turns off the setting whether dialogs show their buttons in reversed order. */
class DisableReversedButtonsDialog(localRepository: ReversedButtonsPreferences, memoryRepository: ReversedButtonsCache) : SetSetting(localRepository, memoryRepository, false)
