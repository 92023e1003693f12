package app.driver2;

/**
 * The driver's profile info as the screens' components hand it on (FragmentComponent.getDriverInfo,
 * the code sign-in session, the settings command); none of them reads a member of it.
 */
public class DriverInfoRepository {
}
