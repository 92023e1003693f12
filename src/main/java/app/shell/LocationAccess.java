package app.shell;

/**
 * The app's access to the device location, asked for with request code 16
 * (LocationPermissions); the screen hands it each activity result first, and it takes the
 * results of its own requests.
 */
public class LocationAccess {
    public static final int REQUEST_CODE = 16;

    public boolean handleResult(int requestCode, int resultCode) {
        return requestCode == REQUEST_CODE;
    }
}
