package errors

/** A step of an order operation could not be done (no current order, no address at the point). */
class OperationFailedException : Exception()
