package com.quararo.take_photo;

/**
 * The camera screen (TakePhotoActivity) that keeps the portrait orientation (the manifest's).
 */
public final class TakePhotoPortActivity extends TakePhotoActivity {
}
