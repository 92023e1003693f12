package analytics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The local log of the analytics events that the app logged (beside the pipeline that sends them,
 * see Analytics): every event is written to Timber and kept here, the newest CAPACITY of them.
 */
public final class EventLog {

    public static final EventLog INSTANCE = new EventLog();

    static final int CAPACITY = 500;

    private final ArrayDeque<Entry> entries = new ArrayDeque<>();

    public synchronized void record(String name, Map<String, String> params) {
        Entry entry = new Entry(name, params, System.currentTimeMillis());
        Timber.tag("Analytics").i("%s %s", name, entry.params);
        entries.addLast(entry);
        if (entries.size() > CAPACITY) {
            entries.removeFirst();
        }
    }

    /** The events kept, oldest first. */
    public synchronized List<Entry> entries() {
        return new ArrayList<>(entries);
    }

    public static final class Entry {
        public final String name;
        public final Map<String, String> params;
        public final long time;

        Entry(String name, Map<String, String> params, long time) {
            this.name = name;
            this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
            this.time = time;
        }
    }
}
