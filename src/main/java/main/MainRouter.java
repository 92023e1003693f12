package main;

import android.content.Context;

/** Back to the main screen over the others (app.navigation.MainNavigator). */
public interface MainRouter {
    void openMainClearTask(Context context);
}
