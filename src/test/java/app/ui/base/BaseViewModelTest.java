/*
 * An anonymous BaseViewModel calls runAsync from its initializer with a body that throws. The same
 * exception instance is expected on getErrorLiveData right after construction, without idling any
 * looper.
 */
package app.ui.base;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {
    @Test
    public void exceptionInLaunchedWorkReachesErrorLiveData() {
        IllegalStateException failure = new IllegalStateException("no order");
        BaseViewModel viewModel = new BaseViewModel() {
            {
                runAsync((scope, continuation) -> {
                    throw failure;
                });
            }
        };

        assertSame(failure, viewModel.getErrorLiveData().getValue());
    }
}
