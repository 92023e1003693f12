package app.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity

/** The screen (FragmentActivity) that the context belongs to, or null (app.order.CancelOrderClickListener's toast). */
fun Context.fragmentManagerOf(): FragmentActivity? = ErrorHelper.unwrap(this) as? FragmentActivity
