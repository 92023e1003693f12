/*
 * Builds the photo sources list from a response's three upload flags, adding one shared instance
 * for each flag the response allows.
 */
package com.quararo.photo_review;

import com.priravik.remote.dto.PhotoResponse;

import java.util.ArrayList;
import java.util.List;

/** The sources the photo sources sheet lists: those the response allows, camera, gallery, PDF. */
final class PhotoSources {
    private PhotoSources() {
    }

    /**
     * Returns a fresh list on every call, in a fixed order: the camera entry first, then gallery,
     * then PDF. If all three flags are false, the list comes back empty.
     */
    static List<PhotoSource> fromResponse(PhotoResponse response) {
        List<PhotoSource> sources = new ArrayList<>();
        if (response.canUploadFromCamera()) {
            sources.add(PhotoSource.PhotoSourceFirst.instance);
        }
        if (response.canUploadFromGallery()) {
            sources.add(PhotoSource.PhotoSourceSecond.instance);
        }
        if (response.canUploadPdf()) {
            sources.add(PhotoSource.PhotoSourceThird.instance);
        }
        return sources;
    }
}
