package Bm;

// kotlinx.coroutines.CoroutineScope
public interface CoroutineScope extends L_2 {
}
