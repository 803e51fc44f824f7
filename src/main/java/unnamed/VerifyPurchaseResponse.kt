package unnamed

import com.apollographql.apollo.api.Mutation

/** The verifyInAppPurchase mutation's data: the server's verdict. */
class VerifyPurchaseResponse(@JvmField val result: VerifyInAppPurchaseResult) : Mutation.Data
