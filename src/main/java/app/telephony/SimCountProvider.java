/*
 * Reports SIM readiness as an int through SimManager.getSimCount: 1 when the SIM is ready, 0 when
 * it is absent and -1 otherwise. The TelephonyManager is fetched again on each call. Any exception
 * during that lookup or the state reads also yields -1.
 */
package app.telephony;

import kotlin.ResultKt;
import am.s;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public class SimCountProvider implements SimManager
{
    private final Context context;
    
    public SimCountProvider(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
    
    /**
     * Checks ready before absent; any other SIM state, or a missing TelephonyManager, gives -1.
     */
    private final int getSimReadiness(final TelephonyManager telephonyManager) {
        if (telephonyManager == null) {
            return -1;
        }
        if (this.isSimReady(telephonyManager)) {
            return 1;
        }
        if (this.isSimAbsent(telephonyManager)) {
            return 0;
        }
        return -1;
    }
    
    /**
     * Compares with 1, the platform value of TelephonyManager.SIM_STATE_ABSENT, while isSimReady
     * compares with 5, the value of SIM_STATE_READY.
     */
    private final boolean isSimAbsent(final TelephonyManager telephonyManager) {
        return telephonyManager.getSimState() == 1;
    }
    
    private final boolean isSimReady(final TelephonyManager telephonyManager) {
        return telephonyManager.getSimState() == 5;
    }
    
    @Override
    public int getSimCount() {
        Object o;
        try {
            o = s.b(this.getSimReadiness((TelephonyManager)ContextCompat.getSystemService(this.context, TelephonyManager.class)));
        }
        catch (final Throwable t) {
            o = s.b(ResultKt.createFailure(t));
        }
        Object value = o;
        // When s.g reports true for the wrapped result, the value becomes -1, so a thrown
        // exception never reaches callers.
        if (s.g(o)) {
            value = -1;
        }
        return (int)value;
    }
}
