package main;

import android.content.Context;

/** Opens the main screen on a task of its own (app.navigation.MainNavigator). */
public interface MainRouter {
    void openMainClearTask(Context context);
}
