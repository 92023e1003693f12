/*
 * Describes an upgrade option shown with a title and subtitle and tagged with an UpgradeType.
 * UpgradeType.Companion.fromValue maps raw text to one of two singletons: AutoUpgradeType for
 * "auto" and ManualUpgradeType for anything else. getDocumentKind then picks a document kind
 * string depending on which subclass the value is. Both upgrade subclasses override equals and
 * hashCode, so any two instances of the same subclass compare equal.
 */
package calsavo.entity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Upgrade option with its title and subtitle. All three constructor arguments go to Intrinsics.i and are
 * dereferenced in hashCode.
 */
public final class CalsavoUpgradeTypeEntity {
    private final String subtitle;
    private final String title;
    private final UpgradeType type;

    public CalsavoUpgradeTypeEntity(final UpgradeType type, final String title, final String subtitle) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UpgradeType getType() {
        return this.type;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalsavoUpgradeTypeEntity)) {
            return false;
        }
        final CalsavoUpgradeTypeEntity calsavoUpgradeTypeEntity = (CalsavoUpgradeTypeEntity)other;
        return Intrinsics.areEqual(this.type, calsavoUpgradeTypeEntity.type) && Intrinsics.areEqual(this.title, calsavoUpgradeTypeEntity.title) && Intrinsics.areEqual(this.subtitle, calsavoUpgradeTypeEntity.subtitle);
    }

    @Override
    public int hashCode() {
        // Example: type hash 1, title hash 2 and subtitle hash 3 give (1*31+2)*31+3 = 1026.
        return (this.type.hashCode() * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode();
    }

    @Override
    public String toString() {
        final UpgradeType type = this.type;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final StringBuilder sb = new StringBuilder();
        sb.append("CalsavoUpgradeTypeEntity(type=");
        sb.append(type);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(")");
        return sb.toString();
    }

    public abstract static class UpgradeType
    {
        /**
         * Built with a null marker. The parser holds no state, so one shared instance serves every
         * call.
         */
        public static final UpgradeTypeParser Companion = new UpgradeTypeParser(null);
        private final String value;

        /**
         * The DefaultConstructorMarker argument is ignored, and the subclasses here pass null.
         */
        public UpgradeType(final String value, final DefaultConstructorMarker marker) {
            this(value);
        }

        private UpgradeType(final String value) {
            this.value = value;
        }

        /**
         * Chooses by subclass: ManualUpgradeType gives "ktp_sim" and AutoUpgradeType gives "ktp".
         * The base constructor is public, so any other subclass would reach the
         * NoWhenBranchMatchedException below.
         */
        public final String getDocumentKind() {
            if (this instanceof ManualUpgradeType) {
                return "ktp_sim";
            }
            if (this instanceof AutoUpgradeType) {
                return "ktp";
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Returns the string the subclass passed up, "manual" or "auto". Passing either back to
         * fromValue returns the same singleton.
         */
        public final String getValue() {
            return this.value;
        }

        public static final class UpgradeTypeParser
        {
            public UpgradeTypeParser(final DefaultConstructorMarker marker) {
                this();
            }

            private UpgradeTypeParser() {}

            /**
             * Only the exact, case-sensitive text "auto" yields AutoUpgradeType. "manual", "Auto",
             * an empty string or any other non-null text yields ManualUpgradeType, so parsing
             * never fails on non-null input.
             */
            public final UpgradeType fromValue(final String value) {
                Intrinsics.checkNotNullParameter(value, "value");
                if (Intrinsics.areEqual(value, "auto")) {
                    return AutoUpgradeType.instance;
                }
                return ManualUpgradeType.instance;
            }
        }

        public static final class ManualUpgradeType extends UpgradeType
        {
            public static final ManualUpgradeType instance;

            static {
                instance = new ManualUpgradeType();
            }

            private ManualUpgradeType() {
                super("manual", null);
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                // Any ManualUpgradeType counts as equal. The private constructor leaves the
                // singleton as the only instance anyway.
                return other instanceof ManualUpgradeType;
            }

            @Override
            public int hashCode() {
                // A fixed constant fits the equals above, because all equal instances must share
                // one hash.
                return 31328766;
            }

            @Override
            public String toString() {
                // The display text is capitalised, unlike getValue, which returns "manual".
                return "Manual";
            }
        }

        public static final class AutoUpgradeType extends UpgradeType
        {
            public static final AutoUpgradeType instance;

            static {
                instance = new AutoUpgradeType();
            }

            private AutoUpgradeType() {
                super("auto", null);
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                // Same rule as ManualUpgradeType: any AutoUpgradeType counts as equal.
                return other instanceof AutoUpgradeType;
            }

            @Override
            public int hashCode() {
                // Fixed constant, consistent with the class-based equals above.
                return 1389637095;
            }

            @Override
            public String toString() {
                // Capitalised display text, while getValue returns "auto".
                return "Auto";
            }
        }
    }
}
