/*
 * Checks two generated view bindings: one inflated from its layout, and one bound to a view that
 * lacks a required child.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatedItemBindsItsListAndAMissingViewIsNamed() {
        RecyclerItemBinding item = RecyclerItemBinding.inflate(LayoutInflater.from(context));
        // The list is a direct child of the item's root.
        assertSame(item.getRoot(), item.recyclerView.getParent());

        NullPointerException missing = assertThrows(NullPointerException.class, () -> CardTextBinding.bind(new FrameLayout(context)));
        // The message names the missing view by its full resource name, package and id together.
        assertEquals("Missing required view with ID: com.priravik.driver:id/primaryText", missing.getMessage());
    }
}
