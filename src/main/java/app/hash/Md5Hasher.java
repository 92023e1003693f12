/*
 * Computes MD5 digests as lowercase hex strings, either of a file's bytes or of a string's UTF-8
 * bytes. hashFile opens the file and hands the stream to hashStream, which feeds it into the
 * digest in chunks. hashString digests the encoded string in one call. Both join the 16 digest
 * bytes through a per-byte hex formatter, which gives 32 characters.
 */
package app.hash;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.collections.ArraysKt;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public abstract class Md5Hasher {
    public static final String hashFile(File file) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // A missing file yields an empty string instead of an exception. A directory passes this
        // check and then fails when the stream is opened.
        if (!file.exists()) {
            return "";
        }
        FileInputStream fis = new FileInputStream(file);
        String hash;
        try {
            hash = hashStream(fis);
        } catch (Throwable th) {
            // The stream is closed before the failure propagates.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fis, th);
            }
        }
        // On success the stream is closed with no pending cause, so an error thrown by close
        // itself propagates to the caller.
        CloseableKt.closeFinally(fis, null);
        return hash;
    }

    public static final String hashString(String str) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(str, "str");
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] data = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        byte[] digest = messageDigest.digest(data);
        Intrinsics.checkNotNullExpressionValue(digest, "data");
        // A limit of -1 means no truncation, so the "..." marker never appears.
        return ArraysKt.joinToString(digest, "", "", "", -1, "...", StringDigestHexFormatter.INSTANCE);
    }

    private static final String hashStream(InputStream stream) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] bytes = new byte[8192];
        // read returns -1 at end of stream, which ends the loop. Only the len bytes actually read
        // are fed to the digest.
        for (int len = stream.read(bytes); len > 0; len = stream.read(bytes)) {
            digest.update(bytes, 0, len);
        }
        byte[] digestBytes = digest.digest();
        Intrinsics.checkNotNullExpressionValue(digestBytes, "digest.digest()");
        return ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", StreamDigestHexFormatter.INSTANCE);
    }
}
