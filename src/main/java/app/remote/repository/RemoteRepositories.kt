package app.remote.repository

import network.HttpClient

// The remote repositories that HttpServiceProvider and RemoteRepositoryProvider build over the
// app's HttpClient; nothing in the build asks them for more than to be made.

/** The dispatch server's calls as a repository, over the app's HttpClient. */
class HttpRemoteRepository(private val httpClient: HttpClient)

/** The app's remote repository, over HttpRemoteRepository. */
class RemoteRepositoryImpl(private val remoteRepository: HttpRemoteRepository)
