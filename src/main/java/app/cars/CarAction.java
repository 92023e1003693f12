/*
 * Defines the actions of the cars feature as one interface with nested final classes: removing or
 * saving a car, fetching the car list, and a TrackingEvent subfamily. Every implementation keeps
 * its data in final fields. Classes that carry data compare field by field and hash from those
 * same fields. The data-less ones are singletons reached through INSTANCE; they equal any object
 * of their own class and hash to a fixed constant. Callers can branch on the concrete type and
 * rely on equals to spot repeated actions.
 */
package app.cars;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import vehicle.Car;

public interface CarAction {

    /**
     * Wraps one non-null Car. Two RemoveCarActions are equal exactly when their cars are equal
     * under Car's equals, and the hash is the car's own hash, so equal actions hash alike.
     */
    final class RemoveCarAction implements CarAction {
        private final Car car;

        public RemoveCarAction(Car car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        public final Car getCar() {
            return car;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveCarAction)) {
                return false;
            }
            RemoveCarAction removeCarAction = (RemoveCarAction) obj;
            // areEqual is a null-safe equals; the constructor check already keeps car non-null.
            if (!Intrinsics.areEqual(this.car, removeCarAction.car)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.car.hashCode();
        }

        @Override
        public String toString() {
            // The label printed is "RemoveCar", not the class name.
            return "RemoveCar(car=" + this.car + ")";
        }
    }

    /**
     * Same shape as RemoveCarAction, but a SaveCarAction never equals a RemoveCarAction holding
     * the same car, because equals requires the same class.
     */
    final class SaveCarAction implements CarAction {
        private final Car car;

        public SaveCarAction(Car car) {
            Intrinsics.checkNotNullParameter(car, "car");
            this.car = car;
        }

        public final Car getCar() {
            return car;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveCarAction)) {
                return false;
            }
            SaveCarAction saveCarAction = (SaveCarAction) obj;
            if (!Intrinsics.areEqual(this.car, saveCarAction.car)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.car.hashCode();
        }

        @Override
        public String toString() {
            // Prints with the label "Save".
            return "Save(car=" + this.car + ")";
        }
    }

    /**
     * Carries no data, so one shared instance is enough. The private constructor stops new copies,
     * and equals still accepts any GetCarsAction.
     */
    final class GetCarsAction implements CarAction {
        public static final GetCarsAction INSTANCE = new GetCarsAction();

        private GetCarsAction() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GetCarsAction;
        }

        @Override
        public int hashCode() {
            // A fixed value: every GetCarsAction is equal to every other, so all must share one
            // hash.
            return 1156120362;
        }

        @Override
        public String toString() {
            return "GetCars";
        }
    }

    /**
     * Extends CarAction, so each nested class is both a TrackingEvent and a CarAction. Code can
     * use instanceof TrackingEvent to handle this group apart from the others.
     */
    interface TrackingEvent extends CarAction {

        /**
         * Holds the caller's list as passed, without a copy. Later changes to that list show up in
         * equals, hashCode and toString. Equality follows List.equals: [a, b] matches [a, b] but
         * not [b, a].
         */
        final class TrackScreenOpened implements TrackingEvent {
            private final List carItems;

            public TrackScreenOpened(List carItems) {
                Intrinsics.checkNotNullParameter(carItems, "carItems");
                this.carItems = carItems;
            }

            public final List getCarItems() {
                return carItems;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrackScreenOpened)) {
                    return false;
                }
                TrackScreenOpened trackScreenOpened = (TrackScreenOpened) obj;
                if (!Intrinsics.areEqual(this.carItems, trackScreenOpened.carItems)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.carItems.hashCode();
            }

            @Override
            public String toString() {
                return "TrackScreenOpened(carItems=" + this.carItems + ")";
            }
        }

        /**
         * A data-less singleton, handled like GetCarsAction.
         */
        final class TrackSelectedCar implements TrackingEvent {
            public static final TrackSelectedCar INSTANCE = new TrackSelectedCar();

            private TrackSelectedCar() {
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof TrackSelectedCar;
            }

            @Override
            public int hashCode() {
                return 878919862;
            }

            @Override
            public String toString() {
                return "TrackSelectedCar";
            }
        }

        /**
         * Unlike the car actions, the constructor does not check for null, so activeCarId may be
         * null and carsCount may be any int, including zero or negative.
         */
        final class TrackCarSaved implements TrackingEvent {
            private final String activeCarId;
            private final int carsCount;

            /**
             * Arguments come count first, then id, the reverse of the field declarations.
             */
            public TrackCarSaved(int carsCount, String activeCarId) {
                this.carsCount = carsCount;
                this.activeCarId = activeCarId;
            }

            public final String getActiveCarId() {
                return this.activeCarId;
            }

            public final int getCarsCount() {
                return this.carsCount;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrackCarSaved)) {
                    return false;
                }
                TrackCarSaved trackCarSaved = (TrackCarSaved) obj;
                // The count is compared first, then the id with a null-safe equals. Two events
                // with the same count and both ids null are equal.
                if (this.carsCount != trackCarSaved.carsCount) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.activeCarId, trackCarSaved.activeCarId)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is 31 times the count plus the id hash, with 0 for a null id. For count
                // 2 and a null id: 2 * 31 + 0 = 62.
                int hashCode = Integer.hashCode(this.carsCount) * 31;
                String str = this.activeCarId;
                return hashCode + (str == null ? 0 : str.hashCode());
            }

            @Override
            public String toString() {
                return "TrackCarSaved(carsCount=" + this.carsCount + ", activeCarId=" + this.activeCarId + ")";
            }
        }

        /**
         * Has the same fields and rules as TrackDeleteCarClicked. Still, the two never equal each
         * other even with identical values, because equals checks the class.
         */
        final class TrackCarDeleted implements TrackingEvent {
            private final int carsCount;
            private final String removeCarId;

            public TrackCarDeleted(int carsCount, String removeCarId) {
                this.carsCount = carsCount;
                this.removeCarId = removeCarId;
            }

            public final int getCarsCount() {
                return this.carsCount;
            }

            public final String getRemoveCarId() {
                return this.removeCarId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrackCarDeleted)) {
                    return false;
                }
                TrackCarDeleted trackCarDeleted = (TrackCarDeleted) obj;
                if (this.carsCount != trackCarDeleted.carsCount) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.removeCarId, trackCarDeleted.removeCarId)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Worked example: count 0 and removeCarId "x" give 0 * 31 + 120 = 120, since
                // "x".hashCode() is 120.
                int hashCode = Integer.hashCode(this.carsCount) * 31;
                String str = this.removeCarId;
                return hashCode + (str == null ? 0 : str.hashCode());
            }

            @Override
            public String toString() {
                return "TrackCarDeleted(carsCount=" + this.carsCount + ", removeCarId=" + this.removeCarId + ")";
            }
        }

        /**
         * A data-less singleton, handled like GetCarsAction.
         */
        final class TrackAddCarClicked implements TrackingEvent {
            public static final TrackAddCarClicked INSTANCE = new TrackAddCarClicked();

            private TrackAddCarClicked() {
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof TrackAddCarClicked;
            }

            @Override
            public int hashCode() {
                return -744014991;
            }

            @Override
            public String toString() {
                return "TrackAddCarClicked";
            }
        }

        /**
         * The constructor has no null check, so removeCarId may be null; equals and hashCode treat
         * a null id as in TrackCarSaved.
         */
        final class TrackDeleteCarClicked implements TrackingEvent {
            private final int carsCount;
            private final String removeCarId;

            public TrackDeleteCarClicked(int carsCount, String removeCarId) {
                this.carsCount = carsCount;
                this.removeCarId = removeCarId;
            }

            public final int getCarsCount() {
                return this.carsCount;
            }

            public final String getRemoveCarId() {
                return this.removeCarId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TrackDeleteCarClicked)) {
                    return false;
                }
                TrackDeleteCarClicked trackDeleteCarClicked = (TrackDeleteCarClicked) obj;
                if (this.carsCount != trackDeleteCarClicked.carsCount) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.removeCarId, trackDeleteCarClicked.removeCarId)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int hashCode = Integer.hashCode(this.carsCount) * 31;
                String str = this.removeCarId;
                return hashCode + (str == null ? 0 : str.hashCode());
            }

            @Override
            public String toString() {
                return "TrackDeleteCarClicked(carsCount=" + this.carsCount + ", removeCarId=" + this.removeCarId + ")";
            }
        }
    }
}
