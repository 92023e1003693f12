/*
 * Starts AppLauncher's bound services and creates WebViewActivity through Robolectric. It then
 * checks that the screen's injected fields are the very instances served by the RoutesComponent
 * that ComponentLocator finds for that screen. The analytics field holds a provider, and the test
 * expects its get to return the graph's analytics instance.
 */
package app.routes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.quararo.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen that ActivityRoutes lists gets its fields from the started app's graph when it is created (BaseActivity.initActivity). */
@RunWith(RobolectricTestRunner.class)
public class ScreenInjectionTest {
    @Test
    public void aRoutedScreenIsFilledFromTheAppGraph() {
        launcher.AppLauncher.serveBoundServices();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class).create().get();

        // The graph is looked up from the screen itself, so the identity checks compare against
        // the same component that filled it.
        RoutesComponent graph = (RoutesComponent) ComponentLocator.locate(screen);
        assertSame(graph.getHttpClient(), screen.httpClient);
        assertSame(graph.getCacheStore(), screen.cacheStore);
        assertNotNull(screen.analyticsProvider);
        assertSame(graph.getAnalytics(), screen.analyticsProvider.get());
    }
}
