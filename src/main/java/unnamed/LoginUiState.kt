package unnamed

/** The login dialog's phone step as [LoginViewModel.loginState] reports it. */
sealed class LoginUiState

/** Nothing sent yet. */
object InitialLoginState : LoginUiState()

/** The code request is on its way. */
object Loading : LoginUiState()

/** The server sent a code to [phone]; the dialog asks for it. */
data class OtpSent(val phone: String) : LoginUiState()

/** The code request failed; [message] is the server's or the app's reason. */
data class LoginError(val message: String) : LoginUiState()

/** The verify step failed; [message] is shown under the code field. */
data class FailureReason(val message: String)
