package config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.priravik.driver.R;

import java.util.Arrays;
import java.util.List;

/**
 * Facts about this build of the app: its package, version, whether it is debuggable (from its
 * ApplicationInfo), and the build settings in res/values/config.xml. DriverApplication.onCreate
 * publishes the app's instance through init(), for code that has no injected one.
 */
public class ConfigurationApk {

    public static final Companion Companion = new Companion();

    private static volatile ConfigurationApk instance;

    private final Context context;
    private final Resources resources;

    public ConfigurationApk(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public static void init(ConfigurationApk configurationApk) {
        instance = configurationApk;
    }

    /**
     * The instance that init() published; null before it.
     */
    public static ConfigurationApk get() {
        return instance;
    }

    public boolean isDebug() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isRelease() {
        return "release".equals(resources.getString(R.string.build_type));
    }

    /**
     * Debuggable builds log to logcat; builds other than release log to the app's own log tree.
     */
    public LogMode logMode() {
        return new LogMode(isDebug(), !isRelease());
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String packageName() {
        return getPackageName();
    }

    public String applicationId() {
        return getPackageName();
    }

    public String getVersionName(String defaultValue) {
        String versionName = packageInfo().versionName;
        return versionName != null ? versionName : defaultValue;
    }

    public long getVersionCode() {
        return packageInfo().getLongVersionCode();
    }

    public boolean isApk() {
        return resources.getBoolean(R.bool.configuration_apk);
    }

    public boolean isEnabled() {
        return resources.getBoolean(R.bool.configuration_enabled);
    }

    public boolean isFullscreen() {
        return resources.getBoolean(R.bool.configuration_fullscreen);
    }

    public String getMarketUrlFormat() {
        return resources.getString(R.string.market_url_format);
    }

    /**
     * The resource configuration (locale, screen, font scale) that the app runs under.
     */
    public Configuration getConfiguration() {
        return resources.getConfiguration();
    }

    /**
     * The address of the app's dispatch server: the "server.url" system property when it is set,
     * else the server_url setting (empty unless a build sets it).
     */
    public String getServerUrl() {
        String url = System.getProperty("server.url");
        return url != null ? url : resources.getString(R.string.server_url);
    }

    public List<String> schemes() {
        return Arrays.asList(resources.getStringArray(R.array.schemes));
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Which loggers the app plants at start.
     */
    public static final class LogMode {
        private final boolean debugLog;
        private final boolean treeLog;

        public LogMode(boolean debugLog, boolean treeLog) {
            this.debugLog = debugLog;
            this.treeLog = treeLog;
        }

        public boolean isDebugLogEnabled() {
            return debugLog;
        }

        public boolean isTreeLogEnabled() {
            return treeLog;
        }
    }

    /**
     * The form in which Java callers reach the published instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public ConfigurationApk getInstance() {
            return instance;
        }
    }
}
