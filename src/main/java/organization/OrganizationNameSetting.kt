package organization

import cache.CacheStore
import preferences.BooleanPreferences
import preferences.PreferencesStore
import preferences.SettingCache

/** The stored setting whether orders show the client's organisation name ("show-organization-name", true while none is stored). */
class OrganizationNamePreferences(preferencesStore: PreferencesStore) : BooleanPreferences(preferencesStore, "show-organization-name", true)

/** The cached copy of OrganizationNamePreferences. */
class OrganizationNameCache(cacheStore: CacheStore) : SettingCache<Boolean>(cacheStore, "show-organization-name")
