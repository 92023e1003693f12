package organization

import preferences.SetSetting

/** Turns on the setting whether orders show the client's organisation name. */
class ShowOrganizationName(localRepository: OrganizationNamePreferences, memoryRepository: OrganizationNameCache) : SetSetting(localRepository, memoryRepository, true)
