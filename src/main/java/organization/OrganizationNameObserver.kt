package organization

import preferences.ObserveSetting

/** Follows the setting whether orders show the client's organisation name. */
class OrganizationNameObserver(localRepository: OrganizationNamePreferences, memoryRepository: OrganizationNameCache) : ObserveSetting<Boolean>(localRepository, memoryRepository)
