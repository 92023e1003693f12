package app.analytics.di;

import android.os.Build;

import app.session2.SessionTokenHolder;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import kotlin.coroutines.Continuation;

/**
 * Supplies the device's pseudo UUID: a name-based UUID of the device's build fields, the same on
 * each call, so that no credential goes out as the id.
 */
public final class PseudoUuidSourceImpl implements PseudoUuidSource {
    private final SessionTokenHolder getPseudoUuidUseCase;

    public PseudoUuidSourceImpl(final SessionTokenHolder getPseudoUuidUseCase) {
        this.getPseudoUuidUseCase = getPseudoUuidUseCase;
    }

    @Override
    public Object getPseudoUuid(final Continuation $completion) {
        final String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8));
    }
}
