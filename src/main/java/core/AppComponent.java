package core;

import connection.ConnectionCallback;

import net.pelrira.ToolingInterceptor;

import network.DnsProvider;

/**
 * What the app's services look up in the app graph (app.routes.ServiceLocator): the WebSocket's
 * DNS, its traffic log and the listener of its connection state.
 */
public interface AppComponent {
    DnsProvider dnsProvider();

    ToolingInterceptor webSocketTracker();

    ConnectionCallback connectionCallback();
}
