/*
 * Defines six singleton values that a details screen can report as actions, each a nested class
 * implementing TalbeNexDetailsAction. Each class has a private constructor and a public INSTANCE,
 * so outside code uses that one object per kind rather than building new values. None of them
 * carries data, so the kind alone is the whole meaning.
 */
package com.priravik.screen.self_employment.details;

public interface TalbeNexDetailsAction {
    public final class AcceptRequest implements TalbeNexDetailsAction {
        /**
         * The one instance that the private constructor lets outside code reach.
         */
        public static final AcceptRequest INSTANCE = new AcceptRequest();

        private AcceptRequest() {
        }

        /**
         * Equality rests on the class alone, since the class has no fields; any object of this
         * class equals INSTANCE.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof AcceptRequest;
        }

        public int hashCode() {
            // A fixed constant for this class; equal values share it as equals requires, and each
            // of the six classes uses a different constant.
            return 756404976;
        }

        public String toString() {
            // Gives just the simple class name, as there are no fields to print.
            return "AcceptRequest";
        }
    }

    public final class DownloadApplication implements TalbeNexDetailsAction {
        public static final DownloadApplication INSTANCE = new DownloadApplication();

        private DownloadApplication() {
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof DownloadApplication;
        }

        public int hashCode() {
            return -95605903;
        }

        public String toString() {
            return "DownloadApplication";
        }
    }

    public final class Register implements TalbeNexDetailsAction {
        public static final Register INSTANCE = new Register();

        private Register() {
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof Register;
        }

        public int hashCode() {
            return 1998734970;
        }

        public String toString() {
            return "Register";
        }
    }

    public final class OpenBanner implements TalbeNexDetailsAction {
        public static final OpenBanner INSTANCE = new OpenBanner();

        private OpenBanner() {
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof OpenBanner;
        }

        public int hashCode() {
            return -1646874579;
        }

        public String toString() {
            return "OpenBanner";
        }
    }

    public final class EnjoyBenefits implements TalbeNexDetailsAction {
        public static final EnjoyBenefits INSTANCE = new EnjoyBenefits();

        private EnjoyBenefits() {
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof EnjoyBenefits;
        }

        public int hashCode() {
            return -1055743760;
        }

        public String toString() {
            return "EnjoyBenefits";
        }
    }

    public final class SpecifyInn implements TalbeNexDetailsAction {
        public static final SpecifyInn INSTANCE = new SpecifyInn();

        private SpecifyInn() {
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof SpecifyInn;
        }

        public int hashCode() {
            return 1810879711;
        }

        public String toString() {
            return "SpecifyInn";
        }
    }
}
