package positioning

/**
 * The second name LocationApplication gives SetCurrentPosition.
 */
typealias SetCurrentPosition2 = position.SetCurrentPosition
