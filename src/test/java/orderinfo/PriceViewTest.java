package orderinfo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.priravik.remote.dto.update_ex.order_info.StructInfoDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The current order's price: while the price is hidden a tap goes to the hidden-price click (its message), else to the price click (its details). */
@RunWith(RobolectricTestRunner.class)
public class PriceViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aTapOnAHiddenPriceRunsTheHiddenPriceClick() {
        PriceView price = new PriceView(context);
        StringBuilder taps = new StringBuilder();
        price.setPriceClick(v -> { taps.append("price "); return kotlin.Unit.INSTANCE; });
        price.setOnHiddenPriceClick(v -> { taps.append("hidden "); return kotlin.Unit.INSTANCE; });

        price.setPrice(false, null);
        price.performClick();
        price.setPrice(true, new StructInfoDto.PriceInfoDto("100", null, StructInfoDto.PriceInfoDto.EndIcon.Expand));
        price.performClick();

        assertEquals("hidden price ", taps.toString());
    }
}
