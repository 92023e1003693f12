package app.commission;

/** Builds the calculator's parent check (GetParentIsDone) on each get. */
public final class ResultMapperProvider implements Fj.d_2 {

    public static ResultMapperProvider create() {
        return new ResultMapperProvider();
    }

    @Override
    public GetParentIsDone get() {
        return new GetParentIsDone();
    }
}
