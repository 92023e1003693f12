package app.utils

/** A switch as the analytics JSON carries it: 1 for on, 0 for off. */
fun Boolean.toFlag(): Int = if (this) 1 else 0
