package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.remote.dto.Navigator;

import java.io.IOException;

import dialogs.AlertDialogs;
import kotlin.jvm.functions.Function0;
import navigation.NavigatorIntent;

import kotlin.jvm.functions.Function0;

import navigation.NavigatorIntent;

/**
 * Finds the activity behind a context or a view, turns a failure into a text for the user, and
 * shows such texts and links.
 */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    /** The activity that the context wraps; the context itself when there is none; null for null. */
    public static Context unwrap(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return context;
    }

    public static Context unwrapContext(Context context) {
        return unwrap(context);
    }

    public static Context from(Context context) {
        return unwrap(context);
    }

    /** The FragmentActivity that shows the view, or null. */
    public static FragmentActivity findActivity(View view) {
        Context context = view == null ? null : unwrap(view.getContext());
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    public static FragmentActivity findFragmentActivity(View view) {
        return findActivity(view);
    }

    /**
     * A lost connection gives the no-connection text; any other failure its own message (the
     * server's text for a refused request), or the general error text when it has none.
     */
    public static String getErrorMessage(Context context, Throwable error) {
        if (error instanceof IOException) {
            return context.getString(R.string.error_no_connection);
        }
        String message = error == null ? null : error.getMessage();
        return message == null || message.trim().isEmpty() ? context.getString(R.string.error_unknown) : message;
    }

    public static String getMessage(Context context, Throwable error) {
        return getErrorMessage(context, error);
    }

    public static String errorText(Context context, Throwable error) {
        return getErrorMessage(context, error);
    }

    /** Shows the message with an OK button. */
    public static void showDialog(Context context, String message) {
        new AlertDialogs.Builder(context).setMessage(message).setPositiveText(android.R.string.ok).show();
    }

    /** Kotlin's default-argument form of showDialog, as compiled callers call it. */
    public static void showDialog$default(Context context, String message, Object unused, int mask, Object marker) {
        showDialog(context, message);
    }

    /**
     * Opens the navigator app on the location (navigation.NavigatorIntent). When the app can't be
     * started, a dialog offers onRetry (another navigator) or onCancel.
     */
    public static void openNavigator(Context context, Navigator navigator, Location location,
                                     Function0<?> onCancel, Function0<?> onRetry) {
        Intent intent = NavigatorIntent.factory.create(navigator, location.getLatitude(), location.getLongitude())
                .createIntent(context);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new AlertDialogs.Builder(context)
                    .setMessage(context.getString(R.string.navigator_not_opened, navigator.getName()))
                    .setPositiveText(R.string.navigator_choose_other)
                    .setPositiveAction(onRetry)
                    .setNegativeText(android.R.string.cancel)
                    .setNegativeAction(onCancel)
                    .show();
        }
    }

    /** Opens the link in the app that handles it. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Kotlin's default-argument form of openUrl, as compiled callers call it. */
    public static void openUrl$default(Context context, String url, Object unused, int mask, Object marker) {
        openUrl(context, url);
    }

    /** A screen at least 600dp wide in both directions. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Whether the context shows the night (dark) theme. */
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** A new empty file in the app's cache, for a copy of a picked document. */
    public static java.io.File createTempFile(Context context, String prefix, String suffix) throws IOException {
        return java.io.File.createTempFile(prefix, suffix, context.getCacheDir());
    }

    /** Copies what the URI holds into the file; false when it can't be read. */
    public static boolean copyUri(Context context, Uri uri, java.io.File file) {
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
