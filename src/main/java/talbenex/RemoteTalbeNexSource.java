/*
 * Thin wrapper that hands the query and continuation of fetchByInn to
 * RemoteStatusRepository.fetchInfo and returns its result unchanged.
 */
package talbenex;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteTalbeNexSource {
    private final RemoteStatusRepository remoteRepository;

    public RemoteTalbeNexSource(RemoteStatusRepository remoteStatusRepository) {
        Intrinsics.checkNotNullParameter(remoteStatusRepository, "remoteRepository");
        this.remoteRepository = remoteStatusRepository;
    }

    public final Object fetchByInn(String query, kotlin.coroutines.Continuation continuation) {
        return this.remoteRepository.fetchInfo(query, continuation);
    }
}
