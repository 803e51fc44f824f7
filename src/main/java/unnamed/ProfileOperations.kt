package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

// The sign-in and profile operations (profile area), in the style of StartupOperations.kt. The
// first commit's generated copies (RequestOtpMutation.java, UpdateProfileMutation.java, ...)
// stay out of the build: they are Apollo 3 codegen output.

/** Asks the server to send a sign-in code to the phone; the answer is a message to show. */
class OtpRequestMutation(val phoneNumber: String) : SimpleMutation<OtpRequestMutation.Data>(
    "RequestOtp",
    "mutation RequestOtp(\$phoneNumber: String!, \$platform: String!) { requestOtp(phoneNumber: \$phoneNumber, platform: \$platform) }",
    mapOf("phoneNumber" to phoneNumber, "platform" to "app"),
) {
    data class Data(val requestOtp: String?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["requestOtp"].str())
}

/** Checks the code sent to the phone; the answer holds the new session's tokens. */
class VerifyOtpMutation(phoneNumber: String, code: String, fcmToken: String?, appVersion: String) :
    SimpleMutation<VerifyOtpMutation.Data>(
        "VerifyOtp",
        "mutation VerifyOtp(\$phoneNumber: String!, \$code: String!, \$fcmToken: String, \$appVersion: String, \$platform: String) " +
            "{ verifyOtp(phoneNumber: \$phoneNumber, code: \$code, fcmToken: \$fcmToken, appVersion: \$appVersion, platform: \$platform) " +
            "{ accessToken refreshToken sessionToken } }",
        mapOf("phoneNumber" to phoneNumber, "code" to code, "fcmToken" to fcmToken, "appVersion" to appVersion, "platform" to "app"),
    ) {
    data class AuthPayload(val accessToken: String, val refreshToken: String, val sessionToken: String?)
    data class Data(val payload: AuthPayload) : Mutation.Data

    override fun parse(data: Map<String, Any?>): Data {
        val payload = data["verifyOtp"].obj()
        return Data(AuthPayload(payload?.get("accessToken").str() ?: "", payload?.get("refreshToken").str() ?: "", payload?.get("sessionToken").str()))
    }
}

/** The signed-in user's profile, as the profile screen shows it. */
class GetProfileQuery : SimpleQuery<GetProfileQuery.Data>(
    "GetUserProfile",
    "query GetUserProfile { getUserProfile { id fullName phoneNumber avatarUrl avatarStatus isNationalIdVerified isVerified } }",
) {
    data class Data(val id: String?, val profile: UserProfile?) : Query.Data

    override fun parse(data: Map<String, Any?>): Data {
        val user = data["getUserProfile"].obj() ?: return Data(null, null)
        return Data(
            user["id"].str(),
            UserProfile(
                user["fullName"].str(), user["phoneNumber"].str() ?: "", user["avatarUrl"].str(),
                AvatarStatus.fromWire(user["avatarStatus"].str()),
                user["isNationalIdVerified"].bool() ?: false, user["isVerified"].bool() ?: false,
            ),
        )
    }
}

/** Saves the user's name and avatar: an absent avatar is left as it is, "" removes it. */
class SaveProfileMutation(fullName: String, email: String?, avatarUrl: String?) : SimpleMutation<SaveProfileMutation.Data>(
    "UpdateProfile",
    "mutation UpdateProfile(\$fullName: String!, \$email: String, \$avatarUrl: String) " +
        "{ updateUserProfile(fullName: \$fullName, email: \$email, avatarUrl: \$avatarUrl) }",
    buildMap {
        put("fullName", fullName)
        if (email != null) put("email", email)
        if (avatarUrl != null) put("avatarUrl", avatarUrl)
    },
) {
    data class Data(val updateUserProfile: String?) : Mutation.Data

    override fun parse(data: Map<String, Any?>) = Data(data["updateUserProfile"].str())
}

/** The signed-in user's payments (the transactions screen). */
class UserTransactionsQuery : SimpleQuery<UserTransactionsQuery.Data>(
    "GetUserTransactionsHistory",
    "query GetUserTransactionsHistory { userTransactions { id status gross_amount payment_gateway transaction_ref_id created_at appProduct { name } } }",
) {
    data class Data(val response: TransactionsResponse) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(
        TransactionsResponse(
            (data["userTransactions"] as? List<*>).orEmpty().mapNotNull { it.obj() }.map {
                UserTransaction(
                    it["id"].str() ?: "", TransactionStatus.fromWire(it["status"].str()),
                    (it["gross_amount"] as? Number)?.toDouble() ?: 0.0, it["payment_gateway"].str(),
                    it["transaction_ref_id"].str(), it["created_at"].str() ?: "",
                    it["appProduct"].obj()?.get("name").str()?.let { name -> AppProduct(name) },
                )
            }
        )
    )
}
