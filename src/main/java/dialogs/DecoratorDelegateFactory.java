package dialogs;

import android.content.Context;

import com.quararo.pushes.ServiceInfo;

/** Makes a screen's push message decorator; PushDecoratorFactory hands each of its calls here. */
public final class DecoratorDelegateFactory {
    public ServiceInfo get(Context context) {
        return new ServiceInfo(context);
    }
}
