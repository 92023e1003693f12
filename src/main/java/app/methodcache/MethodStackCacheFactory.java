/*
 * Injection factory for MethodStackCache. Each get call takes a CacheStore from the Provider and
 * builds a new MethodStackCache around it, which then creates its cache entry. The static create
 * and Companion.create build the factory, and Companion.createCache builds the cache directly from
 * a store.
 */
package app.methodcache;

import Fj.d_2;
import javax.inject.Provider;

import cache.CacheStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MethodStackCacheFactory implements d_2 {

   private final Provider cacheStore;

   /**
    * Shared instance used by both the static create and get.
    */
   public static final MethodStackCacheFactory.Companion companion = new MethodStackCacheFactory.Companion(null);

   public MethodStackCacheFactory(Provider cacheStore) {
      Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
      this.cacheStore = cacheStore;
   }

   public static final MethodStackCacheFactory create(Provider cacheStore) {
      return companion.create(cacheStore);
   }

   /**
    * Every call builds a new MethodStackCache, so how many instances exist depends on how often
    * the injector calls this.
    */
   @Override
   public MethodStackCache get() {
      MethodStackCacheFactory.Companion factoryCompanion = companion;
      Object store = this.cacheStore.get();
      // A null store from the provider throws here instead of reaching the constructor.
      Intrinsics.checkNotNullExpressionValue(store, "get(...)");
      return factoryCompanion.createCache((CacheStore) store);
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final MethodStackCacheFactory create(Provider cacheStore) {
         Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
         return new MethodStackCacheFactory(cacheStore);
      }

      public final MethodStackCache createCache(CacheStore cacheStore) {
         Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
         return new MethodStackCache(cacheStore);
      }
   }
}
