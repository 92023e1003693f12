package com.quararo.take_photo;

/**
 * The camera screen (TakePhotoActivity) that turns with the phone.
 */
public final class TakePhotoAllActivity extends TakePhotoActivity {
}
