package app.methodcache;

import pm.t_2;

public final class MethodStackClearer {

   private final MethodStackCache memoryRepository;

   public MethodStackClearer(MethodStackCache memoryRepository) {
      t_2.i(memoryRepository, "memoryRepository");
      this.memoryRepository = memoryRepository;
   }

   /**
    * Stores null. Readers then return q_2.k(), and the logger starts a new list.
    */
   public final void clear() {
      this.memoryRepository.save(null);
   }
}
