/*
 * Declares screen navigation and intent building; the home, cars and detail methods take a
 * Context, and finishing or going back takes an Activity.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Navigation handler interface.
 */
public interface Navigator2 {
    void openHomeScreen(Context context);
    void openCarsScreen(Context context);
    void openCarDetails(Context context, long carId, String carName);
    void finishScreen(Activity activity);
    void navigateBack(Activity activity);
    Intent createIntent(Context context, String action, String data);
    /**
     * reasons is a raw List, so the element type is left to implementations.
     */
    Intent createShareIntent(Context context, List reasons);
}
