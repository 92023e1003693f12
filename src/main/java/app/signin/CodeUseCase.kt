package app.signin

/** Asks the server to text a login code to the driver's phone (the phone login's first step). */
class CodeUseCase(private val authService: AuthService) {
    suspend operator fun invoke(phone: String): CodeInfo = authService.sendCode(phone)
}

/** When another code may be asked for: once the wait that the server set is over. */
fun CodeInfo.nextResendTimeMs(): Long = System.currentTimeMillis() + (timeout?.seconds ?: 0) * 1000L
