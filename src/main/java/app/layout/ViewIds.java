package app.layout;

import com.priravik.driver.R;

/** The order screen's navigation host and its call-to-client destination. */
public abstract class ViewIds {
    public static int orderNavHost = R.id.nav_host_fragment;
    public static int callToClientDestination = R.id.call_to_client_fragment;
}
