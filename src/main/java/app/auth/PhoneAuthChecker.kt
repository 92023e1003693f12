/*
 * Treats phone authentication as enabled only when the auth_by_phone_enabled parameter exists and
 * its value equals 1.
 */
package app.auth

import parameters.SystemParameters as SystemParameter

class PhoneAuthChecker(private val getSystemParameter: SystemParameter) {
    suspend fun isPhoneAuthEnabled(): Boolean {
        val systemParameter = getSystemParameter("auth_by_phone_enabled")
        return systemParameter?.value() == "1"
    }
}
