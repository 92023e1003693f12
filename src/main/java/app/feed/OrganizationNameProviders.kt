package app.feed

import cache.CacheStore
import organization.HideOrganizationName
import organization.OrganizationNameCache
import organization.OrganizationNameObserver
import organization.OrganizationNamePreferences
import organization.ShowOrganizationName
import preferences.PreferencesStore
import preferences.provide
import preferences.value

// The providers of the setting whether orders show the client's organisation name, under the names MainPreferencesComponent wires them by.

object FeedClientProvider {
    @JvmStatic
    fun create(preferencesStore: Yl.a_2<*>) = provide { OrganizationNamePreferences(preferencesStore.value<PreferencesStore>()) }
}

object FeedStoreProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { OrganizationNameCache(cacheStore.value<CacheStore>()) }
}

object FeedRepositoryProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { OrganizationNameObserver(localRepository.value(), memoryRepository.value()) }
}

object FeedHolderProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { ShowOrganizationName(localRepository.value(), memoryRepository.value()) }
}

object FeedStateProvider {
    @JvmStatic
    fun create(localRepository: Yl.a_2<*>, memoryRepository: Yl.a_2<*>) =
        provide { HideOrganizationName(localRepository.value(), memoryRepository.value()) }
}
