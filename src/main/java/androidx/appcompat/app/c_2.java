package androidx.appcompat.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/** Stands for androidx.appcompat.app.AppCompatActivity. */
public class c_2 extends AppCompatActivity {

    public final <I, O> f.b_2<I> j0(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new f.b_2<>(registerForActivityResult(contract, callback));
    }
}
