/*
 * Checks the option picker's view model, which keeps the checked ids within a FilterOption's
 * minimum and maximum and hands on a result. With a minimum and a maximum of 2, extra taps are
 * ignored, and confirm is disabled below the minimum. Confirm emits the checked ids, and cancel
 * emits the initial selection. With a maximum of 1 and no minimum, a tap replaces the pick, and a
 * second tap on it leaves nothing checked.
 */
package com.quararo.auto_assign_filters.options;

import static org.junit.Assert.assertEquals;

import com.priravik.driver.domain.model.FilterOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.OptionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectOptionItemsViewModelTest {
    private static final List<FilterOption.Item> ITEMS = Arrays.asList(
            new FilterOption.Item("a", "A"), new FilterOption.Item("b", "B"), new FilterOption.Item("c", "C"));

    private static List<String> checked(SelectOptionItemsViewModel viewModel) {
        List<String> ids = new ArrayList<>();
        // An observer is attached before the value is read, so the LiveData is active when
        // getValue is called.
        viewModel.getItems().observeForever(items -> { });
        for (OptionItem item : viewModel.getItems().getValue()) {
            if (item.isChecked()) ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void picksStayWithinTheBoundsAndConfirmHandsThemOn() {
        SelectOptionItemsViewModel viewModel = new SelectOptionItemsViewModel(
                new FilterOption("tariffs", "Tariffs", ITEMS, Arrays.asList("a"), 2.0, 2.0));
        viewModel.isConfirmEnabled().observeForever(enabled -> { });
        // Only "a" is checked at first, which is below the minimum of 2, so confirm starts
        // disabled.
        assertEquals(false, viewModel.isConfirmEnabled().getValue());

        viewModel.onItemClick("b");
        viewModel.onItemClick("c");
        // "b" brings the count to the maximum of 2, so the tap on "c" leaves the selection
        // unchanged.
        assertEquals(Arrays.asList("a", "b"), checked(viewModel));
        assertEquals(true, viewModel.isConfirmEnabled().getValue());

        List<List<String>> results = new ArrayList<>();
        viewModel.getSelectedIds().observeForever(results::add);
        viewModel.onConfirm();
        viewModel.onCancel();
        // Confirm hands on the current ids [a, b], and cancel hands back the starting selection
        // [a].
        assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("a")), results);
    }

    @Test
    public void withAMaximumOfOneATapReplacesThePick() {
        SelectOptionItemsViewModel viewModel = new SelectOptionItemsViewModel(
                new FilterOption("class", "Class", ITEMS, Arrays.asList("a"), null, 1.0));
        viewModel.onItemClick("c");
        // With at most one pick, tapping "c" unticks "a" in its place.
        assertEquals(Arrays.asList("c"), checked(viewModel));
        viewModel.onItemClick("c");
        // Tapping the checked item again unticks it, which is allowed because no minimum is set.
        assertEquals(Arrays.asList(), checked(viewModel));
    }
}
