package scheduler;

import common.TimeSpan;

/**
 * How the RequestScheduler repeats a command.
 */
public final class ItemDetails {

    private ItemDetails() {
    }

    /** Run every period, the first time after the delay. */
    public static final class HideOrderState {
        private final TimeSpan period;
        private final TimeSpan delay;

        public HideOrderState(TimeSpan period, TimeSpan delay) {
            this.period = period;
            this.delay = delay;
        }

        public TimeSpan getPeriod() {
            return period;
        }

        public TimeSpan getDelay() {
            return delay;
        }
    }
}
