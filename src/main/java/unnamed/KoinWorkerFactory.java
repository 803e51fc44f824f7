/*
 * Creates WorkManager workers by looking them up in the Koin root scope. The worker class name is
 * used as a string qualifier, and the WorkerParameters are supplied as the only parameter.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.ArrayList;

public final class KoinWorkerFactory extends WorkerFactory implements KoinFactory {
   public KoinWorkerFactory() {
   }

   @Override
   public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
      KoinStartup application = KoinContextHolder.application;
      Object worker = null;
      // Without a started Koin application, nothing is looked up and the method ends by calling
      // ErrorHelpers.illegalState.
      if (application != null) {
         // Each worker must be bound under a qualifier that equals the class name string
         // WorkManager passes in.
         StringQualifier qualifier = new StringQualifier(workerClassName);
         KoinScope scope = ((KoinContainer) application.instance).rootScope;
         KClass workerClass = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
         KoinLogger logger = (KoinLogger) scope.container.logger;
         try {
            if (false) {
               throw (ResolutionException) null;
            }
            // workerParameters is the single value handed to the binding's parameters.
            Object[] values = {workerParameters};
            worker = scope.getOrNull(workerClass, new ParametersHolder(2, new ArrayList<>(new ArrayCollection(values, false))), qualifier);
         } catch (ResolutionException e) {
            // No worker is bound for this class name; the result stays null.
            KClassNames.fullName(workerClass);
            scope.toString();
            logger.getClass();
            LogLevel.NONE.compareTo(LogLevel.DEBUG);
         }
         // Returns null when no binding matched, including when a ResolutionException was caught.
         return (ListenableWorker) worker;
      }
      ErrorHelpers.illegalState("KoinApplication has not been started");
      return null;
   }
}
