/*
 * Models four audio streams as singleton implementations of SoundStream, each with a string key.
 * StreamNames.toKey maps an instance to its key, and StreamFactory.fromKey maps a key back.
 * Calling toKey and then fromKey returns the same singleton for all four. Any key fromKey does not
 * recognise, and "ringtone" itself, resolves to RingtoneStream, which is also the default.
 */
package app.sound;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public interface SoundStream {
    /**
     * Interface fields are implicitly public static final, so callers reach key parsing and the
     * default stream as SoundStream.factory.
     */
    StreamFactory factory = StreamFactory.INSTANCE;

    String getKey();

    public final class AlarmStream implements SoundStream {
        public static final AlarmStream INSTANCE = new AlarmStream();

        private AlarmStream() {
        }

        @Override
        public String getKey() {
            return StreamNames.toKey(this);
        }

        /**
         * Equality is by type, not identity: any two AlarmStream objects compare equal, which
         * stays consistent with hashCode returning one constant. The other three streams follow
         * the same pattern.
         */
        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AlarmStream);
        }

        @Override
        public int hashCode() {
            return 1928228650;
        }

        /**
         * Display name, distinct from the key "alarm" that getKey returns. The equals check in
         * fromKey is case-sensitive, so parsing "Alarm" gives RingtoneStream.
         */
        @Override
        public String toString() {
            return "Alarm";
        }
    }

    public final class MusicStream implements SoundStream {
        public static final MusicStream INSTANCE = new MusicStream();

        private MusicStream() {
        }

        @Override
        public String getKey() {
            return StreamNames.toKey(this);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof MusicStream);
        }

        @Override
        public int hashCode() {
            return 1939596030;
        }

        /**
         * Shown as "Music" but keyed as "multimedia". It is the only stream whose name and key
         * differ by more than letter case.
         */
        @Override
        public String toString() {
            return "Music";
        }
    }

    public final class NotificationStream implements SoundStream {
        public static final NotificationStream INSTANCE = new NotificationStream();

        private NotificationStream() {
        }

        @Override
        public String getKey() {
            return StreamNames.toKey(this);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NotificationStream);
        }

        @Override
        public int hashCode() {
            return 1245322738;
        }

        @Override
        public String toString() {
            return "Notification";
        }
    }

    public final class RingtoneStream implements SoundStream {
        public static final RingtoneStream INSTANCE = new RingtoneStream();

        private RingtoneStream() {
        }

        @Override
        public String getKey() {
            return StreamNames.toKey(this);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof RingtoneStream);
        }

        @Override
        public int hashCode() {
            return 229927977;
        }

        @Override
        public String toString() {
            return "Ringtone";
        }
    }

    public abstract class StreamNames {
        /**
         * Maps each of the four singletons to its key. Any other SoundStream implementation throws
         * NoWhenBranchMatchedException.
         */
        public static String toKey(SoundStream soundStream) {
            if (soundStream instanceof MusicStream) {
                return "multimedia";
            }
            if (soundStream instanceof AlarmStream) {
                return "alarm";
            }
            if (soundStream instanceof NotificationStream) {
                return "notification";
            }
            if (soundStream instanceof RingtoneStream) {
                return "ringtone";
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    public final class StreamFactory {
        static final StreamFactory INSTANCE = new StreamFactory();

        private StreamFactory() {
        }

        public final SoundStream getDefault() {
            return RingtoneStream.INSTANCE;
        }

        public final SoundStream fromKey(String value) {
            // A null key throws here, and fromKey never returns null.
            Intrinsics.checkNotNullParameter(value, "value");
            // The switch on String.hashCode only narrows to a candidate, and equals confirms it,
            // because different strings can share a hash. A hash match with different text breaks
            // out to the fallback.
            switch (value.hashCode()) {
                case 92895825:
                    if (value.equals("alarm")) {
                        return AlarmStream.INSTANCE;
                    }
                    break;
                case 595233003:
                    if (value.equals("notification")) {
                        return NotificationStream.INSTANCE;
                    }
                    break;
                case 1262089803:
                    if (value.equals("multimedia")) {
                        return MusicStream.INSTANCE;
                    }
                    break;
            }
            // No case exists for "ringtone", so it lands here together with every unknown key. For
            // example, fromKey("ringtone") and fromKey("speaker") both return RingtoneStream.
            return RingtoneStream.INSTANCE;
        }
    }
}
