/*
 * A SerializationException for an unexpected element index; index 5 gives the message 'An unknown
 * field for index 5'.
 */
package Rm;

import kotlinx.serialization.SerializationException;

// kotlinx.serialization.UnknownFieldException
public class p_2 extends SerializationException {
    public p_2(int index) {
        super("An unknown field for index " + index);
    }
}
