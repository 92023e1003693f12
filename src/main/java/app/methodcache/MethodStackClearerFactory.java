/*
 * Injection factory for MethodStackClearer. Each get call takes a MethodStackCache from the
 * Provider, checks it is non-null and wraps it in a new clearer through the shared companion. The
 * static create and Companion.create build the factory, and Companion.createClearer builds a
 * clearer from a cache that is already in hand.
 */
package app.methodcache;

import Fj.d_2;
import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MethodStackClearerFactory implements d_2 {

   private final Provider memoryRepository;

   /**
    * Shared instance that both the static create and get go through.
    */
   public static final MethodStackClearerFactory.Companion companion = new MethodStackClearerFactory.Companion(null);

   public MethodStackClearerFactory(Provider memoryRepository) {
      Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
      this.memoryRepository = memoryRepository;
   }

   public static final MethodStackClearerFactory create(Provider memoryRepository) {
      return companion.create(memoryRepository);
   }

   /**
    * Returns a new clearer on each call, and it clears whichever cache the provider supplies.
    */
   @Override
   public MethodStackClearer get() {
      MethodStackClearerFactory.Companion factoryCompanion = companion;
      Object repository = this.memoryRepository.get();
      Intrinsics.checkNotNullExpressionValue(repository, "get(...)");
      // The cast throws ClassCastException if the provider yields anything other than a
      // MethodStackCache.
      return factoryCompanion.createClearer((MethodStackCache) repository);
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final MethodStackClearerFactory create(Provider memoryRepository) {
         Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
         return new MethodStackClearerFactory(memoryRepository);
      }

      public final MethodStackClearer createClearer(MethodStackCache memoryRepository) {
         Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
         return new MethodStackClearer(memoryRepository);
      }
   }
}
