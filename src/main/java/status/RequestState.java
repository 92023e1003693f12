/*
 * Defines eight request states. Each is a final nested class with a single INSTANCE and its own
 * toString, hashCode and equals. The constructors are private, so normal use sees only the
 * INSTANCE of each class, and comparing by identity or by equals gives the same answer. toString
 * returns the bare class name and hashCode a fixed constant per class, so states work as map keys
 * or set members with stable hashes.
 */
package status;

public interface RequestState {

    /**
     * Singleton state; it is reached only through AcceptRequest.INSTANCE, since the private
     * constructor allows no other instance from outside.
     */
    public final class AcceptRequest implements RequestState {
        public static final AcceptRequest INSTANCE = new AcceptRequest();

        private AcceptRequest() {
        }

        @Override
        public String toString() {
            return "AcceptRequest";
        }

        @Override
        public int hashCode() {
            // A fixed constant, the same in every run and process, unlike an identity hash. Every
            // object equal to this one returns it, which keeps hashCode consistent with equals.
            return 680672343;
        }

        @Override
        public boolean equals(Object other) {
            // Identity is checked first as a fast path. The instanceof test after it also rejects
            // null, because null is never an instance of a class.
            if (this == other) {
                return true;
            }
            if (!(other instanceof AcceptRequest)) {
                return false;
            }
            // Any AcceptRequest counts as equal; there are no fields to compare.
            return true;
        }
    }

    /**
     * Same singleton pattern. equals checks only the class, so a Connected object not obtained
     * through INSTANCE would still compare equal to it.
     */
    public final class Connected implements RequestState {
        public static final Connected INSTANCE = new Connected();

        private Connected() {
        }

        @Override
        public String toString() {
            return "Connected";
        }

        @Override
        public int hashCode() {
            return 796265209;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Connected)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Its hashCode is negative. Hash values among these states have either sign, which matters to
     * any code that derives an index from them.
     */
    public final class EnterInn implements RequestState {
        public static final EnterInn INSTANCE = new EnterInn();

        private EnterInn() {
        }

        @Override
        public String toString() {
            return "EnterInn";
        }

        @Override
        public int hashCode() {
            return -1784433663;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EnterInn)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Never equal to EnterInn or any other state. Each class's instanceof check accepts only its
     * own class, so two different state classes never compare equal.
     */
    public final class InvalidInn implements RequestState {
        public static final InvalidInn INSTANCE = new InvalidInn();

        private InvalidInn() {
        }

        @Override
        public String toString() {
            return "InvalidInn";
        }

        @Override
        public int hashCode() {
            return -2141799294;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InvalidInn)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries no fields; the state is told apart only by its class.
     */
    public final class Register implements RequestState {
        public static final Register INSTANCE = new Register();

        private Register() {
        }

        @Override
        public String toString() {
            return "Register";
        }

        @Override
        public int hashCode() {
            return -368748365;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Register)) {
                return false;
            }
            return true;
        }
    }

    /**
     * toString gives the simple name, so logging this state prints RequestCancelled without any
     * hash suffix.
     */
    public final class RequestCancelled implements RequestState {
        public static final RequestCancelled INSTANCE = new RequestCancelled();

        private RequestCancelled() {
        }

        @Override
        public String toString() {
            return "RequestCancelled";
        }

        @Override
        public int hashCode() {
            return 619176338;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequestCancelled)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Behaves like every other state here: a fixed name from toString, a fixed hash, and equality
     * only with objects of its own class.
     */
    public final class Unknown implements RequestState {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public String toString() {
            return "Unknown";
        }

        @Override
        public int hashCode() {
            return 2080833594;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unknown)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The last of the eight states. Any state added to this interface needs its own INSTANCE,
     * toString, hashCode and equals in this same form to keep comparisons consistent.
     */
    public final class Wait implements RequestState {
        public static final Wait INSTANCE = new Wait();

        private Wait() {
        }

        @Override
        public String toString() {
            return "Wait";
        }

        @Override
        public int hashCode() {
            return -1104657531;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Wait)) {
                return false;
            }
            return true;
        }
    }
}
