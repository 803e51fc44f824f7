/*
 * Model loader whose behaviour is chosen by loaderType. Type 0 handles byte arrays, type 1 handles
 * strings beginning with "data:image", and any other value handles Files. extra is cast to the
 * helper that each kind's fetcher takes, so it must be of the matching type.
 */
package unnamed;

import java.io.File;

public final class MultiTypeLoader implements ModelHandler {
   public final int loaderType;
   public final Object extra;

   public MultiTypeLoader(int loaderType, Object extra) {
      this.loaderType = loaderType;
      this.extra = extra;
   }

   @Override
   public boolean handles(Object model) {
      switch (this.loaderType) {
         case 0:
            return true;
         case 1:
            // Uses the model's string form, so only data URIs of image type are accepted. Types 0
            // and other values accept every model.
            return model.toString().startsWith("data:image");
         default:
            return true;
      }
   }

   @Override
   public LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
      int loaderType = this.loaderType;
      Object extra = this.extra;
      switch (loaderType) {
         case 0: {
            byte[] bytes = (byte[])model;
            return new LoadRequest(new ModelKey(bytes), new InlineDataFetcher(1, bytes, (ByteConverter)extra));
         }
         case 1:
            // The model is passed to the fetcher as its string form.
            return new LoadRequest(new ModelKey(model), new InlineDataFetcher(model.toString(), (Logger2)extra));
         default: {
            File file = (File)model;
            return new LoadRequest(new ModelKey(file), new LocalFileFetcher(file, (FileStreamOpener)extra, 0));
         }
      }
   }
}
