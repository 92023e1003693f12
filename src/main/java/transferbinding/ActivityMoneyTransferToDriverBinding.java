/*
 * Holds the views of the money-transfer layout, looked up once by id: inflate builds the layout
 * with no parent and passes it to bind, which finds the two input fields, the spinner and the
 * submit button.
 */
package transferbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

import uikit.InputField;

/** The views of layout activity_money_transfer_to_driver. */
public final class ActivityMoneyTransferToDriverBinding implements ViewBinding {
    private final LinearLayout root;
    public final InputField etLogin;
    public final InputField etAmount;
    public final Spinner spinner;
    public final Button btnSubmit;

    private ActivityMoneyTransferToDriverBinding(LinearLayout root, InputField etLogin, InputField etAmount, Spinner spinner, Button btnSubmit) {
        this.root = root;
        this.etLogin = etLogin;
        this.etAmount = etAmount;
        this.spinner = spinner;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException; an id missing from
     * the layout leaves its field null.
     */
    public static ActivityMoneyTransferToDriverBinding bind(View root) {
        return new ActivityMoneyTransferToDriverBinding((LinearLayout) root, root.findViewById(R.id.et_login), root.findViewById(R.id.et_amount),
                root.findViewById(R.id.spinner), root.findViewById(R.id.btn_submit));
    }

    public static ActivityMoneyTransferToDriverBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is attached nowhere until the
        // caller places it.
        return bind(inflater.inflate(R.layout.activity_money_transfer_to_driver, null, false));
    }
}
