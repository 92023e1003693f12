package H1;

import android.content.Context;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

/** Stands for coil.request.ImageRequest. */
public final class h_2 {
    public final ImageRequest request;

    h_2(ImageRequest request) {
        this.request = request;
    }

    /** Stands for coil.request.ImageRequest.Builder. */
    public static final class a_2 {
        private final ImageRequest.Builder builder;

        public a_2(Context context) {
            builder = new ImageRequest.Builder(context);
        }

        public a_2 b(Object data) {
            builder.data(data);
            return this;
        }

        public a_2 h(b_2 listener) {
            builder.listener(new ImageRequest.Listener() {
                @Override
                public void onStart(ImageRequest request) {
                    listener.a(new h_2(request));
                }

                @Override
                public void onCancel(ImageRequest request) {
                    listener.b(new h_2(request));
                }

                @Override
                public void onSuccess(ImageRequest request, SuccessResult result) {
                    listener.c(new h_2(request), new q_2(result));
                }

                @Override
                public void onError(ImageRequest request, ErrorResult result) {
                    listener.d(new h_2(request), new f_2(result));
                }
            });
            return this;
        }

        public h_2 a() {
            return new h_2(builder.build());
        }
    }

    /** Stands for coil.request.ImageRequest.Listener: a is onStart, b onCancel, c onSuccess, d onError. */
    public interface b_2 {
        void a(h_2 request);

        void b(h_2 request);

        void c(h_2 request, q_2 result);

        void d(h_2 request, f_2 result);
    }
}
