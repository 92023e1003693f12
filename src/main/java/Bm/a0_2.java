package Bm;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

// kotlinx.coroutines.Dispatchers
public final class a0_2 {
    private a0_2() {
    }

    // Dispatchers.getDefault
    public static CoroutineDispatcher a() {
        return Dispatchers.getDefault();
    }

    // Dispatchers.getMain
    public static MainCoroutineDispatcher c() {
        return Dispatchers.getMain();
    }
}
