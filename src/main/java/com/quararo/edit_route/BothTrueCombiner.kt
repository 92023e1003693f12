package com.quararo.edit_route

// Returns true when the first flag is false and the second is true. Used to enable the
// save button only when the route has changes and the form is not currently saving.
internal object BothTrueCombiner : (Boolean?, Boolean?) -> Boolean {
    /**
     * Either flag still null, such as before its first value, yields false.
     */
    override fun invoke(p1: Boolean?, p2: Boolean?): Boolean {
        return p1 == false && p2 == true
    }
}
