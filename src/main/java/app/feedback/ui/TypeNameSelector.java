/*
 * A Kotlin one-argument function that maps an Address to its title; bindTypes passes the shared
 * INSTANCE to joinToString.
 */
package app.feedback.ui;

import addresses.Address;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TypeNameSelector extends Lambda implements Function1 {
    public static final TypeNameSelector INSTANCE = new TypeNameSelector();

    TypeNameSelector() {
        super(1);
    }

    public final CharSequence selectName(Address it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTitle();
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so a non-Address input throws ClassCastException.
        return selectName((Address) o);
    }
}
