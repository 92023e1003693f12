package H1;

import coil.request.ErrorResult;

/** Stands for coil.request.ErrorResult. */
public final class f_2 {
    private final ErrorResult result;

    f_2(ErrorResult result) {
        this.result = result;
    }
}
