/*
 * Serves two roles selected by constructor arguments. As a Gson ObjectConstructor, construct
 * passes the stored fid to one of six ConstructorConstructor helpers picked by type. As a task
 * continuation, resolveFid accepts a task result only if it ends with that fid.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ExecutionException;

public final class FidObjectConstructor implements ObjectConstructor, TaskContinuation {
	public final int type;
	public final String fid;

	public FidObjectConstructor(String fid, int type) {
		this.type = type;
		this.fid = fid;
	}

	@Override // com.google.gson.internal.ObjectConstructor
	public Object construct() {
		int i = this.type;
		String str = this.fid;
		// Types 0 to 4 each have their own helper; any other value, negative ones included, uses
		// the default helper.
		return switch (i) {
			case 0: yield ConstructorConstructor.o(str);
			case 1: yield ConstructorConstructor.n(str);
			case 2: yield ConstructorConstructor.k(str);
			case 3: yield ConstructorConstructor.q(str);
			case 4: yield ConstructorConstructor.d(str);
			default: yield ConstructorConstructor.u(str);
		};
	}

	@Override
	public Object resolveFid(Task task) throws ExecutionException {
		if (!task.isSuccessful()) {
			throw new ExecutionException(task.getException());
		}
		String str = (String) task.getResult();
		// For example, with fid "abc" a result of "x/abc" returns "abc", while an empty result or
		// "abd" throws ExecutionException.
		if (!TextUtils.isEmpty(str) && str.endsWith(this.fid)) {
			return this.fid;
		}
		throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
	}
}
