/*
 * While the session's ringer state is not silent, keeps a RingerReceiver registered for
 * android.media.RINGER_MODE_CHANGED broadcasts. When the state turns silent, it unregisters the
 * receiver and stops the SoundsController. The receiver is built lazily and then reused; it
 * reaches the controller through soundsControllerOf, which resolves it from the Provider via
 * ProviderDelegate. The receiverRegistered flag keeps registering and unregistering paired.
 * onDriverStateChanged must therefore get the same Context each time, because unregistering
 * through another Context than the one that registered throws.
 */
package ringer;

import javax.inject.Provider;
import inject.ProviderDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.session.RingerModeListener;
import app.session.RingerState;
import app.sound.SoundsController;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class RingerModeHandler implements RingerModeListener {
    /**
     * Property reference for soundsController, passed to ProviderDelegate.getValue as the property
     * being read.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(RingerModeHandler.class, "soundsController",
            "getSoundsController()Lcom/priravik/model/media/SoundsController;", 0))};
    /**
     * Holds one RingerReceiver for the handler's lifetime; unregisterReceiver works only with the
     * same object that was registered.
     */
    private final Lazy receiver;
    private final Provider soundsControllerProvider;
    /**
     * True between a registration and its matching unregistration. It starts false, so the first
     * non-silent state registers the receiver.
     */
    private boolean receiverRegistered;

    private final SoundsController getSoundsController() {
        return (SoundsController) ProviderDelegate.getValue(this.soundsControllerProvider, this, delegatedProperties[0]);
    }

    private final RingerReceiver getReceiver() {
        return (RingerReceiver) this.receiver.getValue();
    }

    public RingerModeHandler(Provider soundsControllerProvider) {
        Intrinsics.checkNotNullParameter(soundsControllerProvider, "soundsControllerProvider");
        this.soundsControllerProvider = soundsControllerProvider;

        // Creates the ringer mode receiver on first use
        final class ReceiverInitializer extends Lambda implements Function0 {
            ReceiverInitializer() {
                super(0);
            }

            @Override
            public final RingerReceiver invoke() {
                return new RingerReceiver(RingerModeHandler.this);
            }
        }
        this.receiver = LazyKt.lazy(new ReceiverInitializer());

    }

    /**
     * Static bridge that lets RingerReceiver reach the private getSoundsController.
     */
    public static final SoundsController soundsControllerOf(RingerModeHandler handler) {
        return handler.getSoundsController();
    }

    @Override // app.session.RingerModeListener
    public Object onDriverStateChanged(Context context, RingerState ringerState, Continuation continuation) {
        // Silent while registered: the flag is cleared, the receiver unregistered and the sounds
        // stopped. Silent while unregistered matches neither branch and does nothing, so repeated
        // silent states never unregister twice.
        if (ringerState.isSilent() && this.receiverRegistered) {
            this.receiverRegistered = false;
            context.unregisterReceiver(getReceiver());
            getSoundsController().stop();
        } else if (!ringerState.isSilent() && !this.receiverRegistered) {
            this.receiverRegistered = true;
            // Flag 2 is ContextCompat.RECEIVER_EXPORTED; ContextCompat.registerReceiver throws
            // unless either the exported or the not-exported flag is given.
            ContextCompat.registerReceiver(context, getReceiver(), new IntentFilter("android.media.RINGER_MODE_CHANGED"), 2);
        }
        // Returns Unit at once without using the continuation, so the call always completes
        // without suspending.
        return Unit.INSTANCE;
    }
}
