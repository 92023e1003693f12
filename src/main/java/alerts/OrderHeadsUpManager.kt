package alerts

/**
 * The order offers' heads-up display, as PushNotifier takes it; PushNotifier calls none of its
 * members, so it holds none.
 */
class OrderHeadsUpManager
