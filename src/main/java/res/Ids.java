package res;

import com.priravik.driver.R;

/** View ids that the screen base (app.base.BaseActivity) looks up, and the screens' navigation actions. */
public abstract class Ids {
    public static int content_frame = R.id.content_frame;
    public static int progress_indicator = R.id.progress_indicator;
    public static int actionCommissionCalculatorToCommissionInfo = R.id.action_commission_calculator_to_commission_info;
}
