/*
 * Pairs a photo requirement code with a file load state, and turns raw status text into one of
 * three shared state objects. FileLoadState.Parser.fromStatus maps a status string to the Ok,
 * InProgress or Unknown singleton, and those singletons are what the entity stores. None of the
 * state classes overrides equals, so two states match only when they are the same singleton
 * object. FileLoadStateFilters relies on this when it picks out the unknown entries.
 */
package calsavo.entity;

import calsavo.entity.PhotoRequirementsEntity.PhotoRequirementCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load state reported for one photo requirement code. Both fields go to Intrinsics.i and are dereferenced
 * in hashCode.
 */
public final class CalsavoFileLoadStateEntity {
    private final PhotoRequirementCode code;
    private final FileLoadState status;

    public CalsavoFileLoadStateEntity(final PhotoRequirementCode code, final FileLoadState status) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(status, "status");
        this.code = code;
        this.status = status;
    }

    public final PhotoRequirementCode getCode() {
        return this.code;
    }

    public final FileLoadState getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalsavoFileLoadStateEntity)) {
            return false;
        }
        final CalsavoFileLoadStateEntity calsavoFileLoadStateEntity = (CalsavoFileLoadStateEntity)other;
        // Code and status are compared in that order. Neither nested type overrides equals here,
        // so the result depends on both sides holding the same singleton instances.
        return Intrinsics.areEqual(this.code, calsavoFileLoadStateEntity.code) && Intrinsics.areEqual(this.status, calsavoFileLoadStateEntity.status);
    }

    @Override
    public int hashCode() {
        // Example: a code hash of 4 and a status hash of 9 give 4*31+9 = 133.
        return this.code.hashCode() * 31 + this.status.hashCode();
    }

    @Override
    public String toString() {
        final PhotoRequirementCode code = this.code;
        final FileLoadState status = this.status;
        final StringBuilder sb = new StringBuilder();
        sb.append("CalsavoFileLoadStateEntity(code=");
        sb.append(code);
        sb.append(", status=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }

    public interface FileLoadState
    {
        /**
         * Points at the single parser object. The parser's constructor is private, so no second
         * instance can be made.
         */
        public static final FileLoadStateParser Parser = FileLoadStateParser.Companion;

        public static final class FileLoadStateParser
        {
            static final FileLoadStateParser Companion = new FileLoadStateParser();

            private FileLoadStateParser() {}

            /**
             * The match is exact and case-sensitive. "Ok" and "InProgress" map to their
             * singletons, while "ok", "OK", an empty string or any other text falls through to
             * UnknownFileLoadState. A null status is rejected before any comparison, so parsing
             * never returns null.
             */
            public final FileLoadState fromStatus(final String status) {
                Intrinsics.checkNotNullParameter(status, "status");
                if (Intrinsics.areEqual(status, "Ok")) {
                    return FileLoadState.OkFileLoadState.INSTANCE;
                }
                if (Intrinsics.areEqual(status, "InProgress")) {
                    return FileLoadState.InProgressFileLoadState.INSTANCE;
                }
                return FileLoadState.UnknownFileLoadState.INSTANCE;
            }
        }

        public static final class OkFileLoadState implements FileLoadState
        {
            /**
             * Built once in the static initializer. The private constructor keeps this the only
             * instance, so identity comparison against it is reliable.
             */
            public static final OkFileLoadState INSTANCE;

            static {
                INSTANCE = new OkFileLoadState();
            }

            private OkFileLoadState() {}
        }

        public static final class InProgressFileLoadState implements FileLoadState
        {
            /**
             * Single shared instance, like OkFileLoadState.INSTANCE.
             */
            public static final InProgressFileLoadState INSTANCE;

            static {
                INSTANCE = new InProgressFileLoadState();
            }

            private InProgressFileLoadState() {}
        }

        /**
         * Catch-all result for any status text the parser does not recognise.
         * FileLoadStateFilters.filterUnknown selects the entries that hold it.
         */
        public static final class UnknownFileLoadState implements FileLoadState
        {
            public static final UnknownFileLoadState INSTANCE;

            static {
                INSTANCE = new UnknownFileLoadState();
            }

            private UnknownFileLoadState() {}
        }
    }
}
