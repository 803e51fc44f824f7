/*
 * Terminal stage whose process ignores every input except the sink, calling sink.finish(0); one
 * shared INSTANCE is reused.
 */
package unnamed;

public final class EndOfStreamStage extends Stage {

   public static final EndOfStreamStage INSTANCE = new EndOfStreamStage(0, 0, 3);

   @Override
   public final void process(
      CodedInput codedInput, Buffer buffer, Sink sink, Context context, ProcessState processState) {
      sink.finish(0);
   }

   public EndOfStreamStage(int tag, int offset, int mode) {
      super(tag, offset, mode);
   }
}
