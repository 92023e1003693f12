package network

import okhttp3.Dns

/** The name resolution that the app's own sockets use: the system's. */
class DnsProvider {
    fun getDns(): Dns = Dns.SYSTEM
}
