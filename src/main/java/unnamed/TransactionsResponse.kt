package unnamed

/** The signed-in user's payments, newest first (GetUserTransactionsHistory). */
data class TransactionsResponse(val transactions: List<UserTransaction>)
