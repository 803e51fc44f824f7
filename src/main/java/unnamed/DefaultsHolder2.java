package unnamed;

public abstract class DefaultsHolder2 {
   public static final Defaults DEFAULT;

   static {
      // Touches the dispatcher holder so it is initialised before the defaults are read.
      DefaultDispatcher dispatcher = DefaultDispatcherHolder.INSTANCE;
      // DEFAULT is the same instance as DefaultsHolder.DEFAULTS, not a copy.
      DEFAULT = DefaultsHolder.DEFAULTS;
   }
}
