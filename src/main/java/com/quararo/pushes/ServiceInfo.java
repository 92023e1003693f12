package com.quararo.pushes;

import android.content.Context;

/**
 * PushMessageDecorator under the name that PushDecoratorFactory and AlertDialogWiring give it, and
 * its Factory under theirs (createDecorator).
 */
public class ServiceInfo extends PushMessageDecorator {
    public ServiceInfo(Context context) {
        super(context);
    }

    public interface Factory extends PushMessageDecorator.Factory {
        ServiceInfo createDecorator(Context context);

        @Override
        default PushMessageDecorator create(Context context) {
            return createDecorator(context);
        }
    }
}
