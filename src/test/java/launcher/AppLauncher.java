package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.core.SessionState;
import app.push.PushHandlerProvider;

import camera.Cameras;
import camera.StandInCamera;

import com.priravik.driver.R;
import com.priravik.driver.service.DriverService;
import com.priravik.driver.service.WebSocketService;
import com.priravik.remote.dto.push.PushMessage;
import com.priravik.voiplib.VoipService;
import com.quararo.voip.VoIpCallService;

import dispatch.DispatchServer;

import G7.SessionRepository;

import json.JsonFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import session.UserSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app under Robolectric as a phone does: the Application (Robolectric makes it from the
 * manifest), then the launcher activity, and the activity that the launcher starts, each brought up
 * to resumed. The dispatch server is the stand-in (stubs/), started in this JVM; signing in is done
 * as a driver would, through its SendCode and Login calls, with the code that it "texts" (prints).
 */
public final class AppLauncher {
    public static final String LAUNCHER = "com.quararo.login.StartActivity";
    public static final String MAIN = "com.priravik.driver.ui.activities.MainActivity";

    private static DispatchServer server;
    /** Where the phone is at the app's start (north of the stand-in's orders, out of the map's sight of them). */
    public static final double LATITUDE = 55.80, LONGITUDE = 37.45;
    private static double[] position;
    private static float speed;
    /** The services that the harness created for the app's process, ended with it (newProcess). */
    private static final List<ServiceController<?>> services = new ArrayList<>();

    private AppLauncher() {
    }

    /** Starts the stand-in and points the app at it; call before the Application is made. */
    public static void startServer() throws IOException {
        if (server == null) {
            server = DispatchServer.start(0);
        }
        System.setProperty("server.url", server.url());
    }

    /** A new stand-in at the same address, so that the next test starts from the server's first state. */
    public static void restartServer() throws IOException {
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        server = DispatchServer.start(port);
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Signs the driver in at the stand-in and keeps the session where the app reads it (G7.SessionRepository). */
    public static void signIn() throws IOException {
        String phone = "+15550100";
        PrintStream console = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true, StandardCharsets.UTF_8));
        try {
            get("SendCode?phone=" + phone.replace("+", "%2B"));
        } finally {
            System.setOut(console);
        }
        Matcher code = Pattern.compile("login code (\\d+)").matcher(sms.toString(StandardCharsets.UTF_8));
        if (!code.find()) {
            throw new IllegalStateException("no login code from the stand-in: " + sms);
        }
        Matcher token = Pattern.compile("\"Token\"\\s*:\\s*\"([^\"]+)\"")
                .matcher(get("Login?phone=" + phone.replace("+", "%2B") + "&code=" + code.group(1)));
        if (!token.find()) {
            throw new IllegalStateException("no session from the stand-in");
        }
        new SessionRepository(RuntimeEnvironment.getApplication()).save(new UserSession(new UserSession.Credentials(token.group(1))));
    }

    /**
     * The phone is on line: its active network reaches the internet (Robolectric's has no capabilities),
     * and it is in service on a cell network.
     */
    public static void connectNetwork() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        setCellService(ServiceState.STATE_IN_SERVICE);
    }

    /** The phone's cell network service state (ServiceState.STATE_IN_SERVICE, STATE_OUT_OF_SERVICE, ...). */
    public static void setCellService(int state) {
        ServiceState serviceState = new ServiceState();
        serviceState.setState(state);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setServiceState(serviceState);
    }

    /** The permissions the main screen waits for, granted as the driver would. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * A bind to one of the app's services (DriverService, WebSocketService, the SIP service and the
     * call's service) gets the binder of the service that Android would create for it (Robolectric
     * hands a bind no service of its own).
     */
    public static void serveBoundServices() {
        playSounds();
        serve(VoipService.class);
        serve(VoIpCallService.class);
        serve(DriverService.class);
        serve(WebSocketService.class);
    }

    /** The phone is moved there: its GPS gives its fixes there from the next one on. */
    public static void givePosition(double latitude, double longitude) {
        position = new double[]{latitude, longitude};
    }

    /** The phone moves at that speed in metres per second (0: it stands): its GPS's fixes say so from the next one on. */
    public static void giveSpeed(float metresPerSecond) {
        speed = metresPerSecond;
    }

    /**
     * The phone's GPS: a fix at the phone's position now and every second after (of the main looper's
     * clock), to the listeners that asked the location service for the GPS's fixes (the app's DriverService).
     */
    private static void startGps() {
        position = new double[]{LATITUDE, LONGITUDE};
        speed = 0;
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(position[0]);
                fix.setLongitude(position[1]);
                fix.setAccuracy(5);
                if (speed > 0) {
                    fix.setSpeed(speed);
                }
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(locationManager).simulateLocation(fix);
                main.postDelayed(this, 1000);
            }
        });
    }

    /**
     * Runs the service of the given class that the app started, as Android would (created, then
     * handed the start intent); null while the app has started none (Robolectric only notes the
     * intent). Started services of other classes are passed over.
     */
    public static <T extends Service> T runStartedService(Class<T> service) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) {
                ServiceController<T> controller = Robolectric.buildService(service, intent);
                services.add(controller);
                return controller.create().startCommand(0, 1).get();
            }
        }
        return null;
    }

    /**
     * A sound that the app plays (a ringtone or notification URI) is a short clip, as a phone's media
     * player finds it (Robolectric's player knows no data source by itself).
     */
    public static void playSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void serve(Class<? extends Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, service);
        ServiceController<? extends Service> controller = Robolectric.buildService(service, intent);
        services.add(controller);
        IBinder binder = controller.create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
    }

    /**
     * Launches the launcher and follows it: the activity shown at the end (MainActivity when the
     * launcher starts it, else the launcher showing its login screen), resumed.
     */
    public static ActivityController<? extends Activity> launch() throws Exception {
        newProcess();
        installProviders();
        connectNetwork();
        serveBoundServices();
        startGps();
        Cameras.setDevice(new StandInCamera()); // the phone's camera (stubs/camera)
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Starts the activity that the intent names and follows it as launch() does: the launcher again
     * after a sign-in or a sign-out (the intent that the app started, shadowOf(app).getNextStartedActivity()).
     */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> start(Intent launch) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                return Robolectric.buildActivity(target, next).setup();
            }
            if (loginScreen(controller.get()) != null) {
                return controller;
            }
            Thread.sleep(20);
        }
        return controller;
    }

    /**
     * The app's static session state as a new process starts it (the tests share one JVM): the
     * session's fields at their defaults, DriverService's last order and status at its own. The services
     * of the process before it end with it, so that a reply which reaches one of them late changes nothing.
     */
    private static void newProcess() throws ReflectiveOperationException {
        services.forEach(ServiceController::destroy);
        services.clear();
        SessionState.reset();
        SessionState.currentStatus = null;
        SessionState.hasOrder = false;
        Method initStatics = DriverService.class.getDeclaredMethod("initStatics");
        initStatics.setAccessible(true);
        initStatics.invoke(null);
    }

    /**
     * The content providers that the manifest names, created as Android creates them when the app's
     * process starts (Robolectric creates none): androidx.startup's, which starts ProcessLifecycleOwner.
     */
    @SuppressWarnings("unchecked")
    private static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** The login screen that the launcher shows, or null. */
    public static Fragment loginScreen(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        if (!(host instanceof NavHostFragment) || host.getView() == null) {
            return null;
        }
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown != null && shown.getClass().getSimpleName().startsWith("Enter") && shown.getView() != null ? shown : null;
    }

    /** The texts that the screen shows, top to bottom (a field's hint when it is empty). */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown text view of the activity's window that reads the text, or null. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown text view under the view (a dialog's, say) that reads the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window into target/screenshots/NAME.png (GraphicsMode NATIVE draws for real). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A push that the phone's push service brings to the app (PushHandlerProvider), as JSON of a PushMessage. */
    public static void push(String message) {
        Application app = RuntimeEnvironment.getApplication();
        ((PushHandlerProvider) app).getPushHandler().onMessageReceived(app,
                JsonFactory.json.decodeFromString(PushMessage.Companion.serializer(), message));
    }

    /** A POST to the stand-in, as the dispatcher (dispatcher/...) or the app sends it. */
    public static String post(String call, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + call).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The analytics events that the stand-in received (dispatcher/analytics), once done holds for
     * them: the main looper runs meanwhile, and the app sends its stored events every few seconds.
     */
    public static String awaitAnalytics(Predicate<String> done) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        String received = get("dispatcher/analytics");
        while (!done.test(received) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            received = get("dispatcher/analytics");
        }
        return received;
    }

    /** A call to the stand-in as the app makes it (a refused one throws IOException). */
    public static String get(String call) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + call).openConnection();
        try {
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
