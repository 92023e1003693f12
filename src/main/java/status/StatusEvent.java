package status;

/** What a screen announces about the driver's status: Changed when a status code says it changed. */
public abstract class StatusEvent {
    private StatusEvent() {
    }

    public static final class Changed extends StatusEvent {
        public static final Changed INSTANCE = new Changed();

        private Changed() {
        }
    }
}
