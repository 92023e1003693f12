package com.quararo.take_photo;

/**
 * The camera screen (TakePhotoActivity) that keeps the landscape orientation (the manifest's).
 */
public final class TakePhotoLandActivity extends TakePhotoActivity {
}
