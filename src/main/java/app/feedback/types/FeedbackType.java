/*
 * Turns an integer index into one of seven singleton feedback types and answers whether a type is
 * the header. TypeFactory.fromIndex switches on the index and returns the matching INSTANCE,
 * falling back to DefaultFeedbackType. Every implementation's isHeader delegates to
 * FeedbackTypeChecks.isHeader, so the header decision lives in one instanceof test. Each class has
 * a private constructor and a single INSTANCE, so two references to the same type are always the
 * same object.
 */
package app.feedback.types;

/**
 * Feedback type, picked by index through {@link TypeFactory}.
 */
public interface FeedbackType {
    /**
     * Whether this is the header type.
     */
    boolean isHeader();

    /**
     * Interface fields are implicitly public, static and final, so callers reach the factory as
     * FeedbackType.factory without touching the package-private INSTANCE.
     */
    TypeFactory factory = TypeFactory.INSTANCE;

    final class TypeFactory {
        static final TypeFactory INSTANCE = new TypeFactory();

        private TypeFactory() {}

        // Unknown indices fall back to the default type.
        public final FeedbackType fromIndex(int index) {
            // Example: fromIndex(3) gives HeaderFeedbackType, the only type whose isHeader is
            // true. fromIndex(1), fromIndex(-1) and fromIndex(7) all give the same
            // DefaultFeedbackType instance, so a caller cannot tell index 1 from an unknown index.
            switch (index) {
                case 0:
                    return FeedbackTypeZero.INSTANCE;
                case 1:
                    return DefaultFeedbackType.INSTANCE;
                case 2:
                    return FeedbackTypeTwo.INSTANCE;
                case 3:
                    return HeaderFeedbackType.INSTANCE;
                case 4:
                    return FeedbackTypeFour.INSTANCE;
                case 5:
                    return FeedbackTypeFive.INSTANCE;
                case 6:
                    return FeedbackTypeSix.INSTANCE;
                default:
                    return DefaultFeedbackType.INSTANCE;
            }
        }
    }

    final class FeedbackTypeZero implements FeedbackType {
        public static final FeedbackTypeZero INSTANCE = new FeedbackTypeZero();

        private FeedbackTypeZero() {}

        @Override
        public boolean isHeader() {
            // The answer comes from the shared check, not from a per-class constant, so the header
            // rule is decided in one place for every type.
            return FeedbackTypeChecks.isHeader(this);
        }
    }

    final class DefaultFeedbackType implements FeedbackType {
        public static final DefaultFeedbackType INSTANCE = new DefaultFeedbackType();

        private DefaultFeedbackType() {}

        @Override
        public boolean isHeader() {
            return FeedbackTypeChecks.isHeader(this);
        }
    }

    final class FeedbackTypeFour implements FeedbackType {
        public static final FeedbackTypeFour INSTANCE = new FeedbackTypeFour();

        private FeedbackTypeFour() {}

        @Override
        public boolean isHeader() {
            return FeedbackTypeChecks.isHeader(this);
        }
    }

    final class FeedbackTypeSix implements FeedbackType {
        public static final FeedbackTypeSix INSTANCE = new FeedbackTypeSix();

        private FeedbackTypeSix() {}

        @Override
        public boolean isHeader() {
            return FeedbackTypeChecks.isHeader(this);
        }
    }

    final class FeedbackTypeFive implements FeedbackType {
        public static final FeedbackTypeFive INSTANCE = new FeedbackTypeFive();

        private FeedbackTypeFive() {}

        @Override
        public boolean isHeader() {
            return FeedbackTypeChecks.isHeader(this);
        }
    }

    final class HeaderFeedbackType implements FeedbackType {
        public static final HeaderFeedbackType INSTANCE = new HeaderFeedbackType();

        private HeaderFeedbackType() {}

        @Override
        public boolean isHeader() {
            return FeedbackTypeChecks.isHeader(this);
        }

    }
    final class FeedbackTypeTwo implements FeedbackType {
        public static final FeedbackTypeTwo INSTANCE = new FeedbackTypeTwo();

        @Override
        public boolean isHeader() {
            return FeedbackTypeChecks.isHeader(this);
        }

        /**
         * This constructor is private like the others; placing it after the method changes
         * nothing, and INSTANCE stays the only object.
         */
        private FeedbackTypeTwo() {}

    }

    abstract class FeedbackTypeChecks {
        // explicit check for header type
        public static boolean isHeader(FeedbackType type) {
            // Returns false for null, since instanceof on null is false. With a single
            // HeaderFeedbackType instance, this matches comparing against
            // HeaderFeedbackType.INSTANCE.
            return type instanceof HeaderFeedbackType;
        }
    }
}
