package Tf;

/** The offer panel's arrival-time slider's bounds in minutes: its top and where it starts. */
public final class TimerLimits {
    private final int max;
    private final int initial;

    public TimerLimits(int max, int initial) {
        this.max = max;
        this.initial = initial;
    }

    public int getMax() {
        return max;
    }

    public int getInitial() {
        return initial;
    }
}
