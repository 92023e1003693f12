/*
 * Maps a StatusInfo to MappedStatus.Enabled when its enabled flag is set and to
 * MappedStatus.Disabled otherwise.
 */
package mapper;

import domain.InfoMapper;
import domain.StatusInfo;
import kotlin.jvm.internal.Intrinsics;
import model.MappedStatus;

public final class StatusInfoMapper implements InfoMapper {
    @Override
    public MappedStatus map(StatusInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        if (info.isEnabled()) {
            return MappedStatus.Enabled.INSTANCE;
        }
        return MappedStatus.Disabled.INSTANCE;
    }
}
