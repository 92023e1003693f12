package Wg

import network.HttpClient
import okhttp3.OkHttpClient

// network.HttpClient under its obfuscated name: the concrete client that the graph builds
class j_2(baseUrl: String, okHttpClient: OkHttpClient) : HttpClient(baseUrl, okHttpClient)
