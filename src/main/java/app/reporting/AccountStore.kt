package app.reporting

import android.content.Context
import language.CurrentLanguageObserver

/** CurrentLanguageObserver as the app graph hands it out (AppComponent.getAccountStore). */
class AccountStore(context: Context) : CurrentLanguageObserver(context)
