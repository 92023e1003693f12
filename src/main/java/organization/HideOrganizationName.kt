package organization

import preferences.SetSetting

/** Turns off the setting whether orders show the client's organisation name. */
class HideOrganizationName(localRepository: OrganizationNamePreferences, memoryRepository: OrganizationNameCache) : SetSetting(localRepository, memoryRepository, false)
