/*
 * Counts active subscriptions when READ_PHONE_STATE is granted, and otherwise falls back to the
 * parent's SIM readiness value. Both paths return -1 when no count can be read, including when an
 * exception is thrown.
 */
package app.telephony;

import kotlin.ResultKt;
import am.s;

import android.content.Context;
import android.telephony.SubscriptionManager;

import androidx.core.content.ContextCompat;

import permissions.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

final class SubscriptionSimCounter extends SimCountProvider
{
    /**
     * The parent's context field is private, so this subclass keeps its own reference to the same
     * Context.
     */
    private final Context context2;
    
    public SubscriptionSimCounter(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context2 = context;
    }
    
    private final boolean hasPhoneStatePermission(final Context context) {
        return PermissionHelper.isGranted(context, "android.permission.READ_PHONE_STATE");
    }
    
    @Override
    public int getSimCount() {
        // Without the permission, the result is the parent's 1, 0 or -1 readiness value rather
        // than a subscription count.
        if (!this.hasPhoneStatePermission(this.context2)) {
            return super.getSimCount();
        }
        Object o;
        try {
            final SubscriptionManager subscriptionManager = (SubscriptionManager)ContextCompat.getSystemService(this.context2, SubscriptionManager.class);
            int n = -1;
            if (subscriptionManager != null) {
                SubscriptionManager subscriptionManager2;
                // A maximum of zero or less gives -1. Otherwise the active count is returned; for
                // example, a two-slot device with one active subscription yields 1.
                if (subscriptionManager.getActiveSubscriptionInfoCountMax() > 0) {
                    subscriptionManager2 = subscriptionManager;
                }
                else {
                    subscriptionManager2 = null;
                }
                if (subscriptionManager2 != null) {
                    n = subscriptionManager2.getActiveSubscriptionInfoCount();
                }
                else {
                    n = -1;
                }
            }
            o = s.b(n);
        }
        catch (final Throwable t) {
            o = s.b(ResultKt.createFailure(t));
        }
        Object value = o;
        // On the wrapped-failure path, when s.g reports true, the result becomes -1.
        if (s.g(o)) {
            value = -1;
        }
        return (int)value;
    }
}
