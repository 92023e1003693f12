package Fj;

import dagger.internal.Preconditions;

// dagger.internal.Preconditions
public final class f_2 {
    private f_2() {
    }

    // Preconditions.checkBuilderRequirement
    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    // Preconditions.checkNotNull
    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    // Preconditions.checkNotNullFromComponent
    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }
}
