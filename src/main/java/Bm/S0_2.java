package Bm;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

// kotlinx.coroutines.SupervisorKt
public final class S0_2 {
    private S0_2() {
    }

    // SupervisorKt.SupervisorJob, with no parent when bit 1 of mask is set
    public static CompletableJob b(Job parent, int mask, Object marker) {
        return SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent);
    }
}
