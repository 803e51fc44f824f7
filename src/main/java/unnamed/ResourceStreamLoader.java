/*
 * Opens raw resources by id as InputStreams and closes them again in cleanup. Through k, kind 0
 * builds a ResourceFileLoader that uses this object to fetch, and any other kind builds an
 * AssetLoader with argument 2.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceStreamLoader implements g04, ResourceFetcher {
    public final Context context;
    public final int kind;

    public ResourceStreamLoader(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Object fetch(int id, Resources.Theme theme, Resources resources) {
        // Ignores theme; openRawResource throws Resources.NotFoundException for an id it cannot
        // find.
        return resources.openRawResource(id);
    }

    @Override
    public final f04 k(BottomSheetBinding bottomSheetBinding) {
        switch (this.kind) {
            case 0:
                return new ResourceFileLoader(this.context, this);
            default:
                return new AssetLoader(this.context, 2);
        }
    }
}
