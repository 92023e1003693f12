/*
 * Holds Android resource ids as public static ints for the sound code: eight string ids written as
 * fixed numbers and eight raw-sound ids taken from the generated R class. As static fields, each
 * value is shared across the whole process.
 */
package app.sound;

import com.priravik.driver.R;

public abstract class StringResources {
    public static int stringRes1 = 2131951616;
    public static int stringRes2 = 2131951617;
    public static int stringRes3 = 2131951619;
    public static int stringRes4 = 2131951620;
    public static int stringRes5 = 2131951622;
    public static int stringRes6 = 2131951623;
    public static int stringRes7 = 2131951624;
    public static int stringRes8 = 2131951625;

    // The default notification sounds by the names SoundNotificationPreferences reads
    // (res/raw, played as android.resource://<package>/<id>).
    public static int message = R.raw.sound_message;
    public static int alarm = R.raw.sound_alarm;
    public static int statusChanged = R.raw.sound_status_changed;
    public static int orderOffered = R.raw.sound_order_offered;
    public static int orderAssigned = R.raw.sound_order_assigned;
    public static int driverLate = R.raw.sound_driver_late;
    public static int clientLate = R.raw.sound_client_late;
    public static int newOrder = R.raw.sound_new_order;
}
