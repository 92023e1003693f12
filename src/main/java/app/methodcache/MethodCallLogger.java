/*
 * Records one call, made of a name, a parameter map and the current wall-clock time, and adds it
 * to the list kept in MethodStackCache. Each log call reads the stored list, appends one
 * MethodInvoke and saves the whole list back, so a stored list of 2 entries is saved again with 3.
 */
package app.methodcache;

import bm.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import common.TimeSpan;

public final class MethodCallLogger {

    private final MethodStackCache memoryRepository;

    public MethodCallLogger(MethodStackCache memoryRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
    }

    /**
     * When bit 2 of mask is set, the given params are replaced by an empty map before the call is
     * logged.
     */
    public static void log(MethodCallLogger logger, String name, Map params, int mask, Object unused) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        logger.log(name, params);
    }

    public final void log(String name, Map params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        // The time is taken in milliseconds when log runs, not when the call was made.
        TimeSpan timespan = new TimeSpan(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        MethodInvoke invoke = new MethodInvoke(name, params, timespan);
        List existing = memoryRepository.get();
        List list;
        // If nothing is stored, or Q0 gives null, the new entry starts a fresh ArrayList.
        if (existing == null || (list = q_2.Q0(existing)) == null) {
            list = new ArrayList<>();
        }
        list.add(invoke);
        memoryRepository.save(list);
    }
}
