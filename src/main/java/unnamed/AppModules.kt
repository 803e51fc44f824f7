package unnamed

import org.koin.dsl.module

/** The app's own definitions (stores, the database, the repository, the workers): SwitchLambda kind 10. */
val appModule = module { SwitchLambda(10).invoke(this) }
