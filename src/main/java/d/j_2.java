package d;

/** Stands for androidx.activity.ComponentActivity. */
public class j_2 extends androidx.activity.ComponentActivity {
}
