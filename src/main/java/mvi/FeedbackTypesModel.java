package mvi;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A store's list state: the rows shown (null before the first load) and whether work is under way
 * (Busy) or not (Idle). A new model starts busy, as the rows are still loading.
 */
public final class FeedbackTypesModel {
    private final Object data;
    private final Mode mode;

    public FeedbackTypesModel(Object data, Mode mode) {
        this.data = data;
        this.mode = mode;
    }

    /** The default-argument form: bit 1 of mask leaves out data, bit 2 mode. */
    public FeedbackTypesModel(Object data, Mode mode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? Mode.Busy.INSTANCE : mode);
    }

    /** A copy with data and mode replaced; bit 1 of mask keeps the data, bit 2 the mode. */
    public static FeedbackTypesModel copy$default(FeedbackTypesModel model, Object data, Mode mode, int mask, Object marker) {
        return new FeedbackTypesModel((mask & 1) != 0 ? model.data : data, (mask & 2) != 0 ? model.mode : mode);
    }

    public Object getData() {
        return data;
    }

    public Mode getMode() {
        return mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackTypesModel)) {
            return false;
        }
        FeedbackTypesModel model = (FeedbackTypesModel) other;
        return Objects.equals(data, model.data) && Objects.equals(mode, model.mode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, mode);
    }

    @Override
    public String toString() {
        return "FeedbackTypesModel(data=" + data + ", mode=" + mode + ")";
    }

    public abstract static class Mode {
        private Mode() {
        }

        public static final class Idle extends Mode {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
            }

            @Override
            public String toString() {
                return "Idle";
            }
        }

        public static final class Busy extends Mode {
            public static final Busy INSTANCE = new Busy();

            private Busy() {
            }

            @Override
            public String toString() {
                return "Busy";
            }
        }
    }
}
