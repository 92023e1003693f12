/*
 * Checks that Md5Hasher gives the same lowercase hex digest for a string and for a file holding
 * its UTF-8 bytes, and an empty string for a file that no longer exists.
 */
package app.hash;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class Md5HasherTest {
    @Test
    public void stringsAndFilesHashToLowercaseHex() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Hasher.hashString("abc"));
        File file = File.createTempFile("hash", ".txt");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Hasher.hashFile(file));
        file.delete();
        // Read after the delete, so a missing file yields an empty string rather than an
        // exception.
        assertEquals("", Md5Hasher.hashFile(file));
    }
}
