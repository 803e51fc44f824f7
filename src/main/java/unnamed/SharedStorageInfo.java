/*
 * Immutable value object describing shared-storage settings: whether to use it, enabled backings,
 * a secret, two directory paths, include and exclude package lists, three boolean options and a
 * client flags message. equals compares all eleven fields, hashCode uses all but clientFlags, and
 * toString prints each field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
	public final boolean shouldUseSharedStorage;
	public final List enabledBackings;
	public final StorageSecret secret;
	public final String dirPath;
	public final String gmsCoreDirPath;
	public final List includeStaticConfigPackages;
	public final List excludeStaticConfigPackages;
	public final boolean hasStorageInfoFromGms;
	public final boolean allowEmptySnapshotToken;
	public final boolean enableCommitV2Api;
	public final ProtoMessageLite clientFlags;

	public SharedStorageInfo(boolean shouldUseSharedStorage, ReadOnlyList enabledBackings, StorageSecret secret, String dirPath, String gmsCoreDirPath, ReadOnlyList includeStaticConfigPackages, ReadOnlyList excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, ProtoMessageLite clientFlags) {
		// getClass acts as a null check on each reference argument, so a null list, secret, path
		// or flags message fails here; the four booleans cannot be null.
		enabledBackings.getClass();
		secret.getClass();
		dirPath.getClass();
		gmsCoreDirPath.getClass();
		includeStaticConfigPackages.getClass();
		excludeStaticConfigPackages.getClass();
		clientFlags.getClass();
		this.shouldUseSharedStorage = shouldUseSharedStorage;
		// The lists are accepted as ReadOnlyList but stored as plain List.
		this.enabledBackings = enabledBackings;
		this.secret = secret;
		this.dirPath = dirPath;
		this.gmsCoreDirPath = gmsCoreDirPath;
		this.includeStaticConfigPackages = includeStaticConfigPackages;
		this.excludeStaticConfigPackages = excludeStaticConfigPackages;
		this.hasStorageInfoFromGms = hasStorageInfoFromGms;
		this.allowEmptySnapshotToken = allowEmptySnapshotToken;
		this.enableCommitV2Api = enableCommitV2Api;
		this.clientFlags = clientFlags;
	}

	public final boolean equals(Object obj) {
		// The same instance short-circuits to true before any field is compared.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SharedStorageInfo)) {
			return false;
		}
		SharedStorageInfo sharedStorageInfo = (SharedStorageInfo) obj;
		if (this.shouldUseSharedStorage != sharedStorageInfo.shouldUseSharedStorage) {
			return false;
		}
		// Reference fields are compared with Intrinsics.areEqual, which is null-tolerant and
		// otherwise uses equals.
		if (!Intrinsics.areEqual(this.enabledBackings, sharedStorageInfo.enabledBackings)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.secret, sharedStorageInfo.secret)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.dirPath, sharedStorageInfo.dirPath)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.gmsCoreDirPath, sharedStorageInfo.gmsCoreDirPath)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.includeStaticConfigPackages, sharedStorageInfo.includeStaticConfigPackages)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.excludeStaticConfigPackages, sharedStorageInfo.excludeStaticConfigPackages)) {
			return false;
		}
		if (this.hasStorageInfoFromGms != sharedStorageInfo.hasStorageInfoFromGms) {
			return false;
		}
		if (this.allowEmptySnapshotToken != sharedStorageInfo.allowEmptySnapshotToken) {
			return false;
		}
		if (this.enableCommitV2Api != sharedStorageInfo.enableCommitV2Api) {
			return false;
		}
		if (!Intrinsics.areEqual(this.clientFlags, sharedStorageInfo.clientFlags)) {
			return false;
		}
		return true;
	}

	// clientFlags is not part of the hash
	public final int hashCode() {
		// The booleans are boxed so Objects.hash can take them. Two objects that differ only in
		// clientFlags are unequal yet hash alike, which the hash contract allows.
		Boolean valueOf = this.shouldUseSharedStorage;
		Boolean valueOf2 = this.hasStorageInfoFromGms;
		Boolean valueOf3 = this.allowEmptySnapshotToken;
		Boolean valueOf4 = this.enableCommitV2Api;
		return Objects.hash(valueOf, this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, valueOf2, valueOf3, valueOf4);
	}

	public final String toString() {
		// The output includes the secret and clientFlags through their own toString.
		return "SharedStorageInfo(shouldUseSharedStorage=" + this.shouldUseSharedStorage + ", enabledBackings=" + this.enabledBackings + ", secret=" + this.secret + ", dirPath=" + this.dirPath + ", gmsCoreDirPath=" + this.gmsCoreDirPath + ", includeStaticConfigPackages=" + this.includeStaticConfigPackages + ", excludeStaticConfigPackages=" + this.excludeStaticConfigPackages + ", hasStorageInfoFromGms=" + this.hasStorageInfoFromGms + ", allowEmptySnapshotToken=" + this.allowEmptySnapshotToken + ", enableCommitV2Api=" + this.enableCommitV2Api + ", clientFlags=" + this.clientFlags + ")";
	}
}
