package androidx.appcompat.app;

/** Stands for androidx.appcompat.app.AppCompatActivity. */
public class c_2 extends AppCompatActivity {
}
