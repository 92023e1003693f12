/*
 * Returns the stored method-call list, with a fallback when nothing is stored.
 */
package app.methodcache;

import bm.q_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MethodStackReader {
    private final MethodStackCache memoryRepository;

    public MethodStackReader(MethodStackCache memoryRepository) {
       Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
       this.memoryRepository = memoryRepository;
    }

    public final List getStack() {
       List stored = this.memoryRepository.get();
       List result = stored;
       // Only a null store takes the k() fallback; a stored empty list is returned as it is.
       if (stored == null) {
          result = q_2.k();
       }

       return result;
    }
}
