/*
 * Singleton provider: instance and getInstance expose the one provider object, and get and create
 * return a new CommissionInfoMapper on every call.
 */
package app.tariff;

public final class CommissionInfoMapperProvider implements Fj.d_2 {

    public static final CommissionInfoMapperProvider instance = new CommissionInfoMapperProvider();

    private CommissionInfoMapperProvider() {
    }

    public static final CommissionInfoMapperProvider getInstance() {
        return instance;
    }

    public static final CommissionInfoMapper create() {
        return new CommissionInfoMapper();
    }

    public CommissionInfoMapper get() {
        return create();
    }
}
