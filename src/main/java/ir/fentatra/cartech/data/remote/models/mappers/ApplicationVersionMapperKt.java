/*
 * Turns a version-check response into a ResponseVersionCheck that holds only the version and build
 * as text, the build through String.valueOf so a numeric build of 42 becomes "42"; its other two
 * fields are left null.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.ResponseVersionCheck;
import ir.fentatra.cartech.data.remote.models.VersionData;

import unnamed.VersionCheckResponse;
import unnamed.VersionInfo;

public final class ApplicationVersionMapperKt {
    public static final ResponseVersionCheck toResponseVersionStatus(VersionCheckResponse info) {
        VersionInfo versionInfo = info.versionInfo;
        VersionData data = new VersionData(versionInfo.version.toString(), String.valueOf(versionInfo.build));
        return new ResponseVersionCheck(
                data,
                null,
                null
        );
    }
}
