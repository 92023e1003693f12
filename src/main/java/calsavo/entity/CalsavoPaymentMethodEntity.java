/*
 * Describes one payment method: its own type code, a display name and the payment types it
 * supports. PaymentType.Companion.fromValue turns raw text into one of six shared singletons (ATM,
 * Internet, Minimart, Mobile, SMS, Warung). For any other text it builds a new CustomPaymentType
 * carrying that text. Each subtype passes its string up to the base constructor, which only stores
 * it. Neither the entity nor PaymentType overrides equals, so comparisons are by identity.
 */
package calsavo.entity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalsavoPaymentMethodEntity {
    private final PaymentType code;
    private final String name;
    private final List<PaymentType> types;

    /**
     * All three arguments must be non-null. The list is kept by reference and its elements are not
     * checked, so an empty list is accepted.
     */
    public CalsavoPaymentMethodEntity(final PaymentType code, final String name, final List<PaymentType> types) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(types, "types");
        this.code = code;
        this.name = name;
        this.types = types;
    }

    public final PaymentType getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final List<PaymentType> getTypes() {
        return this.types;
    }

    public abstract static class PaymentType
    {
        /**
         * Built with a null marker through the public constructor, which simply delegates to the
         * private no-argument one.
         */
        public static final PaymentTypeParser Companion = new PaymentTypeParser(null);
        /**
         * Text form of the type, such as "ATM", set once through the constructor chain.
         */
        private final String value;

        /**
         * The DefaultConstructorMarker argument is ignored, and every subclass here passes null.
         */
        public PaymentType(final String value, final DefaultConstructorMarker marker) {
            this(value);
        }

        /**
         * Only reachable through the two-argument constructor, so every subtype ends up here.
         */
        private PaymentType(final String value) {
            this.value = value;
        }

        public static final class AtmPaymentType extends PaymentType
        {
            /**
             * Created when the class initialises. fromValue returns this same object for every
             * "ATM" input.
             */
            public static final AtmPaymentType instance;

            static {
                instance = new AtmPaymentType();
            }

            private AtmPaymentType() {
                super("ATM", null);
            }
        }

        public static final class InternetPaymentType extends PaymentType
        {
            public static final InternetPaymentType instance;

            static {
                instance = new InternetPaymentType();
            }

            private InternetPaymentType() {
                super("Internet", null);
            }
        }

        public static final class MinimartPaymentType extends PaymentType
        {
            public static final MinimartPaymentType instance;

            static {
                instance = new MinimartPaymentType();
            }

            private MinimartPaymentType() {
                super("Minimart", null);
            }
        }

        public static final class MobilePaymentType extends PaymentType
        {
            public static final MobilePaymentType instance;

            static {
                instance = new MobilePaymentType();
            }

            private MobilePaymentType() {
                super("Mobile", null);
            }
        }

        public static final class PaymentTypeParser
        {
            public PaymentTypeParser(final DefaultConstructorMarker marker) {
                this();
            }

            private PaymentTypeParser() {}

            /**
             * The switch is exact and case-sensitive: "SMS" yields the SMS singleton, but "sms"
             * builds CustomPaymentType("sms"). The null check comes first because a string switch
             * on null would throw.
             */
            public final PaymentType fromValue(final String value) {
                Intrinsics.checkNotNullParameter(value, "value");
                switch (value) {
                    case "Mobile":
                        return MobilePaymentType.instance;
                    case "Warung":
                        return WarungPaymentType.instance;
                    case "Minimart":
                        return MinimartPaymentType.instance;
                    case "ATM":
                        return AtmPaymentType.instance;
                    case "SMS":
                        return SmsPaymentType.instance;
                    case "Internet":
                        return InternetPaymentType.instance;
                    default:
                        break;
                }
                // Unmatched text yields a new object on each call. Parsing the same unknown value
                // twice therefore gives two instances that are not equal by identity.
                return new CustomPaymentType(value);
            }
        }

        public static final class SmsPaymentType extends PaymentType
        {
            public static final SmsPaymentType instance;

            static {
                instance = new SmsPaymentType();
            }

            private SmsPaymentType() {
                super("SMS", null);
            }
        }

        public static final class CustomPaymentType extends PaymentType
        {
            /**
             * The base constructor stores the value before the null check runs. A null still
             * aborts construction, so no CustomPaymentType is ever returned holding null.
             */
            public CustomPaymentType(final String value) {
                super(value, null);
                Intrinsics.checkNotNullParameter(value, "value");
            }
        }

        public static final class WarungPaymentType extends PaymentType
        {
            public static final WarungPaymentType instance;

            static {
                instance = new WarungPaymentType();
            }

            private WarungPaymentType() {
                super("Warung", null);
            }
        }
    }
}
