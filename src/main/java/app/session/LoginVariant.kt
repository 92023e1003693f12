package app.session

/** A way to sign in that the login-variant sheet (SelectLoginVariantFragment) lists: its title and a line about it. */
data class LoginVariant(val title: String, val description: String?)
