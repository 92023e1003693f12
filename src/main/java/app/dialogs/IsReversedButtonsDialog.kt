package app.dialogs

import preferences.ReadSetting
import reversedbuttons.ReversedButtonsCache
import reversedbuttons.ReversedButtonsPreferences

/** Reads the setting whether dialogs show their buttons in reversed order. */
class IsReversedButtonsDialog(localRepository: ReversedButtonsPreferences, memoryRepository: ReversedButtonsCache) : ReadSetting<Boolean>(localRepository, memoryRepository) {
    suspend operator fun invoke(): Boolean = read()
}
