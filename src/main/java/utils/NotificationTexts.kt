package utils

import android.text.SpannableString
import android.text.Spanned

/** The notifications' texts: the server writes line breaks as "\n" escapes; blanks around the text go. */
fun normalizeText(text: String): String = text.replace("\\n", "\n").trim()

/** The text as a Spanned, as the notifications show it. */
fun spannableOf(text: CharSequence): Spanned = SpannableString(text)

/** An order id sent as text; null when it is no number. */
fun parseId(id: String): Long? = id.trim().toLongOrNull()
