package Bm;

// kotlinx.coroutines.CoroutineScope
public interface L_2 extends kotlinx.coroutines.CoroutineScope {
}
