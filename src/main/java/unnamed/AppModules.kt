package unnamed

import org.koin.dsl.module

/** The app's own definitions (view models, stores, the database, the workers): SwitchLambda kind 10. */
val appModule = module { SwitchLambda(10).invoke(this) }

/** The network definitions (clients, the GraphQL and REST services): DispatchFunction3 kind 14. */
val dataModule = module { DispatchFunction3(14).invoke(this) }
