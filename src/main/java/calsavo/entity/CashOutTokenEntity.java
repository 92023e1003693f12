/*
 * Carries a cash-out token string alongside the Lifetime that bounds it. It is an immutable value
 * type, and two tokens are equal only when the token text and the Lifetime's own equals both
 * agree.
 */
package calsavo.entity;

import time.Lifetime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a token string with its Lifetime. Both constructor arguments go to Intrinsics.i, and hashCode
 * dereferences both.
 */
public final class CashOutTokenEntity {
    private final Lifetime lifetime;
    private final String token;

    public CashOutTokenEntity(final String token, final Lifetime lifetime) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(lifetime, "lifetime");
        this.token = token;
        this.lifetime = lifetime;
    }

    public final Lifetime getLifetime() {
        return this.lifetime;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashOutTokenEntity)) {
            return false;
        }
        final CashOutTokenEntity cashOutTokenEntity = (CashOutTokenEntity)other;
        // The token text is compared first, so the Lifetime is consulted only when the texts
        // match.
        return Intrinsics.areEqual(this.token, cashOutTokenEntity.token) && Intrinsics.areEqual(this.lifetime, cashOutTokenEntity.lifetime);
    }

    @Override
    public int hashCode() {
        // Example: a token hash of 5 and a lifetime hash of 1 give 5*31+1 = 156.
        return this.token.hashCode() * 31 + this.lifetime.hashCode();
    }

    @Override
    public String toString() {
        final String token = this.token;
        final Lifetime lifetime = this.lifetime;
        final StringBuilder sb = new StringBuilder();
        sb.append("CashOutTokenEntity(token=");
        sb.append(token);
        sb.append(", lifetime=");
        sb.append(lifetime);
        sb.append(")");
        return sb.toString();
    }
}
