/*
 * Writes two small files into the app's files directory, packs them through ZipCacheCoroutine's
 * suspend entry point, then reads the resulting zip back and checks each entry's name and content
 * in order. Each entry is expected to carry the file's bare name rather than its path, and the
 * entries to follow the array's order.
 */
package app.cache.zip;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZipCacheCoroutineTest {
    @Test
    public void filesArePackedUnderTheirNamesInTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File[] files = {new File(context.getFilesDir(), "a.log"), new File(context.getFilesDir(), "b.log")};
        Files.write(files[0].toPath(), "first".getBytes(StandardCharsets.UTF_8));
        Files.write(files[1].toPath(), "second".getBytes(StandardCharsets.UTF_8));

        // runBlocking is how Java drives the suspend call: the lambda passes its continuation on,
        // and the call returns the zip file once the coroutine has finished.
        File zip = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ZipCacheCoroutine.INSTANCE.runSuspend(new Date(), new AppStateCommands(context), files, continuation));

        List<String> entries = new ArrayList<>();
        try (ZipInputStream input = new ZipInputStream(new FileInputStream(zip))) {
            // getNextEntry positions the stream at the next entry's data and returns null after
            // the last one, so readAllBytes reads only the current entry.
            for (ZipEntry entry; (entry = input.getNextEntry()) != null; ) {
                entries.add(entry.getName() + "=" + new String(input.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertEquals(Arrays.asList("a.log=first", "b.log=second"), entries);
    }
}
