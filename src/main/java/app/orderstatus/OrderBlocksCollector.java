/*
 * Binds five separate UI blocks to a fragment in one call. The constructor takes the collectors
 * once and rejects nulls. bindBlocks then binds them in a fixed order: arrival notification,
 * in-place, status, buttons, auto-cancel. The in-place, status and auto-cancel blocks share the
 * given BlocksBinding. The arrival block binds its own binding from the fragment's root view, and
 * the buttons block gets a newly inflated layout.
 */
package app.orderstatus;

import kotlin.jvm.internal.Intrinsics;

import Ai.ArrivalNotificationBinder;
import Ii.ArrivalNotificationBinding;
import autocancel.AutoCancelBlockCollector;
import binding.BlocksBinding;
import databinding.ButtonsBlockBinding;
import inplace.InPlaceBlockCollector;
import statusblock.StatusBlockCollector;
import androidx.fragment.app.Fragment;
import ui.orderactions.ButtonsBlock;

public final class OrderBlocksCollector {
    private final ArrivalNotificationBinder arrivalCollector;
    private final InPlaceBlockCollector inPlaceCollector;
    private final StatusBlockCollector statusCollector;
    private final ButtonsBlock buttonsCollector;
    private final AutoCancelBlockCollector autoCancelCollector;

    public OrderBlocksCollector(
            ArrivalNotificationBinder arrivalNotificationCollector,
            InPlaceBlockCollector inPlaceBlockCollector,
            StatusBlockCollector statusBlockCollector,
            ButtonsBlock buttonsBlockCollector,
            AutoCancelBlockCollector autoCancelBlockCollector
    ) {
        Intrinsics.checkNotNullParameter(arrivalNotificationCollector, "arrivalNotificationCollector");
        Intrinsics.checkNotNullParameter(inPlaceBlockCollector, "inPlaceBlockCollector");
        Intrinsics.checkNotNullParameter(statusBlockCollector, "statusBlockCollector");
        Intrinsics.checkNotNullParameter(buttonsBlockCollector, "buttonsBlockCollector");
        Intrinsics.checkNotNullParameter(autoCancelBlockCollector, "autoCancelBlockCollector");
        this.arrivalCollector = arrivalNotificationCollector;
        this.inPlaceCollector = inPlaceBlockCollector;
        this.statusCollector = statusBlockCollector;
        this.buttonsCollector = buttonsBlockCollector;
        this.autoCancelCollector = autoCancelBlockCollector;
    }

    public void bindBlocks(Fragment fragment, BlocksBinding binding) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // requireView throws IllegalStateException if the fragment has no view, so bindBlocks must
        // run after the fragment's view exists.
        arrivalCollector.bind(fragment, ArrivalNotificationBinding.bind(fragment.requireView()));
        inPlaceCollector.bind(fragment, binding);
        statusCollector.bind(fragment, binding);
        // Each call inflates a new buttons layout against binding.getRoot(), so binding twice
        // produces two separate buttons bindings.
        buttonsCollector.bind(fragment, ButtonsBlockBinding.inflate(fragment.getLayoutInflater(), binding.getRoot()));
        autoCancelCollector.bind(fragment, binding);
    }
}
