/*
 * Kotlin extensions that open or close a bottom sheet by setting its behavior's state.
 */
package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<*>.collapse() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}
