package am;

// kotlin.NoWhenBranchMatchedException
public class q_2 extends kotlin.NoWhenBranchMatchedException {
    public q_2() {
    }
}
