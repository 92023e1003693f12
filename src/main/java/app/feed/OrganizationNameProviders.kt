/*
 * Each object wraps one class of the organisation-name setting in a provide block that reads its
 * dependencies from the given Providers. Two wrap storage, one over the preferences store and one
 * over the cache store; the other three each take a local and a memory repository.
 */
package app.feed

import javax.inject.Provider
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
    /**
     * JvmStatic lets Java call create on the object without going through INSTANCE.
     */
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { OrganizationNamePreferences(preferencesStore.value<PreferencesStore>()) }
}

object FeedStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { OrganizationNameCache(cacheStore.value<CacheStore>()) }
}

object FeedRepositoryProvider {
    /**
     * value() takes its type from the constructor's parameters, so localRepository and
     * memoryRepository must be passed in the order those parameters expect.
     */
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { OrganizationNameObserver(localRepository.value(), memoryRepository.value()) }
}

object FeedHolderProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { ShowOrganizationName(localRepository.value(), memoryRepository.value()) }
}

object FeedStateProvider {
    @JvmStatic
    fun create(localRepository: Provider<*>, memoryRepository: Provider<*>) =
        provide { HideOrganizationName(localRepository.value(), memoryRepository.value()) }
}
