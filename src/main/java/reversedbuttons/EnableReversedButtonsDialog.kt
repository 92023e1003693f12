package reversedbuttons

import preferences.SetSetting

/** Turns on the setting whether dialogs show their buttons in reversed order. */
class EnableReversedButtonsDialog(localRepository: ReversedButtonsPreferences, memoryRepository: ReversedButtonsCache) : SetSetting(localRepository, memoryRepository, true)
