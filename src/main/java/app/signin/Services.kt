package app.signin

import app.config.OnboardingSetting
import app.driver2.DriverInfoRepository
import network.HttpClient
import storage.LocalAccountSource

// The account services of the sign-in package that its providers build (SmsServiceProvider,
// CodeServiceProvider, CodeLoginSessionProvider, ProfileServiceProvider, RemoteProfileApiProvider,
// ProfileRepositoryProvider, AccountRepositoryProvider). The account's activation by a texted code
// (com.quararo.calsavo's ActivateBaseViewModel and DriverProfileViewModel, not in the build yet) is
// what calls CodeLoginSession; nothing in the build asks these for more than to be made.

/** The dispatch server's texting of an account's code, over the app's HttpClient. */
class SmsService(private val httpClient: HttpClient)

/** The dispatch server's check of an account's code, over the app's HttpClient. */
class CodeService(private val httpClient: HttpClient)

/** An account's activation by a texted code: the code is texted (SmsService), checked (CodeService), and the driver's details kept. */
class CodeLoginSession(
    private val codeService: CodeService,
    private val smsService: SmsService,
    private val driverInfoRepository: DriverInfoRepository,
)

/** The dispatch server's profile calls, over the app's HttpClient. */
class ProfileService(private val httpClient: HttpClient)

/** The dispatch server's profile calls, as ProfileRepository reaches them. */
class RemoteProfileApi(private val httpClient: HttpClient)

/** The driver's profile, from the server (RemoteProfileApi). */
class ProfileRepository(private val remoteRepository: RemoteProfileApi)

/** The driver's account: the onboarding that the server set (OnboardingSetting) and what this device keeps of it (LocalAccountSource). */
class AccountRepository(private val remote: OnboardingSetting, private val local: LocalAccountSource)
