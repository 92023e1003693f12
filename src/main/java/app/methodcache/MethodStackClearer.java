/*
 * Empties the shared method-call list by storing null in the cache.
 */
package app.methodcache;

import kotlin.jvm.internal.Intrinsics;

public final class MethodStackClearer {

   private final MethodStackCache memoryRepository;

   public MethodStackClearer(MethodStackCache memoryRepository) {
      Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
      this.memoryRepository = memoryRepository;
   }

   public final void clear() {
      // After this, the reader returns its fallback and the next log call starts a new list.
      this.memoryRepository.save(null);
   }
}
