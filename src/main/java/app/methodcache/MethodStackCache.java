/*
 * Wraps one CacheStore entry named "methods-stacktrace" as a list-valued Cache, which the logger,
 * the reader and the clearer all share. The entry is created once, in the constructor. observe,
 * get and set then pass straight through to it.
 */
package app.methodcache;

import Em.g_2;

import cache.Cache;
import cache.CacheStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MethodStackCache implements Cache {
   private final CacheStore cacheStore;
   private final Cache cache;

   public MethodStackCache(CacheStore cacheStore) {
      Intrinsics.checkNotNullParameter(cacheStore, "cacheStore");
      this.cacheStore = cacheStore;
      this.cache = CacheStore.createCache(this.cacheStore, "methods-stacktrace", null, null, 6, null);
   }

   @Override
   public g_2 observe() {
      return this.cache.observe();
   }

   @Override
   public List get() {
      return (List) this.cache.get();
   }

   public void save(List list) {
      // Stores the list given, or null, as the whole new value.
      this.cache.set(list);
   }

   @Override
   public void set(Object value) {
      // Any value that is not a List throws ClassCastException here.
      save((List) value);
   }
}
