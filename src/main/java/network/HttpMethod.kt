package network

/** The HTTP methods that the app's calls use. */
enum class HttpMethod { GET, POST }
