package autoassign;

/** Whether the auto-assignment timer may show, handed to the main screen (app.main.MainInjector); the tree reads nothing of it. */
public final class AutoAssignCanShowTimerRepository {
}
