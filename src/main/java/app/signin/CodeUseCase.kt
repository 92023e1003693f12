package app.signin

/** Asks the server to text a login code to the driver's phone (the phone login's first step). */
class CodeUseCase(private val authService: AuthService) {
    suspend operator fun invoke(phone: String): CodeInfo = authService.sendCode(phone)
}
