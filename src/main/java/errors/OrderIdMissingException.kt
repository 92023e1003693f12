package errors

/** An order screen was opened without the id of its order. */
class OrderIdMissingException : IllegalArgumentException("No order id")
