package web;

import android.content.Context;
import android.content.Intent;

/** The intent of a web page that is posted its parameters (app.navigation.WebIntentCreator). */
public interface WebIntentProvider {
    Intent getIntent(Context context, String url, String title, String params);
}
